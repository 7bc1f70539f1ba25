package util

/** A factory of a new object. */
interface ObjectFactory {
    fun create(): Any?
}

/** A supplier of a value. */
interface ValueSupplier {
    fun get(): Any?
}
