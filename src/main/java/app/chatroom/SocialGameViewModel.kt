package app.chatroom

import com.beltevik.lib.game.engine.web.H5GameView
import com.beltevik.lib.game.model.bridge.JsParam
import listeners.ResultListener

/**
 * State of one social game: whether it is native, its config values, and the game view events go
 * to (the handler; none until a game view is set).
 */
class SocialGameViewModel {

    @JvmField
    var isNative: Boolean = false

    /** The game's config values (bg_color and the like), read by the controller. */
    val config = HashMap<String, Any?>()

    private var handler: H5GameView? = null

    fun setHandler(handler: H5GameView?) {
        this.handler = handler
    }

    /**
     * A game whose url is no web page (http/https) is a native game. GUESSED rule: the tree shows
     * none; web games are loaded as pages, native ones by their resource package.
     */
    fun isNativeGame(gameUrl: String): Boolean {
        isNative = !(gameUrl.startsWith("http://") || gameUrl.startsWith("https://"))
        return isNative
    }

    /** Sends the event to the game view; with no game view it is dropped. */
    fun sendEvent(name: String, params: HashMap<String, Any?>) {
        handler?.sendCommand(JsParam(name, params), null)
    }

    /** [sendEvent], under the name the notify continuation calls. */
    fun onEvent(name: String, params: HashMap<String, Any?>) = sendEvent(name, params)

    /** An event from the game event holder, sent to the game with no parameters. */
    fun onGameEvent(name: String) = sendEvent(name, hashMapOf())

    /**
     * Asks the game view to init [gameId]; its answer goes to [listener]. With no game view the init
     * fails with -13, the code on which the controller sets up its view again.
     */
    fun initGame(gameId: String, listener: ResultListener) {
        val view = handler
        if (view == null) {
            listener.onFailure(-13, "no game view")
            return
        }
        view.sendCommand(JsParam("init", hashMapOf("gameId" to gameId))) { result ->
            if (result.isSuccess()) listener.onSuccess() else listener.onFailure(result.code, result.msg)
        }
    }
}
