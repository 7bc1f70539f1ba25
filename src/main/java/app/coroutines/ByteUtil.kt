package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/** Lifecycle-bound coroutine helpers under the name the code uses. */
object ByteUtil {
    /**
     * repeatOnLifecycle(STARTED, block): runs the block (a decompiled CoroutineScope-receiver
     * coroutine body) each time the owner is started, cancels it on stop, and returns when the
     * owner is destroyed.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    suspend fun runWithLifecycle(owner: LifecycleOwner, block: Function2<*, *, *>) {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED, block as suspend CoroutineScope.() -> Unit)
    }
}
