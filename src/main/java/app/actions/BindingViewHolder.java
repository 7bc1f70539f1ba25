/*
 * Keeps a binding for a RecyclerView row, passing its w field, cast to LinearLayout, as the row's
 * view.
 */
package app.actions;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.t1_2;

public final class BindingViewHolder extends t1_2 {
    public final k.g_2 binding;

    public BindingViewHolder(k.g_2 binding) {
        super((LinearLayout) binding.w);
        this.binding = binding;
    }
}
