package com.beltevik.lib.gartatia.lifecycle.supervisor

import app.gartatia.ObserverHandle
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * One supervised record: the lifecycle observers registered for it and the one currently handed
 * to the supervisor ([observer]). When the supervisor's connection drops (app.ui.DispatchTask),
 * each record loses its current observer so it is not told of anything before the reconnect.
 */
class SupervisorRecord {
    @JvmField
    var observer: ObserverHandle? = null

    @JvmField
    val observers: MutableList<ObserverHandle> = CopyOnWriteArrayList()

    companion object {
        /** The records by name. */
        @JvmField
        val records: MutableMap<String, SupervisorRecord> = ConcurrentHashMap()
    }
}
