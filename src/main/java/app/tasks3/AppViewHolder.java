/*
 * Holds the views of one app row shown by AppManagementFragment. It looks up the icon, name and
 * remove button once, when the row is created, and keeps the first two for later binding.
 */
package app.tasks3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.AppManagementFragment;

public final class AppViewHolder extends androidx.recyclerview.widget.t1_2 {
    public static final int defaultViewType = 0;
    public final ImageView iconView;
    public final TextView nameView;

    public AppViewHolder(final AppManagementFragment appManagementFragment, View view) {
        super(view);
        View appIcon = view.findViewById(R.id.appIcon);
        g6.p_2.r(appIcon, "findViewById(...)");
        // Each cast throws ClassCastException if the inflated layout gives these ids a different
        // view type.
        ImageView imageView = (ImageView) appIcon;
        iconView = imageView;
        View appName = view.findViewById(R.id.appName);
        g6.p_2.r(appName, "findViewById(...)");

        TextView textView = (TextView) appName;
        nameView = textView;
        View removeApp = view.findViewById(R.id.removeApp);
        g6.p_2.r(removeApp, "findViewById(...)");

        ImageView imageView2 = (ImageView) removeApp;

        fa.a0_2.Z(imageView2);

        // The remove button's clicks go to a DispatchingClickListener built with selector 4, the
        // fragment and this holder.
        removeApp.setOnClickListener(new app.snackbar.DispatchingClickListener(4, appManagementFragment, this));
    }
}
