/*
 * Wraps the owner's layout tracker and the activity in a BlockFlow, maps it through MappedFlow
 * with the owner, and collects the result with a ControllerCollector for that owner; run suspends
 * while the collection lasts.
 */
package app.lantelix.flow

import android.app.Activity
import androidx.window.layout.e0_2
import androidx.window.layout.f0_2
import kotlinx.coroutines.flow.Flow
import tracking.BlockFlow

/** Feeds the window layout of [activity] through [owner]'s collector. */
class ActivityLifecycleTask(val owner: SelectionController, val activity: Activity) {
    suspend fun run() {
        val tracker = owner.layoutTracker as f0_2
        val layoutInfo = BlockFlow(e0_2(tracker, activity, null))
        val upstream: Flow<Any?> = com.bumptech.glide.d_2.F(MappedFlow(layoutInfo, owner, 0))
        upstream.collect(ControllerCollector(owner))
    }
}
