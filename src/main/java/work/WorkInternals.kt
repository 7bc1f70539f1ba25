package work

import androidx.work.impl.ExecutionListener
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.model.WorkSpec

/*
 * WorkManager internals (library internals, DispatchTask kinds 5-7).
 */

/** WorkManager's processor: the running workers by work spec id, and who hears when one ends. */
class TaskScheduler {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = ArrayList<ExecutionListener>()

    private val workers = HashMap<String, WorkRunner>()

    fun addWorker(workSpecId: String, runner: WorkRunner) {
        workers[workSpecId] = runner
    }

    fun findWorker(workSpecId: String): WorkRunner? = workers[workSpecId]

    fun removeWorker(workSpecId: String): WorkRunner? = workers.remove(workSpecId)

    companion object {
        @JvmField
        val TAG = "Processor"
    }
}

/** The runner of one piece of work. */
class WorkRunner(@JvmField val workSpec: WorkSpec)

/** The token a started piece of work is known by. */
class WorkToken(@JvmField val workSpecId: String)

/** Starts work: [processor] runs it. */
class WorkStarter(@JvmField val processor: WorkProcessor)

/** What starts a piece of work with its runtime extras. */
fun interface WorkProcessor {
    fun startWork(token: WorkToken, extras: Any?): Boolean
}

/** The WorkManager instance the work belongs to. */
typealias WorkRuntime = WorkManagerImpl
