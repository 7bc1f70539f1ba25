package wb

import kotlin.reflect.KClass

/**
 * The part of kotlinx.serialization's PolymorphicSerializer the code uses: a is its base class.
 */
class c_2(@JvmField val a: KClass<*>)
