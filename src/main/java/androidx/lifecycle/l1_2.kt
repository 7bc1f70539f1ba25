package androidx.lifecycle

/** androidx.lifecycle.ViewModelStoreOwner under the name the decompiled code uses. */
typealias l1_2 = ViewModelStoreOwner
