package androidx.recyclerview.widget;

import android.view.View;

/**
 * RecyclerView.ViewHolder under the minified name the decompiled holders extend: {@code a} is the
 * item view (itemView) and {@code d()} the holder's position in its adapter.
 */
public abstract class t1_2 extends RecyclerView.ViewHolder {
    public final View a;

    public t1_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    /** getBindingAdapterPosition(). */
    public final int d() {
        return getBindingAdapterPosition();
    }
}
