package qb

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flatMapLatest

/**
 * One of the flow operator classes R8 merged under this name (the kind picks the operator; only
 * kind 2 is built in the code): upstream.flatMapLatest(transform), where [transform] is a
 * decompiled suspend (value) -> Flow body; the flow of the latest value is collected, an older
 * one is cancelled.
 */
class b0_2(
    private val upstream: Flow<*>,
    private val transform: Function2<*, *, *>,
    private val kind: Int,
) : Flow<Any?> {
    @OptIn(ExperimentalCoroutinesApi::class)
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        val block = transform as suspend (Any?) -> Flow<Any?>
        (upstream as Flow<Any?>).flatMapLatest(block).collect(collector)
    }
}
