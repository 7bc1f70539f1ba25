package com.teldavo.lantelix.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.HomeActivity;

import app.actions.ActionsLaunchCoroutine;
import app.actions.AdapterIdLookup;
import app.actions.SelectionActionModeHandler;
import app.actions.SettingsLinkSpan;
import app.home.PhraseListAdapter;
import app.home.TouchTargetProvider;
import app.listconfig.ListConfig;
import app.listconfig.PhraseViewModel;
import app.premium2.AppUtilsKt;
import app.premium2.DividerDecoration;
import app.prefs.InternalPreferences;
import app.tasks3.ActionCallbacks;
import holders.ValueHolder;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.CoroutineScope;
import listeners.AdapterListener;
import predicates.SelectionPredicate;
import selection.SelectionController;
import selection.SelectionControllerBuilder;

/**
 * The Actions tab: a paged list of the action phrases (phrases made of chained text actions), with
 * the sort menu, multi-select delete (SelectionActionModeHandler kind 0) and the empty-state links
 * to import and to Drive sync set-up. A row opens the actions editor.
 */
public final class ActionsFragment extends g1.b0_2 implements ActionCallbacks {
    public static final int REQUEST_CODE = 0;
    public static final int INITIAL_VALUE = 0;

    public PhraseViewModel dataViewModel;
    public InternalPreferences appStatePreferences;
    public SelectionController selectionTracker;
    public CoroutineScope mainCoroutineScope;
    public CoroutineScope ioCoroutineScope;
    public RecyclerView actionList;
    public Group emptyView;
    public TextView emptyViewMessage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_actions, container, false);
        actionList = view.findViewById(R.id.actionList);
        emptyView = view.findViewById(R.id.emptyView);
        emptyViewMessage = view.findViewById(R.id.emptyViewMessage);
        // The host's sort menu now applies to this tab.
        getMainActivity().sortListener = this;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        SelectionController tracker = selectionTracker;
        if (tracker != null) {
            tracker.release();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Context appContext = AppUtilsKt.requireAppContext(this);
        appStatePreferences = (InternalPreferences) InternalPreferences.RANGE.get(appContext);
        HomeActivity host = getMainActivity();
        mainCoroutineScope = host.mainScope;
        ioCoroutineScope = host.ioScope;
        dataViewModel = new ViewModelProvider(this).get(PhraseViewModel.class);

        PhraseListAdapter adapter = new PhraseListAdapter(AppUtilsKt.getTaskerVariablesMap(appContext), EmptyList.INSTANCE);
        adapter.bulletGapWidth = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        adapter.bulletColor = AppUtilsKt.getColorOf(R.color.fern, this);
        actionList.setAdapter(adapter);
        actionList.setLayoutManager(new LinearLayoutManager(requireContext()));
        actionList.addItemDecoration(new DividerDecoration(appContext));

        // Action rows are plain phrase rows (SimplePhraseViewHolder, touch mode 1).
        SelectionControllerBuilder builder = new SelectionControllerBuilder(actionList, new AdapterIdLookup(0, adapter),
                new TouchTargetProvider(actionList, 1), new SelectionPredicate());
        builder.valueHolder = new ValueHolder(null);
        selectionTracker = builder.build();
        adapter.selectionTracker = selectionTracker;
        selectionTracker.addObserver(new SelectionActionModeHandler(0, this));

        String sortCriteria = appStatePreferences.getSortCriteria();
        dataViewModel.listConfig.setValue(new ListConfig(sortCriteria, appStatePreferences.getSortOrder() == 0, true, false, 4));
        builders.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), null, null,
                new ActionsLaunchCoroutine(adapter, this, null), 3);
        adapter.addLoadStateListener(new AdapterListener(0, adapter, this));
        PhraseViewModel.loadPhrases(dataViewModel, sortCriteria, 28);
        host.loadPhrases();
        showEmptyViewMessage();
    }

    /** The empty-state text with its links: import, and Drive sync set-up for pro users without it. */
    private void showEmptyViewMessage() {
        boolean hasAccount = com.bumptech.glide.d_2.T(AppUtilsKt.requireAppContext(this)) != null;
        SpannableString message;
        String importText = getString(R.string.importing_phrases_text);
        int linkColor = AppUtilsKt.getColorOf(R.color.link_color, this);
        if (!hasAccount && AppUtilsKt.isPro()) {
            message = new SpannableString(getString(R.string.no_actions_text_initial));
            String syncText = getString(R.string.setup_sync);
            setLink(message, importText, new SettingsLinkSpan(0, this), linkColor);
            setLink(message, syncText, new SettingsLinkSpan(2, this), linkColor);
        } else {
            message = new SpannableString(getString(R.string.no_actions_text));
            setLink(message, importText, new SettingsLinkSpan(1, this), linkColor);
        }
        emptyViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
        emptyViewMessage.setText(message);
    }

    private static void setLink(SpannableString message, String linkText, Object span, int color) {
        int start = message.toString().indexOf(linkText);
        if (start < 0) {
            return;
        }
        message.setSpan(span, start, start + linkText.length(), 33);
        message.setSpan(new ForegroundColorSpan(color), start, start + linkText.length(), 33);
    }

    /** Shows the list, or the empty state when it has no rows. */
    public final void showEmptyState(boolean empty) {
        emptyView.setVisibility(empty ? View.VISIBLE : View.GONE);
        actionList.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPositionSelected(int position) {
        String criteria = position == R.id.sortByPhrase ? "phrase" : position == R.id.sortByShortcut ? "shortcut"
                : position == R.id.sortByUsageCount ? "usage_count" : "timestamp";
        dataViewModel.setSortCriteria(criteria);
        appStatePreferences.setSortCriteria(criteria);
    }

    @Override
    public void onDismissed() {
        appStatePreferences.setSortOrder(appStatePreferences.getSortOrder() == 0 ? 1 : 0);
        dataViewModel.setSortOrder(appStatePreferences.getSortOrder() == 0);
    }
}
