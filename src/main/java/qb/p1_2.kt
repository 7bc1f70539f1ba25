package qb

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * kotlinx.coroutines.flow.MutableStateFlow under the name the decompiled code uses: j(expect,
 * update) is compareAndSet. A state flow holding [initial], with every member forwarded to a real
 * MutableStateFlow.
 */
class p1_2<T>(initial: T) : MutableStateFlow<T> by MutableStateFlow(initial) {
    /** compareAndSet(expect, update). */
    fun j(expect: T, update: T): Boolean = compareAndSet(expect, update)
}
