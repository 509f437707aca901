package app.dispatch2

/**
 * Stand-in for CameraX's capture session (a camera2 internal, no served public class), as the
 * camera stand-in [EvaluationCallInfo] uses it: the use cases it was configured with and whether
 * it is open. No device exists here, so no capture ever runs on it.
 */
class CameraSession {
    /** The completer of the session's close future, kept until the close completes (app.ui4.MultiCallbackListener's resolver sets it). */
    @JvmField
    var closeCompleter: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>? = null

    /** The completer of the session's start-streaming future, kept until streaming starts (app.ui4.CoverDownloadListener's resolver sets it). */
    @JvmField
    var completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<*>? = null

    @JvmField
    var useCases: List<String> = emptyList()

    @JvmField
    var opened = false

    fun open(useCases: List<String>) {
        this.useCases = useCases
        opened = true
    }

    fun close() {
        opened = false
    }
}
