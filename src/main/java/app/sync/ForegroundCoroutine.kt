package app.sync

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps worker.getForegroundInfo() as a suspend lambda; the scope argument is ignored.
 */
class ForegroundCoroutine(private val worker: CoroutineWorker) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return worker.getForegroundInfo()
    }
}
