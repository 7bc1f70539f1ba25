package refs

/** kotlin.jvm.internal.Ref.BooleanRef (a shared mutable boolean) under the name the code uses. */
class BooleanHolder(@JvmField var value: Boolean = false)
