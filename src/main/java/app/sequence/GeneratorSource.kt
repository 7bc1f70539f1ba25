package app.sequence

/**
 * Copy of kotlin.sequences' GeneratorSequence (what generateSequence(seed) { next } returns): the
 * first item comes from [initial] (a db.DataProvider), each later one from [step] applied to the
 * item before; the sequence ends at the first null.
 */
class GeneratorSource(
    @JvmField val initial: Any?,
    @JvmField val step: (Any) -> Any?,
) : Sequence<Any> {
    override fun iterator(): Iterator<Any> = GeneratorSequenceIterator(this)
}

/** The next item after [previous] (getNextValue of GeneratorSequence). */
internal fun ((Any) -> Any?).read(previous: Any): Any? = this(previous)
