package v2

/** The element type of the array kotlinx.coroutines' combine() fills with the latest values. */
typealias c_2 = Any
