/*
 * Holds the views of one actions-editor row and wires their listeners once, at construction. The
 * drag handle gets a touch listener bound to the activity and this holder. The add and remove
 * controls each get an ActionButtonClickListener, and the order of its constructor arguments sets
 * the mode. The action field is not set here; the add listener reads it only when tapped.
 */
package app.tasks3;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;

import logging.Logger2;

public final class ActionViewHolder extends androidx.recyclerview.widget.t1_2 {
    public final Button addButton;
    public final ImageView dragHandle;
    public final ImageView icon;
    public final TextView nameText;
    public final ImageView removeButton;
    /**
     * Read by the add listener at tap time to decide whether this row is the adder item.
     */
    public ActionItem action;

    public ActionViewHolder(ActionsEditorActivity actionsEditorActivity, View view) {
        super(view);

        this.icon = (ImageView) view.findViewById(R.id.actionItemIcon);
        this.dragHandle = (ImageView) view.findViewById(R.id.actionDragHandle);
        this.addButton = (Button) view.findViewById(R.id.addActionButton);
        this.nameText = (TextView) view.findViewById(R.id.actionNameText);
        this.removeButton = (ImageView) view.findViewById(R.id.removeAction);

        this.dragHandle.setOnTouchListener(new ActionsEditorTouchListener(actionsEditorActivity, this));

        ActionItem actionItem = this.action;
        Boolean enabled = actionItem != null ? Boolean.valueOf(actionItem.addActionEnabled) : null;

        Logger2.log("Add action enabled " + enabled + " at index " + d());

        // Holder-first argument order gives mode 0, the dialog branch.
        this.addButton.setOnClickListener(new ActionButtonClickListener(this, actionsEditorActivity));
        // Activity-first argument order gives mode 1, the removal branch.
        this.removeButton.setOnClickListener(new ActionButtonClickListener(actionsEditorActivity, this));
    }
}
