package app.monitor

import java.util.concurrent.CopyOnWriteArrayList

/** What a lifecycle monitor tells its listeners: the thing seen (a class or process name) and what happened to it. */
fun interface LifecycleListener {
    fun onLifecycleEvent(subject: String, event: String)
}

/**
 * The listeners of one lifecycle monitor. A listener is kept once however often it is added;
 * [dispatch] tells each, in the order they were added, and may run on any thread.
 */
open class MonitorListeners {
    val listeners = CopyOnWriteArrayList<LifecycleListener>()

    fun addListener(listener: LifecycleListener) {
        listeners.addIfAbsent(listener)
    }

    fun removeListener(listener: LifecycleListener) {
        listeners.remove(listener)
    }

    fun dispatch(subject: String, event: String) {
        for (listener in listeners) {
            listener.onLifecycleEvent(subject, event)
        }
    }
}
