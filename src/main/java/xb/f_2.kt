package xb

/** kotlinx.serialization.descriptors.SerialDescriptor under the name the decompiled code uses. */
typealias f_2 = kotlinx.serialization.descriptors.SerialDescriptor
