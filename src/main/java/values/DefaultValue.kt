package values

/** A default value of the given kind. */
class DefaultValue(@JvmField val kind: Int)
