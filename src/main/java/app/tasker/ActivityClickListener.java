/*
 * Handles view clicks with a branch chosen by the kind passed to the constructor. onClick switches
 * on that kind: values 0 to 6 have their own cases, and any other value falls to the default
 * branch. Each branch only reads a static value from the related activity or fragment into a local
 * variable. Instances keep no other state, so the same listener can be attached to several views.
 */
package app.tasker;

import android.view.View;

import com.teldavo.lantelix.taskerplugin.TaskerUpdateUserVarActionSettingActivity;
import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.ui.fragments.ActionsFragment;
import com.teldavo.lantelix.ui.fragments.ClipboardFragment;
import com.teldavo.lantelix.ui.fragments.ImagesFragment;
import com.teldavo.lantelix.ui.fragments.PhrasesFragment;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Fixed at construction and read on every click to choose the branch; it is never changed
     * afterwards.
     */
    public final int kind;

    public ActivityClickListener(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Kinds 0 to 6 match their own cases. Any other value, including a negative one, takes the
        // default branch.
        switch (this.kind) {
            case 0:
                break;
            case 1:
                int updateRequestCode = TaskerUpdateUserVarActionSettingActivity.REQUEST_CODE;
                break;
            case 2:
                int managementRequestCode = TaskerUserVarsManagementActivity.REQUEST_CODE;
                break;
            case 3:
                int editorRequestCode = PhraseListEditorActivity.REQUEST_CODE;
                break;
            case 4:
                int actionsRequestCode = ActionsFragment.REQUEST_CODE;
                break;
            case 5:
                boolean clipboardEnabled = ClipboardFragment.clipboardEnabled;
                break;
            case 6:
                int imagesInitialValue = ImagesFragment.INITIAL_VALUE;
                break;
            default:
                int phrasesDefaultValue = PhrasesFragment.DEFAULT_VALUE;
                break;
        }
    }
}
