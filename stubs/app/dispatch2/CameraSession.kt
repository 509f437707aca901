package app.dispatch2

/**
 * Stand-in for CameraX's capture session (a camera2 internal, no served public class), as the
 * camera stand-in [EvaluationCallInfo] uses it: the use cases it was configured with and whether
 * it is open. No device exists here, so no capture ever runs on it.
 */
class CameraSession {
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
