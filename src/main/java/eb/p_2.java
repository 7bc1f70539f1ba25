package eb;

import kotlin.jvm.internal.Reflection;

/** kotlin.jvm.internal.Reflection under the name the decompiled code uses. */
public final class p_2 {
    private p_2() {
    }

    /** Reflection.getOrCreateKotlinClass: the KClass of a Java class. */
    public static d_2 a(Class type) {
        return new d_2(Reflection.getOrCreateKotlinClass(type));
    }
}
