/*
 * Handles taps on the add and remove controls of one row in the actions editor. The constructor
 * that takes the holder first sets mode 0, which opens the action selection dialog. The one that
 * takes the activity first sets mode 1, which falls to the default branch and removes the row. So
 * argument order alone picks the behaviour. Both branches work on the activity's actions list, and
 * the removal branch also uses its actionEditorAdapter, changing the list before each matching
 * notify call.
 */
package app.tasks3;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.accessibility.LantelixAction;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.ui.dialogs.ActionSelectionDialog;

import java.util.ArrayList;
import java.util.Iterator;

public final class ActionButtonClickListener implements View.OnClickListener {
    /**
     * 0 selects the dialog branch; any other value, here only 1, selects the removal branch.
     */
    public final int mode;

    public final ActionViewHolder holder;
    public final ActionsEditorActivity activity;

    public ActionButtonClickListener(ActionViewHolder actionViewHolder, ActionsEditorActivity actionsEditorActivity) {
        this.mode = 0;
        this.holder = actionViewHolder;
        this.activity = actionsEditorActivity;
    }

    /**
     * Same parameter types as the other constructor, in swapped order; this order is what yields
     * mode 1.
     */
    public ActionButtonClickListener(ActionsEditorActivity actionsEditorActivity, ActionViewHolder actionViewHolder) {
        this.holder = actionViewHolder;
        this.activity = actionsEditorActivity;
        this.mode = 1;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // Cleared below when the actions list has at most one entry, then sent to the dialog as
        // FILTER_OUT_SINGLE_ACTIONS_ARG.
        boolean filterSingleActions = true;
        int flags = 3;
        ActionsEditorActivity activity = this.activity;
        ActionViewHolder holder = this.holder;
        switch (mode) {
            default: {
                g6.p_2.s(activity, "this$0");
                g6.p_2.s(holder, "this$1");
                // The index of the row to remove is read from the holder before the list is
                // changed.
                int position = holder.d();
                ArrayList actions = activity.actions;
                // The removed item is kept so that its action can decide how the last row's add
                // flag is recomputed.
                ActionItem actionItem = (ActionItem) actions.remove(position);
                RecyclerView.Adapter adapter = activity.actionEditorAdapter;
                if (adapter != null) {
                    adapter.notifyItemRangeRemoved(holder.d(), 1);
                    // Expects at least one entry to remain: with an empty list lastIndex is -1 and
                    // get throws IndexOutOfBoundsException.
                    int lastIndex = actions.size() - 1;
                    ActionItem lastItem = (ActionItem) actions.get(lastIndex);
                    LantelixAction lantelixAction = actionItem.lantelixAction;
                    // The last item's add flag is recomputed and redrawn only when the removed
                    // item carried an action.
                    if (lantelixAction != null) {
                        // Removing an action that does not allow chaining always re-enables adding
                        // on the last item.
                        if (!lantelixAction.allowsChaining) {
                            lastItem.addActionEnabled = true;
                        } else {
                            // Looks at the entry just before the last one; for example, with 3
                            // entries left lastIndex is 2 and entry 1 is checked.
                            ActionItem previousItem = (ActionItem) sa.o_2.r0(lastIndex - 1, actions);
                            // With no previous entry adding is enabled; with a previous action,
                            // adding is enabled unless that action is final.
                            if (previousItem == null) {
                                lastItem.addActionEnabled = true;
                            }
                            LantelixAction previousAction = previousItem != null ? previousItem.lantelixAction : null;
                            if (previousAction != null) {
                                lastItem.addActionEnabled = !previousAction.isFinalAction;
                            }
                        }
                        RecyclerView.Adapter updatedAdapter = activity.actionEditorAdapter;
                        if (updatedAdapter != null) {
                            // Only the last row is redrawn, so that its add control reflects the
                            // new flag.
                            updatedAdapter.notifyItemRangeChanged(lastIndex, 1, null);
                            return;
                        } else {
                            g6.p_2.c0("actionEditorAdapter");
                            throw null;
                        }
                    }
                    return;
                }
                g6.p_2.c0("actionEditorAdapter");
                throw null;
            }
            case 0: {
                g6.p_2.s(holder, "this$0");
                g6.p_2.s(activity, "this$1");
                ActionItem holderAction = holder.action;
                // Only the adder row opens the dialog; taps on any other row do nothing.
                if (holderAction != null && holderAction.isAdderItem) {
                    ArrayList actions = activity.actions;
                    ArrayList existingItems = new ArrayList();
                    // Collects the real actions and skips adder rows, so that only chosen actions
                    // are reported as existing.
                    for (Object item : actions) {
                        if (!((ActionItem) item).isAdderItem) {
                            existingItems.add(item);
                        }
                    }
                    ArrayList actionIds = new ArrayList(lb.e_2.g0(existingItems, 10));
                    Iterator iterator = existingItems.iterator();
                    while (iterator.hasNext()) {
                        LantelixAction lantelixAction = ((ActionItem) iterator.next()).lantelixAction;
                        String actionId;
                        // An item with no action or no id contributes an empty string, which keeps
                        // one id per collected item.
                        if (lantelixAction == null || (actionId = lantelixAction.actionId) == null) {
                            actionId = "";
                        }
                        actionIds.add(actionId);
                    }
                    String[] strArr = (String[]) actionIds.toArray(new String[0]);
                    Bundle bundle = new Bundle();
                    // The full list, adder included, is counted here: 1 entry gives false and 2
                    // entries give true.
                    if (actions.size() <= 1) {
                        filterSingleActions = false;
                    }
                    bundle.putBoolean("FILTER_OUT_SINGLE_ACTIONS_ARG", filterSingleActions);
                    bundle.putStringArray("EXISTING_ACTION_ARG", strArr);
                    ActionSelectionDialog actionSelectionDialog = activity.actionSelectionDialog;
                    // The activity holds a single dialog instance, and its arguments are replaced
                    // before every show.
                    actionSelectionDialog.setArguments(bundle);
                    actionSelectionDialog.show(activity.getSupportFragmentManager(), null);
                    return;
                }
                return;
            }
        }
    }
}
