/*
 * Row holder for the shortcut list. It keeps the name TextView and the ShortcutName bound to the
 * row. A click on the row is sent to a DispatchingClickListener of kind 1, together with the
 * activity and this holder.
 */
package app.tasker;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.persistence.db.entities.ShortcutName;
import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity;

import app.snackbar.DispatchingClickListener;

public final class ShortcutViewHolder extends RecyclerView.ViewHolder {
    public static final int $stable = 0;
    /**
     * Assigned by the adapter on each bind, so it always refers to the row's current shortcut.
     */
    public ShortcutName shortcut;
    public final TextView shortcutNameView;

    public ShortcutViewHolder(TaskerShortcutEventSettingActivity activity, View view) {
        super(view);
        // findViewById returns null when the layout has no shortcutName view, and the adapter
        // checks for null before setting the text.
        this.shortcutNameView = (TextView) view.findViewById(R.id.shortcutName);
        // The holder itself is passed along, so the click handler can read the currently bound
        // shortcut.
        view.setOnClickListener(new DispatchingClickListener(1, activity, this));
    }
}
