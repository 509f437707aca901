/*
 * Creates the game runtime from the config's app id, stores it on the activity, registers it as a
 * script bridge, then loads the game URL; a null config closes the activity.
 */
package app.handlers

import app.match.notify.WebGameActivity
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig
import app.avatar3.GameType

class LiveGameLoadHandler(val activity: WebGameActivity) : (LiveGameConfig?) -> Unit {
    override fun invoke(config: LiveGameConfig?) {
        if (config == null) {
            activity.finish()
            return
        }
        val type = GameType.BaiShun
        val appId = config.appId
        val rt = activity.createGameRuntime(type, appId)
        activity.gameRuntime = rt
        // Registered before loadUrl so the page can call the bridge during its first load.
        activity.addJsInterface(rt, StringDecoder.stripNoiseChars("Nat\$ive%Bri&dge"), config)
        activity.webView?.loadUrl(activity.gameUrl)
    }
}
