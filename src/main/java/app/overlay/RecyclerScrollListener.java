/*
 * Resets an adapter's row state when its RecyclerView scrolls. Kind 0 resets a PhraseListAdapter's
 * SwipeStateManager, and any other kind resets a PhraseAdapter's selectionTracker. Each branch
 * first checks the type of the adapter the RecyclerView holds at that moment, so once the view has
 * an adapter of another type, scrolling leaves the old one alone.
 */
package app.overlay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollListener implements View.OnScrollChangeListener {
    public final int kind;
    public final RecyclerView recyclerView;
    /**
     * Must be the class that kind selects, or the cast in onScrollChange fails.
     */
    public final RecyclerView.Adapter adapter;

    public RecyclerScrollListener(RecyclerView recyclerView, RecyclerView.Adapter adapter, int kind) {
        this.kind = kind;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.kind) {
            case 0:
                PhraseListAdapter phraseListAdapter = (PhraseListAdapter) this.adapter;
                g6.p_2.s(this.recyclerView, "$recyclerView");
                g6.p_2.s(phraseListAdapter, "this$0");
                if (this.recyclerView.getAdapter() instanceof PhraseListAdapter) {
                    phraseListAdapter.helper.resetAll();
                    return;
                }
                return;
            default:
                PhraseAdapter phraseAdapter = (PhraseAdapter) this.adapter;
                g6.p_2.s(this.recyclerView, "$recyclerView");
                g6.p_2.s(phraseAdapter, "this$0");
                if (this.recyclerView.getAdapter() instanceof PhraseAdapter) {
                    phraseAdapter.selectionTracker.resetAll();
                    return;
                }
                return;
        }
    }
}
