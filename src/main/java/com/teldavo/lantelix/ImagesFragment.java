/*
 * Builds a screen that lists items in a RecyclerView with row selection, and shows an empty-state
 * message that carries tappable links. L inflates the layout, checks that each required child view
 * exists and stores them in a ListFragmentBinding. X needs that binding: it wires up the adapter,
 * the selection tracker, the item observer and the first load, then fills in the empty-state text.
 * The tracker is kept in pager so that N can reset it later. Preferences come from holders keyed
 * to the application context, and the shared state objects come from q().
 */
package com.teldavo.lantelix;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.g1_2;
import androidx.fragment.app.y_2;
import androidx.lifecycle.e1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.ItemListAdapter;
import adapters.ItemLookup;

import bindings.ViewLookup;

import callbacks.AdapterKeyProvider;
import callbacks.LinkSpan;
import callbacks.SelectionObserver;

import collections.EmptyItems;

import common.Checks;

import data.DataViewModel;

import databinding.ListFragmentBinding;

import handlers.ItemsUpdateHandler;

import listeners.PageListener;

import observers.ObserverAdapter;

import policy.SelectionPolicy;

import preferences.AppStatePreferences;
import preferences.DataPreferences;

import selection.Tracker;
import selection.TrackerBuilder;

import state.ObservableState;

import textutil.TextSearch;

import util.Extensions;
import util.ListDivider;

import viewmodel.ViewModelLookup;

/**
 * Fields stay null until L has set binding and X has set the rest. Every read goes through a null
 * check that calls Checks.throwUninitialized with the field's name instead of dereferencing null.
 */
public final class ImagesFragment extends y_2 implements PageListener {
    public static final int DEFAULT_FLAGS = 0;
    /**
     * Assigned in L. X reads its list and emptyViewMessage, so X can only work after L has
     * returned normally.
     */
    public ListFragmentBinding binding;
    public DataViewModel dataViewModel;
    public AppStatePreferences appStatePreferences;
    public ObservableState selectionState;
    public ObservableState actionModeState;
    /**
     * Built in X from the list and its adapter. It stays null if X never ran, and N allows for
     * that.
     */
    public Tracker pager;

    @Override
    public final View L(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with no parent and attachToRoot false, so the root comes back detached and this
        // method returns it as it is.
        View inflate = t().inflate(com.teldavo.lantelix.R.layout.fragment_images, null, false);
        int id = com.teldavo.lantelix.R.id.emptyView;
        Group emptyView = (Group) ViewLookup.findChildViewById(inflate, com.teldavo.lantelix.R.id.emptyView);
        if (emptyView != null) {
            id = com.teldavo.lantelix.R.id.emptyViewIcon;
            // The icon only has to exist; it is not stored in the binding.
            if (((ImageView) ViewLookup.findChildViewById(inflate, id)) != null) {
                id = com.teldavo.lantelix.R.id.emptyViewMessage;
                TextView emptyViewMessage = (TextView) ViewLookup.findChildViewById(inflate, id);
                if (emptyViewMessage != null) {
                    id = com.teldavo.lantelix.R.id.imageList;
                    RecyclerView imageList = (RecyclerView) ViewLookup.findChildViewById(inflate, id);
                    if (imageList != null) {
                        this.binding = new ListFragmentBinding((ConstraintLayout) inflate, emptyView, emptyViewMessage, imageList, 1);
                        // Sets this fragment as the pageListener of the object returned by q(), so
                        // that object can call onRefresh and onPositionChanged here.
                        q().pageListener = this;
                        ListFragmentBinding binding = this.binding;
                        if (binding != null) {
                            ConstraintLayout constraintLayout = binding.root;
                            Checks.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                            return constraintLayout;
                        }
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                }
            }
        }
        // Every failed lookup falls through to here, with id still holding the view that was not
        // found.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void N() {
        this.Q = true;
        Tracker tracker = this.pager;
        if (tracker != null) {
            tracker.reset();
        }
    }

    /**
     * This PageListener event is received but takes no action here.
     */
    @Override
    public final void onRefresh() {
    }

    /**
     * Position changes are accepted and ignored, so the PageListener contract is met with no
     * effect.
     */
    @Override
    public final void onPositionChanged(int i) {
    }

    @Override
    public final void X(View view, Bundle savedInstanceState) {
        Checks.checkNotNullParameter(view, "view");
        DataPreferences dataContainer = (DataPreferences) DataPreferences.HOLDER.getInstance(Extensions.getAppContext(this));
        this.appStatePreferences = (AppStatePreferences) AppStatePreferences.HOLDER.getInstance(Extensions.getAppContext(this));
        this.selectionState = q().selectionState;
        this.actionModeState = q().actionModeState;
        this.dataViewModel = (DataViewModel) new ViewModelLookup((e1_2) this).get(DataViewModel.class);
        // Starts with an empty map and EmptyItems, so the list shows nothing until the items
        // observer delivers data.
        ItemListAdapter adapter = new ItemListAdapter(new ArrayMap(), EmptyItems.INSTANCE, null);
        ListFragmentBinding listBinding = this.binding;
        if (listBinding != null) {
            RecyclerView recyclerView = listBinding.list;
            recyclerView.setAdapter(adapter);
            Extensions.getAppContext(this);
            recyclerView.setLayoutManager(new LinearLayoutManager(1));
            recyclerView.i(new ListDivider(Extensions.getAppContext(this)));
            ListFragmentBinding keyBinding = this.binding;
            if (keyBinding != null) {
                // Maps adapter positions to selection keys. The tracker needs this together with
                // an item lookup built on the same RecyclerView.
                AdapterKeyProvider keyProvider = new AdapterKeyProvider(adapter, this, 0);
                ListFragmentBinding lookupBinding = this.binding;
                if (lookupBinding != null) {
                    RecyclerView recyclerView2 = lookupBinding.list;
                    Checks.checkNotNullExpressionValue(recyclerView2, "imageList");
                    ItemLookup itemLookup = new ItemLookup(recyclerView2, 0);
                    SelectionPolicy selectionPolicy = new SelectionPolicy();
                    TrackerBuilder builder = new TrackerBuilder(recyclerView2, keyProvider, itemLookup, selectionPolicy);
                    builder.selectionPolicy = new SelectionPolicy();
                    // The builder's selectionPolicy field is assigned just before build, so the
                    // tracker is built with that field's value.
                    Tracker tracker = builder.build();
                    this.pager = tracker;
                    // The adapter only gets the tracker after build, because the builder already
                    // needed the RecyclerView holding this adapter.
                    adapter.tracker = tracker;
                    // The SelectionObserver is given this fragment, so selection changes can reach
                    // it.
                    tracker.addObserver(new SelectionObserver(0, this));
                    DataViewModel viewModel = this.dataViewModel;
                    if (viewModel != null) {
                        g1_2 lifecycleOwner = A();
                        // The handler is given this fragment and the adapter. It is then wrapped
                        // in an ObserverAdapter and passed, together with the owner from A(), to
                        // the view model's items.
                        ItemsUpdateHandler updateHandler = new ItemsUpdateHandler(this, 3, adapter);
                        viewModel.items.e(lifecycleOwner, new ObserverAdapter(1, updateHandler));
                        DataViewModel loadViewModel = this.dataViewModel;
                        if (loadViewModel != null) {
                            AppStatePreferences preferences = this.appStatePreferences;
                            if (preferences != null) {
                                String orderBy = preferences.getOrderBy();
                                AppStatePreferences preferences2 = this.appStatePreferences;
                                if (preferences2 != null) {
                                    // The first load takes the sort column and direction just read
                                    // from AppStatePreferences, so the list opens in the stored
                                    // order.
                                    DataViewModel.load(loadViewModel, orderBy, preferences2.getOrderDirection(), null, false, true, 12);
                                    q().onPageReady();
                                    // Shared name reported by every binding null check below.
                                    String str = "binding";
                                    // If a sync account already exists, or sync setup is not
                                    // available, only the shorter message with a single import
                                    // link is shown. Otherwise the initial message gets both an
                                    // import link and a sync setup link.
                                    if (Checks.getSyncAccount(Extensions.getAppContext(this)) != null || !Extensions.canSetupSync()) {
                                        String text = y(com.teldavo.lantelix.R.string.no_phrases_text);
                                        SpannableString spannableString = new SpannableString(text);
                                        String importing = y(com.teldavo.lantelix.R.string.importing_phrases_text);
                                        Checks.checkNotNullExpressionValue(importing, "getString(...)");
                                        LinkSpan importLink = new LinkSpan(this, 1);
                                        // The link range runs from the phrase's start to start
                                        // plus its length, with the end exclusive. If the phrase
                                        // starts at 10 and is 9 characters long, the span covers
                                        // characters 10 to 18.
                                        int start = TextSearch.indexOf(spannableString, importing, 0, false, 6);
                                        int length = importing.length() + start;
                                        // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted
                                        // at either edge is not pulled into the link.
                                        spannableString.setSpan(importLink, start, length, 33);
                                        int linkColor = Extensions.getColor(com.teldavo.lantelix.R.color.link_color, this);
                                        // The color span uses the same range, so exactly the
                                        // linked words take the link color.
                                        spannableString.setSpan(new ForegroundColorSpan(linkColor), start, length, 33);
                                        ListFragmentBinding textBinding = this.binding;
                                        if (textBinding != null) {
                                            textBinding.emptyViewMessage.setText(spannableString);
                                            ListFragmentBinding movementBinding = this.binding;
                                            if (movementBinding != null) {
                                                // LinkMovementMethod is what makes a TextView route
                                                // taps to clickable spans in its text. Without it
                                                // the spans are drawn but taps on them do nothing.
                                                movementBinding.emptyViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
                                                return;
                                            }
                                            Checks.throwUninitialized(str);
                                            throw null;
                                        }
                                        Checks.throwUninitialized(str);
                                        throw null;
                                    }
                                    // Different text from the branch above, and it must contain
                                    // both the import phrase and the sync setup phrase for the two
                                    // searches below to place their spans.
                                    String text2 = y(com.teldavo.lantelix.R.string.no_phrases_text_initial);
                                    SpannableString spannableString2 = new SpannableString(text2);
                                    String importing2 = y(com.teldavo.lantelix.R.string.importing_phrases_text);
                                    Checks.checkNotNullExpressionValue(importing2, "getString(...)");
                                    String setupPassphrase = y(com.teldavo.lantelix.R.string.setup_sync);
                                    Checks.checkNotNullExpressionValue(setupPassphrase, "getString(...)");
                                    // The import link here is built with 0, whereas the shorter
                                    // message uses 1. The sync link uses 2, so each LinkSpan is
                                    // told which of the three links it stands for.
                                    LinkSpan importLink2 = new LinkSpan(this, 0);
                                    LinkSpan syncLink = new LinkSpan(this, 2);
                                    // Each phrase is searched from index 0 on its own, so their
                                    // order within the text does not matter, and each gets its own
                                    // link span and color span.
                                    int start2 = TextSearch.indexOf(spannableString2, importing2, 0, false, 6);
                                    int length2 = importing2.length() + start2;
                                    spannableString2.setSpan(importLink2, start2, length2, 33);
                                    int linkColor2 = Extensions.getColor(com.teldavo.lantelix.R.color.link_color, this);
                                    spannableString2.setSpan(new ForegroundColorSpan(linkColor2), start2, length2, 33);
                                    int start3 = TextSearch.indexOf(spannableString2, setupPassphrase, 0, false, 6);
                                    int length3 = setupPassphrase.length() + start3;
                                    spannableString2.setSpan(syncLink, start3, length3, 33);
                                    int linkColor3 = Extensions.getColor(com.teldavo.lantelix.R.color.link_color, this);
                                    spannableString2.setSpan(new ForegroundColorSpan(linkColor3), start3, length3, 33);
                                    ListFragmentBinding textBinding2 = this.binding;
                                    if (textBinding2 != null) {
                                        textBinding2.emptyViewMessage.setText(spannableString2);
                                        ListFragmentBinding movementBinding2 = this.binding;
                                        if (movementBinding2 != null) {
                                            // Same requirement as the shorter message: without
                                            // this movement method neither the import link nor the
                                            // sync link responds to taps.
                                            movementBinding2.emptyViewMessage.setMovementMethod(LinkMovementMethod.getInstance());
                                            return;
                                        }
                                        Checks.throwUninitialized(str);
                                        throw null;
                                    }
                                    Checks.throwUninitialized(str);
                                    throw null;
                                }
                                // Both reads of appStatePreferences report the same field name,
                                // because it is the same field checked twice.
                                Checks.throwUninitialized("appStatePreferences");
                                throw null;
                            }
                            Checks.throwUninitialized("appStatePreferences");
                            throw null;
                        }
                        Checks.throwUninitialized("dataViewModel");
                        throw null;
                    }
                    Checks.throwUninitialized("dataViewModel");
                    throw null;
                }
                Checks.throwUninitialized("binding");
                throw null;
            }
            Checks.throwUninitialized("binding");
            throw null;
        }
        Checks.throwUninitialized("binding");
        throw null;
    }
}
