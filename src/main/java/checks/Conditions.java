package checks;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

/** kotlinx.coroutines.CoroutineScopeKt under the name the code uses. */
public final class Conditions {
    private Conditions() {
    }

    /** CoroutineScope.isActive: whether the scope's job is still active. */
    public static boolean isActive(CoroutineScope scope) {
        return CoroutineScopeKt.isActive(scope);
    }
}
