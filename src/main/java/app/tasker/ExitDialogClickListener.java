/*
 * Handles a dialog button click, with the behaviour fixed at construction: type 1 ends the process
 * through System.exit(0), and type 0 or any other value leaves the click with no effect.
 */
package app.tasker;

import android.content.DialogInterface;

public final class ExitDialogClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public ExitDialogClickListener(int i) {
        this.type = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.type) {
            case 0:
                return;
            case 1:
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            default:
                return;
        }
    }
}
