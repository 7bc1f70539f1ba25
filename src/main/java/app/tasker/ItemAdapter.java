/*
 * Backs RecyclerViews on six screens with one adapter class: shortcut selection, user-variable
 * picking and management, premium features, app selection and action selection. Each constructor
 * fixes a viewType, a host object and the item list. onCreateViewHolder and onBindViewHolder both
 * switch on that stored viewType, cast the host and items to the types of that screen, inflate
 * that screen's row layout and fill its holder. The adapters for types 0, 1 and 2 start empty, and
 * their lists are filled later by replaceItems or setVariables. The adapters for types 3, 4 and 5
 * get their items when they are built.
 */
package app.tasker;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.persistence.db.entities.ShortcutName;
import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity;
import com.teldavo.lantelix.taskerplugin.TaskerUpdateUserVarActionSettingActivity;
import com.teldavo.lantelix.taskerplugin.TaskerUserVarsManagementActivity;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import com.teldavo.lantelix.ui.activities.SelectAppActivity;
import com.teldavo.lantelix.ui.dialogs.ActionSelectionDialog;

import app.accessibility.ActionRegistry;
import app.accessibility.LantelixAction;
import app.paging.diff.PremiumFeatureBinding;
import app.persistence.TaskerUserVarEntity;
import app.premium2.AppUtilsKt;
import app.sequence.SequenceUtils;
import app.tasks3.AppInfo;
import app.tasks3.AppViewHolder2;
import app.tasks3.ItemViewHolder;
import app.tasks3.PremiumFeature;
import app.ui.listeners.ActionSelectionViewHolder;
import app.work.ViewLookup;

import basetypes.UserVarEntry;

import collectionutil.CollectionUtils;
import kotlin.collections.EmptyList;

import commonutil.CollectionHelper;
import commonutil.StringUtils;

import androidx.fragment.app.Fragment;

import helpers.ByteUtil;

import logging.Logger;

import stdlib.StdlibHelpers;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.sync.LYMb.tOgi;

public final class ItemAdapter extends RecyclerView.Adapter {
    /**
     * One value per adapter: 0 is shortcuts, 1 is the user-variable picker, 2 is user-variable
     * management, 3 is premium features, 4 is app selection and 5 is action selection. The
     * itemViewType argument of onCreateViewHolder is not used, so all rows of one adapter share a
     * single layout.
     */
    public final int viewType;
    /**
     * Its concrete class must match viewType, because create and bind cast it without checks.
     */
    public final Object host;
    /**
     * Elements are ShortcutName, UserVarEntry, TaskerUserVarEntity, PremiumFeature, AppInfo or
     * LantelixAction, for viewType 0 to 5 in that order. Types 0, 1 and 2 use their own ArrayList.
     * Type 4 keeps the caller's list itself, and type 3 keeps the list built by listOf.
     */
    public final List items;

    /**
     * The shortcut list starts empty, and rows appear only after replaceItems is called.
     */
    public ItemAdapter(TaskerShortcutEventSettingActivity activity) {
        this.viewType = 0;
        this.host = activity;
        this.items = new ArrayList();
        EmptyList shortcutList = EmptyList.INSTANCE;
        ((ArrayList) this.items).addAll(shortcutList);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        switch (this.viewType) {
        }
        return this.items.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        boolean isLast;
        Object hostObject = this.host;
        int type = this.viewType;
        List list = this.items;
        // The branch is chosen by the adapter's viewType, so the holder passed in must be the
        // class that onCreateViewHolder made for that type.
        switch (type) {
            case 0:
                ShortcutViewHolder shortcutViewHolder = (ShortcutViewHolder) holder;
                ShortcutName element = (ShortcutName) list.get(position);
                shortcutViewHolder.shortcut = element;
                TextView textView = shortcutViewHolder.shortcutNameView;
                if (textView != null) {
                    textView.setText(element.getShortcut());
                }
                // A row is activated when its id equals the selected shortcut's id. When no
                // shortcut is selected, the activated state of the view is left unchanged.
                ShortcutName shortcutName = ((TaskerShortcutEventSettingActivity) hostObject).selectedShortcut;
                if (shortcutName != null) {
                    holder.itemView.setActivated(shortcutName.getId() == element.getId());
                    return;
                }
                return;
            case 1:
                UserVarEntry userVarEntry = (UserVarEntry) list.get(position);
                CheckBox checkBox = ((UserVarPickerViewHolder) holder).checkBox;
                if (checkBox != null) {
                    // Every percent sign is removed for display, so "%myvar" is shown as "myvar".
                    // The stored name keeps its sign.
                    String text = StringUtils.replace((String) userVarEntry.name, "%", "", false);
                    checkBox.setText(text);
                }
                if (checkBox != null) {
                    // The checkbox shows the entry's selected flag. getCheckedNames reads that
                    // same flag.
                    checkBox.setChecked(((Boolean) userVarEntry.selected).booleanValue());
                    return;
                }
                return;
            case 2:
                // getOrNull returns null for a position outside the list. In that case the holder
                // is not updated and keeps whatever it showed before.
                TaskerUserVarEntity taskerUserVarEntity = (TaskerUserVarEntity) CollectionUtils.getOrNull(position, list);
                UserVarViewHolder userVarViewHolder = (UserVarViewHolder) holder;
                if (taskerUserVarEntity != null) {
                    userVarViewHolder.boundVar = taskerUserVarEntity;
                    TextView nameView = userVarViewHolder.nameView;
                    if (nameView != null) {
                        nameView.setText(StringUtils.replace(taskerUserVarEntity.name, "%", "", false));
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                PremiumFeature item = (PremiumFeature) list.get(position);
                List featureList = items;
                // Only the last row hides its separator. With the six features built by the
                // premium constructor, that is position 5.
                if (StdlibHelpers.lastIndex(featureList) == position) {
                    isLast = true;
                } else {
                    isLast = false;
                }
                StdlibHelpers.checkParameterNotNull(item, "item");
                PremiumFeatureBinding premiumFeatureBinding = itemViewHolder.binding;
                ((ImageView) premiumFeatureBinding.icon).setImageResource(item.icon);
                ((TextView) premiumFeatureBinding.title).setText(item.title);
                ((TextView) premiumFeatureBinding.description).setText(item.description);
                if (isLast) {
                    View separator = (View) premiumFeatureBinding.separator;
                    StdlibHelpers.checkExpressionNotNull(separator, "separator");
                    AppUtilsKt.hide(separator);
                    return;
                }
                return;
            case 4:
                AppViewHolder2 appViewHolder = (AppViewHolder2) holder;
                AppInfo appInfo = (AppInfo) list.get(position);
                StdlibHelpers.checkParameterNotNull(appInfo, "<set-?>");
                // The holder keeps the AppInfo bound to its row as well as showing its name and
                // icon.
                appViewHolder.applicationInfo = appInfo;
                appViewHolder.appName.setText(appInfo.appName);
                appViewHolder.appIcon.setImageDrawable(appInfo.appIcon);
                return;
            default:
                LantelixAction lantelixAction = (LantelixAction) list.get(position);
                Fragment selectionDialog = (ActionSelectionDialog) hostObject;
                // The action's icon and description are resource ids, resolved here through the
                // dialog's context. requireContext throws IllegalStateException when the dialog is
                // not attached.
                Drawable drawable = ByteUtil.getDrawable(selectionDialog.requireContext(), lantelixAction.actionIcon);
                String description = selectionDialog.requireContext().getString(lantelixAction.actionDescription);
                StdlibHelpers.checkExpressionNotNull(description, "getString(...)");
                ActionSelectionViewHolder actionSelectionViewHolder = (ActionSelectionViewHolder) holder;
                actionSelectionViewHolder.actionIcon.setImageDrawable(drawable);
                actionSelectionViewHolder.actionDescription.setText(description);
                actionSelectionViewHolder.action = lantelixAction;
                return;
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        Object hostObject = this.host;
        // Every case inflates with attachToRoot set to false, because RecyclerView attaches the
        // row view itself.
        switch (this.viewType) {
            case 0: {
                StdlibHelpers.checkParameterNotNull(parent, "parent");
                TaskerShortcutEventSettingActivity activity = (TaskerShortcutEventSettingActivity) hostObject;
                View view = LayoutInflater.from(activity).inflate(R.layout.shortcut_list_item_layout, parent, false);
                StdlibHelpers.checkNotNull(view);
                return new ShortcutViewHolder(activity, view);
            }
            case 1: {
                StdlibHelpers.checkParameterNotNull(parent, "parent");
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_user_variable_list_item_layout, parent, false);
                TaskerUpdateUserVarActionSettingActivity activity = (TaskerUpdateUserVarActionSettingActivity) hostObject;
                StdlibHelpers.checkNotNull(view);
                return new UserVarPickerViewHolder(activity, view);
            }
            case 2: {
                StdlibHelpers.checkParameterNotNull(parent, "parent");
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.tasker_user_var_management_item_layout, parent, false);
                TaskerUserVarsManagementActivity activity = (TaskerUserVarsManagementActivity) hostObject;
                StdlibHelpers.checkNotNull(view);
                return new UserVarViewHolder(activity, view);
            }
            case 3: {
                StdlibHelpers.checkParameterNotNull(parent, "parent");
                View view = ((JoinPremiumActivity) hostObject).getLayoutInflater()
                        .inflate(R.layout.premium_feature_item_layout, parent, false);
                // Id of the first child view that could not be found
                int missingId = R.id.featureDesc;
                // The children are looked up in a fixed order: featureDesc, featureIcon,
                // featureTitle, separator. missingId is advanced before each lookup, so after a
                // failure it names the first missing view. For example, if featureIcon is absent,
                // missingId is R.id.featureIcon.
                TextView featureDesc = (TextView) ViewLookup.findChildViewById(view, R.id.featureDesc);
                if (featureDesc != null) {
                    missingId = R.id.featureIcon;
                    ImageView featureIcon = (ImageView) ViewLookup.findChildViewById(view, R.id.featureIcon);
                    if (featureIcon != null) {
                        missingId = R.id.featureTitle;
                        TextView featureTitle = (TextView) ViewLookup.findChildViewById(view, R.id.featureTitle);
                        if (featureTitle != null) {
                            missingId = R.id.separator;
                            View separator = ViewLookup.findChildViewById(view, R.id.separator);
                            if (separator != null) {
                                // The binding requires the inflated root to be a ConstraintLayout.
                                ConstraintLayout layout = (ConstraintLayout) view;
                                PremiumFeatureBinding binding = new PremiumFeatureBinding(layout, featureDesc, featureIcon, featureTitle, separator);
                                return new ItemViewHolder(binding);
                            }
                        }
                    }
                }
                // The resource name of the missing view is appended to a prefix string to form the
                // exception message.
                String resourceName = view.getResources().getResourceName(missingId);
                String message = tOgi.zpnBrpayljcCqN.concat(resourceName);
                throw new NullPointerException(message);
            }
            case 4: {
                StdlibHelpers.checkParameterNotNull(parent, "parent");
                SelectAppActivity activity = (SelectAppActivity) hostObject;
                View view = LayoutInflater.from(activity)
                        .inflate(R.layout.excluded_app_list_item_layout, parent, false);
                StdlibHelpers.checkExpressionNotNull(view, "inflate(...)");
                return new AppViewHolder2(activity, view);
            }
            default: {
                StdlibHelpers.checkParameterNotNull(parent, "parent");
                ActionSelectionDialog dialog = (ActionSelectionDialog) hostObject;
                View view = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.select_action_list_item_layout, parent, false);
                StdlibHelpers.checkExpressionNotNull(view, "inflate(...)");
                return new ActionSelectionViewHolder(dialog, view);
            }
        }
    }

    /**
     * This is used with the user-variable picker of type 1, whose items are UserVarEntry objects.
     * It keeps the entries whose selected flag is true and returns their names in list order. The
     * names are returned as stored, without the percent stripping used for display. When nothing
     * is selected, the result is an empty list.
     */
    public final ArrayList getCheckedNames() {
        Iterable<UserVarEntry> iterable = this.items;
        ArrayList selectedEntries = new ArrayList();
        for (Object entry : iterable) {
            if (((Boolean) ((UserVarEntry) entry).selected).booleanValue()) {
                selectedEntries.add(entry);
            }
        }
        // The capacity comes from the number of selected entries.
        ArrayList names = new ArrayList(CollectionHelper.sizeOrDefault(selectedEntries, 10));
        Iterator iterator = selectedEntries.iterator();
        while (iterator.hasNext()) {
            names.add((String) ((UserVarEntry) iterator.next()).name);
        }
        return names;
    }

    /**
     * Both branches clear items, copy the given list into it and redraw every row. They differ
     * only in the name reported by the null check. Because the list is cleared before the copy,
     * passing the adapter's own list leaves it empty. A list that cannot be modified, such as an
     * immutable one, throws instead.
     */
    public final void replaceItems(List shortcutList) {
        switch (this.viewType) {
            case 0:
                StdlibHelpers.checkParameterNotNull(shortcutList, "shortcutList");
                this.items.clear();
                this.items.addAll(shortcutList);
                notifyDataSetChanged();
                return;
            default:
                StdlibHelpers.checkParameterNotNull(shortcutList, "taskerVars");
                this.items.clear();
                this.items.addAll(shortcutList);
                notifyDataSetChanged();
                return;
        }
    }

    /**
     * Six premium features are built with fixed icons and with titles and descriptions from string
     * resources. Their order here is the order in which they are displayed.
     */
    public ItemAdapter(JoinPremiumActivity activity) {
        this.viewType = 3;
        this.host = activity;
        int requestCode = JoinPremiumActivity.REQUEST_CODE;
        String unlimitedTitle = activity.getString(R.string.unlimited_phrases_title);
        StdlibHelpers.checkExpressionNotNull(unlimitedTitle, "getString(...)");
        String unlimitedDesc = activity.getString(R.string.unlimited_phrases_desc);
        StdlibHelpers.checkExpressionNotNull(unlimitedDesc, "getString(...)");
        String imagesTitle = activity.getString(R.string.images);
        StdlibHelpers.checkExpressionNotNull(imagesTitle, "getString(...)");
        String imagesDesc = activity.getString(R.string.image_paste_desc);
        StdlibHelpers.checkExpressionNotNull(imagesDesc, "getString(...)");
        String actionsTitle = activity.getString(R.string.actions);
        StdlibHelpers.checkExpressionNotNull(actionsTitle, "getString(...)");
        String actionsDesc = activity.getString(R.string.actions_intro_premium);
        StdlibHelpers.checkExpressionNotNull(actionsDesc, "getString(...)");
        String listsTitle = activity.getString(R.string.phrase_lists_title);
        StdlibHelpers.checkExpressionNotNull(listsTitle, "getString(...)");
        String listsDesc = activity.getString(R.string.phrase_lists_desc);
        StdlibHelpers.checkExpressionNotNull(listsDesc, "getString(...)");
        String syncTitle = activity.getString(R.string.sync);
        StdlibHelpers.checkExpressionNotNull(syncTitle, "getString(...)");
        String syncDesc = activity.getString(R.string.sync_desc);
        StdlibHelpers.checkExpressionNotNull(syncDesc, "getString(...)");
        String supportTitle = activity.getString(R.string.priority_support);
        StdlibHelpers.checkExpressionNotNull(supportTitle, "getString(...)");
        String supportDesc = activity.getString(R.string.priority_support_desc);
        StdlibHelpers.checkExpressionNotNull(supportDesc, "getString(...)");
        // The last entry, priority support, is bound with its separator hidden.
        this.items = StdlibHelpers.listOf(new PremiumFeature(R.drawable.beenhere_24px, unlimitedTitle, unlimitedDesc), new PremiumFeature(R.drawable.baseline_image_24, imagesTitle, imagesDesc), new PremiumFeature(R.drawable.baseline_double_arrow_24, actionsTitle, actionsDesc), new PremiumFeature(R.drawable.view_list_round_24px, listsTitle, listsDesc), new PremiumFeature(R.drawable.sync, syncTitle, syncDesc), new PremiumFeature(R.drawable.baseline_contact_support_24, supportTitle, supportDesc));
    }

    /**
     * The given list becomes the adapter's items without copying, so later changes the caller
     * makes to it show up here. They are redrawn only when the RecyclerView is notified.
     */
    public ItemAdapter(SelectAppActivity activity, List apps) {
        this.viewType = 4;
        StdlibHelpers.checkParameterNotNull(apps, "apps");
        this.host = activity;
        this.items = apps;
    }

    /**
     * Actions are taken from ActionRegistry.actionList. When filterOutSingleActions is set, only
     * actions that allow chaining are kept. In both cases, actions whose id is already in
     * existingActions are dropped. Example: for A (chaining), B (not chaining) and C (chaining),
     * with C already present, the filter on gives [A] and the filter off gives [A, B].
     */
    public ItemAdapter(ActionSelectionDialog actionSelectionDialog) {
        ArrayList result;
        this.viewType = 5;
        this.host = actionSelectionDialog;
        if (actionSelectionDialog.filterOutSingleActions) {
            Iterable allActions = ActionRegistry.actionList;
            ArrayList chainableActions = new ArrayList();
            for (Object action : allActions) {
                if (((LantelixAction) action).allowsChaining) {
                    chainableActions.add(action);
                }
            }
            result = new ArrayList();
            for (Object action : chainableActions) {
                if (!SequenceUtils.contains(actionSelectionDialog.existingActions, ((LantelixAction) action).actionId)) {
                    result.add(action);
                }
            }
        } else {
            Iterable allActions = ActionRegistry.actionList;
            result = new ArrayList();
            for (Object action : allActions) {
                if (!SequenceUtils.contains(actionSelectionDialog.existingActions, ((LantelixAction) action).actionId)) {
                    result.add(action);
                }
            }
        }
        this.items = result;
        // Logs the filter flag and the resulting item count at debug level.
        StringBuilder sb = new StringBuilder();
        sb.append("Filtering single actions: ");
        sb.append(actionSelectionDialog.filterOutSingleActions);
        sb.append(" | Action items size ");
        sb.append(this.items.size());
        Logger.debug(sb.toString());
    }

    /**
     * Replaces the adapter's items with the given variables and redraws every row. It has the same
     * clear-then-copy rule as replaceItems.
     */
    public final void setVariables(ArrayList variables) {
        StdlibHelpers.checkParameterNotNull(variables, "variables");
        this.items.clear();
        this.items.addAll(variables);
        notifyDataSetChanged();
    }

    /**
     * The user-variable picker starts with no entries.
     */
    public ItemAdapter(TaskerUpdateUserVarActionSettingActivity activity) {
        this.viewType = 1;
        EmptyList userVars = EmptyList.INSTANCE;
        this.host = activity;
        this.items = new ArrayList();
        ((ArrayList) this.items).addAll(userVars);
    }

    /**
     * The user-variable management list starts empty and is filled by replaceItems.
     */
    public ItemAdapter(TaskerUserVarsManagementActivity activity) {
        this.viewType = 2;
        EmptyList taskerUserVars = EmptyList.INSTANCE;
        this.host = activity;
        this.items = new ArrayList();
        ((ArrayList) this.items).addAll(taskerUserVars);
    }
}
