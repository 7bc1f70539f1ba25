/*
 * Builds and runs the screen that lists saved phrases, with sorting, multi-selection and an
 * empty-state message whose link spans open further actions. onCreateView inflates and binds the
 * layout, registers a local broadcast receiver for premium-status actions, and records this
 * fragment on the main activity. onViewCreated then creates the view model and adapter, wires the
 * RecyclerView to a selection controller, applies the saved sort settings and starts the loading
 * jobs. onDestroyView undoes the receiver registration and releases the selection controller. Sort
 * changes arrive through the ActionCallbacks methods; each one updates the view model and writes
 * the choice to InternalPreferences so the next view creation starts with the same order.
 */
package com.teldavo.lantelix.ui.fragments;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.actions.ActionBroadcastReceiver;
import app.actions.AdapterIdLookup;
import app.actions.DeferredAwaitJob;
import app.actions.LoadPhraseTextsAction;
import app.actions.PhraseListUpdater;
import app.actions.PhrasesLoadJob;
import app.actions.SelectionActionModeHandler;
import app.actions.SettingsLinkSpan2;

import androidx.viewbinding.ViewBindings;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import builders.BuildersKt;

import app.tasks3.ActionCallbacks;

import kotlin.collections.EmptyList;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.utils.LantelixApp;

import kotlinx.coroutines.CoroutineScope;

import app.data.AppDatabaseProvider;

import databinding.FragmentPhrasesBinding;

import fragment.Fragment;

import holders.ValueHolder;

import app.home.PhraseListAdapter;
import app.home.TouchTargetProvider;

import java.util.List;

import app.listconfig.ListConfig;
import app.listconfig.PhraseViewModel;

import listeners.AdapterListener;

import logging.Logger2;

import observers.ObserverWrapper;

import predicates.SelectionPredicate;

import app.prefs.AppPreferences;
import app.prefs.InternalPreferences;

import kotlin.reflect.KClass;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

import selection.SelectionController;
import selection.SelectionControllerBuilder;

import app.util2.MappingUtils;

import text.StringUtils;

import app.premium2.AppUtilsKt;
import app.premium2.DividerDecoration;

import androidx.lifecycle.ViewModelProvider;

/**
 * Every lateinit-style field below is read through a null check that throws
 * UninitializedPropertyAccessException, so calling a callback before onCreateView and
 * onViewCreated have assigned the field fails immediately instead of returning a default.
 */
public final class PhrasesFragment extends Fragment implements ActionCallbacks {
    public static final int STABLE = 0;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned in onCreateView only after all four required child views are found, and read by
     * onViewCreated to reach the list, the empty-state group and its message.
     */
    public FragmentPhrasesBinding binding;
    public LocalBroadcastManager localBroadcastManager;
    public PhraseViewModel dataViewModel;
    /**
     * A single instance is created with the fragment, so the object registered in onCreateView is
     * the same one that onDestroyView unregisters.
     */
    public final ActionBroadcastReceiver broadcastReceiver = new ActionBroadcastReceiver(this);
    public InternalPreferences appStatePreferences;
    /**
     * Kept in a field so onDestroyView can release it; it stays null if onViewCreated never ran,
     * which is why that release is guarded.
     */
    public SelectionController selectionController;
    /**
     * Both scopes are taken from the main activity rather than created here, so their lifetime
     * follows the activity, not this view.
     */
    public CoroutineScope mainCoroutineScope;
    public CoroutineScope ioCoroutineScope;



    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The layout is inflated with no parent and without attaching; its root is returned and
        // the framework adds it to the container.
        View view = getLayoutInflater().inflate(R.layout.fragment_phrases, null, false);
        // missingId always names the next view about to be looked up, so the exception at the end
        // of the method reports the first one that is absent. Example: if emptyView is found but
        // emptyViewIcon is not, missingId is left at emptyViewIcon.
        int missingId = R.id.emptyView;
        Group emptyView = (Group) ViewBindings.findChildViewById(view, R.id.emptyView);
        if (emptyView != null) {
            missingId = R.id.emptyViewIcon;
            if ((ImageView) ViewBindings.findChildViewById(view, R.id.emptyViewIcon) != null) {
                missingId = R.id.emptyViewMessage;
                TextView emptyViewMessage = (TextView) ViewBindings.findChildViewById(view, R.id.emptyViewMessage);
                if (emptyViewMessage != null) {
                    missingId = R.id.phraseList;
                    RecyclerView phraseList = (RecyclerView) ViewBindings.findChildViewById(view, R.id.phraseList);
                    if (phraseList != null) {
                        // The icon is checked for presence but not passed to the binding; only the
                        // root, group, message and list are kept.
                        this.binding = new FragmentPhrasesBinding((ConstraintLayout) view, emptyView, emptyViewMessage, phraseList, 3);
                        Logger2.log("PhraseFragment onCreateView");
                        // Registers this fragment on the main activity before returning the view;
                        // the activity's own use of that reference is outside this file.
                        mainActivity().fragment = this;
                        LocalBroadcastManager localBroadcastManagerInstance = LocalBroadcastManager.getInstance(AppUtilsKt.requireAppContext(this));
                        Intrinsics.checkNotNullExpressionValue(localBroadcastManagerInstance, "getInstance(...)");
                        // The receiver gets only these three premium-related actions; any other
                        // local broadcast is not delivered to it.
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction("PREMIUM_STATUS_REVOKED_ACTION");
                        intentFilter.addAction("PURCHASE_RESTORED_ACTION");
                        intentFilter.addAction("UPGRADED_TO_PREMIUM_ACTION");
                        // Stored only after registration succeeds, so a non-null field means there
                        // is something to unregister in onDestroyView.
                        localBroadcastManagerInstance.registerReceiver(this.broadcastReceiver, intentFilter);
                        this.localBroadcastManager = localBroadcastManagerInstance;
                        FragmentPhrasesBinding fragmentPhrasesBinding = this.binding;
                        if (fragmentPhrasesBinding != null) {
                            ConstraintLayout root = fragmentPhrasesBinding.root;
                            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
                            return root;
                        }
                        // Unreachable in practice because binding was assigned just above; it
                        // mirrors the lateinit access check.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // A required child view is missing from the inflated layout
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Releases the selection controller and the broadcast registration when the view goes away. If
     * onCreateView threw before registering, localBroadcastManager is still null and this method
     * throws instead of skipping.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Selection is released first, before the receiver is removed; both are tied to the view
        // that is being destroyed.
        SelectionController selectionController = this.selectionController;
        if (selectionController != null) {
            selectionController.release();
        }
        LocalBroadcastManager localBroadcastManager = this.localBroadcastManager;
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(this.broadcastReceiver);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("localBroadcastManager");
            throw null;
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        // appPreferencesVar is fetched but not read later in this method; only InternalPreferences
        // is kept in a field.
        AppPreferences appPreferencesVar = (AppPreferences) AppPreferences.RANGE.get(AppUtilsKt.requireAppContext(this));
        this.appStatePreferences = (InternalPreferences) InternalPreferences.RANGE.get(AppUtilsKt.requireAppContext(this));
        this.mainCoroutineScope = mainActivity().mainScope;
        this.ioCoroutineScope = mainActivity().ioScope;
        // The view model is keyed by the default prefix plus the class's qualified name, so every
        // request from this fragment's store returns the same instance across configuration
        // changes.
        ViewModelProvider viewModelProvider = new ViewModelProvider(getViewModelStore(), getDefaultViewModelProviderFactory(), getDefaultViewModelCreationExtras());
        KClass kClassOrCreateKotlinClass = Reflection.getOrCreateKotlinClass(PhraseViewModel.class);
        String qualifiedName = kClassOrCreateKotlinClass.getQualifiedName();
        if (qualifiedName == null) {
            throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
        }
        this.dataViewModel = (PhraseViewModel) viewModelProvider.get("androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName), PhraseViewModel.class);
        List listEmptyList;
        // For pro users, the phrase texts are loaded on the IO scope and the main thread waits
        // with runBlocking until they arrive; other users get an empty list and skip the wait.
        if (AppUtilsKt.isPro()) {
            CoroutineScope ioScope = this.ioCoroutineScope;
            if (ioScope == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ioCoroutineScope");
                throw null;
            }
            listEmptyList = (List) BuildersKt.runBlocking(new DeferredAwaitJob(BuildersKt.async(ioScope, new LoadPhraseTextsAction(null)), null));
        } else {
            listEmptyList = EmptyList.INSTANCE;
        }
        Object diffCallback = PhraseListAdapter.DIFF_CALLBACK;
        // The adapter gets the Tasker variable map and the preloaded text list at construction,
        // then bullet gap and colour right after.
        final PhraseListAdapter phraseListAdapter = new PhraseListAdapter(AppUtilsKt.getTaskerVariablesMap(AppUtilsKt.requireAppContext(this)), listEmptyList);
        phraseListAdapter.bulletGapWidth = getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
        phraseListAdapter.bulletColor = AppUtilsKt.getColorOf(R.color.fern, this);
        LantelixApp app = LantelixApp.instance;
        // The database LiveData is observed with the view's lifecycle owner, so updates stop when
        // the view is destroyed even though the fragment itself may survive.
        AppDatabaseProvider.getAppDatabase().getPhrasesLiveData().d(getViewLifecycleOwner(), new ObserverWrapper(3, new PhraseListUpdater(phraseListAdapter, 1)));
        FragmentPhrasesBinding fragmentPhrasesBinding = this.binding;
        if (fragmentPhrasesBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentPhrasesBinding.phraseList.setAdapter(phraseListAdapter);
        FragmentPhrasesBinding fragmentPhrasesBinding2 = this.binding;
        if (fragmentPhrasesBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        AppUtilsKt.requireAppContext(this);
        // A vertical LinearLayoutManager and a divider decoration are attached before selection is
        // built, so the selection controller sees a fully configured RecyclerView.
        fragmentPhrasesBinding2.phraseList.setLayoutManager(new LinearLayoutManager(requireContext()));
        FragmentPhrasesBinding fragmentPhrasesBinding3 = this.binding;
        if (fragmentPhrasesBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context contextRequireAppContext = AppUtilsKt.requireAppContext(this);
        fragmentPhrasesBinding3.phraseList.addItemDecoration(new DividerDecoration(contextRequireAppContext));
        FragmentPhrasesBinding fragmentPhrasesBinding4 = this.binding;
        if (fragmentPhrasesBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Selection keys come from the adapter through AdapterIdLookup, touch targets from
        // TouchTargetProvider, and SelectionPredicate decides what may be selected.
        SelectionControllerBuilder selectionControllerBuilder = new SelectionControllerBuilder(fragmentPhrasesBinding4.phraseList, new AdapterIdLookup(2, phraseListAdapter), new TouchTargetProvider(fragmentPhrasesBinding4.phraseList, 1), new SelectionPredicate());
        selectionControllerBuilder.valueHolder = new ValueHolder((Object) null);
        SelectionController selectionControllerA = selectionControllerBuilder.build();
        this.selectionController = selectionControllerA;
        // The adapter receives the same controller so each row can show its selected state.
        phraseListAdapter.selectionTracker = selectionControllerA;
        // Selection changes are forwarded to SelectionActionModeHandler, which is given this
        // fragment.
        selectionControllerA.addObserver(new SelectionActionModeHandler(3, this));
        PhraseViewModel phraseViewModel = this.dataViewModel;
        if (phraseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataViewModel");
            throw null;
        }
        InternalPreferences internalPreferences = this.appStatePreferences;
        if (internalPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatePreferences");
            throw null;
        }
        String strB = internalPreferences.getSortCriteria();
        InternalPreferences internalPreferences2 = this.appStatePreferences;
        if (internalPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatePreferences");
            throw null;
        }
        // Seeds the list configuration from the saved preferences. A stored sort order of 0 is
        // passed as true and any other value as false, which matches the toggle in onDismissed.
        phraseViewModel.listConfig.setValue(new ListConfig(strB, internalPreferences2.getSortOrder() == 0, false, false, 4));
        // The load job runs in the view lifecycle's scope, so it is cancelled together with the
        // view.
        BuildersKt.launch(com.bumptech.glide.d_2.U(getViewLifecycleOwner()), null, null, new PhrasesLoadJob(phraseListAdapter, this, null), 3);
        // The load-state listener gets both the adapter and this fragment, so it can react to the
        // adapter's loading state using the fragment's views.
        phraseListAdapter.addLoadStateListener(new AdapterListener(8, phraseListAdapter, this));
        PhraseViewModel phraseViewModel2 = this.dataViewModel;
        if (phraseViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataViewModel");
            throw null;
        }
        InternalPreferences internalPreferences3 = this.appStatePreferences;
        if (internalPreferences3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatePreferences");
            throw null;
        }
        String strB2 = internalPreferences3.getSortCriteria();
        InternalPreferences internalPreferences4 = this.appStatePreferences;
        if (internalPreferences4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatePreferences");
            throw null;
        }
        internalPreferences4.getSortOrder();
        // Only the saved sort criteria string is passed here; the sort order read on the line
        // above is not handed to loadPhrases.
        PhraseViewModel.loadPhrases(phraseViewModel2, strB2, 28);
        // Pro users see the list and the activity is asked to load phrases. Everyone else sees the
        // empty-state group and the list is hidden, whatever the data holds.
        if (AppUtilsKt.isPro()) {
            FragmentPhrasesBinding fragmentPhrasesBinding6 = this.binding;
            if (fragmentPhrasesBinding6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView = fragmentPhrasesBinding6.phraseList;
            Intrinsics.checkNotNullExpressionValue(recyclerView, "phraseList");
            AppUtilsKt.show(recyclerView);
            mainActivity().loadPhrases();
        } else {
            FragmentPhrasesBinding fragmentPhrasesBinding7 = this.binding;
            if (fragmentPhrasesBinding7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Group group2 = fragmentPhrasesBinding7.emptyView;
            Intrinsics.checkNotNullExpressionValue(group2, "emptyView");
            AppUtilsKt.show(group2);
            FragmentPhrasesBinding fragmentPhrasesBinding8 = this.binding;
            if (fragmentPhrasesBinding8 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            RecyclerView recyclerView2 = fragmentPhrasesBinding8.phraseList;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "phraseList");
            AppUtilsKt.hide(recyclerView2);
        }
        // The longer initial message with two links is used only when T returns null and the user
        // is pro. In every other case the shorter message with one link is built below.
        boolean z = com.bumptech.glide.d_2.T(AppUtilsKt.requireAppContext(this)) != null;
        if (!z && AppUtilsKt.isPro()) {
            String string = getString(R.string.no_phrases_text_initial);
            final SpannableString spannableString = new SpannableString(string);
            String string2 = getString(R.string.importing_phrases_text);
            Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
            String string3 = getString(R.string.setup_sync);
            Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
            SettingsLinkSpan2 settingsLinkSpan2 = new SettingsLinkSpan2(this, 0);
            SettingsLinkSpan2 settingsLinkSpan22 = new SettingsLinkSpan2(this, 2);
            // Each link is placed by finding its text inside the full message and spanning that
            // many characters. Example: if the link text begins at index 20 and is 15 characters
            // long, the span covers 20 to 35. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text
            // inserted at either edge is not added to the span.
            int i = StringUtils.indexOf(spannableString, string2, 0, false, 6);
            // The clickable span and the colour span cover the same range, so the coloured text is
            // exactly the part that responds to taps.
            spannableString.setSpan(settingsLinkSpan2, i, string2.length() + i, 33);
            spannableString.setSpan(new ForegroundColorSpan(AppUtilsKt.getColorOf(R.color.link_color, this)), i, string2.length() + i, 33);
            int i2 = StringUtils.indexOf(spannableString, string3, 0, false, 6);
            spannableString.setSpan(settingsLinkSpan22, i2, string3.length() + i2, 33);
            spannableString.setSpan(new ForegroundColorSpan(AppUtilsKt.getColorOf(R.color.link_color, this)), i2, string3.length() + i2, 33);
            FragmentPhrasesBinding fragmentPhrasesBinding9 = this.binding;
            if (fragmentPhrasesBinding9 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            TextView messageView = fragmentPhrasesBinding9.emptyViewMessage;
            // Without LinkMovementMethod the TextView would draw the clickable spans but not pass
            // taps to them.
            messageView.setMovementMethod(LinkMovementMethod.getInstance());
            messageView.setText(spannableString);
            return;
        }
        // In the shorter message, SettingsLinkSpan2 is built with argument 1, unlike the 0 and 2
        // used in the pro branch above, for the same importing-phrases text.
        String string4 = getString(R.string.no_phrases_text);
        final SpannableString spannableString2 = new SpannableString(string4);
        String string5 = getString(R.string.importing_phrases_text);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(...)");
        SettingsLinkSpan2 settingsLinkSpan23 = new SettingsLinkSpan2(this, 1);
        int i3 = StringUtils.indexOf(spannableString2, string5, 0, false, 6);
        spannableString2.setSpan(settingsLinkSpan23, i3, string5.length() + i3, 33);
        spannableString2.setSpan(new ForegroundColorSpan(AppUtilsKt.getColorOf(R.color.link_color, this)), i3, string5.length() + i3, 33);
        FragmentPhrasesBinding fragmentPhrasesBinding10 = this.binding;
        if (fragmentPhrasesBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView messageView2 = fragmentPhrasesBinding10.emptyViewMessage;
        messageView2.setMovementMethod(LinkMovementMethod.getInstance());
        messageView2.setText(spannableString2);
    }

    /**
     * Handles a choice from the sort menu. The position parameter is compared against menu item
     * ids, not list indexes.
     */
    @Override
    public void onPositionSelected(int position) {
        Logger2.log(MappingUtils.concatWithInt("Sort criteria changed ", position));
        // The ids map to the phrase, shortcut and usage_count columns, and any other id falls back
        // to timestamp. Example: R.id.sortByUsageCount gives usage_count, and an unknown id gives
        // timestamp.
        String str = position != R.id.sortByPhrase ? position != R.id.sortByShortcut ? position != R.id.sortByUsageCount ? "timestamp" : "usage_count" : "shortcut" : "phrase";
        PhraseViewModel phraseViewModel = this.dataViewModel;
        if (phraseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataViewModel");
            throw null;
        }
        // The view model is updated before the preference is saved, so the list re-sorts at once
        // and the saved value only affects later view creation.
        phraseViewModel.setSortCriteria(str);
        InternalPreferences internalPreferences = this.appStatePreferences;
        if (internalPreferences != null) {
            internalPreferences.setSortCriteria(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("appStatePreferences");
            throw null;
        }
    }

    /**
     * Reverses the sort direction each time it is called, saves it, and then passes the new
     * direction to the view model.
     */
    @Override
    public void onDismissed() {
        InternalPreferences internalPreferences = this.appStatePreferences;
        if (internalPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatePreferences");
            throw null;
        }
        if (internalPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatePreferences");
            throw null;
        }
        // Any stored value other than 0 becomes 0, and 0 becomes 1. Example: a stored 1 becomes 0,
        // which the check below turns into true for setSortOrder.
        int iC = internalPreferences.getSortOrder();
        boolean z = true;
        // The preference is written before the view model is told, and the direction is then read
        // back from the preference, so the two always agree.
        internalPreferences.setSortOrder(iC == 0 ? 1 : 0);
        PhraseViewModel phraseViewModel = this.dataViewModel;
        if (phraseViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dataViewModel");
            throw null;
        }
        InternalPreferences internalPreferences2 = this.appStatePreferences;
        if (internalPreferences2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appStatePreferences");
            throw null;
        }
        if (internalPreferences2.getSortOrder() != 0) {
            z = false;
        }
        // true means a stored order of 0, the same meaning that onViewCreated uses when it builds
        // ListConfig.
        phraseViewModel.setSortOrder(z);
    }
}
