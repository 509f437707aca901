package app.monitor

/** Broadcast receivers of this process as they are run; the lifecycle logger listens when enabled. */
object ReceiverMonitor : MonitorListeners()

/** Content providers of this process as they are installed. */
object ProviderMonitor : MonitorListeners()

/** Fragments of this process's activities as they change state. */
object FragmentMonitor : MonitorListeners()

/** Processes of the app as they start and stop. */
object ProcessMonitor : MonitorListeners()

/** The app's tasks as they move to the front or back. */
object TaskMonitor : MonitorListeners()
