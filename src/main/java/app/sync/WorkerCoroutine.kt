package app.sync

import androidx.work.CoroutineWorker
import kotlinx.coroutines.CoroutineScope

/**
 * Wraps worker.doWork() as a suspend lambda; the scope argument is ignored.
 */
class WorkerCoroutine(private val worker: CoroutineWorker) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = worker.doWork()
}
