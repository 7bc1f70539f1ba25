package w0

/** androidx.datastore.core.DataStore under the name the decompiled code uses. */
typealias g_2 = androidx.datastore.core.DataStore<*>
