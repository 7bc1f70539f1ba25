/*
 * Shows clipboard entries in a list that diffs its items through OverlayState.DIFF_BY_ID, creating
 * a ClipboardViewHolder for each row from the clipboard item layout and filling it with the
 * entry's text. Each bound row's swipe layout is registered with one shared SwipeStateManager
 * under the entry id. Scrolling the list calls that manager's resetAll through a
 * ListScrollListener of type 2.
 */
package app.overlay;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.t1_2;

import app.paging.diff.DiffListAdapter;
import app.persistence.ClipboardItem;
import app.ui.widgets.SwipeStateManager;

import com.teldavo.lantelix.R;

public final class ClipboardAdapter extends DiffListAdapter {
    public final OverlayState fragment;
    public final SwipeStateManager helper;

    public ClipboardAdapter(OverlayState overlayState, RecyclerView recyclerView) {
        super(OverlayState.DIFF_BY_ID);
        this.fragment = overlayState;
        this.helper = new SwipeStateManager();
        this.helper.ready = true;
        // Type 2 selects the ListScrollListener branch that casts its target to ClipboardAdapter,
        // so this number and that branch must stay in step.
        recyclerView.setOnScrollChangeListener(new ListScrollListener(this, 2));
    }

    @Override
    public final void f(t1_2 holder, int position) {
        ClipboardViewHolder clipboardViewHolder = (ClipboardViewHolder) holder;
        ClipboardItem clipboardItem = (ClipboardItem) getItem(position);
        // getItem can give null for a position, and such a row is left exactly as it was before.
        if (clipboardItem != null) {
            // Colors are set on every bind, so a reused holder starts again from the same
            // background and text colors.
            clipboardViewHolder.topLayer.setBackgroundColor(this.fragment.context.getColor(R.color.white_to_dark));
            clipboardViewHolder.optionsLayer.setBackgroundColor(this.fragment.context.getColor(R.color.white_to_dark));
            clipboardViewHolder.clipboardText.setTextColor(this.fragment.context.getColor(R.color.text_color_primary));
            String id = String.valueOf(clipboardItem.id);
            this.helper.register(clipboardViewHolder.swipeLayout, id);
            clipboardViewHolder.phrase = clipboardItem;
            clipboardViewHolder.clipboardText.setText(clipboardItem.text);
        }
    }

    @Override
    public final t1_2 g(RecyclerView recyclerView, int viewType) {
        g6.p_2.s(recyclerView, "parent");
        OverlayState overlayState = this.fragment;
        // The row is inflated with the RecyclerView as parent for its layout parameters but is not
        // attached to it here.
        ClipboardViewHolder clipboardViewHolder = new ClipboardViewHolder(overlayState, LayoutInflater.from(overlayState.rootLayout.getContext()).inflate(R.layout.text_input_assistant_clipboard_item_layout, recyclerView, false));
        return clipboardViewHolder;
    }
}
