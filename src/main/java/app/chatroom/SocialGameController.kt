/*
 * Drives one social game inside a host view: initView decides native versus web, builds a
 * full-size SocialGameViewGroup in hostView and, for web games, posts viewModel.initGame with
 * InitCallback, which reports the result and re-runs initView after a -13 failure. onAttachedExtra
 * reports a show event, prepares shared resources and then starts a preload whose listener is
 * stored in GameLoadCompletionHandler.listeners under pageListener. releaseObserver undoes this in
 * order: it detaches the view, releases resources, leaves the game chat room, unregisters the
 * stored preload listener and clears the view model handler. Host lifecycle and WebBridge
 * callbacks reach the game as named events through viewModel.sendEvent.
 */
package app.chatroom

import app.live.model.GameFlags
import app.analytics.EventLogger
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import chat.beltevik.videocall.R
import chat.beltevik.videocall.game.SocialGameViewGroup
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import app.chatroom2.ChatRoomManager
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import debug.DebugSettings
import app.download5.AppResources
import bus.EventPoster
import app.eventbus.BindEventBus as EventSubscriber
import extensions.visible
import app.game.bridge.GemType
import app.game.bridge.WebBridge
import gameevent.GameEventDispatcher
import gamepreload.GameLoadCompletionHandler
import gamepreload.WebPreloadListener
import gamepreload.WebPreloadProgress
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listeners.ProgressListener as LoadListener
import app.chatroom.GameNativeCallHandler as NativeCallHandler
import listeners.ResultListener
import app.evromex.CodedStatus
import app.liveroom2.LiveRoomActivity
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import analytics.AudioMixingHelper as GameReporter
import download.StartStopListener
import text.StringDecoder
import tracking.EventReporter
import app.ui2.BaseLifecycleObserver
import app.util3.ActivityStack
import app.bridge5.AppLogger
import app.util3.ResourceUtils

/**
 * 社交游戏控制器
 *
 * 控制器通过 viewModel.isNativeGame(gameUrl) 判断游戏类型。
 *
 * @property gameUrl 游戏 url
 * @property gameId 游戏 id
 * @property entranceType 游戏入口类型
 */
@EventSubscriber
class SocialGameController(
    val gameUrl: String,
    @JvmField val gameId: String,
    hostView: ViewGroup,
    hostLifecycleOwner: LifecycleOwner,
    val entranceType: Int
) : BaseLifecycleObserver(hostView, hostLifecycleOwner, false), WebBridge {

    companion object {

        /**
         * Kept encoded; every log call passes it through StringDecoder.decode rather than using it
         * directly.
         */
        private const val TAG = "Soc\$ial%Gam&eCo'ntr(oll)er"

        /**
         * 退出游戏
         * 栈顶 Activity 为直播间时执行 reload() 隐藏游戏，
         * 否则关闭宿主 Activity
         */
        fun exitGame(controller: SocialGameController) {
            val activity = ActivityStack.getTopActivityFromStack()
            // If the host lifecycle owner is not a FragmentActivity, the else branch does nothing
            // and the game stays on screen.
            if (activity is LiveRoomActivity) {
                controller.reload()
            } else {
                (controller.hostLifecycleOwner as? FragmentActivity)?.finish()
            }
        }
    }

    /**
     * Null until createGameView runs, which builds a view only while this is null; releaseObserver
     * and onLiveRoomEvent detach the view from hostView but leave this field set, so this
     * controller never builds a second view.
     */
    @JvmField var gameView: SocialGameViewGroup? = null

    /**
     * In this class it is only read and cleared, in releaseObserver, which unregisters its
     * pickerLauncher before dropping it.
     */
    var gameHandle: SocialGameBridge? = null

    /**
     * Set to true just before the init is posted; within this class only the -13 retry in
     * InitCallback.onFailure clears it again.
     */
    var initStarted: Boolean = false  // initGame 重入保护

    /**
     * Built on first use with a reference back to this controller; isNativeGame, initGame,
     * sendEvent and the config map all go through it.
     */
    val viewModel: SocialGameViewModel by lazy { SocialGameViewModel(this) }

    /** 记录最近一次初始化游戏 View 的时间戳 */
    @JvmField var lastLoadTime: Long = System.currentTimeMillis()

    /** 当前是否为原生游戏，通过 isNativeGame(gameUrl) 查询 */
    @JvmField var isNative: Boolean = true

    /** 游戏资源预加载回调 */
    val pageListener = SocialGameCallback(this)

    /** 初始化结果回调 */
    val initResultListener = InitCallback(this, gameId)

    val sessionStatusListener = GameStatusListener(this)

    val callback = NativeCallHandler(this)

    /**
     * Init 结果回调。
     * 上报游戏初始化成功/失败，错误码为 -13 时尝试重新 init。
     */
    class InitCallback(
        controller: SocialGameController,
        val gameId: String
    ) : ResultListener {
        // Held weakly so a pending init result does not keep the controller alive; if it has been
        // collected, the -13 retry is skipped.
        val controllerRef = WeakReference(controller)

        override fun onSuccess() {
            AppLogger.d(
                StringDecoder.decode(TAG),
                StringDecoder.decode("ini\$t s%oci&al 'gam(e o)nSu*cce+ss")
            )
            // The success event carries the game id plus room, live, mode and entry type from
            // GameAnalyticsInfo; entryType is the value that onAttachedExtra stored.
            val event = EventLogger(StringDecoder.decode("soc\$ial%_ga&me")).apply {
                putParam(StringDecoder.decode("typ\$e"), StringDecoder.decode("ini\$t_s%ucc&ess"))
                putParam(StringDecoder.decode("gam\$e_i%d"), gameId)
                putParam(StringDecoder.decode("roo\$m_i%d"), GameAnalyticsInfo.getRoomId())
                putParam(StringDecoder.decode("liv\$e_i%d"), GameAnalyticsInfo.getLiveId())
                putParam(StringDecoder.decode("mod\$e_t%ype"), GameAnalyticsInfo.getModeType())
                putParam(StringDecoder.decode("ent\$ry_%typ&e"), GameAnalyticsInfo.entryType.toString())
            }
            EventReporter.report(event, false, 3)
        }

        override fun onFailure(code: Int, msg: String) {
            AppLogger.e(
                StringDecoder.decode(TAG),
                StringDecoder.decode("onF\$ail%ure& co'de=") + code + StringDecoder.decode(",ms\$g=") + msg
            )
            // Same fields as the success event, plus the failure message as the error value.
            val event = EventLogger(StringDecoder.decode("soc\$ial%_ga&me")).apply {
                putParam(StringDecoder.decode("typ\$e"), StringDecoder.decode("ini\$t_f%ail&ed"))
                putParam(StringDecoder.decode("gam\$e_i%d"), gameId)
                putParam(StringDecoder.decode("err\$or"), msg)
                putParam(StringDecoder.decode("roo\$m_i%d"), GameAnalyticsInfo.getRoomId())
                putParam(StringDecoder.decode("liv\$e_i%d"), GameAnalyticsInfo.getLiveId())
                putParam(StringDecoder.decode("mod\$e_t%ype"), GameAnalyticsInfo.getModeType())
                putParam(StringDecoder.decode("ent\$ry_%typ&e"), GameAnalyticsInfo.entryType.toString())
            }
            EventReporter.report(event, false, 3)
            // Retry path: clearing the handler and initStarted lets initGame's guard pass, and
            // initView re-checks isNative, refreshes lastLoadTime and, for a web game, posts
            // viewModel.initGame again; createGameView skips the rebuild because gameView is still
            // set. Every -13 failure starts another retry, because this class keeps no retry
            // count.
            if (code == -13) {
                try {
                    val c = controllerRef.get() ?: return
                    c.viewModel.setHandler(null)
                    c.initStarted = false
                    c.initView(c.hostView)
                } catch (e: Exception) {
                    AppLogger.e(
                        StringDecoder.decode(TAG),
                        StringDecoder.decode("ret\$ry %ini&t g'ame( er)ror* ") + e
                    )
                }
            }
        }
    }

    // ===== 生命周期 =====

    /** [attachToLifecycle] under the name the web game screen attaches the social game by. */
    fun setup() = attachToLifecycle()

    override fun initView(view: View) {
        try {
            GameLauncher.tag = StringDecoder.decode("")

            AppLogger.i(
                StringDecoder.decode(TAG),
                StringDecoder.decode("gam\$e i%nit&Vie'w,e(ntr)anc*eTy+pe=") + entranceType
            )
            // 判断是否为原生游戏
            isNative = viewModel.isNativeGame(gameUrl)
            lastLoadTime = System.currentTimeMillis()

            // 创建游戏 View
            createGameView()

            // Native games are not started here; initGame and its initStarted guard apply only to
            // web games on this path.
            if (!isNative) {
                initGame()
            }
        } catch (e: Exception) {
            AppLogger.i(
                StringDecoder.decode(TAG),
                StringDecoder.decode("ini\$tSo%cia&lGa'me (err)or *=") + e
            )
        }
    }

    /**
     * 安卓页面生命周期
     */
    override fun onAttachedExtra() {
        val i = entranceType
        // 记录入口类型，供分析事件使用
        GameAnalyticsInfo.entryType = entranceType
        val event = EventLogger(StringDecoder.decode("soc\$ial%_ga&me")).apply {
            putParam(StringDecoder.decode("typ\$e"), StringDecoder.decode("sho\$w"))
            putParam(StringDecoder.decode("gam\$e_i%d"), gameId)
            putParam(StringDecoder.decode("gam\$e_u%rl"), gameUrl)
            putParam(StringDecoder.decode("roo\$m_i%d"), GameAnalyticsInfo.getRoomId())
            putParam(StringDecoder.decode("liv\$e_i%d"), GameAnalyticsInfo.getLiveId())
            putParam(StringDecoder.decode("mod\$e_t%ype"), GameAnalyticsInfo.getModeType())
            // This takes the isNative field as it is when this method runs; the field starts as
            // true until initView assigns it.
            putParam(StringDecoder.decode("is_\$nat%ive&_ga'me"), isNative.toString())
            putParam(StringDecoder.decode("ent\$ry_%typ&e"), i.toString())
        }
        EventReporter.report(event, false, 3)
        // The preload starts only in onFinish, after AppResources.prepareResources reports
        // completion; onStart only logs.
        val callback = object : StartStopListener {
            override fun onFinish() {
                val builder = StringBuilder()
                builder.append(StringDecoder.decode("onE\$nd %pre&loa'dGa(meR)eso*urc+e g,ame-Id="))
                builder.append(gameId).append(StringDecoder.decode(",ga\$meU%rl="))
                builder.append(gameUrl)
                AppLogger.i(StringDecoder.decode(TAG), builder.toString())

                // 预加载游戏资源：Web 游戏登记监听后下载，原生游戏交给 GameLoadCompletionHandler
                val listener: LoadListener? = pageListener
                // When debug settings are enabled, the interval is forced to 0; otherwise it is
                // the cloud config value, which defaults to 0.
                val interval = if (DebugSettings.isEnabled()) 0L else gameConfig
                // The type comes from viewModel.isNative, not from this controller's isNative
                // field, and releaseObserver uses the same source when it cancels.
                val type = if (viewModel.isNative) {
                    GameLoadCompletionHandler.GameType.NATIVE
                } else {
                    GameLoadCompletionHandler.GameType.WEB
                }
                if (type == GameLoadCompletionHandler.GameType.WEB) {
                    val currentTimeMillis = System.currentTimeMillis()
                    GameReporter.report(
                        StringDecoder.decode("fl_\$gam%e_p&rel'oad(_st)art*up"),
                        StringDecoder.decode("web"),
                        gameId,
                        StringDecoder.decode("pla\$yti%me") to currentTimeMillis.toString()
                    )
                    val progress = WebPreloadProgress(listener)
                    val preloadListener = WebPreloadListener(gameId, currentTimeMillis, progress, listener)
                    if (listener != null) {
                        // The shared map is keyed by pageListener, so releaseObserver can find
                        // this WebPreloadListener and unregister it; access is synchronized on the
                        // map, as in releaseObserver.
                        val listeners = GameLoadCompletionHandler.listeners
                        synchronized(listeners) {
                            listeners[listener] = preloadListener
                        }
                    }
                    AppResources.preloadGame(gameId, true, interval, preloadListener)
                } else {
                    // Native games get the raw pageListener, and nothing is added to the shared
                    // map on this path.
                    GameLoadCompletionHandler.preloadNativeGame(gameId, interval, listener)
                }
            }

            override fun onStart() {
                AppLogger.i(
                    StringDecoder.decode(TAG),
                    StringDecoder.decode("onS\$tar%t s&top'Che(ckA)llR*eso+urc,esC-onf.ig")
                )
            }
        }
        AppResources.prepareResources(callback)
        // Each game event gets its own coroutine on Dispatchers.IO, so viewModel.onGameEvent runs
        // off the main thread and separate events are not ordered relative to each other; the
        // collection is tied to the host lifecycle scope.
        GameEventDispatcher.observe(hostLifecycleOwner.lifecycleScope) { event, _ ->
            hostLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                viewModel.onGameEvent(event)
            }
        }
    }

    /**
     * 更新原生游戏的加载进度
     */
    fun updateProgress(progress: Float) {
        // Web games ignore progress here. For native games a progress of 0 shows the loading UI
        // first.
        if (isNative) {
            if (progress == 0f) gameView?.showLoading(gameId, true)
            val view = gameView
            if (view != null) {
                // The progress is a fraction; for example 0.456 becomes 45, so the bar shows 45
                // and the text is the loading string followed by "45%". At 0 or below, the text is
                // the loading string alone.
                val percent = (progress * 100).toInt()
                view.progressBar.progress = percent
                val loading = ResourceUtils.getString(R.string.comm_loading)
                view.progressText.text = if (percent > 0) loading + percent + "%" else loading
            }
        }
    }

    /**
     * Only hides the game view and posts GameFlags(false, true, 4) on the event bus. The view
     * stays attached, so sendControlState can show it again.
     */
    override fun reload() {
        AppLogger.i(StringDecoder.decode(TAG), StringDecoder.decode("hid\$eGa%me"))
        gameView?.visible(false)
        EventPoster.post(GameFlags(false, true, 4))
    }

    override fun sendControlState() {
        AppLogger.i(StringDecoder.decode(TAG), StringDecoder.decode("ope\$nFo%ldG&ame"))
        hostView.visible(true)
        // Shows the host and the game view again, then tells the game through an event with an
        // empty payload.
        gameView?.visible(true)
        viewModel.sendEvent(StringDecoder.decode("min\$imi%ze"), hashMapOf())
    }

    public override fun releaseObserver() {
        AppLogger.i(StringDecoder.decode(TAG), StringDecoder.decode("onD\$est%roy"))
        BaseWebView.isTouching = false

        val view = gameView
        if (view != null) {
            // The pending hide-loading runnable is removed before the view is detached, so it
            // cannot run on a view that is gone.
            view.loadingContainer.removeCallbacks(view.hideLoadingRunnable)
        }
        (hostView as? ViewGroup)?.removeView(gameView)

        AppResources.release()

        // 退出游戏聊天室
        NimHelper.getService(ChatRoomService::class.java)?.exitChatRoom(GameLauncher.tag)
        // Leaves the chat room named by GameLauncher.tag and drops the session callback, so chat
        // room events no longer reach this game.
        ChatRoomManager.sessionCallback = null

        AppLogger.i(
            StringDecoder.decode("Soc\$ial%Gam&eBu'ssM(ana)ger"),
            StringDecoder.decode("log\$out% ga&me 'cha(tRo)om")
        )

        // 取消本游戏的资源预加载监听
        val listener: LoadListener? = pageListener
        val type = if (viewModel.isNative) {
            GameLoadCompletionHandler.GameType.NATIVE
        } else {
            GameLoadCompletionHandler.GameType.WEB
        }
        val listeners = GameLoadCompletionHandler.listeners
        synchronized(listeners) {
            // pageListener is a non-null val, so with the shown code only the first branch runs.
            // The branch acts only if onAttachedExtra registered a preload listener under it.
            if (listener != null) {
                if (listeners.containsKey(listener)) {
                    GameReporter.reportWithParams(
                        mutableMapOf(StringDecoder.decode("sta\$te") to StringDecoder.decode("onl\$y_p%rel&oad")),
                        StringDecoder.decode("fl_\$gam%e_c&anc'el"),
                        if (type == GameLoadCompletionHandler.GameType.WEB) StringDecoder.decode("web") else StringDecoder.decode("coc\$os"),
                        gameId
                    )
                    if (type == GameLoadCompletionHandler.GameType.WEB) {
                        val preloadListener = listeners[listener]
                        // If AppResources is not ready, the throw exits the synchronized block and
                        // the rest of releaseObserver is skipped, including setHandler(null) and
                        // the gameHandle cleanup.
                        if (!AppResources.isReady) {
                            throw IllegalStateException(StringDecoder.decode("mus\$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"))
                        }
                        // The registry key is a decoded type prefix followed by gameId, and the
                        // web branch and the native branch use different prefixes.
                        AppResources.registry.unregister(StringDecoder.decode("w_") + gameId, preloadListener)
                    } else {
                        val preloadListener = listeners[listener]
                        if (!AppResources.isReady) {
                            throw IllegalStateException(StringDecoder.decode("mus\$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"))
                        }
                        AppResources.registry.unregister(StringDecoder.decode("n_") + gameId, preloadListener)
                    }
                    // Removing the entry afterwards keeps the shared map from holding this
                    // controller's listener after release.
                    listeners.remove(listener)
                }
            } else {
                GameReporter.reportWithParams(
                    mutableMapOf(StringDecoder.decode("sta\$te") to StringDecoder.decode("onl\$y_p%rel&oad'_al(l")),
                    StringDecoder.decode("fl_\$gam%e_c&anc'el"),
                    if (type == GameLoadCompletionHandler.GameType.WEB) StringDecoder.decode("web") else StringDecoder.decode("coc\$os"),
                    gameId
                )
                if (!AppResources.isReady) {
                    throw IllegalStateException(StringDecoder.decode("mus\$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"))
                }
                // With no listener to match, this passes null for the native-prefixed key of this
                // game.
                AppResources.registry.unregister(StringDecoder.decode("n_") + gameId, null)
            }
        }

        // This runs last, after the view, chat room and preload listener are released.
        viewModel.setHandler(null)
        gameHandle?.let {
            it.pickerLauncher?.unregister()
            it.pickerLauncher = null
        }
        gameHandle = null
    }

    // ===== 页面 Callback =====

    override fun sendCallback(funcId: String, sourceMsg: String) {
    }

    override fun sendResult(status: Int, msg: String) {
    }

    // ===== WebBridge 返回码 =====

    override fun updateUserInfo(code: Int, data: String) {
        AppLogger.i(StringDecoder.decode(TAG), StringDecoder.decode("wal\$let%Upd&ate"))
        // The code and data are not used; the game only receives a fixed event with an empty
        // payload.
        viewModel.sendEvent(StringDecoder.decode("cha\$rge%Cal&lba'ck"), hashMapOf())
    }

    /** 未实现 */
    override fun runRequest(type: GemType) {
        AppLogger.d(StringDecoder.decode(TAG), StringDecoder.decode("Not\$ ye%t i&mpl'eme(nte)d"))
    }

    override fun notifyLiveStatus(urlSchemes: String, webUrl: String, liveId: String, isLive: Boolean) {}

    public override fun onPaused() {
        // Host pause and resume are forwarded to the game as named events with empty payloads.
        viewModel.sendEvent(StringDecoder.decode("wil\$lRe%sig&nAc'tiv(e"), hashMapOf())
    }

    override fun onResumed() {
        viewModel.sendEvent(StringDecoder.decode("did\$Bec%ome&Act'ive"), hashMapOf())
    }

    fun createGameView() {
        if (this.gameView == null) {
            // observerContext must be non-null here, or the !! throws and initView's catch logs
            // it.
            val gameView = SocialGameViewGroup(observerContext!!, null)
            this.gameView = gameView

            val nativeGame = this.isNative

            val bgColor = viewModel.config[StringDecoder.decode("bg_\$col%or")]
                as? String

            // Web games start with the gray color and native games with the social game background
            // color.
            var color = ResourceUtils.getColorById(R.color.gray)
            gameView.contentView.setBackgroundColor(
                when {
                    nativeGame -> {
                        ResourceUtils.getColorById(R.color.color_social_game_bg)
                    }

                    else -> {
                        color
                    }
                }
            )

            if (!TextUtils.isEmpty(bgColor)) {
                AppLogger.i(
                    StringDecoder.decode("Soc\$ial%Gam&eVi'ewG(rou)p"),
                    StringDecoder.decode("col\$orS%tr=") + bgColor
                )
                try {
                    // If parsing fails, color still holds the gray default, so a native game with
                    // an unparsable bg_color is painted gray, just as a web game is.
                    color = Color.parseColor(bgColor)
                } catch (e: Exception) {
                }
                gameView.contentView.setBackgroundColor(color)
            }

            val container = hostView as ViewGroup
            // Anything else in hostView is removed, so the game view is the host's only child and
            // fills it.
            container.removeAllViews()
            container.addView(
                this.gameView,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            // Progress 0 makes a native game show its loading UI at once; for web games the call
            // has no effect.
            updateProgress(0f)
            this.gameView?.visible(true)
        }
    }

    // ===== 私有辅助方法 =====

    /**
     * 初始化游戏，只执行一次（-13 重试时再执行一次）
     */
    fun initGame() {
        // Within this class initStarted is reset only by the -13 retry, so viewModel.initGame
        // runs once per controller plus once per such retry.
        if (initStarted) {
            AppLogger.e(
                StringDecoder.decode(TAG),
                StringDecoder.decode("ini\$tSo%cia&lGa'me,(ign)ore*,ga+meI,d=") + gameId
            )
            return
        }
        initStarted = true
        AppLogger.i(
            StringDecoder.decode(TAG),
            StringDecoder.decode("ini\$tSo%cia&lGa'me,(gam)eId*=") + gameId
        )
        // viewModel.initGame runs later, on the UI thread through hostView's message queue, so it
        // runs after initView has returned.
        hostView.post {
            viewModel.initGame(gameId, initResultListener)
        }
    }

    /**
     * 隐藏 Loading
     */
    fun hideLoading() {
        AppLogger.i(StringDecoder.decode(TAG), StringDecoder.decode("hid\$eLo%adi&ng"))
        // Posting lets this be called from any thread, and gameView is read only when the post
        // runs, so a view that is still null is skipped.
        hostView.post {
            gameView?.hideLoading()
        }
    }

    /**
     * 收到 4121 事件时移除游戏视图
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        when (event.code) {
            4121 -> {
                // Only detaches the view: resources, the chat room and preload listeners stay as
                // they are, and gameView is not cleared.
                BaseWebView.isTouching = false
                (hostView as? ViewGroup)?.removeView(gameView)
            }
        }
    }

}
