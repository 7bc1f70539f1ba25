/*
 * Handles two buttons on the Tasker shortcut event settings screen, with the branch chosen by a
 * kind stored with the activity. Kind 0 clears the shortcut name field in the activity's binding.
 * Any other kind finishes the activity.
 */
package app.tasker;

import android.view.View;

import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity;

import app.databinding.ShortcutListBinding;

import stdlib.StdlibHelpers;

public final class ShortcutSettingClickListener implements View.OnClickListener {
    public final int kind;
    public final TaskerShortcutEventSettingActivity activity;

    public ShortcutSettingClickListener(TaskerShortcutEventSettingActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        TaskerShortcutEventSettingActivity settingActivity = this.activity;
        // 0 clears the name field; any other value finishes the activity.
        switch (this.kind) {
            case 0:
                int clearRequestCode = TaskerShortcutEventSettingActivity.REQUEST_CODE;
                StdlibHelpers.checkParameterNotNull(settingActivity, "this$0");
                ShortcutListBinding shortcutListBinding = settingActivity.binding;
                // binding must already be assigned when this runs, or throwUninitialized raises an
                // error naming it.
                if (shortcutListBinding != null) {
                    shortcutListBinding.nameInput.getText().clear();
                    return;
                } else {
                    StdlibHelpers.throwUninitialized("binding");
                    throw null;
                }
            default:
                int finishRequestCode = TaskerShortcutEventSettingActivity.REQUEST_CODE;
                StdlibHelpers.checkParameterNotNull(settingActivity, "this$0");
                settingActivity.finish();
                return;
        }
    }
}
