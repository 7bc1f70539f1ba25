/*
 * Handles the removal of one row from either of two list screens, chosen by which constructor ran:
 * type 0 for the user-variable manager, type 1 for the phrase list editor. b leads to onShown,
 * which takes the row at position out of the host's list and adapter. a leads to onDismissed with
 * an event code: code 1 puts the saved item back at the same index, and any other code passes the
 * item to a task launched on the host's scope. host, position and item are captured once, so
 * re-inserting restores the original order only if nothing else changed the list between the two
 * calls.
 */
package app.tasker;

import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.app.AppCompatActivity;

import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.ui.customviews.PhraseEditText;

import app.persistence.TaskerUserVarEntity;
import app.home.EditableListItem;
import app.home.PhraseItemViewHolder;
import app.crashlytics.PhraseEditorBinding;
import app.tasks3.SyncTimestampsTask;

public final class ListItemMutationCallback extends q6.i_2 {
    /**
     * 0 for the user-variable manager, 1 for the phrase list editor; every switch in this class
     * treats any value other than 0 as the editor case.
     */
    public final int type;
    public final AppCompatActivity host;
    /**
     * Adapter index of the removed row, used both to remove it in onShown and to re-insert it in
     * onDismissed.
     */
    public final int position;
    /**
     * The removed row's data: a TaskerUserVarEntity for type 0 and an EditableListItem for type 1.
     */
    public final Object item;

    public ListItemMutationCallback(TaskerUserVarsManagementActivity taskerUserVarsManagementActivity, int i, TaskerUserVarEntity taskerUserVarEntity) {
        this.type = 0;
        this.host = taskerUserVarsManagementActivity;
        this.position = i;
        this.item = taskerUserVarEntity;
    }

    @Override
    public final void a(int i, Object obj) {
        // Both branches do the same thing: the event code is forwarded and obj is not used.
        switch (this.type) {
            case 0:
                onDismissed(i);
                return;
            default:
                onDismissed(i);
                return;
        }
    }

    @Override
    public final void b(Object obj) {
        switch (this.type) {
            case 0:
                onShown();
                return;
            default:
                onShown();
                return;
        }
    }

    public final void onDismissed(int i) {
        int position = this.position;
        AppCompatActivity host = this.host;
        Object obj = this.item;
        int type = this.type;
        switch (type) {
            case 0:
                // Event 1 puts the item back; any other event hands it to a background task
                if (i == 1) {
                    ItemAdapter itemAdapter = ((TaskerUserVarsManagementActivity) host).userVarsAdapter;
                    TaskerUserVarEntity taskerUserVarEntity = (TaskerUserVarEntity) obj;
                    // position must still lie within 0..size of the list for add to succeed, which
                    // holds when the list is unchanged since onShown.
                    itemAdapter.items.add(position, taskerUserVarEntity);
                    itemAdapter.notifyItemInserted(position);
                    return;
                }
                TaskerUserVarsManagementActivity taskerUserVarsManagementActivity = (TaskerUserVarsManagementActivity) host;
                // For any code other than 1, the item stays out of the list and goes, together
                // with the activity, to UserVarUpdater, launched on the activity's scope.
                r2.m0_2.s(taskerUserVarsManagementActivity.scope, null, null, new UserVarUpdater(taskerUserVarsManagementActivity, (TaskerUserVarEntity) obj, null), 3);
                return;
            default:
                if (i == 1) {
                    EditableListItem editableListItem = (EditableListItem) obj;
                    if (editableListItem != null) {
                        ((PhraseListEditorActivity) host).items.add(position, editableListItem);
                    }
                    RecyclerView.Adapter adapter = ((PhraseListEditorActivity) host).phraseListEditorAdapter;
                    adapter.notifyItemInserted(position);
                    return;
                }
                PhraseListEditorActivity phraseListEditorActivity = (PhraseListEditorActivity) host;
                // Any code other than 1 hands the removed item and the activity to
                // SyncTimestampsTask on the activity's scope.
                r2.m0_2.s(phraseListEditorActivity.scope, null, null, new SyncTimestampsTask((EditableListItem) obj, phraseListEditorActivity, null), 3);
                return;
        }
    }

    public final void onShown() {
        int i = this.position;
        AppCompatActivity host = this.host;
        int type = this.type;
        switch (type) {
            case 0:
                ItemAdapter itemAdapter = ((TaskerUserVarsManagementActivity) host).userVarsAdapter;
                itemAdapter.items.remove(i);
                itemAdapter.notifyItemRangeRemoved(i, 1);
                return;
            default:
                PhraseListEditorActivity phraseListEditorActivity = (PhraseListEditorActivity) host;
                PhraseEditorBinding phraseEditorBinding = phraseListEditorActivity.binding;
                // The neighbours are looked up before the list changes, so i - 1 and i + 1 still
                // name the rows around the one being removed. findViewHolderForAdapterPosition
                // returns null for rows that are not laid out; for example, i = 0 gives no
                // previous holder.
                PhraseItemViewHolder phraseItemViewHolder = (PhraseItemViewHolder) ((RecyclerView) phraseEditorBinding.recyclerView).findViewHolderForAdapterPosition(i - 1);
                PhraseEditorBinding phraseEditorBinding2 = phraseListEditorActivity.binding;
                PhraseItemViewHolder phraseItemViewHolder2 = (PhraseItemViewHolder) ((RecyclerView) phraseEditorBinding2.recyclerView).findViewHolderForAdapterPosition(i + 1);
                // Move focus to the following row, or to the previous one when there is none
                if (phraseItemViewHolder2 != null) {
                    phraseItemViewHolder = phraseItemViewHolder2;
                }
                if (phraseItemViewHolder != null) {
                    PhraseEditText editText = phraseItemViewHolder.editText;
                    editText.requestFocus();
                    CharSequence text = editText.getText();
                    // Places the cursor at the end of the focused row's text, or at 0 when getText
                    // returns null.
                    editText.setSelection(text != null ? text.length() : 0);
                }
                // When the item found at i is null or is the adder row, the method ends here and
                // the list is left untouched, so the adder row is never removed.
                EditableListItem editableListItem = (EditableListItem) sa.o_2.r0(i, phraseListEditorActivity.items);
                if (editableListItem == null || editableListItem.isAdderItem) {
                    return;
                }
                phraseListEditorActivity.items.remove(i);
                RecyclerView.Adapter adapter = phraseListEditorActivity.phraseListEditorAdapter;
                adapter.notifyItemRangeRemoved(i, 1);
                return;
        }
    }

    /**
     * Editor variant: type 1 routes every callback to the PhraseListEditorActivity branches.
     */
    public ListItemMutationCallback(PhraseListEditorActivity phraseListEditorActivity, int position, EditableListItem editableListItem) {
        this.type = 1;
        this.host = phraseListEditorActivity;
        this.position = position;
        this.item = editableListItem;
    }
}
