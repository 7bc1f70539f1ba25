package com.google.firebase.messages

import com.google.firebase.pY.IFVpDc as PyIFVpDc

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object IFVpDc {
    @JvmField var PhdeaGS: String = PyIFVpDc.PhdeaGS
    @JvmField var TlOWkACgP: String = PyIFVpDc.TlOWkACgP
    @JvmField var UBBfJJTIz: String = PyIFVpDc.UBBfJJTIz
    @JvmField var mdVyPI: String = PyIFVpDc.mdVyPI
    @JvmField var sItCUVCchw: String = PyIFVpDc.sItCUVCchw
}
