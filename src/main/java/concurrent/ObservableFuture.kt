package concurrent

import java.util.concurrent.Future

/** A future whose completion can be listened to (library internal, DispatchTask kind 5). */
interface ObservableFuture<V> : Future<V> {
    fun addListener(listener: Runnable, executor: java.util.concurrent.Executor)
}
