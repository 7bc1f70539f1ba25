/*
 * Switches the search screen between its clipboard and phrases tabs when a toggle button changes
 * state. a(i, z) treats the event as the clipboard tab only when i is R.id.clipboardResult and z
 * is true, and any other event selects the phrases tab. For the chosen tab, it shows that result
 * list and makes the other invisible, then sets the search hint. Next it pushes the current search
 * text into the matching view-model query, shows or hides the empty-state group by that adapter's
 * item count, and logs the count under the UTILS tag. The activity's binding, viewModel and both
 * adapters must all be set before the first toggle, or control reaches g6.p_2.c0 and throw null.
 */
package app.tasks3;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.versionedparcelable.zBJI.pZltclJEilDwW;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.SearchActivity;
import app.databinding.SearchBinding;
import app.listconfig.PhraseViewModel;
import app.premium2.AppUtilsKt;
import app.util2.MappingUtils;

import java.util.Locale;

public final class SearchTabToggleListener implements x5.e_2 {
    public final SearchActivity activity;

    public SearchTabToggleListener(SearchActivity searchActivity) {
        this.activity = searchActivity;
    }

    @Override
    public final void a(int i, boolean z) {
        int i2 = SearchActivity.INIT_MARKER;
        SearchActivity searchActivity = this.activity;
        g6.p_2.s(searchActivity, "this$0");
        SearchBinding searchBinding = searchActivity.binding;
        // The same label is passed to g6.p_2.c0 at every binding null check in this method.
        String bindingName = pZltclJEilDwW.NvWb;
        if (searchBinding == null) {
            g6.p_2.c0(bindingName);
            throw null;
        }
        // The text is read once, before the tab flag changes, so the same query is applied to
        // whichever tab ends up active.
        String obj = searchBinding.searchInput.getText().toString();
        boolean z2 = false;
        // Unchecking the clipboard button also lands in the phrases branch. For example, i =
        // R.id.clipboardResult with z = false sets isClipboardTab to false.
        if (i == R.id.clipboardResult && z) {
            z2 = true;
        }
        // The flag is written to the activity before any view changes, and the branch below is
        // chosen by reading it back.
        searchActivity.isClipboardTab = z2;
        if (searchActivity.isClipboardTab) {
            SearchBinding searchBinding2 = searchActivity.binding;
            if (searchBinding2 == null) {
                g6.p_2.c0(bindingName);
                throw null;
            }
            RecyclerView recyclerView = searchBinding2.clipboardResultList;
            g6.p_2.r(recyclerView, "clipboardResultList");
            AppUtilsKt.show(recyclerView);
            SearchBinding searchBinding3 = searchActivity.binding;
            if (searchBinding3 == null) {
                g6.p_2.c0(bindingName);
                throw null;
            }
            View view = searchBinding3.searchResultList;
            g6.p_2.r(view, "searchResultList");
            // INVISIBLE (4) rather than GONE keeps the hidden list's space in the layout.
            view.setVisibility(4);
            SearchBinding searchBinding4 = searchActivity.binding;
            if (searchBinding4 == null) {
                g6.p_2.c0(bindingName);
                throw null;
            }
            String string = searchActivity.getString(R.string.search_menu_title);
            String string2 = searchActivity.getString(R.string.clipboard);
            g6.p_2.r(string2, "getString(...)");
            // Locale.ROOT makes the lowercasing independent of the device locale. If the two
            // strings were "Search" and "Clipboard", the hint would be "Search clipboard".
            String lowerCase = string2.toLowerCase(Locale.ROOT);
            g6.p_2.r(lowerCase, "toLowerCase(...)");
            String concat = string + " " + lowerCase;
            searchBinding4.searchInput.setHint(concat);
            // Only the active tab's query is updated. The other tab's query keeps whatever it held
            // before.
            PhraseViewModel phraseViewModel = searchActivity.viewModel;
            if (phraseViewModel == null) {
                g6.p_2.c0("dataViewModel");
                throw null;
            }
            g6.p_2.s(obj, "query");
            phraseViewModel.clipboardQuery.k(obj);
            t1.j3_2 diffAdapter = searchActivity.clipboardHistoryAdapter;
            if (diffAdapter == null) {
                g6.p_2.c0("clipboardHistoryAdapter");
                throw null;
            }
            // The empty-state group follows the adapter's count at the moment of the toggle: a()
            // == 0 shows it, and any other count hides it.
            if (diffAdapter.a() == 0) {
                SearchBinding searchBinding5 = searchActivity.binding;
                if (searchBinding5 == null) {
                    g6.p_2.c0(bindingName);
                    throw null;
                }
                Group emptyView = searchBinding5.emptyView;
                g6.p_2.r(emptyView, "emptyView");
                AppUtilsKt.show(emptyView);
            } else {
                SearchBinding searchBinding6 = searchActivity.binding;
                if (searchBinding6 == null) {
                    g6.p_2.c0(bindingName);
                    throw null;
                }
                Group emptyView2 = searchBinding6.emptyView;
                g6.p_2.r(emptyView2, "emptyView");
                AppUtilsKt.hide(emptyView2);
            }
            // The message is built by MappingUtils.concatWithInt from the tab label and the
            // adapter's current count.
            dc.a_2 tagged = dc.c_2.c("UTILS");
            t1.j3_2 diffAdapter2 = searchActivity.clipboardHistoryAdapter;
            if (diffAdapter2 != null) {
                tagged.a(MappingUtils.concatWithInt("Toggle: clipboard tab ", diffAdapter2.a()));
                // Returning here means the phrases-tab code below runs only when the clipboard tab
                // was not selected.
                return;
            } else {
                g6.p_2.c0("clipboardHistoryAdapter");
                throw null;
            }
        }
        SearchBinding searchBinding7 = searchActivity.binding;
        if (searchBinding7 == null) {
            g6.p_2.c0(bindingName);
            throw null;
        }
        View view2 = searchBinding7.clipboardResultList;
        g6.p_2.r(view2, "clipboardResultList");
        boolean isInitialized = AppUtilsKt.isInitialized;
        // The clipboard list is made INVISIBLE, mirroring the clipboard branch's treatment of the
        // search list.
        view2.setVisibility(4);
        SearchBinding searchBinding8 = searchActivity.binding;
        if (searchBinding8 == null) {
            g6.p_2.c0(bindingName);
            throw null;
        }
        RecyclerView recyclerView2 = searchBinding8.searchResultList;
        g6.p_2.r(recyclerView2, "searchResultList");
        AppUtilsKt.show(recyclerView2);
        SearchBinding searchBinding9 = searchActivity.binding;
        if (searchBinding9 == null) {
            g6.p_2.c0(bindingName);
            throw null;
        }
        String string3 = searchActivity.getString(R.string.search_menu_title);
        String string4 = searchActivity.getString(R.string.phrases);
        g6.p_2.r(string4, "getString(...)");
        String lowerCase2 = string4.toLowerCase(Locale.ROOT);
        g6.p_2.r(lowerCase2, "toLowerCase(...)");
        String concat2 = string3 + " " + lowerCase2;
        searchBinding9.searchInput.setHint(concat2);
        PhraseViewModel phraseViewModel2 = searchActivity.viewModel;
        if (phraseViewModel2 == null) {
            g6.p_2.c0("dataViewModel");
            throw null;
        }
        g6.p_2.s(obj, "query");
        // The phrases tab uses searchQuery and searchResultAdapter in place of clipboardQuery and
        // clipboardHistoryAdapter. Otherwise it mirrors the clipboard branch step for step.
        phraseViewModel2.searchQuery.k(obj);
        t1.j3_2 diffAdapter3 = searchActivity.searchResultAdapter;
        if (diffAdapter3 == null) {
            g6.p_2.c0("searchResultAdapter");
            throw null;
        }
        if (diffAdapter3.a() == 0) {
            SearchBinding searchBinding10 = searchActivity.binding;
            if (searchBinding10 == null) {
                g6.p_2.c0(bindingName);
                throw null;
            }
            Group emptyView3 = searchBinding10.emptyView;
            g6.p_2.r(emptyView3, "emptyView");
            AppUtilsKt.show(emptyView3);
        } else {
            SearchBinding searchBinding11 = searchActivity.binding;
            if (searchBinding11 == null) {
                g6.p_2.c0(bindingName);
                throw null;
            }
            Group emptyView4 = searchBinding11.emptyView;
            g6.p_2.r(emptyView4, "emptyView");
            AppUtilsKt.hide(emptyView4);
        }
        dc.a_2 tagged2 = dc.c_2.c("UTILS");
        t1.j3_2 diffAdapter4 = searchActivity.searchResultAdapter;
        if (diffAdapter4 != null) {
            tagged2.a(MappingUtils.concatWithInt("Toggle: phrases tab ", diffAdapter4.a()));
        } else {
            g6.p_2.c0("searchResultAdapter");
            throw null;
        }
    }
}
