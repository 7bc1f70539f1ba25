/*
 * Row holder that keeps a PremiumFeatureBinding and uses the binding's a field, cast to
 * ConstraintLayout, as the item view.
 */
package app.tasks3;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.paging.diff.PremiumFeatureBinding;

public final class ItemViewHolder extends androidx.recyclerview.widget.t1_2 {
    public final PremiumFeatureBinding binding;

    public ItemViewHolder(PremiumFeatureBinding itemBinding) {
        super((ConstraintLayout) itemBinding.a);
        this.binding = itemBinding;
    }
}
