package app.chat2

import android.content.Context
import app.call2.StartLiveInfo
import chat.beltevik.videocall.lib_commons.model.RouterInfo
import upload.DeeplinkRouter

/**
 * [DeeplinkRouter.openLiveRoom] in the form the app service opens a live-room link by. The router
 * opens the link as an intent, which carries no [StartLiveInfo]: [liveInfo] stays unused (as the
 * gift-pack popups' form, app.gift.open, leaves it).
 */
@Suppress("UNUSED_PARAMETER")
internal fun DeeplinkRouter.dispatch(info: RouterInfo, context: Context?, finish: Boolean, liveInfo: StartLiveInfo) =
    openLiveRoom(info, context, finish)
