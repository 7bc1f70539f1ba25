/*
 * Backs a RecyclerView for one of two editors, chosen by which constructor is used: phrase list
 * rows (viewType 0) or action rows (viewType 1). onCreateViewHolder, onBindViewHolder and
 * getItemCount each switch on the same viewType field and cast host to the matching activity, so
 * the two must agree. Phrase rows come from the activity's phraseListItems, read through
 * sa.o_2.I0, and action rows come from its actions list. In both lists an entry flagged
 * isAdderItem is drawn as an "add" row instead of a stored item. Holders are recycled, so binds
 * set the visibility of the row's controls again rather than relying on what an earlier bind left.
 */
package app.home;

import android.text.Editable;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.ui.customviews.PhraseEditText;

import app.accessibility.LantelixAction;
import app.persistence.PhraseListItem;
import app.premium2.AppUtilsKt;
import app.premium2.ItemBinder;
import app.tasks3.ActionItem;
import app.tasks3.ActionViewHolder;
import app.util.EditorHost;

import kotlin.jvm.internal.Intrinsics;

public final class EditorListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemBinder {

    /**
     * Row kind for the whole adapter, 0 for phrase list items and 1 for actions. Only the
     * constructors set it.
     */
    public final int viewType;
    /**
     * Activity that owns the list data. It is cast back to PhraseListEditorActivity or
     * ActionsEditorActivity according to viewType.
     */
    public final EditorHost host;

    /**
     * Builds an adapter whose rows are the ActionItem entries in the given activity's actions
     * list.
     */
    public EditorListAdapter(ActionsEditorActivity activity) {
        viewType = 1;
        host = activity;
    }

    /**
     * Builds an adapter for phrase list rows. A null activity fails the Kotlin null check here,
     * before any row is created.
     */
    public EditorListAdapter(PhraseListEditorActivity phraseListEditorActivity) {
        viewType = 0;
        Intrinsics.checkNotNullParameter(phraseListEditorActivity, "phraseListEditorActivity");
        host = phraseListEditorActivity;
    }

    /**
     * Inflates the layout for this adapter's kind without attaching it to parent, then wraps it in
     * the matching holder. The choice follows the viewType field, not the viewType argument, so
     * every row of one adapter gets the same layout and holder class.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(parent, "parent");
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.phrase_list_editor_item_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(itemView, "inflate(...)");
                return new PhraseItemViewHolder(itemView, (PhraseListEditorActivity) host);
            default:
                Intrinsics.checkNotNullParameter(parent, "parent");
                ActionsEditorActivity actionsEditorActivity = (ActionsEditorActivity) host;
                View itemView1 = LayoutInflater.from(parent.getContext()).inflate(R.layout.action_item_editor_layout, parent, false);
                Intrinsics.checkNotNullExpressionValue(itemView1, "inflate(...)");
                return new ActionViewHolder(actionsEditorActivity, itemView1);
        }
    }

    /**
     * Points the holder at the entry at position, then draws it either as an adder row or as a
     * stored item. The holder keeps that entry so its watcher and listeners act on the row
     * currently shown.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                PhraseItemViewHolder phraseItemViewHolder = ((PhraseItemViewHolder) holder);
                PhraseListEditorActivity phraseListEditorActivity = (PhraseListEditorActivity) host;
                // Looks up the row through the same sa.o_2.I0 call on phraseListItems that
                // getItemCount uses for the size.
                EditableListItem phraseItemWrapper = (EditableListItem) sa.o_2.I0(phraseListEditorActivity.phraseListItems).get(position);
                phraseItemViewHolder.phraseItem = phraseItemWrapper;
                if (phraseItemWrapper.isAdderItem) {
                    // Clears text left over from a stored item this holder showed before, so the
                    // adder starts empty and its hint is visible.
                    Editable text = phraseItemViewHolder.editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    PhraseEditText phraseEditText = phraseItemViewHolder.editText;
                    phraseEditText.setHint(phraseItemViewHolder.itemView.getContext().getText(R.string.list_item));
                    // This watcher turns the adder into a real item once non-blank text is typed. A
                    // rebound holder must not carry it twice.
                    phraseItemViewHolder.editText.removeTextChangedListener(phraseItemViewHolder.textWatcher);
                    phraseItemViewHolder.editText.addTextChangedListener(phraseItemViewHolder.textWatcher);
                    AppUtilsKt.show(phraseItemViewHolder.actionIconView);
                    AppUtilsKt.hide(phraseItemViewHolder.removeView);
                    AppUtilsKt.hide(phraseItemViewHolder.dragHandleView);
                } else {
                    PhraseListItem phraseListItem = phraseItemWrapper.item;
                    // The holder's watcher from an earlier bind may still be attached when this
                    // runs. Because phraseItem already points at this entry, the watcher sees text
                    // equal to the stored phrase and does not save it again.
                    phraseItemViewHolder.editText.setText(phraseListItem != null ? phraseListItem.phrase : null);
                    // The activity must fill the variable description map before any stored item
                    // is bound. Otherwise this throws the uninitialized-property exception.
                    ArrayMap arrayMap = phraseListEditorActivity._taskerVarDescArrayMap;
                    if (arrayMap == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("_taskerVarDescArrayMap");
                        throw null;
                    }
                    phraseItemViewHolder.editText.setVariableDescriptions(arrayMap, phraseListEditorActivity.taskerVarDescSuffix);
                    // Edits of a stored item are saved through the same watcher.
                    phraseItemViewHolder.editText.removeTextChangedListener(phraseItemViewHolder.textWatcher);
                    phraseItemViewHolder.editText.addTextChangedListener(phraseItemViewHolder.textWatcher);
                    AppUtilsKt.show(phraseItemViewHolder.dragHandleView);
                    // A holder that showed the adder row before had its remove button hidden.
                    AppUtilsKt.show(phraseItemViewHolder.removeView);
                    AppUtilsKt.hide(phraseItemViewHolder.actionIconView);
                }
                break;
            default:
                ActionViewHolder actionViewHolder = ((ActionViewHolder) holder);
                ActionsEditorActivity actionsEditorActivity = (ActionsEditorActivity) host;
                ActionItem action = (ActionItem) actionsEditorActivity.actions.get(position);
                // Stored before the branches because the stored-item branch reads it back through
                // actionViewHolder.action.
                actionViewHolder.action = action;
                if (action.isAdderItem) {
                    AppUtilsKt.hide(actionViewHolder.nameText);
                    AppUtilsKt.hide(actionViewHolder.dragHandle);
                    AppUtilsKt.hide(actionViewHolder.icon);
                    AppUtilsKt.hide(actionViewHolder.removeButton);
                    // addActionEnabled decides whether the add button can be pressed and which
                    // background colour it gets.
                    if (action.addActionEnabled) {
                        actionViewHolder.addButton.setEnabled(true);
                        AppUtilsKt.show(actionViewHolder.addButton);
                        actionViewHolder.addButton.setBackgroundColor(actionsEditorActivity.getColor(R.color.transparent_fern));
                    } else {
                        actionViewHolder.addButton.setEnabled(false);
                        actionViewHolder.addButton.setBackgroundColor(actionsEditorActivity.getColor(R.color.dim_gray_to_dove_gray));
                    }
                } else {
                    AppUtilsKt.show(actionViewHolder.dragHandle);
                    // A holder that showed the adder row before had its name hidden.
                    AppUtilsKt.show(actionViewHolder.nameText);
                    AppUtilsKt.hide(actionViewHolder.addButton);
                    AppUtilsKt.show(actionViewHolder.removeButton);
                    ActionItem action2 = actionViewHolder.action;
                    LantelixAction lantelixAction = action2 != null ? action2.lantelixAction : null;
                    // Final actions get a different drag-handle tint from all other actions.
                    if (lantelixAction != null && lantelixAction.isFinalAction) {
                        actionViewHolder.dragHandle.setColorFilter(-65536);
                    } else {
                        actionViewHolder.dragHandle.setColorFilter(-7829368);
                    }
                    // Hides the handle when the action does not allow chaining, or when actions
                    // has exactly two entries and this one is final. For example, with size 2 and
                    // isFinalAction true, the handle is hidden even if allowsChaining is true.
                    if ((lantelixAction != null && !lantelixAction.allowsChaining) || (actionsEditorActivity.actions.size() == 2 && lantelixAction != null && lantelixAction.isFinalAction)) {
                        AppUtilsKt.hide(actionViewHolder.dragHandle);
                    }
                    LantelixAction lantelixAction2 = action.lantelixAction;
                    Number actionDescription = lantelixAction2 != null ? lantelixAction2.actionDescription : null;
                    // Description and icon resource ids may be absent. Each is looked up only when
                    // present.
                    if (actionDescription != null) {
                        String string = actionsEditorActivity.getString(actionDescription.intValue());
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        actionViewHolder.nameText.setText(string);
                    }
                    Number actionIcon = lantelixAction2 != null ? lantelixAction2.actionIcon : null;
                    if (actionIcon != null) {
                        actionViewHolder.icon.setImageDrawable(nb.a0_2.v(actionsEditorActivity, actionIcon.intValue()));
                    }
                    // Shown on every stored-item bind, because an adder bind on the same holder
                    // hides it.
                    AppUtilsKt.show(actionViewHolder.icon);
                }
                break;
        }
    }

    /**
     * Counts the list the bind reads for this adapter's kind, adder entries included.
     */
    @Override
    public int getItemCount() {
        switch (viewType) {
            case 0: {
                return sa.o_2.I0(((PhraseListEditorActivity) host).phraseListItems).size();
            }
            default:
                return ((ActionsEditorActivity) host).actions.size();
        }
    }

}
