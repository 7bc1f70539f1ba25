package indexing

/** kotlin.collections.IndexedValue (a value with its index) under the name the code uses. */
typealias ImageOverlay<T> = IndexedValue<T>
