package app.overlay3

import android.app.Application
import app.telemetry.DetectIssueStatus
import app.telemetry.TelemetryEvent
import java.lang.reflect.InvocationTargetException
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The base of a gaze (monitor) that the gaze manager keeps, starts and asks to detect issues.
 * The flag given to the constructor both makes the manager start it (autoStart) and is its
 * first enabled state.
 *
 * The monitors name the same steps differently; each name here hands on to the next, so a
 * monitor overrides the one it knows and the others still reach it:
 * init -> attach -> initialize -> onCreate; start -> setUp -> onStart;
 * detect -> detectIssue -> handleIssue -> collectTraffic -> execute -> reportSuspend;
 * getDisplayName -> getLogName -> getLogTag -> logTag -> getLabel; setEnabled -> setActive;
 * setDebug -> onDebugChanged.
 */
abstract class BaseMonitor(enabled: Boolean) : StatsHolder, app.gaze.Gaze {

    /** Whether the gaze manager starts this monitor when it is built or added. */
    val autoStart: Boolean = enabled

    private var enabledState: Boolean = enabled

    val isEnabled: Boolean
        get() = enabledState

    /** True from start until stop. */
    var isRunning: Boolean = false
        private set

    /** The debug state last handed in through setDebug / onDebugChanged. */
    var debugMode: Boolean = false
        private set

    /** The application handed in at init. */
    open lateinit var application: Application

    var startupContext: StartupContext? = null
        private set

    abstract override fun getTag(): String

    /** Inits the monitor, then starts it (what the gaze manager calls). */
    fun start(application: Application, listener: StartupContext) {
        init(application, listener)
        start()
    }

    open fun init(application: Application, context: StartupContext) = attach(application, context)

    open fun attach(application: Application, context: StartupContext) = initialize(application, context)

    open fun initialize(application: Application, context: StartupContext) = onCreate(application, context)

    open fun onCreate(application: Application, context: StartupContext) {
        this.application = application
        startupContext = context
        context.onGazeInited(this)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    open fun start() = setUp()

    open fun setUp() = onStart()

    open fun onStart() {
        isRunning = true
        startupContext?.onGazeStarted(this)
    }

    @Throws(IllegalAccessException::class, InstantiationException::class, NoSuchMethodException::class, InvocationTargetException::class)
    open fun stop() {
        isRunning = false
    }

    open fun getDisplayName(): String = getLogName()

    open fun getLogName(): String = getLogTag()

    open fun getLogTag(): String = logTag()

    open fun logTag(): String = getLabel()

    open fun getLabel(): String = "GE#" + javaClass.simpleName

    open fun setEnabled(enabled: Boolean) = setActive(enabled)

    open fun setActive(active: Boolean) {
        enabledState = active
    }

    open fun setDebug(debug: Boolean) = onDebugChanged(debug)

    open fun onDebugChanged(debug: Boolean) {
        debugMode = debug
    }

    /** Tells the listener of the issue, then runs the monitor's own detection. */
    open suspend fun detect(event: TelemetryEvent): DetectIssueStatus? {
        val listener = startupContext
        if (listener != null) {
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                listener.onIssueReported(event, continuation)
            }
        }
        return detectIssue(event)
    }

    open suspend fun detectIssue(event: TelemetryEvent): DetectIssueStatus? = handleIssue(event)

    open suspend fun handleIssue(event: TelemetryEvent): DetectIssueStatus? = collectTraffic(event)

    open suspend fun collectTraffic(event: TelemetryEvent): DetectIssueStatus? = execute(event)

    open suspend fun execute(event: TelemetryEvent): DetectIssueStatus? = reportSuspend(event)

    /**
     * A status (-1) while the monitor is not running or not enabled, which ends detection before
     * the monitor's own work; null when it may go on.
     */
    open suspend fun reportSuspend(event: TelemetryEvent): DetectIssueStatus? {
        if (!isRunning || !isEnabled) {
            return DetectIssueStatus(event, -1, getDisplayName() + " is not running")
        }
        return null
    }
}
