package app.tasks3;

import app.accessibility.LantelixAction;
import app.util2.MappingUtils;
import checks.Intrinsics;

/**
 * Value holder for one row of the actions list. Equality and hash cover all three fields, so
 * toggling addActionEnabled changes both.
 */
public final class ActionItem {
    public final boolean isAdderItem;
    public boolean addActionEnabled;
    public final LantelixAction lantelixAction;

    public ActionItem(boolean isAdderItem, LantelixAction lantelixAction, int i) {
        // i is a bit mask: bit 2 makes addActionEnabled true (otherwise it is false), and bit 4
        // drops lantelixAction to null. For example, i = 6 gives enabled with no action, and i = 0
        // keeps the given action, disabled.
        boolean addActionEnabled = (i & 2) != 0;
        LantelixAction lantelixAction2 = (i & 4) != 0 ? null : lantelixAction;
        this.isAdderItem = isAdderItem;
        this.addActionEnabled = addActionEnabled;
        this.lantelixAction = lantelixAction2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionItem)) {
            return false;
        }
        ActionItem actionItem = (ActionItem) obj;
        if (this.isAdderItem != actionItem.isAdderItem) {
            return false;
        }
        if (this.addActionEnabled != actionItem.addActionEnabled) {
            return false;
        }
        return Intrinsics.areEqual(this.lantelixAction, actionItem.lantelixAction);
    }

    @Override
    public final int hashCode() {
        int hashCode = Boolean.hashCode(this.isAdderItem) * 31;
        boolean enabled = this.addActionEnabled;

        // A null lantelixAction contributes 0 to the hash.
        return MappingUtils.hashStepBoolean(enabled, hashCode, 31) + (this.lantelixAction == null ? 0 : this.lantelixAction.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionItem(isAdderItem=");
        sb.append(this.isAdderItem);
        sb.append(", addActionEnabled=");
        sb.append(this.addActionEnabled);
        sb.append(", lantelixAction=");
        sb.append(this.lantelixAction);
        sb.append(')');
        return sb.toString();
    }
}
