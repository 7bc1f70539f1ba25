/*
 * RecyclerView row holder that looks up the icon and description views of one action item once. It
 * hands row clicks to a DispatchingClickListener built with this holder and the dialog.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.LantelixAction;

import app.snackbar.DispatchingClickListener;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.dialogs.ActionSelectionDialog;

import kotlin.jvm.internal.Intrinsics;

public final class ActionSelectionViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_FLAG;
    public LantelixAction action;
    public final ImageView actionIcon;
    public final TextView actionDescription;

    static {
        DEFAULT_FLAG = 0;
    }

    public ActionSelectionViewHolder(ActionSelectionDialog actionSelectionDialog, View itemView) {
        super(itemView);
        final View iconView = itemView.findViewById(R.id.actionItemIcon);
        // The Kotlin check throws right away if the layout lacks this id, rather than failing
        // later on a null view.
        Intrinsics.checkNotNullExpressionValue(iconView, "findViewById(...)");
        this.actionIcon = (ImageView) iconView;
        final View viewById = itemView.findViewById(R.id.actionDescription);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.actionDescription = (TextView) viewById;
        // The listener gets selector 7 together with this holder and the dialog.
        itemView.setOnClickListener(new DispatchingClickListener(7, this, actionSelectionDialog));
    }

}
