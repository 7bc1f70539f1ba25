package inject

/** A provider of a new value. */
interface ValueProvider {
    fun create(): Any?
}
