package tracking

import androidx.work.impl.model.WorkSpec

/** WorkManager's constraint state of a work spec (ExpansionCollector kind 1, library internal). */
typealias TrackedState = androidx.work.impl.constraints.ConstraintsState

/** Hears the constraint state of each tracked work spec. */
fun interface ChangeListener {
    fun onChanged(spec: WorkSpec, state: TrackedState)
}
