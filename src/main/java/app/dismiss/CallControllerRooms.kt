package app.dismiss

import android.content.Context
import app.call2.CallController
import app.call2.StartLiveInfo

/**
 * [CallController.openRoom] under the parameter names the audit dialog passes by name (a Java
 * method takes no named arguments): the room's deeplink and its start info.
 */
internal fun CallController.openRoom(context: Context, deeplink: String, liveInfo: StartLiveInfo) =
    openRoom(context, deeplink, liveInfo)
