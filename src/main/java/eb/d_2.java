package eb;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/**
 * A kotlin.reflect.KClass under the name the decompiled code uses: b() is getQualifiedName().
 * The KClass itself is kept in kClass.
 */
public final class d_2 {
    public final KClass kClass;

    public d_2(KClass kClass) {
        this.kClass = kClass;
    }

    /** KClass.qualifiedName: null for a local or anonymous class. */
    public String b() {
        return kClass.getQualifiedName();
    }

    /** The Java class (JvmClassMappingKt.getJavaClass). */
    public Class getJavaClass() {
        return JvmClassMappingKt.getJavaClass(kClass);
    }

    @Override
    public String toString() {
        return kClass.toString();
    }
}
