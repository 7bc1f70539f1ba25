package c

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import app.tasks2.x0
import o1.i0_2

/**
 * R8-merged saved-state providers of the navigation host (library internal, MultiTask kind 4):
 * kind 3 saves the controller's state, kind 4 the host's graph id.
 */
class f_2(private val kind: Int, private val target: Any) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        3 -> (target as i0_2).saveState() ?: Bundle.EMPTY
        else -> {
            val graphId = (target as NavHostFragment).x0
            if (graphId != 0) {
                Bundle().apply { putInt("android-support-nav:fragment:graphId", graphId) }
            } else {
                Bundle.EMPTY
            }
        }
    }
}
