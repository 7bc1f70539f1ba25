package listeners;

import android.view.View;

import androidx.paging.CombinedLoadStates;
import androidx.paging.LoadState;

import com.teldavo.lantelix.ui.fragments.ImagesFragment;

import app.home.PhraseListAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Load-state listener of the images tab's adapter (kind 7): once a load has finished, the tab shows
 * its list, or its empty state when it has no image phrases.
 */
public final class ItemClickListener implements Function1<CombinedLoadStates, Unit> {
    public final int kind;
    public final PhraseListAdapter adapter;
    public final ImagesFragment fragment;

    public ItemClickListener(int kind, PhraseListAdapter adapter, ImagesFragment fragment) {
        this.kind = kind;
        this.adapter = adapter;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CombinedLoadStates loadStates) {
        if (loadStates.getRefresh() instanceof LoadState.NotLoading && fragment.binding != null) {
            boolean empty = adapter.getItemCount() == 0;
            fragment.binding.emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
            fragment.binding.imageList.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        return Unit.INSTANCE;
    }
}
