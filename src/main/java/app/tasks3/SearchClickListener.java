/*
 * Handles clicks for SearchActivity, with the action fixed by the constructor index: 0 finishes
 * the activity, and any other value clears the text of binding.searchInput while the activity
 * stays open.
 */
package app.tasks3;

import android.text.Editable;
import android.view.View;

import com.teldavo.lantelix.ui.activities.SearchActivity;

import app.databinding.SearchBinding;

public final class SearchClickListener implements View.OnClickListener {
    public final int index;
    public final SearchActivity activity;

    public SearchClickListener(SearchActivity searchActivity, int index) {
        this.index = index;
        activity = searchActivity;
    }

    @Override
    public final void onClick(View view) {
        int index = this.index;
        final SearchActivity activity = this.activity;

        switch (index) {
            case 0:
            g6.p_2.s(activity, "this$0");
            activity.finish();
            return;

            default:
            g6.p_2.s(activity, "this$0");
            SearchBinding binding2 = activity.binding;
            // binding must be set before a click with a non-zero index; a null value leads to c0
            // and then NullPointerException from throw null.
            if (binding2 == null) {
                g6.p_2.c0("binding");
                throw null;
            }
            Editable editable = binding2.searchInput.getText();
            editable.clear();
            return;

        }
    }
}
