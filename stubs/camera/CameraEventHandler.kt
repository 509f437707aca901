package camera

/**
 * Stand-in for the CameraX handler that the camera event step (app.dispatch2.DualTaskRunnable 0)
 * hands a [CameraEvent] to (a camera2 internal, no served public class).
 */
fun interface CameraEventHandler {
    fun handle(event: CameraEvent)
}
