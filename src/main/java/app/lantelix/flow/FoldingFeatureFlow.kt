package app.lantelix.flow

import androidx.window.layout.FoldingFeature
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/*
 * The folding-feature observer of a sliding-pane layout (library internals, ActivityLifecycleTask).
 */

/** Holds the window-info tracker and hears each change of the window's folding feature. */
class SelectionController(
    @JvmField val layoutTracker: Any,
    private val onChange: (FoldingFeature) -> Unit,
) {
    fun onFoldingFeatureChange(feature: FoldingFeature) = onChange(feature)
}

/** R8-merged flow operator; kind 0 passes on the first folding feature of each layout. */
class MappedFlow(private val upstream: Flow<Any?>, private val owner: Any?, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(ExpansionCollector(0, collector, owner))
    }
}

/** Hands each folding feature to the owner. */
class ControllerCollector(private val owner: SelectionController) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        owner.onFoldingFeatureChange(value as FoldingFeature)
    }
}
