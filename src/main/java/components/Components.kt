package components

import com.google.firebase.components.ComponentRegistrar

/**
 * Firebase components' Component as the registrar processor rebuilds it: a named component keeps
 * every part and gets its factory wrapped together with its name.
 */
class ComponentSpec<T>(
    @JvmField val name: String?,
    @JvmField val interfaces: Set<Any?>,
    @JvmField val dependencies: Set<Any?>,
    @JvmField val instantiation: Int,
    @JvmField val type: Int,
    @JvmField val factory: Any?,
    @JvmField val events: Set<Any?>
)

/** Firebase components' ComponentRegistrarProcessor: the components a registrar contributes. */
interface RegistrarProcessor {
    fun processRegistrar(registrar: ComponentRegistrar): List<ComponentSpec<Any?>>
}
