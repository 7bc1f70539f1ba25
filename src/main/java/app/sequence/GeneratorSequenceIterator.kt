/*
 * Iterates a lazily built sequence. The first item comes from the DataProvider in source.initial,
 * each later one from source.step.read applied to the previous item, and the first null ends it.
 * hasNext and next each compute at most one pending item, and next marks that item as handed out.
 */
package app.sequence

import db.DataProvider

import markers.GeneratorMarker

class GeneratorSequenceIterator<T : Any>(source: GeneratorSource) :
    MutableIterator<T>, GeneratorMarker {

    // -2: nothing computed yet, -1: item handed out, 0: exhausted, 1: next item ready
    var state = -2
    val source: GeneratorSource
    var nextItem: Any? = null

    init {
        this.source = source
    }

    override operator fun hasNext(): Boolean {
        if (state < 0) computeNext()
        return state == 1
    }

    override operator fun next(): T {
        if (state < 0) computeNext()
        if (state == 0) throw NoSuchElementException()
        val next = nextItem as T
        state = -1
        return next
    }

    override fun remove() {
        throw UnsupportedOperationException("Operation is not supported for read-only collection")
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun computeNext() {
        nextItem =
        if (state == -2) {
            (source.initial as DataProvider).provide()
        } else {
            source.step.read(nextItem!!)
        }
        // A null result sets state to 0, which is not below zero, so later calls never compute
        // again and keep reporting the end.
        state = if (nextItem == null) 0 else 1
    }
}
