/*
 * Shows a browser game full screen and links it to the native wallet. initViewModel reads the
 * game's URL, type, name, id and source from the intent extras written by Launcher. initViews then
 * picks a JavaScript bridge from the game type. Type 2 loads the page at once, while type 1 first
 * fetches a config and closes the screen if that fails. The EventBus handlers push the current
 * wallet into the page through the bridge, and onRelease restarts a background wallet sync.
 */
package chat.beltevik.videocall.act

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import b5a.cx
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.base.BaseWebView
import chat.beltevik.videocall.lib_commons.model.live.LiveGameConfig
import chat.beltevik.videocall.web.RoomGameJsImp
import com.beltevik.lib.offline_webview.web.OfflineWebView
import config.DebugConfig
import event.PayFinishEvent
import event.TabType
import app.avatar3.GameType
import iDW.bZ_2
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import metrics.TimingTracker
import org.greenrobot.eventbus.ThreadMode
import play.GameViewModel
import request.ConfigBinder
import wallet.GameJob
import wallet.WalletManager
import webclient.CallbackWebViewClient
import webbase.BaseWebActivity

@cx
class GameWebActivity : BaseWebActivity() {
    /**
     * Stays null until initViews sets up a bridge, and for type 1 until the config arrives, so
     * wallet events before then are dropped by the ?. calls below.
     */
    private var jsBridge: RoomGameJsImp? = null
    private var viewModel: GameViewModel? = null
    private var webView: BaseWebView? = null
    var gameUrl = app.StringDecoder.decode("")
    var gameType = 0
    var gameName = app.StringDecoder.decode("")
    var gameId = app.StringDecoder.decode("")
    var fromSource = app.StringDecoder.decode("")
    override fun getLayoutId(): Int {
        return R.layout.mci
    }

    override fun getWebView(): OfflineWebView? {
        return webView
    }

    /**
     * Maps 1 to BaiShun and 2 to JoyGame; any other value, including the default 0, gives NONE,
     * and then initViews loads no page.
     */
    fun getGameType(): GameType {
        return when (gameType) {
            1 -> GameType.BaiShun
            2 -> GameType.JoyGame
            else -> GameType.NONE
        }
    }

    override fun setupWindow() {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Hides the status bar and keeps the content layout from shifting when system bars change.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    override fun initViewModel() {
        // A missing extra yields the text "null" rather than null, because toString is called on a
        // nullable String.
        gameUrl = intent.getStringExtra(app.StringDecoder.decode("gam\$e_u%rl")).toString()
        // Falls back to DEFAULT_ID (0), which getGameType maps to NONE.
        gameType = intent.getIntExtra(app.StringDecoder.decode("gam\$e_t%ype"), DEFAULT_ID)
        gameName = intent.getStringExtra(app.StringDecoder.decode("gam\$e_n%ame")).toString()
        gameId = intent.getStringExtra(app.StringDecoder.decode("gam\$e_i%d")).toString()
        fromSource = intent.getStringExtra(app.StringDecoder.decode("ent\$er_%fro&m")).toString()
        viewModel = ViewModelProvider(this)[GameViewModel::class.java]
    }

    override fun onRelease() {
        super.onRelease()
        // Restart the wallet sync job
        GameJob.job?.cancel()
        // Launched on GlobalScope so the sync outlives this activity; it is kept in GameJob.job so
        // the next release can cancel it before starting another.
        GameJob.job = GlobalScope.launch {
            WalletManager.instance.syncAllProfit()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews() {
        // Relies on initViewModel having already run: the branches below use gameType, gameUrl and
        // viewModel!!, which is null until then.
        webView = findViewById<BaseWebView>(R.id.m55)
        val mWebSettings = webView!!.settings
        mWebSettings.javaScriptEnabled = true
        mWebSettings.domStorageEnabled = true
        if (DebugConfig.isDebug()) {
            WebView.setWebContentsDebuggingEnabled(true)
        }
        val tracker = TimingTracker()
        // The callback records the time since the previous callback (or since setup) and then
        // resets the mark; callbacks at 300 ms and 800 ms record 300 and then 500.
        var startTime = System.currentTimeMillis()
        webView!!.webViewClient = CallbackWebViewClient {
            tracker.record(this@GameWebActivity, System.currentTimeMillis() - startTime)
            startTime = System.currentTimeMillis()
        }
        when (getGameType()) {
            GameType.JoyGame -> {
                // JoyGame needs no config, so the bridge is built with null and the page loads
                // right away.
                jsBridge = RoomGameJsImp(this, webView, null, 2)
                webView!!.addJavascriptInterface(jsBridge!!, app.StringDecoder.decode("JSB\$rid%geS&erv'ice"))
                webView!!.loadUrl(gameUrl)
            }

            GameType.BaiShun -> {
                // BaiShun loads the page only after the config arrives; a null config or a failed
                // request closes the activity instead.
                val configRequest = viewModel!!.fetchConfig(gameId, source = app.StringDecoder.decode("top\$_ta%b"))
                configRequest.onSuccess.subscribe(null) { config: LiveGameConfig? ->
                    if (config == null) {
                        finish()
                        return@subscribe
                    }
                    jsBridge = RoomGameJsImp(this, webView, config, 2)
                    webView!!.addJavascriptInterface(jsBridge!!, app.StringDecoder.decode("Nat\$ive%Bri&dge"))
                    webView!!.loadUrl(gameUrl)
                }
                configRequest.onFailure.subscribe(null) {
                    finish()
                }
                ConfigBinder.bind(configRequest, this)
            }

            else -> {}
        }
    }

    override fun observeViewModel() {
    }

    /**
     * Writes the same five extra keys that initViewModel reads, so the keys in both places must
     * stay the same.
     */
    object Launcher {
        fun start(
            cxt: FragmentActivity,
            url: String,
            type: Int,
            name: String,
            id: String,
            from: String
        ) {
            cxt.startActivity(
                Intent(cxt, GameWebActivity::class.java)
                    .putExtra(app.StringDecoder.decode("gam\$e_u%rl"), url)
                    .putExtra(app.StringDecoder.decode("gam\$e_t%ype"), type)
                    .putExtra(app.StringDecoder.decode("gam\$e_n%ame"), name)
                    .putExtra(app.StringDecoder.decode("gam\$e_i%d"), id)
                    .putExtra(app.StringDecoder.decode("ent\$er_%fro&m"), from)
            )
        }
    }

    @bZ_2(threadMode = ThreadMode.MAIN)
    fun coinUpdateEvent(event: TabType) {
        jsBridge?.walletUpdate(WalletManager.instance.wallet, getGameType())
    }

    @bZ_2(threadMode = ThreadMode.MAIN)
    fun onPayFinish(w: PayFinishEvent) {
        // Failed payments are ignored, because the wallet should not have changed.
        if (w.success) jsBridge?.walletUpdate(WalletManager.instance.wallet, getGameType())
    }

    companion object {
        private const val DEFAULT_ID = 0
    }
}
