package refs

/** kotlin.jvm.internal.Ref.IntRef (a shared mutable int) under the name the code uses. */
class IntHolder(@JvmField var value: Int = 0)
