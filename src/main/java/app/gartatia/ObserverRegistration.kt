package app.gartatia

/** Where lifecycle observers are registered and unregistered. */
interface ObserverRegistration {
    fun register(handle: ObserverHandle)

    fun unregister(handle: ObserverHandle)

    fun isEmpty(): Boolean
}
