package supervisor

import app.monitor.MonitorListeners

/** Processes of the app found dead by the supervisor. */
object ProcessDeathMonitor : MonitorListeners()

/** Application-not-responding reports of the app's processes. */
object AnrMonitor : MonitorListeners()

/** Memory warnings (trim levels) of the app's processes. */
object MemoryMonitor : MonitorListeners()

/** The exit reasons the system recorded for the app's past processes. */
object ExitInfoMonitor : MonitorListeners()
