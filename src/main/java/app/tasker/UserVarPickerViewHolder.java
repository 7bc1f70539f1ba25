/*
 * Holds one row of the checkable user-variable list in the update-action settings screen and keeps
 * that row's CheckBox. The row view and the checkbox get separate click listeners. The whole row
 * gets m_2 with code 7 and this holder. The checkbox gets a DispatchingClickListener with code 2,
 * the activity and this holder.
 */
package app.tasker;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.taskerplugin.TaskerUpdateUserVarActionSettingActivity;

public final class UserVarPickerViewHolder extends androidx.recyclerview.widget.t1_2 {

    public final CheckBox checkBox;

    public UserVarPickerViewHolder(TaskerUpdateUserVarActionSettingActivity taskerUpdateUserVarActionSettingActivity, View view) {
        super(view);
        this.checkBox = (CheckBox) view.findViewById(R.id.userVarCheckBox);
        view.setOnClickListener(new com.google.android.material.datepicker.m_2(7, this));
        CheckBox checkBox = this.checkBox;
        // findViewById returns null when the layout has no userVarCheckBox; the listener is then
        // skipped and checkBox stays null.
        if (checkBox != null) {
            checkBox.setOnClickListener(new app.snackbar.DispatchingClickListener(2, taskerUpdateUserVarActionSettingActivity, this));
        }
    }
}
