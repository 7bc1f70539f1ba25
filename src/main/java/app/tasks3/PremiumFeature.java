/*
 * Value type for one premium feature entry, made of an icon id, a title and a description.
 * Equality, hash and text form each cover all three fields, in that order.
 */
package app.tasks3;

import app.util2.MappingUtils;

public final class PremiumFeature {
    public final String description;

    public final int icon;
    public final String title;

    public PremiumFeature(int icon, String title, String description) {
        this.icon = icon;
        this.title = title;
        this.description = description;
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PremiumFeature)) {
            return false;
        }
        PremiumFeature premiumFeature = (PremiumFeature)object;
        // The int icon is compared first, as the cheapest test, before the two strings.
        if (this.icon != premiumFeature.icon) {
            return false;
        }
        if (!g6.p_2.h(this.title, premiumFeature.title)) {
            return false;
        }
        return g6.p_2.h(this.description, premiumFeature.description);
    }

    public final int hashCode() {
        // The icon hash times 31 is passed with the title to MappingUtils.combineHash, and the
        // description's hash is added to that result. description.hashCode is called directly, so
        // description must be non-null here.
        return this.description.hashCode() + MappingUtils.combineHash(this.title, Integer.hashCode(this.icon) * 31, 31);
    }

    public final String toString() {
        // The text lists the fields in the order icon, title, description.
        StringBuilder stringBuilder = new StringBuilder("PremiumFeature(icon=");
        stringBuilder.append(this.icon);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", description=");
        return androidx.datastore.preferences.protobuf.h_2.h(stringBuilder, this.description, ")");
    }
}
