package nb

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * repeatOnLifecycle(STARTED, block) under the name R8 gave it: runs the block each time the owner
 * is started, cancels it on stop, and returns when the owner is destroyed.
 */
suspend fun V(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit) {
    owner.repeatOnLifecycle(Lifecycle.State.STARTED, block)
}
