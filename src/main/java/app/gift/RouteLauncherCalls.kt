package app.gift

import android.content.Context
import app.call2.StartLiveInfo
import chat.beltevik.videocall.lib_commons.model.RouterInfo
import upload.DeeplinkRouter

/** The route's [DeeplinkRouter.Route.path], in the call form the gift-pack popups read it by. */
internal fun DeeplinkRouter.Route.path(): String = path

/**
 * [DeeplinkRouter.openLiveRoom] in the form the gift-pack popups open a live-room link by. The
 * router opens the link as an intent, which carries no [StartLiveInfo]: [liveInfo] stays unused.
 */
@Suppress("UNUSED_PARAMETER")
internal fun DeeplinkRouter.open(info: RouterInfo, context: Context?, finish: Boolean, liveInfo: StartLiveInfo) =
    openLiveRoom(info, context, finish)
