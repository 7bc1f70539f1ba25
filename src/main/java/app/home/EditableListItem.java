/*
 * Pairs an isAdderItem flag with an optional PhraseListItem, and builds equality, hash and text
 * form from both fields.
 */
package app.home;

import app.lang.Checks;
import app.persistence.PhraseListItem;

public final class EditableListItem {
    /**
     * Both fields are mutable and feed equals and hashCode, so changing one while the object sits
     * in a hash-based collection breaks lookups.
     */
    public boolean isAdderItem;
    public PhraseListItem item;

    public EditableListItem(boolean isAdderItem, PhraseListItem item) {
        this.isAdderItem = isAdderItem;
        this.item = item;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EditableListItem)) {
            return false;
        }
        EditableListItem otherItem = (EditableListItem) other;
        if (isAdderItem != otherItem.isAdderItem) {
            return false;
        }
        if (!Checks.areEqual(item, otherItem.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: true hashes to 1231, and 1231 times 31 gives 38161, to which the item's hash is
        // added, or 0 for a null item.
        int result = Boolean.hashCode(isAdderItem) * 31;
        PhraseListItem item = this.item;
        return result + (item == null ? 0 : item.hashCode());
    }

    @Override
    public final String toString() {
        return "EditableListItem(isAdderItem=" + isAdderItem + ", item=" + item + ")";
    }
}
