package app.camera2

/**
 * Stand-in for CameraX's use case (its camera2 internals are no served public class), under the
 * name the camera's detach step (app.dispatch2.CameraTaskRunnable 0) holds it by: only its name,
 * which with its hashCode keys the camera's attach state.
 */
open class UseCaseItem(private val useCaseName: String) {
    fun name(): String = useCaseName

    /** [name] under the getter name the use-case-inactive step (SwitchRunnable 0) reads. */
    fun getName(): String = useCaseName

    override fun toString(): String = useCaseName
}
