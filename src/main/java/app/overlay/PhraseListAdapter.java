/*
 * Lists phrase-list items from its own items ArrayList, creating a PhraseSummaryViewHolder for
 * each row and filling it with a shortened preview of the phrase that carries variable spans. Each
 * bound row's swipe layout is registered with a shared SwipeStateManager under the item id. A
 * RecyclerScrollListener of kind 0 resets that manager on scroll while the list still holds this
 * adapter type.
 */
package app.overlay;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s0_2;
import androidx.recyclerview.widget.t1_2;

import app.persistence.PhraseListItem;
import app.premium2.AppUtilsKt;
import app.ui.widgets.SwipeStateManager;

import com.teldavo.lantelix.R;

import java.util.ArrayList;

public final class PhraseListAdapter extends s0_2 {
    public final OverlayState fragment;
    /**
     * Both the row count and every bind read this list, so a position outside it throws.
     */
    public final ArrayList items;
    public final SwipeStateManager helper;

    public PhraseListAdapter(OverlayState overlayState, RecyclerView recyclerView) {
        this.fragment = overlayState;
        this.helper = new SwipeStateManager();
        this.helper.ready = true;
        // Kind 0 is the RecyclerScrollListener branch that casts to PhraseListAdapter.
        recyclerView.setOnScrollChangeListener(new RecyclerScrollListener(recyclerView, this, 0));
        this.items = new ArrayList();
    }

    @Override
    public final int a() {
        return this.items.size();
    }

    @Override
    public final void f(t1_2 holder, int position) {
        PhraseSummaryViewHolder phraseSummaryViewHolder = (PhraseSummaryViewHolder) holder;
        PhraseListItem phraseListItem = (PhraseListItem) this.items.get(position);
        String id = String.valueOf(phraseListItem.id);
        this.helper.register(phraseSummaryViewHolder.swipeLayout, id);
        phraseSummaryViewHolder.phraseDraft = phraseListItem;
        phraseSummaryViewHolder.topLayer.setBackgroundColor(this.fragment.context.getColor(R.color.white_to_dark));
        phraseSummaryViewHolder.optionsLayer.setBackgroundColor(this.fragment.context.getColor(R.color.white_to_dark));
        phraseSummaryViewHolder.phraseContentText.setTextColor(this.fragment.context.getColor(R.color.text_color_primary));
        // Long phrases are cut to their first 120 characters for the preview
        CharSequence preview;
        // A phrase of exactly 120 characters also takes this branch, and range.w is treated as an
        // inclusive end, hence the + 1.
        if (phraseListItem.phrase.length() >= 120) {
            ib.a_2 range = com.bumptech.glide.d_2.s0(0, 120);
            preview = phraseListItem.phrase.subSequence(range.q, range.w + 1);
        } else {
            preview = phraseListItem.phrase;
        }
        String previewText = preview.toString();
        Context context = phraseSummaryViewHolder.launchIcon.getContext();
        g6.p_2.r(context, "getContext(...)");
        // The preview gets spans built from the overlay's cache and items, using the context of
        // the row's launch icon.
        phraseSummaryViewHolder.phraseContentText.setText(AppUtilsKt.buildVariableSpans(previewText, context, this.fragment.cache, this.fragment.items));
    }

    @Override
    public final t1_2 g(RecyclerView recyclerView, int viewType) {
        g6.p_2.s(recyclerView, "parent");
        OverlayState overlayState = this.fragment;
        // The row layout is inflated against the RecyclerView for its layout parameters and is not
        // attached to it here.
        PhraseSummaryViewHolder phraseSummaryViewHolder = new PhraseSummaryViewHolder(overlayState, LayoutInflater.from(overlayState.rootLayout.getContext()).inflate(R.layout.text_input_assisstant_phrase_list_item_layout, recyclerView, false));
        return phraseSummaryViewHolder;
    }
}
