package xb

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The part of kotlinx.serialization's internal SerialDescriptorImpl the code uses: h is its
 * type parameter descriptors (read for the hash code).
 */
class g_2(@JvmField val h: Array<SerialDescriptor>)
