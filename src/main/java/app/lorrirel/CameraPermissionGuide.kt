package app.lorrirel

import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/**
 * The camera permission guide the video call component launches in its activity's lifecycle
 * scope: the body of [VideoCallPermissionChecker], run in the caller's scope.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.guideCameraPermission(activity: FragmentActivity, component: VideoCallComponent) {
    (VideoCallPermissionChecker(activity, component, null) as suspend CoroutineScope.() -> Unit).invoke(this)
}
