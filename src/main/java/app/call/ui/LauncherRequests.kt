package app.call.ui

import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.CoroutineScope

/**
 * The image main screen's scene launch (EventSceneReporter: logs the match click and shows the
 * scan page for the scene) as the suspend block its lifecycle scope launches.
 */
@Suppress("UNCHECKED_CAST")
fun SceneLaunchTask(fragment: ImageMainFragment, scene: EventScene): suspend CoroutineScope.() -> Unit =
    EventSceneReporter(fragment, scene, null) as suspend CoroutineScope.() -> Unit
