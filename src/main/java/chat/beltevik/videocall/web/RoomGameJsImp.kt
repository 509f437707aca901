package chat.beltevik.videocall.web

import android.webkit.WebView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import app.game.bridge.GemDialogController
import app.match.notify.WebPageActivity
import chat.beltevik.videocall.lib_commons.base.BaseJsImp
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig

/**
 * The default bridge of a room's web game (the party room's game panel and the game screen):
 * BaseJsImp's requests for the game page, with the game's controller, the room's live id, the
 * landscape game's config and the game mode (2: the game has a screen of its own).
 */
@Keep
class RoomGameJsImp(
    activity: AppCompatActivity,
    webView: WebView?,
    val controller: GemDialogController,
    val liveId: String?,
    val gameConfig: LiveGameConfig?,
    val mode: Int
) : BaseJsImp(activity, requireNotNull(webView), null) {

    companion object {
        /** Opens a link of the game page in the app's web page. */
        @JvmStatic
        fun runOpenUrl(activity: AppCompatActivity, url: String) {
            WebPageActivity.start(activity, url)
        }

        /** Runs a script from the app in the game page. */
        @JvmStatic
        fun runCallJs(imp: RoomGameJsImp, script: String) {
            imp.web.evaluateJavascript(script, null)
        }
    }
}
