/*
 * Serves several screens with one TextWatcher class. The kind passed to the constructor picks the
 * branch of afterTextChanged and the type target is cast to. Kind 0 handles a phrase list row
 * (target a PhraseItemViewHolder), 1 the shortcut event settings search field, 2 the single-phrase
 * editor, 3 a search screen, and 4 a phrase info dialog's description field. Any other kind
 * handles the overlay's search box. Only afterTextChanged does work; the other two callbacks are
 * empty. A kind and target that don't match fail with a ClassCastException on the first edit.
 */
package app.home;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.ui.activities.SearchActivity;
import com.teldavo.lantelix.ui.customviews.PhraseEditText;
import com.teldavo.lantelix.ui.dialogs.PhraseInfoBottomSheetDialog;

import app.crashlytics.PhraseEditorBinding;
import app.databinding.ShortcutListBinding;
import app.listconfig.PhraseViewModel;
import app.persistence.PhraseListItem;
import app.premium2.AppUtilsKt;
import app.overlay.PhraseAdapter;
import app.overlay.PhrasesViewRefs;
import app.overlay.OverlayState;
import app.tasker.ShortcutListLoader;
import app.tasks3.VariableInsertListener;
import app.ui.listeners.EditorListener;
import app.util.EditorHost;

import kotlin.jvm.internal.Intrinsics;

import lb.i_2;

import r2.m0_2;

public final class EditorTextWatcher implements TextWatcher {

    /**
     * Picks the branch in afterTextChanged. The casts in each branch show the type target must
     * have.
     */
    public final int kind;
    /**
     * The object the edits are applied to. Its required type depends on kind.
     */
    public final Object target;

    public EditorTextWatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }

    /**
     * Runs after every change to the watched field, including setText and clear calls made by code
     * while the watcher is attached.
     */
    @Override
    public void afterTextChanged(final Editable editable) {
        String text;
        switch (kind) {
            case 0: {
                PhraseItemViewHolder phraseItemViewHolder = (PhraseItemViewHolder) target;
                // A null editable is treated as empty text.
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                EditableListItem phraseItemWrapper = phraseItemViewHolder.phraseItem;
                // Before the adapter binds the holder, phraseItem is null and edits are ignored.
                // That includes skipping the variable description refresh.
                if (phraseItemWrapper != null) {
                    boolean adderItem = phraseItemWrapper.isAdderItem;
                    PhraseEditText phraseEditText = phraseItemViewHolder.editText;
                    PhraseListEditorActivity phraseListEditorActivity = phraseItemViewHolder.activity;
                    // An adder row whose text, checked through i_2.H0, is non-empty takes this
                    // branch. Every other case goes to the update branch below, including an adder
                    // whose text is still empty, such as after the adapter clears it.
                    if (adderItem && (!i_2.H0(text).toString().isEmpty())) {
                        EditableListItem phraseItemWrapper2 = phraseItemViewHolder.phraseItem;
                        if (phraseItemWrapper2 != null) {
                            // Cleared before the save starts, so the next keystroke on this row
                            // goes to the update branch instead of adding a second item.
                            phraseItemWrapper2.isAdderItem = false;
                            phraseEditText.setHint((CharSequence) null);
                            EditableListItem phraseItemWrapper3 = phraseItemViewHolder.phraseItem;
                            if (phraseItemWrapper3 != null && !phraseItemWrapper3.isAdderItem) {
                                AppUtilsKt.hide(phraseItemViewHolder.actionIconView);
                                AppUtilsKt.show(phraseItemViewHolder.dragHandleView);
                                AppUtilsKt.show(phraseItemViewHolder.removeView);
                            }
                            // Hands the holder, the entry and the typed text to PhraseSaverAdder,
                            // passed to m0_2.s together with the activity's ioScope.
                            m0_2.s(phraseListEditorActivity.ioScope, null, null, new PhraseSaverAdder(phraseItemViewHolder, phraseItemWrapper2, text, null), 3);
                        }
                    } else {
                        EditableListItem phraseItemWrapper4 = phraseItemViewHolder.phraseItem;
                        PhraseListItem phraseListItem = phraseItemWrapper4 != null ? phraseItemWrapper4.item : null;
                        // Saves only when the text differs from the stored phrase, so a rebind
                        // that sets the same phrase writes nothing. The phrase is changed in
                        // memory first, and then PhraseSaver is passed to m0_2.s with mainScope.
                        if (phraseListItem != null && !Intrinsics.areEqual(phraseListItem.phrase, text)) {
                            phraseListItem.phrase = text;
                            m0_2.s(phraseListEditorActivity.mainScope, null, null, new PhraseSaver(phraseListItem, phraseItemViewHolder, null), 3);
                        }
                    }
                    // Descriptions are reapplied after each edit. The activity must already hold
                    // the map, or this throws.
                    ArrayMap arrayMap = phraseListEditorActivity._taskerVarDescArrayMap;
                    if (arrayMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_taskerVarDescArrayMap");
                        throw null;
                    }
                    phraseEditText.setVariableDescriptions(arrayMap, phraseListEditorActivity.taskerVarDescSuffix);
                    return;
                }
                return;
            }
            case 1:
                // Null text, or text that is empty after i_2.H0, hides the clear button and
                // reloads the shortcut list with a null query. Any other text shows the button and
                // reloads with that text as the query.
                if (editable == null || !(!i_2.H0(editable).toString().isEmpty())) {
                    TaskerShortcutEventSettingActivity taskerShortcutEventSettingActivity = (TaskerShortcutEventSettingActivity) target;

                    ShortcutListBinding binding = taskerShortcutEventSettingActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = binding.clearSearch;
                    Intrinsics.checkNotNullExpressionValue(imageView, "clearSearch");
                    AppUtilsKt.hide(imageView);
                    m0_2.s(taskerShortcutEventSettingActivity.scope, null, null, new ShortcutListLoader(taskerShortcutEventSettingActivity, null, null), 3);
                } else {
                    String query = editable.toString();
                    TaskerShortcutEventSettingActivity taskerShortcutEventSettingActivity2 = (TaskerShortcutEventSettingActivity) target;

                    ShortcutListBinding binding = taskerShortcutEventSettingActivity2.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ImageView imageView = binding.clearSearch;
                    Intrinsics.checkNotNullExpressionValue(imageView, "clearSearch");
                    AppUtilsKt.show(imageView);
                    m0_2.s(taskerShortcutEventSettingActivity2.scope, null, null, new ShortcutListLoader(taskerShortcutEventSettingActivity2, query, null), 3);
                }
                break;
            case 2: {
                // Only refreshes the variable descriptions on the phrase field. Both the binding
                // and the map must be initialized, or this throws.
                PhraseEditorActivity phraseEditorActivity = (PhraseEditorActivity) target;
                PhraseEditorBinding binding = phraseEditorActivity.binding;
                if (binding != null) {
                    PhraseEditText phraseText = (PhraseEditText) binding.phraseText;
                    ArrayMap arrayMap = phraseEditorActivity.taskerVarDescArrayMap;
                    if (arrayMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("taskerVarDescArrayMap");
                        throw null;
                    }
                    phraseText.setVariableDescriptions(arrayMap, phraseEditorActivity.taskerVarDescSuffix);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            case 3: {
                if (editable == null || (text = editable.toString()) == null) {
                    text = "";
                }
                SearchActivity searchActivity = (SearchActivity) target;
                PhraseViewModel dataViewModel = searchActivity.dataViewModel;
                if (dataViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dataViewModel");
                    throw null;
                }
                // The same text is passed to both searchQuery and searchSuggestions. dataViewModel
                // must be set before the first edit.
                dataViewModel.searchQuery.k(text);
                PhraseViewModel dataViewModel2 = searchActivity.dataViewModel;
                if (dataViewModel2 != null) {
                    dataViewModel2.searchSuggestions.k(text);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("dataViewModel");
                    throw null;
                }
            }
            case 4: {
                // String.valueOf gives the four-character string "null" for a null editable, not
                // an empty string.
                String description = String.valueOf(editable);
                EditorListener listener = ((PhraseInfoBottomSheetDialog) target).phraseInfo;
                // With no listener set, the text is dropped. Otherwise the listener is cast to
                // VariableInsertListener, whose kind picks the field that receives the text: 0 the
                // actions editor's description, 1 the phrase editor's description, and anything
                // else the phrase list editor's listDescription.
                if (listener != null) {
                    VariableInsertListener insertListener = (VariableInsertListener) listener;
                    int listenerKind = insertListener.kind;
                    EditorHost host = insertListener.host;
                    switch (listenerKind) {
                        case 0:
                            ((ActionsEditorActivity) host).description = description;
                            break;
                        case 1:
                            ((PhraseEditorActivity) host).description = description;
                            break;
                        default:
                            ((PhraseListEditorActivity) host).listDescription = description;
                            break;
                    }
                }
                return;
            }
            default:
                // An empty query resets the overlay. It hides the clear button, calls
                // showRatingIfNeeded, reloads suggestions with null, and sets both the category
                // and suggestion state to the ALL_QUERY marker.
                if (editable == null || !(!i_2.H0(editable).toString().isEmpty())) {
                    OverlayState assistant = ((OverlayState) target);
                    AppUtilsKt.hide(assistant.clearSearchImageView);
                    OverlayState.showRatingIfNeeded(assistant);
                    assistant.suggestionDatabaseLoader(null);
                    assistant.phraseQueryCategoryState.setValue("ALL_QUERY");
                    assistant.suggestionState.setValue("ALL_QUERY");
                } else {
                    String query = editable.toString();
                    OverlayState assistant = ((OverlayState) target);
                    AppUtilsKt.show(assistant.clearSearchImageView);
                    PhrasesViewRefs phrasesViewRefs = assistant.pagerAdapter;
                    // Visibility 0 is View.VISIBLE. If the back-to-phrases chip is showing, the
                    // phrase adapter is put back on the recycler view and the chip is hidden
                    // before the query is applied.
                    if (phrasesViewRefs.getBackToPhrasesChip().getVisibility() == 0) {
                        RecyclerView phrasesRecyclerView = phrasesViewRefs.getPhrasesRecyclerView();
                        PhraseAdapter phrasesAdapter = assistant.phrasesAdapter;
                        if (phrasesAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("phrasesAdapter");
                            throw null;
                        }
                        phrasesRecyclerView.setAdapter(phrasesAdapter);
                        AppUtilsKt.hide(phrasesViewRefs.getBackToPhrasesChip());
                    }
                    assistant.phraseQueryCategoryState.setValue(query);
                    assistant.suggestionState.setValue(query);
                }
                break;
        }
    }
}
