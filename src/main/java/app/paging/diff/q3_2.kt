package app.paging.diff

import kotlinx.coroutines.channels.Channel

/**
 * An R8-named paging holder of a conflated signal channel ([l]): l.c(value) sends a signal without
 * waiting (a new one replaces one not yet taken).
 */
class q3_2 {
    @JvmField
    val l = Signal()

    class Signal {
        @JvmField
        val channel = Channel<Any?>(Channel.CONFLATED)

        fun c(value: Any?) {
            channel.trySend(value)
        }
    }
}
