/*
 * Holds the icon and name views of one app row in SelectAppActivity's list and sends clicks on the
 * whole row to a DispatchingClickListener.
 */
package app.tasks3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.SelectAppActivity;

import app.snackbar.DispatchingClickListener;
import kotlin.jvm.internal.Intrinsics;

/**
 * Row for one app in SelectAppActivity's list. applicationInfo is not set here and stays null until it is
 * assigned.
 */
public final class AppViewHolder2 extends RecyclerView.ViewHolder {
    public static final int stable;
    public AppInfo applicationInfo;
    public final ImageView appIcon;
    public final TextView appName;

    static {
        stable = 0;
    }

    public AppViewHolder2(SelectAppActivity selectAppActivity, View view) {
        super(view);
        // Each findViewById result is null-checked, so a row layout without appIcon or appName
        // throws here rather than when the row is bound.
        View viewFindViewById = view.findViewById(R.id.appIcon);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        this.appIcon = (ImageView) viewFindViewById;
        View viewFindViewById2 = view.findViewById(R.id.appName);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(...)");
        this.appName = (TextView) viewFindViewById2;
        // The listener gets selector 5, the activity and this holder, so the click handler has
        // this holder and its public applicationInfo at hand.
        view.setOnClickListener(new DispatchingClickListener(5, selectAppActivity, this));
    }
}
