/*
 * Pairs a variable name with the string resource used to show it in the UI, as an immutable value
 * compared and hashed on both fields.
 */
package app.accessibility;

import kotlin.jvm.internal.Intrinsics;

public final class LantelixVariable {
    public final String varName;
    public final int uiNameRes;

    public LantelixVariable(String varName, int uiNameRes) {
        // A null name throws at construction, which lets hashCode call varName.hashCode without a
        // null check.
        Intrinsics.checkNotNullParameter(varName, "varName");
        this.varName = varName;
        this.uiNameRes = uiNameRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LantelixVariable)) {
            return false;
        }
        LantelixVariable that = (LantelixVariable) obj;
        return Intrinsics.areEqual(this.varName, that.varName) && this.uiNameRes == that.uiNameRes;
    }

    @Override
    public final int hashCode() {
        // Example: varName "a" (hash 97) with uiNameRes 5 hashes to 97 * 31 + 5 = 3012.
        return Integer.hashCode(this.uiNameRes) + this.varName.hashCode() * 31;
    }

    @Override
    public final String toString() {
        return "LantelixVariable(varName=" + this.varName + ", uiNameRes=" + this.uiNameRes + ")";
    }
}
