/*
 * Runs a suspend block in the given scope and reports its outcome to the completer: the result on
 * success, the throwable on failure, or cancellation of the completer's pending future when
 * cancelled.
 */
package app.sync

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

class CancellableCoroutine(
    private val foregroundCoroutine: suspend CoroutineScope.() -> Any?,
    private val completer: s.j_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // CancellationException is caught before Throwable, so coroutine cancellation never
        // reaches completer.b(e).
        try {
            val result = foregroundCoroutine(scope)
            completer.a(result)
        } catch (e: CancellationException) {
            // Marks the completer as settled and cancels its future; references are released on success
            completer.d = true
            val future = completer.b
            if (future != null && future.w.cancel(true)) {
                completer.a = null
                completer.b = null
                completer.c = null
            }
        } catch (e: Throwable) {
            completer.b(e)
        }
    }
}
