package app.tasks

import com.google.api.client.util.e_2
import java.util.concurrent.ThreadPoolExecutor

/**
 * Passes the emoji font load's outcome to [callback] and then shuts the loading [executor] down
 * (library internal, DispatchTask kind 0).
 */
class FontCallback(private val callback: e_2, private val executor: ThreadPoolExecutor) {

    fun onLoaded() {
        try {
            callback.onLoaded()
        } finally {
            executor.shutdown()
        }
    }

    fun onFailed(throwable: Throwable?) {
        try {
            callback.F(throwable)
        } finally {
            executor.shutdown()
        }
    }
}
