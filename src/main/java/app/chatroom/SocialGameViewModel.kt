package app.chatroom

import app.account3.AccountRepository
import app.download5.ResourceCache
import app.game4.GameContext
import app.game4.GameEngine
import app.game4.GameInfo2
import app.game4.GameView
import com.beltevik.lib.game.model.UserInfo
import listeners.ResultListener

/**
 * State of one social game of [controller]: whether it is native, its config values, and the game
 * bridge (KvFactory's), which holds the running game's view (the handler; none until [initGame]
 * starts one) that events go to.
 */
class SocialGameViewModel(private val controller: SocialGameController) {

    @JvmField
    var isNative: Boolean = false

    /** The game's config values (bg_color and the like), read by the controller. */
    val config = HashMap<String, Any?>()

    val gameBridge: GameBridge by lazy(KvFactory)

    /** Sets the running game's view; a game running before is destroyed first. */
    fun setHandler(handler: GameView?) {
        if (gameBridge.delegate != null) {
            gameBridge.setEventHandler(null)
        }
        gameBridge.delegate = handler
    }

    /** Whether the game at [gameUrl] is native (a Cocos game), as the game bridge reads its url. */
    fun isNativeGame(gameUrl: String): Boolean {
        isNative = gameBridge.openUri(gameUrl)
        return isNative
    }

    /** Sends the event to the game; with no game running it is dropped. */
    fun sendEvent(name: String, params: HashMap<String, Any?>) {
        gameBridge.callJavaScript(name, params)
    }

    /** [sendEvent], under the name the notify continuation calls. */
    fun onEvent(name: String, params: HashMap<String, Any?>) = sendEvent(name, params)

    /** An event from the game event holder, sent to the game with no parameters. */
    fun onGameEvent(name: String) = sendEvent(name, hashMapOf())

    /**
     * Starts [gameId] in the controller's game view: a native game on the Cocos engine from its
     * downloaded package, a web game from its url, for the signed-in user; the game's status, its
     * calls into native code and its page events go to the controller, the start's outcome to
     * [listener]. With no game view the init fails with -13, the code on which the controller sets
     * up its view again.
     */
    fun initGame(gameId: String, listener: ResultListener) {
        val group = controller.gameView
        val activity = controller.hostActivity
        if (group == null || activity == null) {
            listener.onFailure(-13, "no game view")
            return
        }
        val game = GameContext()
        game.loadListener = GameInfo2().apply { this.gameId = gameId }
        game.sessionId = if (isNative) ResourceCache.findResourceInfo("n_$gameId", "")?.filePath else controller.gameUrl
        val user = AccountRepository.getCurrentUserInfo()
        game.userInfo = UserInfo(AccountRepository.getUid(), "", user?.nickName ?: "", user?.avatarUrl ?: "")
        val type = if (isNative) GameEngine.Type.COCOS else GameEngine.Type.WEB
        val view = GameEngine.start(activity, type, game, System.currentTimeMillis(), listener)
        view.setLoadListener(controller.sessionStatusListener)
        view.setResourceListener(controller.callback)
        view.setStateListener(GameSession(activity, GameStateHandler(controller)))
        setHandler(view)
        group.attachGameView(view.view)
    }
}
