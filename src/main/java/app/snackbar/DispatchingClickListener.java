/*
 * Routes clicks from many different screens through one listener: the constructor stores an index
 * and two objects, and onClick picks a branch by the index and casts the two objects to the types
 * that branch expects. The branches do the following: edit the stored trigger shortcuts, toggle or
 * delete user variables, remove an excluded app, return a picked app, open format popups, add
 * actions to the editor, open clipboard menus, drive the floating overlays and copy phrases from
 * the input assistant. The index and the pair of objects must agree, because a mismatched pair
 * throws ClassCastException when its branch casts them. Case 13 and the default branch work as a
 * pair: one swaps the phrase list for a list phrase's items and the other swaps it back.
 */
package app.snackbar;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.misc.UjCFfkn;
import androidx.appcompat.widget.PopupMenu;
import app.files.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.s0_2;
import androidx.appcompat.app.AlertDialog;

import app.actions.ClipboardAdapter;
import app.actions.ClipboardContextMenuJob;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.persistence.db.entities.ShortcutName;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity;
import com.teldavo.lantelix.taskerplugin.TaskerUpdateUserVarActionSettingActivity;
import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.ui.activities.AppManagementFragment;
import com.teldavo.lantelix.ui.activities.SelectAppActivity;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.ui.customviews.VariableMenuView;
import com.teldavo.lantelix.ui.dialogs.ActionSelectionDialog;

import app.overlay.FloatingIndicatorOverlay;
import app.overlay.IndicatorOverlay;
import app.overlay.OverlayController;
import app.overlay.PhrasePreviewOverlay;
import app.overlay.PhraseAdapter;
import app.overlay.PhraseListAdapter;
import app.overlay.PhraseSummaryViewHolder;
import app.overlay.PhraseViewHolder;
import app.overlay.PhrasesViewRefs;
import app.overlay.OverlayState;
import app.premium2.AppUtilsKt;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.client.eD.ImHTTwAUcx;

import app.sync.LYMb.tOgi;

import r2.m0_2;

import app.accessibility.PhraseListRefresh;
import app.accessibility.LantelixAction;

import app.tasker.ActivityClickListener;
import app.tasker.ItemAdapter;
import app.tasker.ListItemMutationCallback;
import app.tasker.ShortcutViewHolder;
import app.tasker.UserVarPickerViewHolder;
import app.tasker.UserVarViewHolder;

import app.tasks3.ActionItem;
import app.tasks3.ActionSelectedListener;
import app.tasks3.ActionsDialogShowListener;
import app.tasks3.AppInfo;
import app.tasks3.AppManagementUpdate;
import app.tasks3.AppViewHolder;
import app.tasks3.AppViewHolder2;
import app.tasks3.ExcludedAppAdapter;

import app.persistence.ClipboardItem;
import app.persistence.PhraseListItem;
import app.persistence.TaskerUserVarEntity;

import app.prefs.InternalPreferences;

import app.ui.listeners.ActionSelectionViewHolder;

import app.util2.MappingUtils;

import app.tasks.DispatchTask;
import app.runnables.DispatchRunnable;
import app.comparators.SelectorComparator;

import app.collections.CollectionUtils;
import logging.Logger2;
import basetypes.UserVarEntry;
import app.expansion.ExpansionResult;
import app.expansion.IndicatorPrefs;
import app.callbacks.OverlayCallback;
import app.analytics.AnalyticsProvider;
import app.databinding.TaskerUserVarsManagementBinding;

/* Click listener shared by several views; caseIndex selects which action runs. */
public final class DispatchingClickListener implements View.OnClickListener {
    /**
     * Selects the branch of onClick. Values 0 to 14 have their own cases, and every other value,
     * negative ones included, runs the default branch.
     */
    public final int caseIndex;
    /**
     * First object the branch works on, cast per case. For example, it is the snackbar in case 0,
     * the activity in cases 1, 2 and 5, a view holder in cases 3, 7, 13 and 14, and an overlay in
     * cases 9 to 11.
     */
    public final Object target;
    /**
     * Second object of the pair. Some branches accept null here: in cases 9 and 11 a null callback
     * only skips the service call, and the overlay is still dismissed.
     */
    public final Object extra;

    /**
     * Stores the three values unchanged and checks nothing, so a wrong pairing only shows up when
     * the view is clicked.
     */
    public DispatchingClickListener(int caseIndex, Object target, Object extra) {
        this.caseIndex = caseIndex;
        this.target = target;
        this.extra = extra;
    }

    /**
     * Runs on each click. The clicked view itself is used only by cases 0, 8, 13 and 14; the other
     * branches act on the stored pair alone.
     */
    @Override
    public final void onClick(View view) {
        int caseIndex = this.caseIndex;
        Object extra = this.extra;
        Object target = this.target;

        switch (caseIndex) {
            case 0: {
                CustomSnackbar snackbar = (CustomSnackbar) target;
                View.OnClickListener listener = (View.OnClickListener) extra;
                // The caller's action runs first and the snackbar is dismissed with code 1 only
                // afterwards, so if that action throws, the snackbar stays on screen.
                listener.onClick(view);
                snackbar.dispatchDismiss(1);
                break;
            }
            case 1: {
                TaskerShortcutEventSettingActivity activity = (TaskerShortcutEventSettingActivity) target;
                ShortcutViewHolder holder = (ShortcutViewHolder) extra;

                g6.p_2.s(activity, "this$0");
                g6.p_2.s(holder, "this$1");

                // When a shortcut is already bound, its id is taken out of the stored set first,
                // so a changed choice replaces the old trigger instead of adding a second one.
                ShortcutName boundShortcut = activity.selectedShortcut;
                if (boundShortcut != null) {
                    ShortcutName selectedShortcut = holder.shortcut;
                    boolean hasSelectedSameShortcut = selectedShortcut != null && boundShortcut.getId() == selectedShortcut.getId();

                    // finish() does not return from onClick, so the add step below still runs for
                    // the same id. Its contains check keeps the list from getting a duplicate.
                    if (hasSelectedSameShortcut) {
                        activity.finish();
                    } else {
                        // Drop the previously bound shortcut from the trigger set
                        InternalPreferences prefs = activity.appStatePreferences;
                        // A missing appStatePreferences ends the click with an exception before
                        // anything is written. The same guard pattern protects each late-set field
                        // used further down.
                        if (prefs == null) {
                            g6.p_2.c0("appStatePreferences");
                            throw null;
                        }
                        // Ids are kept as strings, so the id is turned into text before the
                        // lookup. For example, id 3 is matched against the stored entry "3".
                        String idToRemove = String.valueOf(boundShortcut.getId());
                        // The stored set is copied into a list so it can be changed, then written
                        // back as a set. For example, a stored {"3", "7"} with bound id 3 leaves
                        // ["7"].
                        ArrayList<String> mutableList = CollectionUtils.toArrayList(prefs.getTaskerTriggerShortcuts());
                        if (idToRemove != null && mutableList.contains(idToRemove)) {
                            mutableList.remove(idToRemove);
                        }
                        SharedPreferences.Editor editor = prefs.preferences.edit();
                        editor.putStringSet("TASKER_TRIGGER_SHORTCUTS_PREF_KEY", CollectionUtils.toSet(mutableList));
                        // apply() updates the in-memory SharedPreferences at once and writes to
                        // disk later, so a later read of the same preferences object already sees
                        // the removal.
                        editor.apply();
                    }
                }

                InternalPreferences prefs = activity.appStatePreferences;
                if (prefs == null) {
                    g6.p_2.c0("appStatePreferences");
                    throw null;
                }

                ShortcutName selectedShortcut = holder.shortcut;
                // The picked id is added only if it is absent. Continuing the example, picking id
                // 9 turns ["7"] into ["7", "9"], while picking 7 leaves ["7"] unchanged.
                String idToAdd = String.valueOf(selectedShortcut != null ? selectedShortcut.getId() : null);
                ArrayList<String> mutableList = CollectionUtils.toArrayList(prefs.getTaskerTriggerShortcuts());
                if (!mutableList.contains(idToAdd)) {
                    mutableList.add(idToAdd);
                }
                SharedPreferences.Editor editor = prefs.preferences.edit();
                editor.putStringSet("TASKER_TRIGGER_SHORTCUTS_PREF_KEY", CollectionUtils.toSet(mutableList));
                editor.apply();

                // The activity remembers the new choice, so a later pick on this screen removes
                // this id before adding the next one.
                activity.selectedShortcut = holder.shortcut;

                InternalPreferences updatedPrefs = activity.appStatePreferences;
                if (updatedPrefs == null) {
                    g6.p_2.c0("appStatePreferences");
                    throw null;
                }
                // The set is read again after saving, so the log shows what was actually stored;
                // then the screen closes.
                Logger2.log("Tasker trigger shortcuts id: " + updatedPrefs.getTaskerTriggerShortcuts());
                activity.finish();
                break;
            }
            case 2: {
                TaskerUpdateUserVarActionSettingActivity activity = (TaskerUpdateUserVarActionSettingActivity) target;
                UserVarPickerViewHolder holder = (UserVarPickerViewHolder) extra;

                g6.p_2.s(activity, "this$0");
                g6.p_2.s(holder, "this$1");

                ItemAdapter adapter = activity.userVarsAdapter;
                if (adapter == null) {
                    g6.p_2.c0("userVarsAdapter");
                    throw null;
                }

                int position = holder.d();
                boolean isChecked = holder.checkBox.isChecked();

                Logger2.log(MappingUtils.concatWithInt("Getting variable at, ", position));
                List items = adapter.items;

                // If no entry is found at the clicked position, nothing is replaced or redrawn.
                UserVarEntry cur = (UserVarEntry) CollectionUtils.getOrNull(position, items);
                if (cur != null) {
                    Boolean bIsChecked = isChecked;
                    Object key = cur.name;
                    // The entry is replaced rather than changed in place: a new UserVarEntry keeps
                    // the name and takes the checkbox state. For example, ("count", false) becomes
                    // ("count", true) once the box is ticked, and only that one row is told to
                    // rebind.
                    items.set(position, new UserVarEntry(key, bIsChecked));
                    Logger2.log("Variable " + key + " selected: " + isChecked);
                    adapter.notifyItemRangeChanged(position, 1, null);
                }
                break;
            }
            case 3: {
                UserVarViewHolder holder = (UserVarViewHolder) target;
                TaskerUserVarsManagementActivity activity = (TaskerUserVarsManagementActivity) extra;

                g6.p_2.s(holder, "this$0");
                g6.p_2.s(activity, "this$1");

                // Without a bound variable the click does nothing. Otherwise the deletion is
                // offered through a snackbar that has an undo action.
                TaskerUserVarEntity boundVar = holder.boundVar;
                if (boundVar != null) {
                    // The row position is captured at click time and handed, together with the
                    // variable, to ListItemMutationCallback, so the callback works with the index
                    // the row had when it was clicked.
                    int position = holder.d();
                    TaskerUserVarsManagementBinding binding = activity.binding;
                    if (binding == null) {
                        g6.p_2.c0("binding");
                        throw null;
                    }

                    String deletedText = activity.getString(R.string.item_deleted);
                    CustomSnackbar snackbar = CustomSnackbar.make(binding.root, deletedText, 0);
                    snackbar.addCallback(new ListItemMutationCallback(activity, position, boundVar));
                    snackbar.setActionResId(R.string.undo, new ActivityClickListener(2));
                    // The snackbar is shown only after both its callback and its undo action (an
                    // ActivityClickListener built with code 2) are attached.
                    snackbar.showWithTimeout();
                }
                break;
            }
            case 4: {
                AppManagementFragment fragment = (AppManagementFragment) target;
                AppViewHolder holder = (AppViewHolder) extra;

                g6.p_2.s(fragment, "this$0");
                g6.p_2.s(holder, "this$1");

                ExcludedAppAdapter adapter = fragment.appAdapter;
                if (adapter == null) {
                    g6.p_2.c0("appAdapter");
                    throw null;
                }

                // The app is removed from the adapter's list right away. AppManagementUpdate then
                // receives the removed AppInfo and its former position; for example, removing row
                // 2 of five passes position 2 and leaves four items.
                int position = holder.d();
                AppInfo removed = (AppInfo) adapter.items.remove(position);
                AppManagementFragment outerFrag = adapter.fragment;
                // The follow-up job is built from the adapter's own fragment, and that fragment's
                // scope is what m0_2.s receives.
                m0_2.s(outerFrag.fragmentScope, null, null, new AppManagementUpdate(outerFrag, adapter, position, removed, null), 3);
                break;
            }
            case 5: {
                SelectAppActivity activity = (SelectAppActivity) target;
                AppViewHolder2 holder = (AppViewHolder2) extra;

                g6.p_2.s(activity, "this$0");
                g6.p_2.s(holder, "this$1");

                // The picked app's package name goes back to the caller under APP_INFO_EXTRA with
                // result code 32000. setResult must run before finish() for the caller to receive
                // it.
                Intent resultIntent = new Intent();
                AppInfo appInfo = holder.applicationInfo;
                // A holder that was never bound has no applicationInfo, and in that case this
                // branch throws instead of returning an empty result.
                if (appInfo == null) {
                    g6.p_2.c0("applicationInfo");
                    throw null;
                }

                resultIntent = resultIntent.putExtra("APP_INFO_EXTRA", appInfo.packageName);
                activity.setResult(32000, resultIntent);
                activity.finish();
                break;
            }
            case 6: {
                Button selectTriggerButton = (Button) target;
                VariableMenuView menuView = (VariableMenuView) extra;

                g6.p_2.s(selectTriggerButton, "$button");
                g6.p_2.s(menuView, "this$0");

                // The button's text decides which popup opens. It is checked against the string
                // resources in the order below, and the first branch whose check passes shows its
                // window anchored at the button; if no check passes, nothing opens.
                CharSequence buttonLabel = selectTriggerButton.getText();

                if (g6.p_2.h(buttonLabel, menuView.getStringResource(R.string.date))) {
                    PopupWindow window = menuView.dateFrmtsPopupWindow;
                    if (window == null) { g6.p_2.c0("dateFrmtsPopupWindow"); throw null; }
                    menuView.showPopupWindow(window, selectTriggerButton);
                } else if (g6.p_2.h(buttonLabel, menuView.getStringResource(R.string.time))) {
                    PopupWindow window = menuView.timeFrmtsPopupWindow;
                    if (window == null) { g6.p_2.c0("timeFrmtsPopupWindow"); throw null; }
                    menuView.showPopupWindow(window, selectTriggerButton);
                } else if (g6.p_2.h(buttonLabel, menuView.getStringResource(R.string.dynamic_value_trigger_button_day_name))) {
                    PopupWindow window = menuView.dayPopupWindow;
                    if (window == null) { g6.p_2.c0("dayPopupWindow"); throw null; }
                    menuView.showPopupWindow(window, selectTriggerButton);
                } else if (g6.p_2.h(buttonLabel, menuView.getStringResource(R.string.dynamic_value_trigger_button_month_name))) {
                    PopupWindow window = menuView.monthPopupWindow;
                    if (window == null) { g6.p_2.c0("monthPopupWindow"); throw null; }
                    menuView.showPopupWindow(window, selectTriggerButton);
                } else if (g6.p_2.h(buttonLabel, menuView.getStringResource(R.string.dynamic_value_trigger_button_year_name))) {
                    PopupWindow window = menuView.yearPopupWindow;
                    if (window == null) { g6.p_2.c0("yearPopupWindow"); throw null; }
                    menuView.showPopupWindow(window, selectTriggerButton);
                } else if (g6.p_2.h(buttonLabel, menuView.getStringResource(R.string.dynamic_value_trigger_button_hour_name))) {
                    PopupWindow window = menuView.hourPopupWindow;
                    if (window == null) { g6.p_2.c0("hourPopupWindow"); throw null; }
                    menuView.showPopupWindow(window, selectTriggerButton);
                } else if (g6.p_2.h(buttonLabel, menuView.getStringResource(R.string.dynamic_value_trigger_button_Misc_name))) {
                    PopupWindow window = menuView.miscPopupWindow;
                    if (window == null) { g6.p_2.c0("miscPopupWindow"); throw null; }
                    menuView.showPopupWindow(window, selectTriggerButton);
                } else if (g6.p_2.h(buttonLabel, menuView.getStringResource(R.string.dynamic_value_trigger_button_tasker_name))) {
                    PopupWindow window = menuView.taskerTriggerPopupWindow;
                    // As in the other branches, a window that was never created ends the click
                    // with an exception rather than opening a different popup.
                    if (window == null) { g6.p_2.c0(ImHTTwAUcx.qcZN); throw null; }
                    menuView.showPopupWindow(window, selectTriggerButton);
                }
                break;
            }
            case 7: {
                ActionSelectionViewHolder holder = (ActionSelectionViewHolder) target;
                ActionSelectionDialog dialog = (ActionSelectionDialog) extra;

                g6.p_2.s(holder, "this$0");
                g6.p_2.s(dialog, "this$1");

                // Until the holder has an action bound, nothing happens and the selection dialog
                // stays open. Once an action is bound, the dialog is dismissed even when no
                // listener is attached.
                LantelixAction action = holder.action;
                if (action != null) {
                    ActionSelectedListener adapter = dialog.adapter;
                    if (adapter != null) {
                        // The dialog's listener is cast to the editor activity, so this branch
                        // only works when the dialog was opened from ActionsEditorActivity; any
                        // other listener type throws ClassCastException here.
                        ActionsEditorActivity listener = (ActionsEditorActivity) adapter;
                        ArrayList<ActionItem> actionPairs = listener.actionItems;

                        // Insert before the last entry
                        int lastIndex = g6.p_2.F(actionPairs);
                        // The new ActionItem takes false and 2 as its other arguments. The same
                        // index is reused for notifyItemInserted, so the list and the adapter
                        // agree on where the row went.
                        ActionItem newCell = new ActionItem(false, action, 2);
                        actionPairs.add(lastIndex, newCell);

                        RecyclerView.Adapter actionEditorAdapter = listener.actionEditorAdapter;
                        if (actionEditorAdapter == null) {
                            g6.p_2.c0("actionEditorAdapter");
                            throw null;
                        }
                        actionEditorAdapter.notifyItemInserted(lastIndex);
                        // onActionAdded is called only after the row is in the list and the
                        // adapter has been notified.
                        listener.onActionAdded(action);

                        // Only the bullet-list action asks for extra settings: a dialog with
                        // leading and trailing bullet character fields opens over the editor, with
                        // focus in the leading field.
                        if (g6.p_2.h(action.actionId, "[convert_to_bullet_list_action]")) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(listener, R.style.LantelixTheme_Dialog);
                            View dialogView = listener.getLayoutInflater().inflate(R.layout.bullet_point_config_dialog, null);
                            EditText leadingEditText = (EditText) dialogView.findViewById(R.id.leadingBulletPointCharEditText);
                            leadingEditText.requestFocus();
                            EditText trailingEditText = (EditText) dialogView.findViewById(R.id.trailingBulletPointCharEditText);

                            builder.setView(dialogView);
                            builder.setTitle(R.string.select_bullet_point_dialog_title);

                            // An OK button with no listener of its own: the dialog's show
                            // listener takes over its click.
                            builder.setPositiveButton(android.R.string.ok, null);

                            Dialog alertDialog = builder.create();
                            // The show listener must be set before show() so that it runs when the
                            // dialog appears. It is given both fields and the editor activity.
                            alertDialog.setOnShowListener(new ActionsDialogShowListener(leadingEditText, trailingEditText, listener));
                            alertDialog.show();
                        }
                    }
                    dialog.dismiss();
                }
                break;
            }
            case 8: {
                ClipboardItem clipboardItem = (ClipboardItem) target;
                ClipboardAdapter clipboardAdapter = (ClipboardAdapter) extra;

                g6.p_2.s(clipboardAdapter, "this$0");
                // A null item opens no menu. Otherwise the clicked view supplies both the context
                // and the anchor of the popup.
                if (clipboardItem != null) {
                    g6.p_2.p(view);
                    Context viewContext = view.getContext();
                    PopupMenu popupMenu = new PopupMenu(viewContext, view);
                    String clipboardText = clipboardItem.text;
                    // The menu is inflated and configured here but not shown by this method. The
                    // popup, adapter, item and text are handed to ClipboardContextMenuJob, which
                    // is started through m0_2.s with a scope taken from the adapter's lifecycle
                    // owner.
                    popupMenu.getMenuInflater().inflate(R.menu.clipboard_item_menu, popupMenu.getMenu());

                    // Force menu icons to be shown
                    popupMenu.setForceShowIcon(true);

                    m0_2.s(com.bumptech.glide.d_2.U(clipboardAdapter.lifecycleOwner), null, null, new ClipboardContextMenuJob(popupMenu, clipboardAdapter, clipboardItem, clipboardText, null), 3);
                }
                break;
            }
            case 9: {
                FloatingIndicatorOverlay overlay = (FloatingIndicatorOverlay) target;
                OverlayCallback callback = (OverlayCallback) extra;

                g6.p_2.s(overlay, "this$0");
                // The overlay acts only when it has phrases and a current input. In that case it
                // always dismisses itself, first scheduling a PhraseListRefresh on the service's
                // scope if a callback was given.
                if (!overlay.phrases.isEmpty()) {
                    IndicatorPrefs prefs = overlay.currentInput;
                    if (prefs != null) {
                        if (callback != null) {
                            // The callback is cast to the accessibility service, so any other
                            // OverlayCallback implementation would throw ClassCastException here.
                            LantelixAccessibilityService accessibilityService = (LantelixAccessibilityService) callback;
                            PhraseListRefresh refreshJob = new PhraseListRefresh(prefs, accessibilityService, null);
                            m0_2.s(accessibilityService.serviceScope, null, null, refreshJob, 3);
                        }
                        overlay.dismiss();
                    }
                }
                break;
            }
            case 10: {
                PhrasePreviewOverlay overlay = (PhrasePreviewOverlay) target;
                ExpansionResult previewResult = (ExpansionResult) extra;

                g6.p_2.s(overlay, "this$0");
                // Without a service the click does nothing. Otherwise the preview result goes
                // straight to performExpansion on the service, which is cast from the overlay's
                // callback.
                OverlayCallback overlayAccessibilityService = overlay.accessibilityService;
                if (overlayAccessibilityService != null) {
                    ((LantelixAccessibilityService) overlayAccessibilityService).performExpansion(previewResult);
                }
                break;
            }
            case 11: {
                IndicatorOverlay overlay = (IndicatorOverlay) target;
                OverlayCallback callback = (OverlayCallback) extra;

                g6.p_2.s(overlay, "this$0");
                // Same guards as case 9, but the service is reached through a message on its UI
                // handler instead of a job, with the indicator prefs as the message object.
                if (!overlay.items.isEmpty()) {
                    IndicatorPrefs prefs = overlay.indicatorPrefs;
                    if (prefs != null) {
                        if (callback != null) {
                            LantelixAccessibilityService accessibilityService = (LantelixAccessibilityService) callback;
                            OverlayController overlayInterfaceManager = accessibilityService.overlayInterfaceManager;
                            if (overlayInterfaceManager == null) {
                                g6.p_2.c0("overlayInterfaceManager");
                                throw null;
                            }

                            // Replace any pending message of the same kind
                            Handler h = overlayInterfaceManager.uiHandler;
                            h.removeMessages(90005);
                            // Message.obtain ties the message to this handler, so sendToTarget
                            // posts it there. Because of removeMessages, two quick clicks leave a
                            // single 90005 message holding the second click's prefs.
                            Message msg = Message.obtain(h, 90005, prefs);
                            msg.sendToTarget();
                        }
                        overlay.dismiss();
                    }
                }
                break;
            }
            case 12: {
                Context ctx = (Context) target;
                OverlayState assistant = (OverlayState) extra;

                g6.p_2.s(ctx, "$ctx");
                g6.p_2.s(assistant, "this$0");

                // The settings screen is started from the given context with TIA_PREFS_ARG_VAL as
                // its extra value. execute() on the overlay state runs only after startActivity
                // has returned.
                Intent intent = new Intent(ctx, SettingCategories.class);
                intent.putExtra(tOgi.cEKdv, "TIA_PREFS_ARG_VAL");
                intent.setFlags(268435456);
                ctx.startActivity(intent);
                assistant.execute();
                break;
            }
            case 13: {
                PhraseViewHolder holder = (PhraseViewHolder) target;
                OverlayState assistant = (OverlayState) extra;

                g6.p_2.s(holder, "this$0");
                g6.p_2.s(assistant, "this$1");

                SimplePhraseModel boundPhrase = holder.phrase;
                // A phrase is handled in one of three ways: a list phrase opens its items in
                // place, an image phrase copies the image's URI, and any other phrase copies its
                // parsed text.
                boolean isListPhrase = boundPhrase != null && boundPhrase.isList();
                PhrasesViewRefs pagerAdapter = assistant.pagerAdapter;
                Context context;

                if (isListPhrase) {
                    SimplePhraseModel boundList = holder.phrase;
                    if (boundList != null) {
                        List<PhraseListItem> list = boundList.getList();
                        if (list != null) {
                            // The items are sorted with SelectorComparator(15) into a new list.
                            // The back chip is then shown and the RecyclerView is switched from
                            // phrases to the list adapter; the default branch undoes this swap.
                            List<PhraseListItem> sortedList = CollectionUtils.sortedWith(list, new SelectorComparator(15));

                            AppUtilsKt.show(pagerAdapter.getBackToPhrasesChip());
                            RecyclerView phrasesRv = pagerAdapter.getPhrasesRecyclerView();
                            PhraseListAdapter phraseListAdapter = assistant.phraseListItemAdapter;
                            if (phraseListAdapter == null) {
                                g6.p_2.c0("phraseListItemAdapter");
                                throw null;
                            }
                            phrasesRv.setAdapter(phraseListAdapter);

                            phraseListAdapter = assistant.phraseListItemAdapter;
                            if (phraseListAdapter == null) {
                                g6.p_2.c0("phraseListItemAdapter");
                                throw null;
                            }
                            // Clearing and refilling reuses the adapter object that was just set
                            // on the RecyclerView, so the items change without another setAdapter
                            // call; d() is then called on that same adapter.
                            phraseListAdapter.items.clear();
                            phraseListAdapter.items.addAll(sortedList);

                            s0_2 listItemAdapter = assistant.phraseListItemAdapter;
                            if (listItemAdapter == null) {
                                g6.p_2.c0("phraseListItemAdapter");
                                throw null;
                            }
                            listItemAdapter.d();
                        }
                    }
                } else {
                    SimplePhraseModel isImageSimplePhrase = holder.phrase;
                    boolean isImagePhrase = isImageSimplePhrase != null && isImageSimplePhrase.isImage();
                    context = assistant.context;

                    if (isImagePhrase) {
                        File imagesDir = AppUtilsKt.getImagesDir(context);
                        SimplePhraseModel model = holder.phrase;
                        String phrase = "";
                        if (model != null) {
                            String p = model.getPhrase();
                            if (p != null) {
                                phrase = p;
                            }
                        }

                        // The phrase text serves as the file name inside the images directory. The
                        // URI that FileProvider.d returns for that file is what goes on the
                        // clipboard.
                        File imageFile = new File(imagesDir, phrase);
                        Uri phraseUri = FileProvider.d(context, imageFile);

                        Object systemService = context.getSystemService("clipboard");
                        g6.p_2.q(systemService, UjCFfkn.CNx);
                        ClipboardManager clipboardManager = (ClipboardManager) systemService;

                        g6.p_2.p(phraseUri);
                        AppUtilsKt.copyUriToClipboard(clipboardManager, context, phraseUri);
                        // execute() runs after the copy and before the toast. Unlike the text
                        // branch, an image copy logs no event and never schedules a paste attempt.
                        assistant.execute();

                        AppUtilsKt.showCopiedToast(context);
                    } else {
                        String parsedPhrase = holder.parsePhrase();
                        ClipData clip = ClipData.newPlainText("com.teldavo.lantelix", parsedPhrase);
                        ClipboardManager clipboard = assistant.clipboardManager;
                        clipboard.setPrimaryClip(clip);

                        // After the copy, the list is scrolled back to the top; then the event is
                        // logged, the toast is shown and execute() is called, in that order.
                        RecyclerView phrasesRv = pagerAdapter.getPhrasesRecyclerView();
                        phrasesRv.scrollToPosition(0);

                        AnalyticsProvider.getInstance().logEvent("FB_TIA_COPY_PHRASE_EVENT", Bundle.EMPTY);
                        AppUtilsKt.showCopiedToast(context);
                        assistant.execute();

                        // Optionally try to paste once the overlay is gone
                        if (assistant.themeManager.getBoolean(R.string.tia_attempt_paste_pref_key, true)) {
                            // Posting on the clicked view delays the DispatchTask by 180 ms, so it
                            // runs after execute() has finished. The task carries the parsed text,
                            // the holder and the code 10.
                            view.postDelayed(new DispatchTask(assistant, parsedPhrase, holder, 10), 180L);
                        }
                    }
                }
                break;
            }
            case 14: {
                PhraseSummaryViewHolder holder = (PhraseSummaryViewHolder) target;
                OverlayState assistant = (OverlayState) extra;

                g6.p_2.s(holder, "this$0");
                g6.p_2.s(assistant, "this$1");

                // Same copy flow as the text branch of case 13, with three differences: the text
                // comes from expandPhrase(), the list is not scrolled, and the delayed step is a
                // DispatchRunnable with code 24.
                String parsedPhrase = holder.expandPhrase();
                ClipData clip = ClipData.newPlainText("com.teldavo.lantelix", parsedPhrase);
                ClipboardManager clipboard = assistant.clipboardManager;
                clipboard.setPrimaryClip(clip);

                AnalyticsProvider.getInstance().logEvent("FB_TIA_COPY_PHRASE_EVENT", Bundle.EMPTY);
                AppUtilsKt.showCopiedToast(assistant.context);
                assistant.execute();

                if (assistant.themeManager.getBoolean(R.string.tia_attempt_paste_pref_key, true)) {
                    view.postDelayed(new DispatchRunnable(24, assistant, parsedPhrase), 180L);
                }
                break;
            }
            // Any caseIndex outside 0 to 14 lands here, so target must be a PhrasesViewRefs and
            // extra an OverlayState (the Text Input Assistant).
            default: {
                PhrasesViewRefs pagerAdapter = (PhrasesViewRefs) target;
                OverlayState assistant = (OverlayState) extra;

                g6.p_2.s(pagerAdapter, "this$0");
                g6.p_2.s(assistant, "this$1");

                // Reverses the list view opened by case 13. The phrases adapter goes back on the
                // RecyclerView, suggestions are reloaded for the current search text so the list
                // matches the query, and the back chip is hidden.
                RecyclerView phrasesRv = pagerAdapter.getPhrasesRecyclerView();
                PhraseAdapter phrasesAdapter = assistant.phrasesAdapter;
                if (phrasesAdapter == null) {
                    g6.p_2.c0("phrasesAdapter");
                    throw null;
                }
                phrasesRv.setAdapter(phrasesAdapter);

                EditText searchEditText = assistant.searchEditText;
                assistant.loadSuggestions(searchEditText.getText().toString());
                AppUtilsKt.hide(pagerAdapter.getBackToPhrasesChip());
                break;
            }
        }
    }
}
