/*
 * Shows a selectable, sortable list of phrases in a RecyclerView, plus an empty-state message
 * whose import and sync phrases are tappable links. L inflates the layout, checks that each
 * required view exists and stores the binding. X then reads the preferences, obtains
 * PhraseViewModel, wires the adapter and selection tracker to that binding and starts loading, so
 * X relies on L having run first. The sort criteria and order live in InternalPreferences and are
 * copied into PhraseViewModel each time onDismissed or onPositionSelected runs, which keeps the
 * saved choice and the shown list in step.
 */
package com.teldavo.lantelix.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.AdapterIdLookup;
import app.actions.ImagesLaunchCoroutine;
import app.actions.ImportExportLinkSpan;
import app.actions.SelectionActionModeHandler;

import app.tasks3.ActionCallbacks;

import databinding.FragmentImagesBinding;

import g1.b0_2;

import app.home.PhraseListAdapter;
import app.home.TouchTargetProvider;

import lb.i_2;

import listeners.ItemClickListener;

import logging.Logger2;


import app.prefs.AppPreferences;
import app.prefs.InternalPreferences;

import r2.m0_2;

import app.paging.diff.f3_2;

import app.premium2.AppUtilsKt;
import app.premium2.DividerDecoration;
import app.premium2.LazySingleton;

import app.listconfig.ListConfig;
import app.listconfig.PhraseViewModel;

import x1.c0_2;
import x1.f_2;

import app.work.g_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

public final class ImagesFragment extends b0_2 implements ActionCallbacks {
    public static final int INITIAL_VALUE = 0;

    /**
     * Stays null until X builds it, which is why N checks for null before calling d() on it.
     */
    public f_2 selectionTracker;

    /**
     * Set in L and read throughout X, so X must not run before L has returned.
     */
    public FragmentImagesBinding binding;

    public PhraseViewModel dataViewModel;

    /**
     * Assigned in X; onDismissed and onPositionSelected read it without a null check, so they
     * assume X has already run.
     */
    public InternalPreferences appStatePreferences;

    /**
     * This field and the three after it are copied from s() in X.
     */
    public MenuItem sortPreference;

    public MenuItem secondarySortPreference;

    public CoroutineScope mainCoroutineScope;

    public CoroutineScope ioCoroutineScope;

    @Override
    public final View L(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = t().inflate(com.teldavo.lantelix.R.layout.fragment_images, (ViewGroup) null, false);
        int id = com.teldavo.lantelix.R.id.emptyView;
        final Group emptyView = (Group) g_2.c(view, com.teldavo.lantelix.R.id.emptyView);
        if (emptyView != null) {
            id = com.teldavo.lantelix.R.id.emptyViewIcon;
            // The icon is only checked for presence; it is not passed into the binding.
            if ((ImageView) g_2.c(view, com.teldavo.lantelix.R.id.emptyViewIcon) != null) {
                id = com.teldavo.lantelix.R.id.emptyViewMessage;
                final TextView emptyViewMessage = (TextView) g_2.c(view, com.teldavo.lantelix.R.id.emptyViewMessage);
                if (emptyViewMessage != null) {
                    id = com.teldavo.lantelix.R.id.imageList;
                    final RecyclerView imageList = (RecyclerView) g_2.c(view, com.teldavo.lantelix.R.id.imageList);
                    if (imageList != null) {
                        this.binding = new FragmentImagesBinding((ConstraintLayout) view, emptyView, emptyViewMessage, imageList, 2);
                        // Registers this fragment as the sort listener so that the sort callbacks
                        // below are routed here.
                        this.s().sortListener = (ActionCallbacks) this;
                        final ConstraintLayout root = this.binding.root;
                        return (View) root;
                    }
                }
            }
        }
        // Reached only when one of the lookups above returned null.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDismissed() {
        final InternalPreferences appStatePreferences = this.appStatePreferences;
        final int c = appStatePreferences.getSortOrder();
        boolean b = true;
        int n3;
        if (c == 0) {
            n3 = 1;
        }
        else {
            n3 = 0;
        }
        appStatePreferences.setSortOrder(n3);
        final PhraseViewModel dataViewModel = this.dataViewModel;
        final InternalPreferences appStatePreferences2 = this.appStatePreferences;
        // Re-reads the value just written, so ascending reflects the toggled order: an old order
        // of 0 gives a new order of 1 and ascending false.
        if (appStatePreferences2.getSortOrder() != 0) {
            b = false;
        }
        dataViewModel.setAscending(b);
    }

    @Override
    public void onPositionSelected(final int n) {
        Logger2.log("Sort criteria changed " + n);
        String s3;
        if (n == com.teldavo.lantelix.R.id.sortByPhrase) {
            s3 = "phrase";
        }
        else if (n == com.teldavo.lantelix.R.id.sortByShortcut) {
            s3 = "shortcut";
        }
        else if (n == com.teldavo.lantelix.R.id.sortByUsageCount) {
            s3 = "usage_count";
        }
        else {
            s3 = "timestamp";
        }
        // The view model and the preferences get the same key, so the list and the saved criteria
        // never disagree after this call.
        final PhraseViewModel dataViewModel = this.dataViewModel;
        dataViewModel.setSortCriteria(s3);
        final InternalPreferences appStatePreferences = this.appStatePreferences;
        appStatePreferences.setSortCriteria(s3);
    }

    @Override
    public final void N() {
        b0 = true;
        final f_2 selectionTracker = this.selectionTracker;
        if (selectionTracker != null) {
            selectionTracker.d();
        }
    }

    @Override
    public final void X(final View view, final Bundle bundle) {
        final LazySingleton range = AppPreferences.RANGE;
        final Context requireAppContext = AppUtilsKt.requireAppContext(this);
        final AppPreferences appPreferences = (AppPreferences) range.get(requireAppContext);
        final LazySingleton range2 = InternalPreferences.RANGE;
        final Context requireAppContext2 = AppUtilsKt.requireAppContext(this);
        this.appStatePreferences = (InternalPreferences) range2.get(requireAppContext2);
        this.sortPreference = this.s().sortPreference;
        this.secondarySortPreference = this.s().secondarySortPreference;
        this.mainCoroutineScope = this.s().mainScope;
        this.ioCoroutineScope = this.s().ioScope;
        final ViewModelStore store = this.i();
        final ViewModelProvider.Factory factory = this.o();
        final androidx.lifecycle.viewmodel.CreationExtras extras = this.a();
        // Built from the store, factory and extras returned by i(), o() and a().
        final ViewModelProvider provider = new ViewModelProvider(store, factory, extras);
        final kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(PhraseViewModel.class);
        final String name = viewModelClass.getQualifiedName();
        if (name != null) {
            // Uses the same default key that ViewModelProvider builds for get(Class), so this
            // lookup returns the same PhraseViewModel instance as a plain class-based lookup on
            // this store.
            this.dataViewModel = (PhraseViewModel) provider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(name), PhraseViewModel.class);
            final Object diffCallback = PhraseListAdapter.DIFF_CALLBACK;
            final ArrayMap phrases = new ArrayMap<>();
            final EmptyList initialItems = EmptyList.INSTANCE;
            // Starts with an empty map and an empty list. Rows arrive later through the coroutine
            // launched below.
            final PhraseListAdapter adapter = new PhraseListAdapter(phrases, initialItems);
            final RecyclerView imageList = this.binding.imageList;
            imageList.setAdapter(adapter);
            AppUtilsKt.requireAppContext(this);
            imageList.setLayoutManager(new LinearLayoutManager(requireContext()));
            final Context requireAppContext3 = AppUtilsKt.requireAppContext(this);
            imageList.addItemDecoration(new DividerDecoration(requireAppContext3));
            // The tracker is built from the list, the key provider, the details lookup and a
            // storage object, and then gets f3_2 assigned as builder.f before a() creates it.
            final AdapterIdLookup keyProvider = new AdapterIdLookup(1, adapter);
            final RecyclerView selectionList = this.binding.imageList;
            final TouchTargetProvider detailsLookup = new TouchTargetProvider(selectionList, 0);
            final d9.d_2 storage = new d9.d_2();
            final c0_2 builder = new c0_2(selectionList, keyProvider, detailsLookup, storage);
            builder.f = new f3_2((Object) null);
            final f_2 selectionTracker = builder.a();
            this.selectionTracker = selectionTracker;
            // The adapter and the fragment share one tracker, so selection state seen by the rows
            // and by the action mode is the same.
            adapter.selectionTracker = selectionTracker;
            selectionTracker.a(new SelectionActionModeHandler(2, this));
            final PhraseViewModel dataViewModel = this.dataViewModel;
            final InternalPreferences appStatePreferences = this.appStatePreferences;
            final String sortCriteria = appStatePreferences.getSortCriteria();
            final InternalPreferences appStatePreferences2 = this.appStatePreferences;
            // Ascending is derived as sort order == 0, the same mapping onDismissed uses, so a
            // saved order of 1 starts the list descending.
            dataViewModel.listConfig.k(new ListConfig(sortCriteria, appStatePreferences2.getSortOrder() == 0, false, true, 4));
            // Launches ImagesLaunchCoroutine with the adapter and this fragment on a scope
            // obtained from A().
            m0_2.s(com.bumptech.glide.d_2.U(this.A()), null, null, new ImagesLaunchCoroutine(adapter, this, null), 3);
            adapter.addLoadStateListener(new ItemClickListener(7, adapter, this));
            final PhraseViewModel dataViewModel2 = this.dataViewModel;
            final InternalPreferences appStatePreferences3 = this.appStatePreferences;
            final String sortCriteria2 = appStatePreferences3.getSortCriteria();
            final InternalPreferences appStatePreferences4 = this.appStatePreferences;
            appStatePreferences4.getSortOrder();
            // Loads phrases using the saved criteria, the same value used to seed listConfig
            // above.
            PhraseViewModel.loadPhrases(dataViewModel2, sortCriteria2, 12);
            this.s().J();
            final Context requireAppContext4 = AppUtilsKt.requireAppContext(this);
            // An account counts as present only when T returns non-null for the app context.
            final boolean hasAccount = com.bumptech.glide.d_2.T(requireAppContext4) != null;
            final int no_phrases_text = com.teldavo.lantelix.R.string.no_phrases_text;
            // Without an account, the empty view also links to the sync setup
            if (!hasAccount && AppUtilsKt.isSyncSupported()) {
                final String initialText = y(com.teldavo.lantelix.R.string.no_phrases_text_initial);
                final SpannableString spannableString2 = new SpannableString((CharSequence) initialText);
                final String importText = y(com.teldavo.lantelix.R.string.importing_phrases_text);
                final String syncText = y(com.teldavo.lantelix.R.string.setup_sync);
                // This branch uses two span modes, 0 for the import phrase and 2 for the sync
                // phrase.
                final ImportExportLinkSpan importSpan = new ImportExportLinkSpan(this, 0);
                final ImportExportLinkSpan syncSpan = new ImportExportLinkSpan(this, 2);
                final int importStart = i_2.p0((CharSequence) spannableString2, importText, 0, false, 6);
                spannableString2.setSpan((Object) importSpan, importStart, importText.length() + importStart, 33);
                spannableString2.setSpan((Object) new ForegroundColorSpan(AppUtilsKt.resolveColor(com.teldavo.lantelix.R.color.link_color, this)), importStart, importText.length() + importStart, 33);
                final int syncStart = i_2.p0((CharSequence) spannableString2, syncText, 0, false, 6);
                spannableString2.setSpan((Object) syncSpan, syncStart, syncText.length() + syncStart, 33);
                spannableString2.setSpan((Object) new ForegroundColorSpan(AppUtilsKt.resolveColor(com.teldavo.lantelix.R.color.link_color, this)), syncStart, syncText.length() + syncStart, 33);
                this.binding.emptyViewMessage.setText((CharSequence) spannableString2);
                // Without LinkMovementMethod, taps on the TextView are not delivered to the
                // clickable spans.
                this.binding.emptyViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }
            else {
                final String emptyText = y(no_phrases_text);
                final SpannableString spannableString3 = new SpannableString((CharSequence) emptyText);
                final String importText = y(com.teldavo.lantelix.R.string.importing_phrases_text);
                // The account or no-sync case uses mode 1 and offers only the import link.
                final ImportExportLinkSpan importSpan = new ImportExportLinkSpan(this, 1);
                final int importStart = i_2.p0((CharSequence) spannableString3, importText, 0, false, 6);
                spannableString3.setSpan((Object) importSpan, importStart, importText.length() + importStart, 33);
                spannableString3.setSpan((Object) new ForegroundColorSpan(AppUtilsKt.resolveColor(com.teldavo.lantelix.R.color.link_color, this)), importStart, importText.length() + importStart, 33);
                this.binding.emptyViewMessage.setText((CharSequence) spannableString3);
                this.binding.emptyViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
            }
            return;
        }
        // Reached when the view model class has no qualified name, which is the case in Kotlin for
        // local and anonymous classes.
        throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels".toString());
    }
}
