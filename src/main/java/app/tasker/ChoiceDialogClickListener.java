/*
 * Handles item clicks in three list dialogs, with the branch chosen by an integer kind. The owner
 * fragment and a payload are stored at construction, and both are cast to types that depend on
 * that kind. For kinds 0 and 1, the click index selects an entry from a String array. That entry
 * is handed to the owner's VariableInsertListener, and the dialog is then dismissed. For any other
 * kind, the payload is an EditText, and the click starts an AppFilterUpdate coroutine in the
 * fragment's view scope.
 */
package app.tasker;

import android.content.DialogInterface;
import android.widget.EditText;

import com.teldavo.lantelix.taskerplugin.TaskerBuiltInVarChooserDialog;
import com.teldavo.lantelix.taskerplugin.TaskerUserVarChooserDialog;
import com.teldavo.lantelix.ui.activities.AppManagementFragment;

import coroutines.CoroutineBuilders;

import androidx.fragment.app.Fragment;

import stdlib.StdlibHelpers;

import app.tasks3.AppFilterUpdate;
import app.tasks3.VariableInsertListener;

public final class ChoiceDialogClickListener implements DialogInterface.OnClickListener {
    /**
     * 0 selects the built-in variable chooser and 1 the user variable chooser. Any other value
     * selects the app management fragment.
     */
    public final int kind;
    public final Fragment owner;
    /**
     * A String[] of variable names for kinds 0 and 1, or an EditText for any other kind. A
     * mismatched payload fails with a ClassCastException in onClick.
     */
    public final Object payload;

    public ChoiceDialogClickListener(Fragment owner, Object payload, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.payload = payload;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        OverflowMenu listener;
        switch (this.kind) {
            case 0:
                TaskerBuiltInVarChooserDialog builtInDialog = (TaskerBuiltInVarChooserDialog) this.owner;
                String[] taskerVars = (String[]) this.payload;
                int builtInRequestCode = TaskerBuiltInVarChooserDialog.REQUEST_CODE;
                StdlibHelpers.checkParameterNotNull(builtInDialog, "this$0");
                StdlibHelpers.checkParameterNotNull(taskerVars, "$taskerVars");
                listener = builtInDialog.listener;
                // Without a listener, the click is ignored and the dialog stays open.
                if (listener != null) {
                    builtInDialog.dismissDialog(false, false);
                    // which is the clicked row's index into taskerVars. An index outside the array
                    // throws ArrayIndexOutOfBoundsException.
                    String selectedVar = taskerVars[which];
                    StdlibHelpers.checkExpressionNotNull(selectedVar, "get(...)");
                    ((VariableInsertListener) listener).insertVariable(selectedVar);
                    return;
                }
                return;
            case 1:
                TaskerUserVarChooserDialog userDialog = (TaskerUserVarChooserDialog) this.owner;
                String[] userVars = (String[]) this.payload;
                int userRequestCode = TaskerUserVarChooserDialog.REQUEST_CODE;
                StdlibHelpers.checkParameterNotNull(userDialog, "this$0");
                StdlibHelpers.checkParameterNotNull(userVars, "$userVars");
                listener = userDialog.listener;
                if (listener != null) {
                    userDialog.dismissDialog(false, false);
                    // User variable names are listed without the leading percent sign, so one is
                    // added before insertion. For example, "counter" is inserted as "%counter".
                    String selectedVarName = "%" + userVars[which];
                    ((VariableInsertListener) listener).insertVariable(selectedVarName);
                    return;
                }
                return;
            default:
                AppManagementFragment fragment = (AppManagementFragment) this.owner;
                EditText filterInput = (EditText) this.payload;
                int fragmentRequestCode = AppManagementFragment.REQUEST_CODE;
                StdlibHelpers.checkParameterNotNull(fragment, "this$0");
                // The filter text is not read here. The EditText and the fragment are passed to
                // the AppFilterUpdate coroutine, which runs in the fragment's view scope.
                CoroutineBuilders.launch(fragment.viewScope, null, null, new AppFilterUpdate(filterInput, fragment, null), 3);
                return;
        }
    }
}
