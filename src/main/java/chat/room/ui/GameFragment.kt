/*
 * Hosts one room game at a time in a full-size container, either as a page in a BaseWebView with a
 * JavaScript bridge chosen by GameType, or through a SocialGameController for social games.
 * loadGame records the game info and config, then starts the social controller or creates or
 * resumes the web view and calls bindGameBridge. That call builds a WebBridge, wraps it in the
 * GemDialogController kept in gameBridge, exposes a BaseJsImp to the page and loads the game URL.
 * EventBus subscribers push coin balances into gameBridge and socialGame, react to visibility
 * flags, or clear the game. releaseWebView and clearGame reset the shared webView, gameBridge and
 * socialGame state.
 */
package chat.room.ui

import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.withStarted
import app.account3.AccountRepository as UserSession
import app.analytics2.AnalyticsReporter
import app.avatar3.GameType
import app.chatroom.SocialGameController
import app.collect.AppUtils
import app.event2.CoinChangeEvent
import app.event2.GiftFlag
import app.event2.GameBalanceUpdateEvent as Marker3
import app.eventbus.BindEventBus
import app.eventbus.EventBusHelper
import app.game.bridge.BalanceWebBridge
import app.game.bridge.GameJsInterface
import app.game.bridge.GameWebBridge
import app.game.bridge.GemDialogController
import app.game.bridge.GemType
import app.game.bridge.LingXianWebBridge
import app.game.bridge.ServerWebBridge
import app.game.bridge.WebBridge
import app.game.bridge.WebViewJsBridge
import app.game.bridge.WebGameStateCoroutine
import app.live.model.GameFlags
import app.evromex.CodedStatus
import app.liveroom2.BaseRoomFragment
import app.liveroom3.PipUtils
import unnamed.LogText as LogHelper
import analytics.params.MiscCallbacks
import app.drabevan.OfflineWebViewClient
import app.util5.BooleanHolder
import app.game.bridge.NoGameWebBridge as BagCountUtils
import app.text.StringDecoder
import app.callstats.PageLoadTimer
import app.util3.AppLogger
import app.util3.OverlayPermissionChecker
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.base.BaseJsImp
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig
import chat.beltevik.videocall.live.base_comm.BaseRoomParams
import chat.beltevik.videocall.web.RoomGameJsImp
import chat.beltevik.videocall.web.YomiGameJsImp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatHelperUtils

@BindEventBus
class GameFragment : BaseRoomFragment() {
    /**
     * Id of the last loaded game. loadGame compares the next id with it to decide whether a social
     * load must first release the previous view, and overwrites it at the end of the load.
     */
    var gameId = StringDecoder.decode("")
    var gameInfo: GameInfo? = null
    var webView: BaseWebView? = null
    lateinit var webContainer: FrameLayout
    /**
     * Controller built by bindGameBridge for the current web game. loadGame sets it to null before
     * every load, and it stays null for social games, so balance and game-state updates then skip
     * it.
     */
    var gameBridge: GemDialogController? = null
    var gameType = GameType.NONE
    var socialGame: SocialGameController? = null
    var gameConfig: LiveGameConfig? = null
    /**
     * Set by loadGame and read by reportClickEvent, where only the literals "game_click" and
     * "banner" select a game location.
     */
    var source: String? = StringDecoder.decode("gam\$e_c%lic&k")
    /**
     * onResume posts this with a delay, and onPause removes it, so a pause within that delay
     * cancels the deferred resume.
     */
    private val resumeRunnable = Runnable {
        webView?.onResume()
    }

    /**
     * Latest loadGame coroutine. Each new call cancels it, so only the most recently requested
     * game is applied.
     */
    var loadJob: Job? = null

    /**
     * Set by code 4182 and by a BooleanHolder event whose flag is true. Only onResume in interview
     * mode clears it; outside that mode it stays set.
     */
    var resumePending = false

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallingEvent(event: CodedStatus) {
        // Other codes are ignored. Code 4121 drops the game info and config and releases both
        // kinds of game.
        when (event.code) {
            4182 -> {
                resumePending = true
            }
            4121 -> {
                clearGame()
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_common_game

    override fun initData() {
        webContainer = fragmentRootView.findViewById(R.id.webContainer)
    }

    override fun initViews() {
        // Prefers the view-lifecycle scope from ChatHelperUtils and falls back to the fragment's
        // lifecycle scope when that returns null.
        val scope = ChatHelperUtils.getViewLifecycleScope(this) ?: lifecycle.coroutineScope
        // Each game-state result goes to the bridge current at that moment, on the IO dispatcher
        // in the bridge's own scope. Results arriving while no bridge is bound are dropped.
        WebGameStateCoroutine.observe(scope) { result, _ ->
            val bridge = gameBridge
            if (bridge != null) {
                bridge.lifecycleOwner.launch(Dispatchers.IO) {
                    bridge.onGameStateChanged(result)
                }
            }
            Unit
        }
    }

    override fun initListeners() {}

    /**
     * 在生命周期内加载游戏
     */
    fun loadGame(gameInfo: GameInfo?, config: LiveGameConfig?, source: String?) {

        loadJob?.cancel()

        // Main.immediate runs the body without a redispatch when the caller is already on the main
        // thread.
        loadJob = lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {

            try {

                // withStarted suspends until the lifecycle is at least STARTED, so a load
                // requested while stopped is applied on the next start. If the lifecycle is
                // destroyed first, it throws, and the catch below logs the exception.
                withStarted {

                    this@GameFragment.source = source

                    gameType =
                        gameInfo?.gameType ?: GameType.NONE

                    this@GameFragment.gameInfo = gameInfo
                    this@GameFragment.gameConfig = config

                    // Cleared before either path. The social path leaves it null, so balance
                    // updates then reach only socialGame.
                    gameBridge = null

                    AppLogger.d(
                        StringDecoder.decode("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
                        StringDecoder.decode("set\$Gam%eIn&foA'ndL(oad)Gam*e ") + gameInfo
                    )

                    // A missing GameInfo yields the empty id, the same as the initial gameId.
                    val newGameId = gameInfo?.gameId ?: StringDecoder.decode("")

                    if (gameType == GameType.Social) {

                        // Release happens only when a different social game replaces a known one.
                        // For example, with gameId "a", loading "b" releases the old view and
                        // controller, while loading "a" again or doing the first load does not.
                        if (newGameId != gameId && !TextUtils.isEmpty(gameId)) {
                            releaseWebView()
                        }

                        startSocialGame(gameInfo)

                    } else {

                        // A web game stops the social controller's observer but keeps the
                        // controller reference.
                        socialGame?.releaseObserver()

                        // A view is created only when none exists and the fragment is attached. If
                        // the view is null and the fragment is detached, bindGameBridge returns
                        // early and nothing is bound.
                        if (webView == null && isAdded) {
                            initWebView()
                        } else {
                            webView?.onResume()
                        }

                        bindGameBridge(gameType)
                    }

                    // Recorded only once the whole block has run without throwing.
                    gameId = newGameId
                }

            } catch (throwable: Throwable) {

                // Any failure is logged, not rethrown, so the fields assigned before the failure
                // keep their new values.
                MiscCallbacks.logError(
                    "set\$Gam%eIn&foA'ndL(oad)Gam*e f+ail,ure- ",
                    StringBuilder(),
                    throwable,
                    AppLogger,
                    StringDecoder.decode("xhs\$-Co%mmo&nGa'meF(rag)men*t")
                )

            }
        }
    }

    // Maps the room mode to the mode code handed to the game bridges
    fun getGameMode(): Int {

        // For example, a room type of 2 becomes mode 3, while null or any unlisted value becomes
        // 2.
        val mode = viewModel.roomType.value

        return when (mode) {

            1 -> 1

            2 -> 3

            0 -> 0

            else -> 2
        }
    }

    /**
     * 释放 WebView 资源
     */
    fun releaseWebView() {
        // The container is emptied before destroy, so the view is detached from the hierarchy when
        // it is destroyed.
        webContainer.removeAllViews()
        webView?.destroy()

        webView?.run {
            removeAllViews()
            webContainer.removeAllViews()
        }

        // Clearing the reference makes the next web load build a new view in initWebView.
        webView = null
        gameBridge = null

        // The social controller is released and dropped too, so this method tears down either kind
        // of game.
        socialGame?.releaseObserver()
        socialGame = null
    }

    fun bindGameBridge(type: GameType) {

        // With no web view, nothing is bound and gameBridge keeps its previous value, which is
        // null after loadGame.
        val web = webView ?: return

        // Name under which the page reaches the native object. This when and the next one must
        // each cover every GameType.
        val interfaceName = when (type) {

            GameType.NONE -> StringDecoder.decode("Dat\$ing%Js")
            GameType.BaiShun -> StringDecoder.decode("Nat\$ive%Bri&dge")
            GameType.JoyGame -> StringDecoder.decode("JSB\$rid%geS&erv'ice")
            GameType.Crash -> StringDecoder.decode("jsC\$all%Nat&ive")
            GameType.LingXian -> StringDecoder.decode("Lin\$gxi%anA&ndr'oid")
            GameType.YOMI -> StringDecoder.decode("yom\$i")
            GameType.Social -> StringDecoder.decode("")
        }

        val gameMode = getGameMode()

        val activity = hostActivity

        // NONE and Social both get BagCountUtils. BaiShun receives the config's appId, or 0 when
        // there is no config.
        val bridge: WebBridge = when (type) {

            GameType.NONE -> BagCountUtils()

            GameType.JoyGame -> GameWebBridge(web)

            GameType.LingXian -> LingXianWebBridge(web)

            GameType.YOMI -> BalanceWebBridge(web)

            GameType.Crash -> WebViewJsBridge(web)

            GameType.BaiShun -> {
                ServerWebBridge(web, gameConfig?.appId ?: 0L)
            }

            GameType.Social -> BagCountUtils()
        }

        val lifecycle = ChatHelperUtils.getViewLifecycleScope(this) ?: this.lifecycle.coroutineScope

        // This controller is both the object handed to the JavaScript implementation and the one
        // kept for balance and game-state updates.
        val gem = GemDialogController(activity, gameMode, type, bridge, lifecycle)

        gameBridge = gem

        // YOMI and LingXian have their own implementations, and every other type uses
        // RoomGameJsImp, which receives the config only for BaiShun. Each branch casts
        // hostActivity to AppCompatActivity, which throws for any other activity; inside loadGame
        // that exception is caught and logged.
        val js: BaseJsImp =
            if (type == GameType.YOMI) {

                YomiGameJsImp(activity as AppCompatActivity, web, gem)

            } else if (type == GameType.LingXian) {

                /**
                 * 灵犀游戏js桥接器
                 */

                GameJsInterface(activity as AppCompatActivity, web, gem, 0)

            } else {

                RoomGameJsImp(
                    activity as AppCompatActivity,
                    web,
                    gem,
                    roomParams?.getLiveId(),
                    if (type == GameType.BaiShun) gameConfig else null,
                    gameMode
                )
            }

        // Added before loadUrl because WebView injects JavaScript interfaces into the next page
        // load.
        web.addJavascriptInterface(js, interfaceName)

        web.loadUrl(gameInfo?.gameUrl ?: StringDecoder.decode(""))

        AppLogger.d(
            StringDecoder.decode("msm\$-lo%g"),
            StringDecoder.decode("Par\$ty %loa&dGa'meU(rl:) ") +
                    (gameInfo?.gameUrl ?: StringDecoder.decode(""))
        )

        // In picture-in-picture mode the freshly loaded view is paused at once.
        if (PipUtils.isInPipMode(activity)) {
            webView?.onPause()
        }
    }

    fun initWebView() {

        // Social games draw through their controller, so no web view is created for them.
        if (gameType == GameType.Social) return

        webView = BaseWebView(hostContext, null)

        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        webView?.layoutParams = params

        // The new view replaces any previous child of the container and fills it.
        webContainer.removeAllViews()
        webContainer.addView(webView)

        val tag = StringDecoder.decode("xhs\$-Co%mmo&nGa'meF(rag)men*t")
        val builder = StringBuilder().append(StringDecoder.decode("add\$Web%Vie&w =' "))
        LogHelper.appendAndLog(builder, webView?.hashCode() ?: 0, tag)

        // A color of 0 is fully transparent, so the container shows through the page.
        webView?.setBackgroundColor(0)

        val settings = webView?.settings

        settings?.javaScriptEnabled = true
        settings?.domStorageEnabled = true
        settings?.databaseEnabled = true
        settings?.mediaPlaybackRequiresUserGesture = true

        OverlayPermissionChecker.invoke()

        // The client's callback reports success or failure, with the elapsed time measured from
        // this timer's startTime.
        val timer = PageLoadTimer()

        webView?.webViewClient = OfflineWebViewClient { success ->
            reportClickEvent(success, timer.startTime)
        }
    }

    fun reloadGameUrl() {
        webView?.loadUrl(gameInfo?.gameUrl ?: StringDecoder.decode(""))
    }

    /**
     * Both game kinds get the balance. The web bridge receives the config's userId, or an empty
     * value when there is no config, and the social controller receives the session uid.
     */
    fun updateBalance(balance: Int) {

        val userId = gameConfig?.userId ?: StringDecoder.decode("")

        gameBridge?.updateUserInfo(balance, userId)

        socialGame?.updateUserInfo(balance, UserSession.uid)
    }

    /**
     * Pauses both game kinds without releasing them. They resume later through onResume or
     * loadGame.
     */
    fun stopGame(releaseUrl: Boolean) {

        webView?.onPause()

        if (releaseUrl) {
            webView?.loadUrl(StringDecoder.decode(""))
        }

        socialGame?.onPaused()
    }

    private fun startSocialGame(gameInfo: GameInfo?) {

        AppLogger.info(
            StringDecoder.decode("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
            StringDecoder.decode("ini\$t s%oci&al 'gam(e")
        )

        // The controller draws into webContainer with this fragment and the current mode, and it
        // starts immediately.
        val controller = SocialGameController(
            gameInfo?.gameUrl ?: StringDecoder.decode(""),
            gameInfo?.gameId ?: StringDecoder.decode(""),
            webContainer,
            this,
            getGameMode()
        )

        socialGame = controller
        controller.start()
    }


    fun reportClickEvent(
        success: Boolean,
        clickTime: Long
    ) {

        // Location comes from source and room type. For example, source "banner" with room type 1
        // falls through to the else value.
        val gameLocation =
            if (source == "game_click") {

                when (viewModel.roomType.value) {
                    1 -> StringDecoder.decode(
                        "liv\$e_g%ame"
                    )

                    2 -> StringDecoder.decode(
                        "liv\$e_p%art&y"
                    )

                    0 -> StringDecoder.decode(
                        "liv\$e_s%how"
                    )

                    else -> StringDecoder.decode("")
                }

            } else if (source == "banner") {

                when (viewModel.roomType.value) {
                    2 -> StringDecoder.decode(
                        "par\$ty_%gam&e_r'eco(mme)nd"
                    )

                    0 -> StringDecoder.decode(
                        "liv\$e_s%how&_re'com(men)d"
                    )

                    else -> StringDecoder.decode("")
                }

            } else {
                StringDecoder.decode("")
            }

        val roomType =
            if (AppUtils.isInterviewMode()) {
                StringDecoder.decode("anc\$hor")
            } else {
                StringDecoder.decode("use\$r")
            }

        // Duration is the current time minus clickTime. The room type is reported as -1 when room
        // info is missing, and the role depends on interview mode.
        AnalyticsReporter.reportLiveGame(
            StringDecoder.decode("cli\$ck"),
            gameLocation,
            gameInfo?.gameName ?: StringDecoder.decode(""),
            viewModel.ownerSessionId.value ?: StringDecoder.decode(""),
            viewModel.roomInfo.value?.getLiveId() ?: StringDecoder.decode(""),
            (System.currentTimeMillis() - clickTime).toString(),
            if (success)
                StringDecoder.decode("suc\$ces%s")
            else
                StringDecoder.decode("fai\$l"),
            (viewModel.roomInfo.value?.getRoomType() ?: -1).toString(),
            roomType,
            viewModel.modeCode.toString()
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: CoinChangeEvent) {
        // Uses the coin value carried by the event. The other balance events re-read the session's
        // balance instead.
        updateBalance(event.coin)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameBalanceUpdateEvent(event: Marker3) {
        updateBalance(UserSession.current.getCoinBalance())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: GameFlags) {

        val muted = event.muted

        // Worked cases: not visible and not muted clears the game; not visible and muted posts
        // 4183 with the current gameInfo and keeps the game; visible and muted refreshes the
        // bridge and sends the social control state, also opening a FreeGem when locked; visible
        // and not muted does nothing.
        if (!event.visible) {

            if (!muted) {

                clearGame()

            } else {
                EventBusHelper.post(CodedStatus(4183, gameInfo))

            }

        } else if (muted) {

            if (event.locked) {
                gameBridge?.openGem(GemType.FreeGem)
            }

            gameBridge?.refresh()

            socialGame?.sendControlState()
        }
    }

    /** [clearGame] under the name the room's game overlay closes the other surface by. */
    fun closeGame() = clearGame()

    /**
     * Info and config are cleared first, so later balance updates carry no config userId and
     * reports carry no game name.
     */
    fun clearGame() {
        gameInfo = null
        gameConfig = null

        releaseWebView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateCallingEvent(event: BooleanHolder) {
        if (event.flag) {
            resumePending = true
        }
    }

    override fun onResume() {
        super.onResume()

        // The deferred resume is used only in interview mode and consumes the flag. In every other
        // case the view resumes immediately.
        if (resumePending && AppUtils.isInterviewMode()) {

            resumePending = false

            mainHandler.postDelayed(
                resumeRunnable,
                100L
            )

            AppLogger.info(
                StringDecoder.decode("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
                StringDecoder.decode("on \$res%ume& de'lay")
            )

        } else {

            webView?.onResume()
        }
    }

    override fun onPause() {
        super.onPause()

        // Cancels a deferred resume that has not run yet.
        mainHandler.removeCallbacks(resumeRunnable)

        webView?.onPause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: GiftFlag) {
        if (event.enabled) {
            updateBalance(UserSession.current.getCoinBalance())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the view and drops the bridge and info. The webView and socialGame references
        // are left as they are.
        webView?.destroy()
        gameBridge = null
        gameInfo = null
    }

    companion object Factory {

        const val defaultCode: Int = 0

        /**
         * Stores the possibly null params as a Parcelable in the fragment arguments under a key
         * from StringDecoder.
         */
        fun createInstance(params: BaseRoomParams?): GameFragment {
            val fragment = GameFragment()
            val args = Bundle()
            args.putParcelable(StringDecoder.decode("roo\$m_d%ata"), params)
            fragment.arguments = args
            return fragment
        }
    }


}
