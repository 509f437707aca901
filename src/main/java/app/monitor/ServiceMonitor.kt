package app.monitor

import android.app.ActivityManager
import android.content.ComponentName
import android.os.Handler
import android.os.Message
import android.util.ArrayMap

/**
 * Services of this process as the main thread creates, starts, binds and stops them. The start-up
 * hook wraps the callback of the main thread's handler in [CallbackWrapper], which reports the
 * service messages and hands every message on to the callback it wraps.
 */
object ServiceMonitor : MonitorListeners() {
    const val TAG = "GE#ServiceMonitor"

    var activityManager: ActivityManager? = null

    /** The main thread's running services (its mServices map). */
    var services: ArrayMap<*, *>? = null

    /** The main thread's handler (its mH). */
    var handler: Handler? = null

    /** Told when a service of this process is found running in the foreground as it is created. */
    interface Listener {
        fun onServiceForeground(service: ComponentName)
    }

    /** The foreground listener; none unless one is set. */
    @JvmStatic
    var listener: Listener? = null

    /** The main thread's service messages (ActivityThread.H codes) and the event each reports. */
    private val serviceEvents = mapOf(
        114 to "create",
        115 to "start",
        116 to "stop",
        121 to "bind",
        122 to "unbind"
    )

    class CallbackWrapper(private val origin: Handler.Callback?) : Handler.Callback {
        override fun handleMessage(msg: Message): Boolean {
            val event = serviceEvents[msg.what]
            if (event != null) {
                dispatch(msg.obj?.javaClass?.name ?: "", event)
            }
            // False lets the handler go on to its own handleMessage, as with no callback.
            return origin?.handleMessage(msg) ?: false
        }
    }
}
