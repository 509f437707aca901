package app.util3

/** The app logger under the holder the loading dialog helper (app.misc.LoadingDialogHelper) reaches it through. */
object LogUtils {
    /** [AppLogger] itself. */
    @JvmField
    val logger: AppLogger = AppLogger
}
