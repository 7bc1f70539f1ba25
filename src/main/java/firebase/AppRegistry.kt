package firebase

/** Firebase's default app as a registry of its components (one instance per type). */
class AppRegistry {
    private val components = HashMap<Class<*>, Any?>()

    @Synchronized
    fun get(type: Class<*>): Any? = components[type]

    @Synchronized
    fun <T> put(type: Class<T>, instance: T) {
        components[type] = instance
    }

    companion object {
        private val default = AppRegistry()

        @JvmStatic
        fun getDefault(): AppRegistry = default
    }
}
