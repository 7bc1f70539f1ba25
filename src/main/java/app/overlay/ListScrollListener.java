/*
 * Resets an adapter's per-row state whenever the list it watches scrolls, picking the adapter
 * class from type. Types 0 and 1 both reset a SuggestionAdapter's textHighlighter. Every other
 * type treats the target as a ClipboardAdapter and resets its SwipeStateManager.
 */
package app.overlay;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ListScrollListener implements View.OnScrollChangeListener {
    public final int type;
    /**
     * Must be the adapter class that type selects, or the cast in onScrollChange fails.
     */
    public final RecyclerView.Adapter target;

    public ListScrollListener(RecyclerView.Adapter adapter, int type) {
        this.type = type;
        this.target = adapter;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        switch (this.type) {
            case 0:
                SuggestionAdapter suggestionAdapter = (SuggestionAdapter) this.target;
                g6.p_2.s(suggestionAdapter, "this$0");
                suggestionAdapter.textHighlighter.resetAll();
                return;
            case 1:
                SuggestionAdapter otherSuggestionAdapter = (SuggestionAdapter) this.target;
                g6.p_2.s(otherSuggestionAdapter, "this$0");
                otherSuggestionAdapter.textHighlighter.resetAll();
                return;
            default:
                ClipboardAdapter clipboardAdapter = (ClipboardAdapter) this.target;
                g6.p_2.s(clipboardAdapter, "this$0");
                clipboardAdapter.helper.resetAll();
                return;
        }
    }
}
