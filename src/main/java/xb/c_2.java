package xb;

import kotlinx.serialization.descriptors.PolymorphicKind;

/** kotlinx.serialization's PolymorphicKind.OPEN under the name the decompiled code uses. */
public final class c_2 {
    /** PolymorphicKind.OPEN. */
    public static final PolymorphicKind.OPEN a = PolymorphicKind.OPEN.INSTANCE;

    private c_2() {
    }
}
