/*
 * Immutable value describing one text action: its id key, icon and description resources, four
 * behaviour flags and an argument string. The constructor always sets argument to the empty
 * string. equals, hashCode and toString all cover the same eight fields, so two actions built from
 * the same table entry compare equal even as separate objects.
 */
package app.accessibility;

import app.util2.MappingUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LantelixAction {
    /**
     * Bracketed key such as "[copy_text_on_field_action]". ActionRegistry relies on it matching
     * the map key that stores this action.
     */
    public final String actionId;
    public final int actionIcon;
    /**
     * String resource id of the description shown to the user.
     */
    public final int actionDescription;
    public final boolean isFinalAction;
    public final boolean allowsChaining;
    public final boolean requiresRefresh;
    public final boolean isTextTransformation;
    /**
     * Only ever set to "" by the constructor, so it never tells actions built here apart, yet it
     * still takes part in equality and hashing.
     */
    public final String argument;

    public LantelixAction(String actionId, int actionIcon, int actionDescription, boolean isFinalAction, boolean allowsChaining, boolean requiresRefresh, boolean isTextTransformation) {
        this.actionId = actionId;
        this.actionIcon = actionIcon;
        this.actionDescription = actionDescription;
        this.isFinalAction = isFinalAction;
        this.allowsChaining = allowsChaining;
        this.requiresRefresh = requiresRefresh;
        this.isTextTransformation = isTextTransformation;
        this.argument = "";
    }

    public final String getActionId() {
        return this.actionId;
    }

    /** The action's icon (a drawable resource); the windows' name for actionIcon. */
    public final int getIconRes() {
        return this.actionIcon;
    }

    /** The action key as an action phrase lists it; the service's name for actionId. */
    public final String key() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LantelixAction)) {
            return false;
        }
        LantelixAction that = (LantelixAction) obj;
        // Every field must match, including both resource ids, so an action rebuilt with a
        // different icon is not equal to the registry's copy.
        return Intrinsics.areEqual(this.actionId, that.actionId)
                && this.actionIcon == that.actionIcon
                && this.actionDescription == that.actionDescription
                && this.isFinalAction == that.isFinalAction
                && this.allowsChaining == that.allowsChaining
                && this.requiresRefresh == that.requiresRefresh
                && this.isTextTransformation == that.isTextTransformation
                && Intrinsics.areEqual(this.argument, that.argument);
    }

    @Override
    public final int hashCode() {
        // Starts from actionId's hash times 31, then folds in the icon, the description and the
        // four flags through the MappingUtils helpers, and adds argument's hash last. It must keep
        // covering the fields that equals compares, so that equal actions hash alike.
        return this.argument.hashCode()
                + MappingUtils.combineBooleanHash(this.isTextTransformation,
                MappingUtils.combineBooleanHash(this.requiresRefresh,
                MappingUtils.combineBooleanHash(this.allowsChaining,
                MappingUtils.combineBooleanHash(this.isFinalAction,
                MappingUtils.combineHash(this.actionDescription,
                MappingUtils.combineHash(this.actionIcon,
                this.actionId.hashCode() * 31, 31), 31), 31), 31), 31), 31);
    }

    @Override
    public final String toString() {
        // Labels the id "actionID", which differs in case from the field name.
        return "LantelixAction(actionID="
                + this.actionId
                + ", actionIcon="
                + this.actionIcon
                + ", actionDescription="
                + this.actionDescription
                + ", isFinalAction="
                + this.isFinalAction
                + ", allowsChaining="
                + this.allowsChaining
                + ", requiresRefresh="
                + this.requiresRefresh
                + ", isTextTransformation="
                + this.isTextTransformation
                + ", argument="
                + this.argument
                + ")";
    }
}
