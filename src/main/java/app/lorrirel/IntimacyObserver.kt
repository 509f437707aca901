package app.lorrirel

import kotlinx.coroutines.CoroutineScope

/**
 * The video call's intimacy observer, which VideoCallComponent.refreshHooks launches in the
 * activity's lifecycle scope: runs StateFlowCollector (the presenter's callState collected with
 * collectLatest) in this scope, so it lasts until the scope is cancelled.
 */
@Suppress("UNCHECKED_CAST")
suspend fun CoroutineScope.observeIntimacy(component: VideoCallComponent) =
    (StateFlowCollector(component, null) as suspend CoroutineScope.() -> Unit)(this)
