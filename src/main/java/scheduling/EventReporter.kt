package scheduling

/**
 * The app-events reporter as CrashGuard knows it: app.dispatch2.CaptureTaskRunnable (kind 5) logs
 * an app event only while this class is not in CrashGuard's disabled set, and hands CrashGuard any
 * failure under it.
 */
object EventReporter
