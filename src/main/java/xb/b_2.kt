package xb

import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Copy of kotlinx.serialization's private ContextDescriptor (what SerialDescriptor.withContext
 * returns): the original descriptor, tagged with the class it describes.
 */
@OptIn(ExperimentalSerializationApi::class)
class b_2(private val original: SerialDescriptor, @JvmField val kClass: KClass<*>) : SerialDescriptor by original {
    override val serialName: String = "${original.serialName}<${kClass.simpleName}>"

    override fun equals(other: Any?): Boolean {
        val another = other as? b_2 ?: return false
        return original == another.original && another.kClass == this.kClass
    }

    override fun hashCode(): Int = 31 * kClass.hashCode() + serialName.hashCode()

    override fun toString(): String = "ContextDescriptor(kClass: $kClass, original: $original)"
}
