package app.upload

/** The upload service config the gaze manager was built with, which issue reports are sent by. */
object ReportConfig {
    @Volatile
    var config: AvatarCallback? = null
}

/** The upload service config a gaze manager is built with (GazeManager.Builder requires one); the host implements it. */
interface AvatarCallback

/** The background handler the gaze reports are posted to (the lifecycle component's own thread). */
object ExecutorUtils {
    @JvmStatic
    fun handler(): android.os.Handler = app.gartatia.backgroundHandler
}
