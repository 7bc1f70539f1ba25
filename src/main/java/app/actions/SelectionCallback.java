/*
 * Drives the two-stage removal of selected items for ActionsFragment (kind 0), ClipboardFragment
 * (kind 1), ImagesFragment (kind 2) or PhrasesFragment (any other kind), with the fragment cast to
 * the matching type. deleteItems, reached from onActionDone, only hides the items by storing them
 * as the view model's excluded ids. handleResult, reached from onItemClick, either empties the
 * excluded ids again or launches the kind's removal coroutine on the fragment's
 * mainCoroutineScope. It then refreshes the main activity when the accessibility service is not
 * enabled. Each branch throws if the fragment's dataViewModel or mainCoroutineScope was never
 * initialized.
 */
package app.actions;

import android.content.Context;

import com.teldavo.lantelix.ui.fragments.ActionsFragment;
import com.teldavo.lantelix.ui.fragments.ClipboardFragment;
import com.teldavo.lantelix.ui.fragments.ImagesFragment;
import com.teldavo.lantelix.ui.fragments.PhrasesFragment;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.List;

import builders.BuildersKt;
import checks.Intrinsics;
import kotlin.collections.EmptyList;
import host.ViewGroupIterator;
import kotlinx.coroutines.CoroutineScope;
import app.services.AppServices;
import app.snackbar.ItemCallbackBase;
import app.premium2.AppUtilsKt;
import app.listconfig.PhraseViewModel;

public final class SelectionCallback extends ItemCallbackBase {
    /**
     * Chooses the fragment type for every cast and the coroutine launched on removal; any value
     * other than 0, 1 or 2 means PhrasesFragment.
     */
    public final int kind;
    public final ViewGroupIterator fragment;
    /**
     * The items that deleteItems hides and that the removal coroutine receives; the same list
     * serves both steps.
     */
    public final List items;

    public SelectionCallback(ViewGroupIterator fragment, List items, int i) {
        this.kind = i;
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public final void onItemClick(int result, Object snackbar) {
        switch (this.kind) {
            case 0:
                handleResult(result);
                return;
            case 1:
                handleResult(result);
                return;
            case 2:
                handleResult(result);
                return;
            default:
                handleResult(result);
                return;
        }
    }

    @Override
    public final void onActionDone(Object snackbar) {
        switch (this.kind) {
            case 0:
                deleteItems();
                return;
            case 1:
                deleteItems();
                return;
            case 2:
                deleteItems();
                return;
            default:
                deleteItems();
                return;
        }
    }

    // Result 1 clears the excluded ids again; any other result deletes the items for good.
    public final void handleResult(int result) {
        // Fields are copied to locals once; the switch then casts fragment to the type its kind
        // names.
        int kind = this.kind;
        List items = this.items;
        ViewGroupIterator fragment = this.fragment;
        EmptyList emptyList = EmptyList.INSTANCE;
        switch (kind) {
            case 0: {
                // Any result other than 1, including 0 or a negative value, takes the removal
                // branch.
                if (result == 1) {
                    // An empty list leaves no item excluded, so hidden items show again while
                    // storage is untouched.
                    PhraseViewModel viewModel = ((ActionsFragment) fragment).dataViewModel;
                    if (viewModel != null) {
                        viewModel.setExcludedIds(emptyList);
                    } else {
                        Intrinsics.throwUninitializedProperty("dataViewModel");
                        throw null;
                    }
                } else {
                    ActionsFragment fragment2 = (ActionsFragment) fragment;
                    CoroutineScope coroutineScope = fragment2.mainCoroutineScope;
                    if (coroutineScope != null) {
                        // ActionsDeleteTask awaits DeleteSelectedItemsTask on the io scope before
                        // clearing the excluded ids, so the items stay hidden until their rows are
                        // removed.
                        BuildersKt.launch(coroutineScope, null, null, new ActionsDeleteTask(fragment2, items, null), 3);
                    } else {
                        Intrinsics.throwUninitializedProperty("mainCoroutineScope");
                        throw null;
                    }
                }
                // This runs after either branch; launch returns without waiting, so the refresh
                // can happen before the removal has finished.
                ActionsFragment fragment2 = (ActionsFragment) fragment;
                // Kind 0 takes the context from the fragment and checks it for null; the other
                // kinds use AppServices.getAppContext().
                Context context = AppUtilsKt.requireAppContext(fragment2);
                Intrinsics.checkNotNullExpressionValue(context, "getAppContext(...)");
                // The main activity is refreshed only while the accessibility service is off; with
                // it on, nothing more happens here.
                if (!AppUtilsKt.isAccessibilityServiceEnabled(context)) {
                    int initialValue = ActionsFragment.INITIAL_VALUE;
                    fragment2.getMainActivity().refresh();
                }
                return;
            }
            case 1:
                if (result == 1) {
                    PhraseViewModel viewModel = ((ClipboardFragment) fragment).dataViewModel;
                    if (viewModel != null) {
                        // Kind 1 writes the excludedIds holder directly rather than going through
                        // setExcludedIds as the other kinds do.
                        viewModel.excludedIds.setValue(emptyList);
                    } else {
                        Intrinsics.throwUninitializedProperty("dataViewModel");
                        throw null;
                    }
                } else {
                    ClipboardFragment fragment4 = (ClipboardFragment) fragment;
                    CoroutineScope coroutineScope2 = fragment4.mainCoroutineScope;
                    if (coroutineScope2 != null) {
                        // The clipboard removal runs as ClipboardLoadAllCoroutine with the same
                        // items list.
                        BuildersKt.launch(coroutineScope2, null, null, new ClipboardLoadAllCoroutine(fragment4, items, null), 3);
                    } else {
                        Intrinsics.throwUninitializedProperty("mainCoroutineScope");
                        throw null;
                    }
                }
                LantelixApp worldOfWords = LantelixApp.instance;
                if (!AppUtilsKt.isAccessibilityServiceEnabled(AppServices.getAppContext())) {
                    ClipboardFragment fragment4 = (ClipboardFragment) fragment;
                    boolean clipboardEnabled = ClipboardFragment.clipboardEnabled;
                    fragment4.getMainActivity().refresh();
                }
                return;
            case 2:
                if (result == 1) {
                    PhraseViewModel viewModel = ((ImagesFragment) fragment).dataViewModel;
                    if (viewModel != null) {
                        viewModel.setExcludedIds(emptyList);
                    } else {
                        Intrinsics.throwUninitializedProperty("dataViewModel");
                        throw null;
                    }
                } else {
                    ImagesFragment fragment6 = (ImagesFragment) fragment;
                    CoroutineScope coroutineScope3 = fragment6.mainCoroutineScope;
                    if (coroutineScope3 != null) {
                        // Images use ImagesLoadAllCoroutine for the removal step.
                        BuildersKt.launch(coroutineScope3, null, null, new ImagesLoadAllCoroutine(fragment6, items, null), 3);
                    } else {
                        Intrinsics.throwUninitializedProperty("mainCoroutineScope");
                        throw null;
                    }
                }
                LantelixApp alarms = LantelixApp.instance;
                if (!AppUtilsKt.isAccessibilityServiceEnabled(AppServices.getAppContext())) {
                    ImagesFragment fragment7 = (ImagesFragment) fragment;
                    int initialValue = ImagesFragment.INITIAL_VALUE;
                    fragment7.getMainActivity().refresh();
                }
                return;
            default:
                if (result == 1) {
                    PhraseViewModel viewModel = ((PhrasesFragment) fragment).dataViewModel;
                    if (viewModel != null) {
                        viewModel.setExcludedIds(emptyList);
                    } else {
                        Intrinsics.throwUninitializedProperty("dataViewModel");
                        throw null;
                    }
                } else {
                    PhrasesFragment fragment9 = (PhrasesFragment) fragment;
                    CoroutineScope coroutineScope4 = fragment9.mainCoroutineScope;
                    if (coroutineScope4 != null) {
                        // Phrases use PhrasesClearJob for the removal step.
                        BuildersKt.launch(coroutineScope4, null, null, new PhrasesClearJob(fragment9, items, null), 3);
                    } else {
                        Intrinsics.throwUninitializedProperty("mainCoroutineScope");
                        throw null;
                    }
                }
                LantelixApp world2 = LantelixApp.instance;
                if (!AppUtilsKt.isAccessibilityServiceEnabled(AppServices.getAppContext())) {
                    PhrasesFragment fragment10 = (PhrasesFragment) fragment;
                    int permanentSaveSwitch = PhrasesFragment.DEFAULT_VALUE;
                    fragment10.getMainActivity().refresh();
                }
                return;
        }
    }

    /**
     * Nothing leaves storage here: the items are only written as excluded ids, and actual removal
     * waits for handleResult with a result other than 1.
     */
    public final void deleteItems() {
        int kind = this.kind;
        List textBlocks = this.items;
        ViewGroupIterator fragment = this.fragment;
        switch (kind) {
            case 0:
                PhraseViewModel actionsViewModel = ((ActionsFragment) fragment).dataViewModel;
                if (actionsViewModel != null) {
                    // Each of the four branches stops with an uninitialized-property error when
                    // dataViewModel was never set, rather than ignoring the call.
                    actionsViewModel.setExcludedIds(textBlocks);
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("dataViewModel");
                    throw null;
                }
            case 1:
                PhraseViewModel clipboardViewModel = ((ClipboardFragment) fragment).dataViewModel;
                if (clipboardViewModel != null) {
                    // Only kind 1 null-checks the list, under the name excludedIds, before setting
                    // it directly; a null list throws here.
                    Intrinsics.checkNotNullParameter(textBlocks, "excludedIds");
                    clipboardViewModel.excludedIds.setValue(textBlocks);
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("dataViewModel");
                    throw null;
                }
            case 2:
                PhraseViewModel imagesViewModel = ((ImagesFragment) fragment).dataViewModel;
                if (imagesViewModel != null) {
                    imagesViewModel.setExcludedIds(textBlocks);
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("dataViewModel");
                    throw null;
                }
            default:
                PhraseViewModel phrasesViewModel = ((PhrasesFragment) fragment).dataViewModel;
                if (phrasesViewModel != null) {
                    phrasesViewModel.setExcludedIds(textBlocks);
                    return;
                } else {
                    Intrinsics.throwUninitializedProperty("dataViewModel");
                    throw null;
                }
        }
    }
}
