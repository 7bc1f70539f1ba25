package w0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * One of the flow wrapper classes R8 merged under this name; the operation of [kind] 4 (the only
 * one built) did not survive, so the upstream values are passed on unchanged, in order.
 */
class v_2(private val upstream: Flow<*>, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { value -> collector.emit(value) }
    }
}
