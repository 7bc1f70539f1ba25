package wrappers

import components.ComponentSpec

/** A component factory wrapped with the component's name (kind tells the wrapper's role). */
class NamedFactory(@JvmField val kind: Int, @JvmField val component: ComponentSpec<*>, @JvmField val name: String)
