package app.util;

import android.content.DialogInterface;

/** The dialog an alert dialog's list belongs to (AppCompat's AlertController). */
public final class DialogHolder {
    public DialogInterface dialog;

    public DialogHolder(DialogInterface dialog) {
        this.dialog = dialog;
    }
}
