package s

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * One of the Function1 lambdas R8 merged under this name (the kind picks the body; only kind 16 is
 * built in the code): kind 16 is kotlinx.serialization's PolymorphicSerializer descriptor builder
 * for [target] (a wb.c_2): a "type" string element and a contextual "value" element.
 */
class o_2(private val kind: Int, private val target: Any?) : Function1<ClassSerialDescriptorBuilder, Unit> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        val serializer = target as wb.c_2
        builder.element("type", String.serializer().descriptor)
        builder.element(
            "value",
            buildSerialDescriptor(
                "kotlinx.serialization.Polymorphic<${serializer.a.simpleName}>",
                SerialKind.CONTEXTUAL
            )
        )
    }
}
