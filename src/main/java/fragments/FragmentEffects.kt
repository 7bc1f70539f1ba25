package fragments

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.Fragment

/*
 * Fragment special-effects and transition internals (library internals, DispatchTask kinds 1-3).
 */

/**
 * An operation of the special-effects controller: the effects started for [fragment] complete one
 * by one; the operation is complete when none is left.
 */
open class EffectOperation(@JvmField val fragment: Fragment?) {
    private val effects = LinkedHashSet<Any>()

    var isComplete = false
        private set

    fun addEffect(effect: Any) {
        effects.add(effect)
    }

    fun completeEffect(effect: Any) {
        if (effects.remove(effect) && effects.isEmpty()) {
            isComplete = true
        }
    }
}

/** The operation an effect belongs to. */
class EffectInfo(@JvmField val operation: EffectOperation)

/** One effect (animation or transition) of an operation. */
class FragmentHolder(@JvmField val effectInfo: EffectInfo)

/** The shared elements of a fragment transition. */
class FragmentTransitionHolder(@JvmField val sharedElements: ArrayList<View>)

/** The transition implementation of the platform. */
open class TransitionImpl {
    companion object {
        /** The bounds of [view] on screen. */
        @JvmStatic
        fun captureBounds(outRect: Rect, view: View) {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            outRect.set(location[0], location[1], location[0] + view.width, location[1] + view.height)
        }
    }
}

/** Which transition implementation is available. */
object TransitionSupport {
    @JvmField
    val platformImpl: TransitionImpl? = TransitionImpl()
}
