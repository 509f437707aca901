package camera

/**
 * Stand-in for a CameraX camera event (a camera2 internal, no served public class), under the name
 * the camera event step (app.dispatch2.DualTaskRunnable 0) hands to its [CameraEventHandler].
 */
class CameraEvent
