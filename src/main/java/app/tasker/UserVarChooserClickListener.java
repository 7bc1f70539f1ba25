/*
 * Handles a button of the user-variable chooser dialog, with the action fixed by type at
 * construction. Type 0 starts TaskerUserVarsManagementActivity with an Intent built from the
 * dialog's p() and that activity class. Type 1 and any other value open one fixed help address
 * through AppUtilsKt.openUrl, passing the dialog's a0(). The button index given to onClick is not
 * used.
 */
package app.tasker;

import android.content.DialogInterface;
import android.content.Intent;

import com.teldavo.lantelix.taskerplugin.TaskerUserVarChooserDialog;
import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity;

import app.premium2.AppUtilsKt;

public final class UserVarChooserClickListener implements DialogInterface.OnClickListener {
    public final int type;

    public final TaskerUserVarChooserDialog dialog;

    public UserVarChooserClickListener(TaskerUserVarChooserDialog taskerUserVarChooserDialog, int i) {
        this.type = i;
        this.dialog = taskerUserVarChooserDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int type = this.type;
        TaskerUserVarChooserDialog taskerUserVarChooserDialog = this.dialog;
        switch (type) {
            case 0:
                taskerUserVarChooserDialog.j0(new Intent(taskerUserVarChooserDialog.p(), TaskerUserVarsManagementActivity.class));
                return;
            case 1:
                AppUtilsKt.openUrl(taskerUserVarChooserDialog.a0(), "https://www.docs-site.example/docs/#/tasker-support?id=tasker-configuration-for-user-variables");
                return;
            // Falls back to the same help address as type 1, so an unexpected type still opens it
            // instead of doing nothing.
            default:
                AppUtilsKt.openUrl(taskerUserVarChooserDialog.a0(), "https://www.docs-site.example/docs/#/tasker-support?id=tasker-configuration-for-user-variables");
                return;
        }
    }
}
