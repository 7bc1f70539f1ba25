/*
 * Holds a list's display settings: sort field and direction, ids to exclude, and whether actions
 * and images are shown. It behaves as a value type, with equals comparing all five fields and
 * hashCode and toString built from them. The bit-mask constructor and the static copy let callers
 * give only some values, and in both the mask says which arguments get replaced.
 */
package app.listconfig;

import g6.p_2;

import app.util2.MappingUtils;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ListConfig {
    public final String sortCriteria;
    public final boolean ascendingSortOrder;
    public final List excludedIds;
    public final boolean showActions;
    public final boolean showImages;

    public ListConfig(String string, boolean bl, List list, boolean bl2, boolean bl3) {
        p_2.s(string, "sortCriteria");
        p_2.s(list, "excludedIds");
        this.sortCriteria = string;
        this.ascendingSortOrder = bl;
        this.excludedIds = list;
        this.showActions = bl2;
        this.showImages = bl3;
    }

    /**
     * Each set bit in n replaces its argument with a default: 1 gives "timestamp", 2 gives
     * ascending, 4 gives EmptyList for the list, and 8 and 16 give false. With bit 4 clear, the list
     * passed on is still empty. For example, n = 3 yields "timestamp" sorted ascending.
     */
    public ListConfig(String string, boolean bl, boolean bl2, boolean bl3, int n) {
        this((n & 1) != 0 ? "timestamp" : string, (n & 2) != 0 ? true : bl, EmptyList.INSTANCE, (n & 8) != 0 ? false : bl2, (n & 16) != 0 ? false : bl3);
    }

    /**
     * Each set bit keeps the matching field of listConfig in place of the argument. With bit 8 or
     * 16 clear, the flag becomes false, since no argument carries those values. For example, n =
     * 31 gives an equal copy, while n = 1 keeps sortCriteria, takes bl and list, and sets both
     * flags false.
     */
    public static ListConfig copy(ListConfig listConfig, String string, boolean bl, List list, int n) {
        String string2 = (n & 1) != 0 ? listConfig.sortCriteria : string;
        boolean bl2 = (n & 2) != 0 ? listConfig.ascendingSortOrder : bl;
        List list2 = (n & 4) != 0 ? listConfig.excludedIds : list;
        boolean bl3 = (n & 8) != 0 ? listConfig.showActions : false;
        boolean bl4 = (n & 0x10) != 0 ? listConfig.showImages : false;
        // With n = 0 none of the lines above read listConfig, so this call makes a null listConfig
        // throw NullPointerException anyway.
        listConfig.getClass();
        p_2.s(string2, "sortCriteria");
        p_2.s(list2, "excludedIds");
        return new ListConfig(string2, bl2, list2, bl3, bl4);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ListConfig)) {
            return false;
        }
        ListConfig other = (ListConfig) object;
        if (!p_2.h((Object)this.sortCriteria, (Object)other.sortCriteria)) {
            return false;
        }
        if (this.ascendingSortOrder != other.ascendingSortOrder) {
            return false;
        }
        if (!p_2.h(this.excludedIds, other.excludedIds)) {
            return false;
        }
        if (this.showActions != other.showActions) {
            return false;
        }
        return this.showImages == other.showImages;
    }

    @Override
    public final int hashCode() {
        // The fields are folded with the multiplier 31 in declaration order: sortCriteria,
        // ascendingSortOrder, excludedIds, showActions, then showImages. These are the same five
        // fields that equals compares, so configs that are equal get equal hashes.
        int n = MappingUtils.combineBooleanHash(this.ascendingSortOrder, this.sortCriteria.hashCode() * 31, 31);
        return Boolean.hashCode(this.showImages) + MappingUtils.combineBooleanHash(this.showActions, (n + this.excludedIds.hashCode()) * 31, 31);
    }

    @Override
    public final String toString() {
        return "ListConfig(sortCriteria=" + this.sortCriteria + ", ascendingSortOrder=" + this.ascendingSortOrder + ", excludedIds=" + this.excludedIds + ", showActions=" + this.showActions + ", showImages=" + this.showImages + ")";
    }
}
