/*
 * Pager adapter behind the overlay's two tabs, building the phrases page at position 0 and the
 * clipboard history page at any other position. Building a page stores its views here and hands
 * the new list adapters to the OverlayState, which the flow collectors then feed: PhrasesCollector
 * uses owner.dismissCallback and ClipboardListObserver uses owner.suggestionAdapter. The clipboard
 * page also starts the collection that feeds it, and destroying that page cancels it. Views are
 * assigned only when a page is built, so the getters throw until then.
 */
package app.overlay;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.chip.Chip;
import com.teldavo.lantelix.R;

import java.util.concurrent.CancellationException;

import app.snackbar.DispatchingClickListener;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;

public final class PhrasesViewRefs extends PagerAdapter {

    public final OverlayState owner;

    public RecyclerView phrasesRecyclerView;
    public RecyclerView clipboardHistoryRecyclerView;
    public TextView titleText;
    public TextView subtitleText;
    public Chip backToPhrasesChip;
    public Group group;

    /**
     * Set to 1 by the constructor; as a PagerAdapter count, a change reaches the pager only after
     * notifyDataSetChanged().
     */
    public int mode;
    public final Context context;

    /**
     * The clipboard search being collected into the clipboard page while that page exists.
     */
    public Job clipboardJob;

    public PhrasesViewRefs(final OverlayState owner) {
        super();
        // owner.rootLayout must already exist when this is constructed.
        this.owner = owner;
        context = owner.rootLayout.getContext();
        mode = 1;
    }

    public final Chip getBackToPhrasesChip() {
        Chip chip = this.backToPhrasesChip;
        if (chip != null) {
            return chip;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("backToPhrasesChip");
            throw null;
        }
    }

    public final RecyclerView getClipboardHistoryRecyclerView() {
        RecyclerView clipboardhistoryRecycler = this.clipboardHistoryRecyclerView;
        if (clipboardhistoryRecycler != null) {
            return clipboardhistoryRecycler;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("clipboardHistoryRecyclerView");
            throw null;
        }
    }

    public final RecyclerView getPhrasesRecyclerView() {
        RecyclerView recyclerView = this.phrasesRecyclerView;
        if (recyclerView != null) {
            return recyclerView;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("phrasesRecyclerView");
            throw null;
        }
    }

    /**
     * Mode 1 shows the phrases page only, mode 2 also the clipboard history page.
     */
    @Override
    public int getCount() {
        return mode;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check matches
        // each view to its page.
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Any position other than 0 gets the clipboard tab title.
        return context.getString(position == 0 ? R.string.tia_tab_phrases : R.string.tia_tab_clipboard);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = position == 0 ? buildPhrasesPage(container) : buildClipboardPage(container);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Only position 1 owns a job, and the field is cleared so that the next build starts from
        // no job.
        container.removeView((View) object);
        if (position == 1 && clipboardJob != null) {
            clipboardJob.cancel((CancellationException) null);
            clipboardJob = null;
        }
    }

    /**
     * The phrases page: the phrase search results, a phrase list's items after a list row is
     * tapped (with the chip back to the phrases), and the empty state with its import and Drive
     * sign-in links.
     */
    public final View buildPhrasesPage(ViewGroup container) {
        View page = LayoutInflater.from(context).inflate(R.layout.text_input_assistant_phrases_page, container, false);
        RecyclerView list = page.findViewById(R.id.phrasesRecyclerView);
        phrasesRecyclerView = list;
        backToPhrasesChip = page.findViewById(R.id.backToPhrasesChip);
        titleText = page.findViewById(R.id.emptyTitle);
        subtitleText = page.findViewById(R.id.emptySubtitle);
        group = page.findViewById(R.id.emptyGroup);

        list.setLayoutManager(new LinearLayoutManager(context));
        final PhraseAdapter phrasesAdapter = new PhraseAdapter(owner, list);
        // The same adapter is kept under two owner fields; PhrasesCollector submits search results
        // through dismissCallback.
        owner.phrasesAdapter = phrasesAdapter;
        owner.dismissCallback = phrasesAdapter;
        PhraseListAdapter listItemAdapter = new PhraseListAdapter(owner, list);
        owner.phraseListItemAdapter = listItemAdapter;
        // The list item adapter is stored on the owner but not attached here; the list starts out
        // showing phrasesAdapter.
        owner.pageChangeHandler = listItemAdapter;
        list.setAdapter(phrasesAdapter);
        owner.configureRecyclerView(list);
        backToPhrasesChip.setOnClickListener(new DispatchingClickListener(15, this, owner));

        String importLink = context.getString(R.string.tia_import_link);
        String signInLink = context.getString(R.string.tia_sign_in_link);
        String subtitle = context.getString(R.string.tia_no_phrases_subtitle, importLink, signInLink);
        SpannableString links = new SpannableString(subtitle);
        // Both link texts must occur in the formatted subtitle, since a -1 from indexOf makes
        // setSpan throw. For example, with subtitle "Import or sign in" and importLink "Import",
        // the span covers 0 to 6.
        int importStart = subtitle.indexOf(importLink);
        links.setSpan(new SettingsLinkSpan(this, owner, 0), importStart, importStart + importLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        int signInStart = subtitle.indexOf(signInLink);
        links.setSpan(new SettingsLinkSpan(this, owner, 1), signInStart, signInStart + signInLink.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        subtitleText.setText(links);
        subtitleText.setMovementMethod(LinkMovementMethod.getInstance());

        // The empty state shows while the phrase search has no rows.
        final RecyclerView phrasesList = list;
        phrasesAdapter.addLoadStateListener(loadStates -> {
            // The getAdapter() check keeps the empty state hidden while the list shows another
            // adapter, such as a phrase list's items, even when the phrases adapter has 0 rows.
            boolean empty = phrasesList.getAdapter() == phrasesAdapter && phrasesAdapter.getItemCount() == 0;
            group.setVisibility(empty ? View.VISIBLE : View.GONE);
            return Unit.INSTANCE;
        });
        // The search starts with the text the search field already holds, so a rebuilt page
        // follows the current query.
        owner.loadSuggestions(owner.searchEditText.getText().toString());
        return page;
    }

    /**
     * The clipboard history page: the clipboard entries matching the search text.
     */
    public final View buildClipboardPage(ViewGroup container) {
        View page = LayoutInflater.from(context).inflate(R.layout.text_input_assistant_clipboard_page, container, false);
        RecyclerView list = page.findViewById(R.id.clipboardHistoryRecyclerView);
        clipboardHistoryRecyclerView = list;
        list.setLayoutManager(new LinearLayoutManager(context));
        ClipboardAdapter clipboardAdapter = new ClipboardAdapter(owner, list);
        // ClipboardListObserver submits each page through this field, so it is set before the
        // collector below is launched.
        owner.suggestionAdapter = clipboardAdapter;
        list.setAdapter(clipboardAdapter);
        owner.configureRecyclerView(list);

        // The previous job is cancelled first, so at most one collector feeds the clipboard
        // adapter.
        if (clipboardJob != null) {
            clipboardJob.cancel((CancellationException) null);
        }
        // The results flow is derived from owner.suggestionState through d_2.r0 with a
        // SearchContinuation, and ClipboardListCollector collects it in the main scope.
        Flow results = com.bumptech.glide.d_2.r0(owner.suggestionState, new SearchContinuation(null, owner, 0));
        // The job is kept so destroyItem can cancel it when the page is removed.
        clipboardJob = r2.m0_2.s(owner.mainScope, null, null, new ClipboardListCollector(results, owner, null), 3);
        return page;
    }
}
