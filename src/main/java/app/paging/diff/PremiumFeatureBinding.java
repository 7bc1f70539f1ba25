package app.paging.diff;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View binding of one premium feature row (layout premium_feature_item_layout): the root layout,
 * the feature's description, icon and title, and the separator under the row.
 */
public final class PremiumFeatureBinding {
    public final ConstraintLayout a;
    public final TextView description;
    public final ImageView icon;
    public final TextView title;
    public final View separator;

    public PremiumFeatureBinding(ConstraintLayout root, TextView featureDesc, ImageView featureIcon, TextView featureTitle, View separator) {
        this.a = root;
        this.description = featureDesc;
        this.icon = featureIcon;
        this.title = featureTitle;
        this.separator = separator;
    }

    public final ConstraintLayout getRoot() {
        return this.a;
    }
}
