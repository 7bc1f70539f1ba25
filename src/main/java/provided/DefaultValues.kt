package provided

/** A provided default value (null until set). */
object DefaultValues {
    @JvmField var instance: Any? = null
}
