package app.preferences2

import java.util.concurrent.atomic.AtomicBoolean

/** DataStore's Preferences: a snapshot of the stored key-value pairs. */
abstract class f_2 {
    abstract fun asMap(): Map<Any?, Any?>
}

/**
 * DataStore's MutablePreferences: the pairs ([a]) and whether the snapshot is frozen ([b]; a
 * frozen snapshot may no longer be changed).
 */
class a_2(@JvmField val a: MutableMap<Any?, Any?>, startFrozen: Boolean) : f_2() {
    @JvmField
    val b = AtomicBoolean(startFrozen)

    override fun asMap(): Map<Any?, Any?> = java.util.Collections.unmodifiableMap(a)

    operator fun set(key: Any?, value: Any?) {
        check(!b.get()) { "Do mutate preferences once returned to DataStore." }
        a[key] = value
    }

    fun remove(key: Any?): Any? {
        check(!b.get()) { "Do mutate preferences once returned to DataStore." }
        return a.remove(key)
    }

    override fun equals(other: Any?): Boolean = other is a_2 && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a.entries.joinToString(",\n", "{\n", "\n}") { "  ${it.key} = ${it.value}" }
}
