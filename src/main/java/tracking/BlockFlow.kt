package tracking

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * callbackFlow(block) under the name the code uses: a cold flow that runs the block (a decompiled
 * ProducerScope-receiver coroutine body) for each collector and emits what it sends.
 */
@Suppress("UNCHECKED_CAST", "FunctionName")
fun BlockFlow(block: Function2<*, *, *>): Flow<Any?> =
    callbackFlow(block as suspend ProducerScope<Any?>.() -> Unit)
