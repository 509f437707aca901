package com.beltevik.lib.gartatia.lifecycle.supervisor

/** The supervisor's settings; with no config set, the background queue stays off. */
object SupervisorContext {
    @JvmStatic
    var config: SupervisorConfig? = null

    /** The supervisor's log tag, "GE#" and its class name as the monitors' tags are built. */
    @JvmStatic
    fun logTag(): String = "GE#" + SupervisorContext::class.java.simpleName

    /** [logTag] under the name the disconnect handler (app.ui.DispatchTask) logs by. */
    @JvmStatic
    fun tag(): String = logTag()

    /** The connection to the supervisor service while bound; the disconnect handler clears it. */
    @JvmField
    var connection: android.content.ServiceConnection? = null

    /** Whether a connection to the supervisor service is held. */
    @JvmStatic
    fun isBound(): Boolean = connection != null
}

/** Whether the supervisor keeps its queue of background owners. */
class SupervisorConfig(@JvmField var enable: Boolean = false)
