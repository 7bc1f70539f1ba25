package app.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * R8-merged flow operator. Kind 5 (the only one built) passes on the values of [upstream] without
 * repeating one that equals the value before it (distinctUntilChanged).
 */
class FlowWrapper(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        var last: Any? = NONE
        upstream.collect { value ->
            if (last === NONE || last != value) {
                last = value
                collector.emit(value)
            }
        }
    }

    private companion object {
        val NONE = Any()
    }
}
