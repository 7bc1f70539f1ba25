/*
 * Maps a touch event on a RecyclerView to a ShortcutIdProvider for the row under the touch point.
 * The mode fixed at construction decides which holder class counts as a match, and a matching
 * holder is wrapped with the view-type code that the provider's switches expect. A touch over
 * empty space or over a row of another class yields null.
 */
package app.home;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.actions.BindingViewHolder;

import kotlin.jvm.internal.Intrinsics;

public final class TouchTargetProvider extends com.bumptech.glide.c_2 {
    // Selects which kind of view holder is looked up under the touch point.
    public final int mode;
    public final RecyclerView recyclerView;

    public TouchTargetProvider(RecyclerView recyclerView, int i) {
        this.mode = i;
        this.recyclerView = recyclerView;
    }

    /** The clipboard list's lookup (binding holders, mode 2). */
    public TouchTargetProvider(RecyclerView recyclerView) {
        this(recyclerView, 2);
    }

    @Override
    public final ShortcutIdProvider t(MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                View child = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (child == null) {
                    return null;
                }
                RecyclerView.ViewHolder holder = this.recyclerView.getChildViewHolder(child);
                // Mode 0 accepts only ShortcutViewHolder rows and passes view type 0 on; mode 1
                // pairs SimplePhraseViewHolder with 1.
                if (holder instanceof ShortcutViewHolder) {
                    return new ShortcutIdProvider((ShortcutViewHolder) holder, 0);
                }
                return null;
            case 1:
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                View child2 = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (child2 == null) {
                    return null;
                }
                RecyclerView.ViewHolder holder2 = this.recyclerView.getChildViewHolder(child2);
                if (holder2 instanceof SimplePhraseViewHolder) {
                    return new ShortcutIdProvider((SimplePhraseViewHolder) holder2, 1);
                }
                return null;
            default:
                Intrinsics.checkNotNullParameter(motionEvent, "event");
                View child3 = this.recyclerView.findChildViewUnder(motionEvent.getX(), motionEvent.getY());
                if (child3 == null) {
                    return null;
                }
                RecyclerView.ViewHolder holder3 = this.recyclerView.getChildViewHolder(child3);
                if (holder3 instanceof BindingViewHolder) {
                    // Every mode other than 0 and 1 ends up here, and the provider always gets
                    // view type 2, not the mode value, so its switches take their default branch.
                    return new ShortcutIdProvider((BindingViewHolder) holder3, 2);
                }
                return null;
        }
    }
}
