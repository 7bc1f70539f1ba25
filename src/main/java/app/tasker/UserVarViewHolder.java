/*
 * Holds one row of the user-variable management list: the name TextView and a delete ImageView.
 * Clicks on the delete view go to a DispatchingClickListener with code 3, this holder and the
 * management activity.
 */
package app.tasker;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity;

import app.persistence.TaskerUserVarEntity;

public final class UserVarViewHolder extends androidx.recyclerview.widget.t1_2 {

    public final TextView nameView;

    /**
     * The constructor does not set this field, so it starts null, and it is the only non-final
     * field in this holder.
     */
    public TaskerUserVarEntity boundVar;

    public UserVarViewHolder(TaskerUserVarsManagementActivity taskerUserVarsManagementActivity, View view) {
        super(view);
        this.nameView = (TextView) view.findViewById(R.id.taskerVarName);
        ImageView deleteButton = (ImageView) view.findViewById(R.id.deleteVar);
        // When the layout has no deleteVar view, no click listener is attached and the row offers
        // no delete action.
        if (deleteButton != null) {
            deleteButton.setOnClickListener(new app.snackbar.DispatchingClickListener(3, this, taskerUserVarsManagementActivity));
        }
    }
}
