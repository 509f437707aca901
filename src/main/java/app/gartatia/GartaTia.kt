package app.gartatia

import android.app.Application
import app.monitor.LifecycleListener
import app.upload.ErrorLogger

/** The lifecycle component's process-wide state: [initialized] keeps its hooks to one set-up per process. */
object GartaTia {
    const val TAG = "GE#GartaTia"

    @Volatile
    var initialized = false
}

/** The logging settings of the lifecycle component: [extraTag] (from the config) is added to each logger line. */
object LoggerSettings {
    @Volatile
    var extraTag: String? = null
}

/**
 * The lifecycle logger's application and tag: the tag names this process and needs the
 * application set first (both are AfterCallAction's, as the death and dying listeners log by it).
 */
object LifecycleLogger {
    var application: Application
        get() = AfterCallAction.application
        set(value) {
            AfterCallAction.application = value
        }

    val tag: String get() = AfterCallAction.processName
}

/** Logs each event of one monitor under the lifecycle logger's tag, as "monitor: subject event". */
open class MonitorLogger(private val monitor: String) : LifecycleListener {
    override fun onLifecycleEvent(subject: String, event: String) {
        val extra = LoggerSettings.extraTag
        ErrorLogger.d(LifecycleLogger.tag, (if (extra.isNullOrEmpty()) "" else "[$extra] ") + "$monitor: $subject $event")
    }
}

class ReceiverLogger : MonitorLogger("receiver")

class ProviderLogger : MonitorLogger("provider")

class FragmentLogger : MonitorLogger("fragment")

class ProcessLogger : MonitorLogger("process")

class TaskLogger : MonitorLogger("task")

class ProcessDeathLogger : MonitorLogger("process death")

class AnrLogger : MonitorLogger("anr")

class MemoryLogger : MonitorLogger("memory")

class ExitInfoLogger : MonitorLogger("exit info")

class ServiceLogger : MonitorLogger("service")

class OverlayWindowLogger : MonitorLogger("overlay window")
