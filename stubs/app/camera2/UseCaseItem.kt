package app.camera2

import androidx.camera.core.impl.SessionConfig

/**
 * Stand-in for CameraX's use case (its camera2 internals are no served public class), under the
 * name the camera's detach step (app.dispatch2.CameraTaskRunnable 0) holds it by: only its name,
 * which with its hashCode keys the camera's attach state, and the session config it gives the
 * camera (the use-case active and updated steps, SessionTaskRunnable/UiTaskRunnable 0, hand it on).
 */
open class UseCaseItem(private val useCaseName: String) {
    @JvmField
    var sessionConfig: SessionConfig? = null

    fun name(): String = useCaseName

    /** [name] under the getter name the use-case-inactive step (SwitchRunnable 0) reads. */
    fun getName(): String = useCaseName

    override fun toString(): String = useCaseName
}
