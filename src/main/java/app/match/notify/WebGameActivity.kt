/*
 * Hosts a browser-based game screen. initLayout reads the launch extras, then onInitViews picks a
 * path from the game type: it either hands the container to a SocialGameController, or builds a
 * BaseWebView, wraps a GemDialogController from createGameRuntime in a JavaScript interface and
 * loads gameUrl. Balance changes arrive through event-bus subscribers and are pushed by
 * refreshBalance into whichever of gameRuntime or socialGame exists. States emitted by
 * SenderMappers.converter are forwarded to the runtime on the IO dispatcher. The Launcher
 * companion writes the same extra keys that initLayout reads back, so the two must stay matched.
 */
package app.match.notify

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.coroutineScope
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.view.ViewGroup
import android.widget.FrameLayout
import app.account3.AccountRepository
import app.account3.AccountJobs as BalanceRepository
import app.analytics4.RoomTracker
import app.backpress.BackPressHelper
import app.chat.floatwindow.FloatWindowManager
import app.chatroom.SocialGameController
import support.ConfigLookup as ConfigReader
import app.game.bridge.NoGameWebBridge as BalanceWebBridge
import app.common.DataModel
import app.dialog.WebGameVideoCallController
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.event2.CoinChangeEvent
import app.event2.GameBalanceUpdateEvent
import app.event2.GiftFlag
import app.avatar3.GameType
import app.game.bridge.GameJsInterface
import app.game.bridge.GameWebBridge
import app.game.bridge.GemDialogController
import app.game.bridge.LingXianWebBridge
import app.game.bridge.ServerWebBridge
import app.game.bridge.WebBridge
import app.game.bridge.WebGameStateCoroutine
import app.game.bridge.WebViewJsBridge
import app.game.bridge.BalanceWebBridge as YomiWebBridge
import app.handlers.ActivityCloseHandler
import app.handlers.CutoutModeHelper
import app.handlers.FinishActivityHandler
import app.handlers.LiveGameLoadHandler
import app.handlers.WebPageClient
import app.liveroom.GameRankViewModel
import app.liveroom2.LiveRoomActivity
import app.evromex.CodedStatus
import app.mapping.SenderMappers
import app.misc.LoadingDialogHelper
import app.drabevan.OfflineWebViewClient
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.OverlayPermissionChecker
import bridge.AppBridge
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.base.BaseJsImp
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig
import chat.beltevik.videocall.web.RoomGameJsImp
import chat.beltevik.videocall.web.YomiGameJsImp
import com.beltevik.lib.cloudconfig.core.ConfigManager
import app.callstats.PageLoadTimer
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.ThreadMode

/**
 * 网页游戏界面
 */
@BindEventBus
class WebGameActivity : AppBridge() {
    /**
     * Filled in onInitViews; it ends up holding either the social game's views or the single
     * full-size BaseWebView.
     */
    private lateinit var webContainer : ViewGroup
    /**
     * Stays null on the social path, so every use goes through safe calls; it is created before
     * createGameRuntime runs so the bridges receive the view.
     */
    var webView : BaseWebView? = null
    private lateinit var viewModel : GameRankViewModel


    // 游戏对象
    var gameRuntime : GemDialogController? = null

    //游戏类型
    private var gameType : Int = defaultFlag
    /**
     * Set on the Social branch, which builds no web view.
     */
    private var socialGame: SocialGameController? = null
    var gameUrl = ""
    var gameName = ""
    private var gameId = ""
    var enterFrom: String = ""



    // 横屏显示的游戏
    private val allowedHosts:Array<String>? by lazy {
        ConfigReader.requireGroup(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            DataModel.stripNoiseChars("bas\$e"),
            DataModel.stripNoiseChars("fun\$_we%b_g&ame")
        ).get(Array<String>::class.java, DataModel.stripNoiseChars("lan\$dsc%ape&_ga'me_(id"), null)
    }



    override fun getLayoutRes(): Int { return R.layout.activity_web_game }


    override fun initLayout() {

        // These keys match the ones Launcher.start writes; toString() keeps each field a non-null
        // String even when an extra is absent.
        gameUrl = intent.getStringExtra(DataModel.stripNoiseChars("gam\$e_u%rl")).toString()
        gameType = intent.getIntExtra(DataModel.stripNoiseChars("gam\$e_t%ype"), defaultFlag)
        gameName = intent.getStringExtra(DataModel.stripNoiseChars("gam\$e_n%ame")).toString()
        gameId = intent.getStringExtra(DataModel.stripNoiseChars("gam\$e_i%d")).toString()
        enterFrom = intent.getStringExtra(DataModel.stripNoiseChars("ent\$er_%fro&m")).toString()

        // Scoped to this activity and used for the BaiShun rank request in onInitViews.
        viewModel = ViewModelProvider(this)[GameRankViewModel::class.java]

        AppLogger.instance.d(
            DataModel.stripNoiseChars("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
            DataModel.stripNoiseChars("ope\$n g%ame& ga'meI(d=") + gameId + "," + gameUrl
        )
    }

    override fun onPostCreate() {

    }

    override fun isNavigationBarTranslucent(): Boolean {
        return false
    }

    override fun getRootBackgroundRes(): Int {
        return R.drawable.common_shape_page_bg_black
    }

    // 全屏并隐藏导航栏
    override fun setupWindow() {
        // Hides the navigation and status bars and keeps a stable layout so the game fills the
        // screen.
        window.decorView.systemUiVisibility = android.view.View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or android.view.View.SYSTEM_UI_FLAG_FULLSCREEN or android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val sdkInt = Build.VERSION.SDK_INT
        // Display cutout settings exist only from Android P on; the mode value passed is 3 on R
        // and newer, and 1 on P and Q.
        if (sdkInt >= Build.VERSION_CODES.P) {
            try {
                val attributes = window.attributes
                CutoutModeHelper.setCutoutMode(attributes, if (sdkInt >= Build.VERSION_CODES.R) 3 else 1)
                window.attributes = attributes
            } catch (e: Exception) {
                AppLogger.instance.d(
                    DataModel.stripNoiseChars("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
                    DataModel.stripNoiseChars("som\$e p%hon&e s'uch( as) xi*aom+i n,ot -sup.por/t t0his1 ap2i. ") + e
                )
            }
        }
    }

    /**
     * On teardown a balance refresh is restarted. Any earlier job on the shared repository is
     * cancelled first, and the new one runs in GlobalScope, so it is not tied to this activity's
     * lifecycle.
     */
    override fun releaseResources() {
        super.releaseResources()
        val repository = BalanceRepository
        // 先取消旧的协程任务
        repository.job?.cancel()
        // 启动新的协程
        repository.job = GlobalScope.launch { repository.refreshUserInfo() }
    }


    @SuppressLint("SetJavaScriptEnabled")
    override fun onInitViews() {

        // True when the configured list contains a non-empty gameId, e.g. list [a, b] with gameId
        // b; an empty id or a null list gives false. The flag is also passed to
        // WebGameVideoCallController.
        val isYomiGame = allowedHosts?.let { gameId.isNotEmpty() && it.contains(gameId) } ?: false
        if( isYomiGame ) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }

        webContainer = findViewById(R.id.webContainer)
        // An unknown type number maps to GameType.NONE, which takes the web-view path but matches
        // no branch of the when below, so no page is loaded there.
        val gameTypeEnum = GameType.values().find { it.type == gameType } ?: GameType.NONE

        AppLogger.info(
            DataModel.stripNoiseChars("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
            DataModel.stripNoiseChars("ini\$t g%ame&Typ'e=") + gameTypeEnum
        )
        // The social path notifies the float window and the event bus before handing webContainer
        // to SocialGameController. The posted status carries the live id only when the top
        // activity is a LiveRoomActivity, and an empty string otherwise.
        if (gameTypeEnum == GameType.Social) {
            //社交游戏
            FloatWindowManager.floatVisible
            FloatWindowManager.sendFloatAction( DataModel.stripNoiseChars("ent\$er_%soc&ial'_ga(me"))
            EventBus.postMessage(CodedStatus(4142, if (ActivityStack.getTopActivityFromStack() is LiveRoomActivity) (RoomTracker.liveId ?: "") else ""))
            AppLogger.info(
                DataModel.stripNoiseChars("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
                DataModel.stripNoiseChars("set\$upS%oci&alG'ame")
            )
            socialGame = SocialGameController(
                gameUrl,
                gameId,
                webContainer,
                this,
                2
            )
            socialGame?.setup()
        } else {

            // Built in code rather than taken from the layout, and sized to fill webContainer.
            webView = BaseWebView(this@WebGameActivity, null)
            webView?.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
            webContainer.addView(webView)

            AppLogger.info(
                DataModel.stripNoiseChars("xhs\$-Co%mmo&nGa'meF(rag)men*t"),
                DataModel.stripNoiseChars("add\$Web%Vie&w =' ") + webView.hashCode()
            )

            webView?.setBackgroundColor(Color.TRANSPARENT)
            // JavaScript, DOM storage and database storage are enabled for the game pages, while
            // media playback still waits for a user gesture.
            webView?.settings?.apply {
                javaScriptEnabled = true
                //是否可用Javascript
                domStorageEnabled = true
                // 开启 DOM storage API功能
                databaseEnabled = true
                // 开启 database storage API功能
                mediaPlaybackRequiresUserGesture = true
                // 播放音频，多媒体需要用户手动？设置为false为可自动播放
            }
            OverlayPermissionChecker.overlayInit()
            // The start time is boxed in a Ref so that WebPageClient shares one mutable value,
            // captured just before the client is installed and any page loads.
            val loadTimer = PageLoadTimer()
            val startTime = Ref.LongRef()
            startTime.element = System.currentTimeMillis()
            // The client must be set before any loadUrl below, so that the first page load already
            // goes through WebPageClient wrapped in OfflineWebViewClient.
            webView?.webViewClient = OfflineWebViewClient(WebPageClient( startTime , loadTimer , this ))
            when (gameTypeEnum) {
                // BaiShun loads nothing directly. It first requests the rank guide; success goes
                // to LiveGameLoadHandler, failure closes the activity through
                // FinishActivityHandler, and a loading dialog is tied to the request.
                GameType.BaiShun -> {
                    val disposable = viewModel.requestGameRankGuide( gameId , null, DataModel.stripNoiseChars("top\$_ta%b"))
                    disposable.successTrigger.subscribe(null, LiveGameLoadHandler(this))
                    disposable.failureTrigger.subscribe(null, FinishActivityHandler(this@WebGameActivity))
                    LoadingDialogHelper.showDialogAndCancel(disposable , this)
                }
                // Each remaining branch builds the runtime, registers it under its own JavaScript
                // name and only then loads gameUrl, so the interface is present when the page's
                // scripts run.
                GameType.JoyGame -> {
                    gameRuntime = createGameRuntime( gameTypeEnum , 0L )
                    addJsInterface(
                        gameRuntime!!, DataModel.stripNoiseChars("JSB\$rid%geS&erv'ice")
                    )
                    webView?.loadUrl(gameUrl)
                }
                GameType.Crash -> {
                    gameRuntime = createGameRuntime( gameTypeEnum , 0L )
                    addJsInterface(
                        gameRuntime!!,
                        DataModel.stripNoiseChars("jsC\$all%Nat&ive")
                    )
                    webView?.loadUrl(gameUrl)

                }
                GameType.LingXian -> {
                    gameRuntime = createGameRuntime( gameTypeEnum , 0L )
                    // LingXian and YOMI supply their own BaseJsImp, while JoyGame and Crash use
                    // addJsInterface's RoomGameJsImp default.
                    addJsInterface(
                        gameRuntime!!,
                        DataModel.stripNoiseChars("Lin\$gxi%anA&ndr'oid") ,
                        baseJsImp = GameJsInterface( this , webView, gameRuntime!! , 2 )
                    )
                    webView?.loadUrl(gameUrl)
                }

                GameType.YOMI -> {
                    gameRuntime = createGameRuntime( gameTypeEnum , 0L )
                    addJsInterface(
                        gameRuntime!!,
                        DataModel.stripNoiseChars("yom\$i") ,
                        baseJsImp = YomiGameJsImp( this , webView, gameRuntime!!  )
                    )
                    webView?.loadUrl(gameUrl)
                }

                else -> {}
            }
        }

        // Each emitted state launches WebGameStateCoroutine on the IO dispatcher with the current
        // runtime; nothing is launched while gameRuntime is null.
        SenderMappers.converter.observe(lifecycle.coroutineScope) { state, _ ->
            gameRuntime?.run {
                lifecycleOwner.launch(
                    kotlinx.coroutines.Dispatchers.IO,
                    block = WebGameStateCoroutine( state , this , null ) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit
                )
            }
        }

        // Only anchor accounts get the video call controller over the game container.
        if( AccountRepository.isAnchor() ) {
            WebGameVideoCallController( webContainer, this, isYomiGame )
        }
    }

    /**
     * The default baseJsImp is built at call time from the current webView and dq, so the web view
     * should already exist; landscapeGameId only feeds that default.
     */
    fun addJsInterface(
        dq : GemDialogController, jsBridgeName: String,
        landscapeGameId : LiveGameConfig?  = null ,
        baseJsImp : BaseJsImp = RoomGameJsImp( this , webView, dq, null, landscapeGameId, 2 )
    ) {
        webView?.addJavascriptInterface(baseJsImp,jsBridgeName)
    }

    // 创建游戏
    fun createGameRuntime(mType : GameType, custom : Long) : GemDialogController {
        val bridge : WebBridge = when( mType ) {
            GameType.Crash -> WebViewJsBridge(webView)
            GameType.Social -> BalanceWebBridge()
            GameType.JoyGame -> GameWebBridge(webView)
            GameType.BaiShun -> ServerWebBridge(webView , custom)
            GameType.YOMI -> YomiWebBridge(webView)
            GameType.LingXian -> LingXianWebBridge(webView)
            GameType.NONE -> BalanceWebBridge()
        }
        // The controller receives the activity's lifecycle scope, so its coroutines are cancelled
        // when the activity is destroyed.
        return GemDialogController( this, 2 , mType , bridge , lifecycle.coroutineScope )
    }


    override fun onInitData() {

        // Back presses are routed to ActivityCloseHandler through a dispatcher callback owned by
        // this activity.
        BackPressHelper.addCallback(onBackPressedDispatcher ,this@WebGameActivity, ActivityCloseHandler(this))
    }


    /**
     * Uses the coin value carried in the event, whereas the other two subscribers re-read the
     * stored coin count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: CoinChangeEvent) {
        refreshBalance(event.coin)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun gameBalanceUpdateEvent(event: GameBalanceUpdateEvent) {
        refreshBalance (AccountRepository.preferences.getCoins())
    }


    /**
     * Pushes the same coin count and uid to whichever game holder exists; with neither set, the
     * call does nothing.
     */
    private fun refreshBalance(coin : Int) {
        gameRuntime?.updateBalance(coin , AccountRepository.getUid())
        socialGame?.updateUserInfo(coin , AccountRepository.getUid())
    }

    /**
     * Child views are removed and the web view is destroyed before the superclass teardown runs.
     */
    override fun onDestroy() {
        webView?.removeAllViews()
        webView?.destroy()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPayFinish(event: GiftFlag) {
        // Only an enabled flag triggers a refresh, which uses the stored coin count.
        if( event.enabled  ) {
            refreshBalance(AccountRepository.preferences.getCoins() )
        }
    }


    companion object Launcher {
        /**
         * Fallback in initLayout for a missing type extra.
         */
        const val defaultFlag = 0

        /**
         * Writes the five extras that initLayout reads back under the same keys.
         */
        fun start(context: Context , gameUrl : String , gameType : Int , gameName : String , gameId : String , enterFrom : String) {
            val intent = Intent(context, WebGameActivity::class.java)
                .putExtra(DataModel.stripNoiseChars("gam\$e_u%rl"), gameUrl)
                .putExtra(DataModel.stripNoiseChars("gam\$e_t%ype"), gameType)
                .putExtra(DataModel.stripNoiseChars("gam\$e_n%ame"), gameName)
                .putExtra(DataModel.stripNoiseChars("gam\$e_i%d"), gameId)
                .putExtra(DataModel.stripNoiseChars("ent\$er_%fro&m"), enterFrom)
            context.startActivity(intent)
        }
    }



}
