/*
 * Long-press handler that starts a global drag of a row's text, with one mode per row type: 0 for
 * ClipboardViewHolder2, 1 for ClipboardViewHolder, 2 for PhraseViewHolder and any other value for
 * PhraseSummaryViewHolder. Each mode casts viewHolder to its type, so a holder passed with the
 * wrong mode fails with a ClassCastException. Each mode refuses the drag while the row's swipe
 * layout is in state 2 or slid more than 0.025, and otherwise drags the view's image with a
 * plain-text ClipData of the row's text.
 */
package app.overlay;

import android.content.ClipData;
import android.view.View;

import androidx.recyclerview.widget.t1_2;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.ui.customviews.SwipeRevealLayout;

import app.persistence.ClipboardItem;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseLongClickListener implements View.OnLongClickListener {

    /**
     * Declared as the superclass so one field can carry any of the four holders; mode says which
     * one.
     */
    public final t1_2 viewHolder;
    public final View itemView;
    public final int mode;

    public PhraseLongClickListener(t1_2 viewHolder, View itemView, int mode) {
        this.mode = mode;
        this.viewHolder = viewHolder;
        this.itemView = itemView;
    }

    @Override
    public boolean onLongClick(View v) {
        // Stays false when the drag is refused, leaving the long press unconsumed; it is set to
        // true once a drag is started.
        boolean result;
        View view2;
        switch (mode) {
            case 0:
                result = false;
                ClipboardViewHolder2 holder2 = (ClipboardViewHolder2)viewHolder;
                view2 = itemView;
                Intrinsics.checkNotNullParameter(holder2, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$itemView");

                SwipeRevealLayout swipeLayout = holder2.swipeLayout;
                // For example, a row slid by 0.03 returns false, while one slid by 0.02 and in any
                // state but 2 starts the drag.
                if (swipeLayout.state == 2 || swipeLayout.getSlideOffset() > 0.025D) {
                    return result;
                }

                View.DragShadowBuilder shadowBuilder = new View.DragShadowBuilder(view2);
                ClipData clipData = ClipData.newPlainText("com.example.lantelix", holder2.parsePhrase());
                // DRAG_FLAG_GLOBAL lets views in other windows and apps receive the drop, not only
                // this overlay.
                v.startDragAndDrop(clipData, shadowBuilder, null, View.DRAG_FLAG_GLOBAL);
                result = true;
                break;
            case 1:
                result = false;
                ClipboardViewHolder holder = (ClipboardViewHolder)viewHolder;
                view2 = itemView;
                Intrinsics.checkNotNullParameter(holder, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$itemView");
                SwipeRevealLayout holderSwipeLayout = holder.swipeLayout;
                if (holderSwipeLayout.state == 2 || holderSwipeLayout.getSlideOffset() > 0.025D) {
                    return result;
                }

                View.DragShadowBuilder shadowBuilder2 = new View.DragShadowBuilder(view2);
                ClipboardItem phrase = holder.phrase;
                // This mode drags the stored entry text as is, null when unbound, where modes 0
                // and 2 use parsePhrase().
                ClipData clipData2 = ClipData.newPlainText("com.example.lantelix", phrase != null ? phrase.text : null);
                v.startDragAndDrop(clipData2, shadowBuilder2, null, View.DRAG_FLAG_GLOBAL);
                result = true;

                break;
            case 2:
                result = false;
                PhraseViewHolder phraseViewHolder = (PhraseViewHolder)viewHolder;
                view2 = itemView;
                Intrinsics.checkNotNullParameter(phraseViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$itemView");
                SimplePhraseModel model = phraseViewHolder.phrase;
                // list phrases can't be dragged
                if (model != null && model.isList()) {
                    return result;
                }

                SwipeRevealLayout phraseSwipeLayout = phraseViewHolder.swipeLayout;
                if (phraseSwipeLayout.state == 2 || phraseSwipeLayout.getSlideOffset() > 0.025D) {
                    return result;
                }

                View.DragShadowBuilder shadowBuilder3 = new View.DragShadowBuilder(view2);
                ClipData clipData3 = ClipData.newPlainText("com.example.lantelix", phraseViewHolder.parsePhrase());
                // Only this mode guards against a null view, and it still returns true when no
                // drag was started.
                if (v != null) {
                    v.startDragAndDrop(clipData3, shadowBuilder3, null, View.DRAG_FLAG_GLOBAL);
                }
                result = true;

                break;
            default:
                result = false;
                PhraseSummaryViewHolder phraseSummaryViewHolder = (PhraseSummaryViewHolder)viewHolder;
                view2 = itemView;
                Intrinsics.checkNotNullParameter(phraseSummaryViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(view2, "$itemView");
                SwipeRevealLayout summarySwipeLayout = phraseSummaryViewHolder.swipeLayout;
                if (summarySwipeLayout.state == 2 || summarySwipeLayout.getSlideOffset() > 0.025D) {
                    return result;
                }

                View.DragShadowBuilder shadowBuilder4 = new View.DragShadowBuilder(view2);
                // Summary rows drag the text from expandPhrase() instead of parsePhrase().
                ClipData clipData4 = ClipData.newPlainText("com.example.lantelix", phraseSummaryViewHolder.expandPhrase());
                v.startDragAndDrop(clipData4, shadowBuilder4, null, View.DRAG_FLAG_GLOBAL);
                result = true;

        }

        return result;
    }
}
