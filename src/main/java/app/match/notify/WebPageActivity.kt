package app.match.notify

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.commit

import app.ixrevio.MessageListener

import app.analytics.EventLogger
import app.analytics2.AnalyticsReporter
import analytics.sender.ShowOptions
import app.animation.MediaUtils
import app.avatar3.CallConstants
import app.interview.InterviewState as ConfigState
import app.call2.CallController
import app.chat.event.ChatEventMarkerH
import app.chat.event.GameInfoEvent
import app.collect.AppUtils
import app.diagnostics.buildJsonString
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.event2.GiftResult
import app.event2.SyncEvent
import org.greenrobot.eventbus.Subscribe
import app.misc.ViewUtils
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ClickUtils
import app.util3.OverlayPermissionChecker
import app.util3.ToastUtils
import app.web.BaseWebFragment
import app.web.CommonWebFragment
import app.web.NativeWebFragment
import bridge.AppBridge

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.GameInfo
import chat.beltevik.videocall.lib_commons.web.JsHelper

import com.airbnb.lottie.LottieAnimationView
import com.beltevik.lib.appjoint.AppJoint

import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class WebPageActivity : AppBridge(), MessageListener {
    var url: String? = null
    @JvmField var currentFragment: BaseWebFragment? = null
    private var webType: String = StringDecoder.decode("")
    private var payTagId: String = StringDecoder.decode("")
    private val backButton: View? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.ivCommonBack) }
    private val titleView: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tvCommonTitle) }
    private val toolbar: View? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.toolbar) }
    private val gameAnimation by lazy(LazyThreadSafetyMode.NONE) { findViewById<LottieAnimationView?>(R.id.gameLottie) }
    private val giftLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<FrameLayout?>(R.id.layoutGift) }

    @JvmField var autoFinish = false
    private var startTime2: Long = 0
    private var sceneName: String? = null

    override fun initLayout() {
        // Interview mode marks the window secure before any content loads.
        if (AppUtils.isInterviewMode()) {
            updateSecureFlag(true)
        }

        // Runs before the extras are read, on every layout init.
        OverlayPermissionChecker.overlayInitLazy.invoke()

        url = intent.getStringExtra(StringDecoder.decode("sta\$rt_%url"))
        webType = intent.getStringExtra(StringDecoder.decode("w_t\$ype")) ?: StringDecoder.decode("")
        payTagId = intent.getStringExtra(StringDecoder.decode("pay\$_ta%g_i&d")) ?: StringDecoder.decode("")
        sceneName = intent.getStringExtra(StringDecoder.decode("web\$_ev%ent&_sc'ene(_na)me"))

        if (sceneName == "web_pay" && !url.isNullOrEmpty()) {
            reportWebPage(StringDecoder.decode("web\$_pa%ge_&sho'w"), null, null)
        }
        // Defaults to showing the title bar when the caller gave no value.
        var showTitleBar = intent.getBooleanExtra(StringDecoder.decode("sho\$w_n%ati&ve_'tit(le_)bar"), true)
        val startUrl = url
        if (startUrl != null) {
            // startTime2 is set only when a URL was passed, so the duration logged on release is
            // measured from here.
            startTime2 = System.currentTimeMillis()
            ShowOptions.invokeWithDefaults(
                EventLogger(StringDecoder.decode("sta\$rt_%web&_pa'ge")).apply {
                    putParam(StringDecoder.decode("fro\$m"), sceneName)
                }, false, 3)
            // The page URL may override the title bar setting through a query parameter
            val key = StringDecoder.decode("sho\$w_t%ool&_ba'r")
            // Parsing runs only for a non-empty URL and key. A parse failure is logged and treated
            // as "no override", so the intent extra still decides.
            val queryParameter = if (startUrl.isNotEmpty() && key.isNotEmpty()) {
                try {
                    Uri.parse(startUrl).getQueryParameter(key)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
            } else {
                null
            }
            if (queryParameter != null) {
                // Only the text "true", in any letter case, turns the bar on. Any other value
                // present in the query hides the toolbar, even when the caller asked for it.
                showTitleBar = queryParameter.toBoolean()
            }
        }

        toolbar?.visibility = if (showTitleBar) View.VISIBLE else View.GONE
        AppLogger.instance.d(StringDecoder.decode("Web\$Act%ivi&ty"), StringDecoder.decode("url\$=") + url)

        if (isWebPayMode()) {
            createCustomWebFragment(
                url = url ?: StringDecoder.decode(""),
                sceneName = sceneName ?: StringDecoder.decode(""),
                payTagId = payTagId,
                webType = webType
            )
        } else {
            createBaseWebFragment(
                url = url ?: StringDecoder.decode(""),
                sceneName = sceneName ?: StringDecoder.decode(""),
                payTagId = payTagId,
                webType = webType
            )
        }
    }

    override fun onPostCreate() {
    }

    /**
     * Reads the intent extra only. The query-parameter override applied in initLayout does not
     * change this result.
     */
    override fun isFullScreenFragment(): Boolean {
        return intent.getBooleanExtra(StringDecoder.decode("sho\$w_n%ati&ve_'tit(le_)bar"), true)
    }

    override fun releaseResources() {
        super.releaseResources()
        ShowOptions.invokeWithDefaults(
            EventLogger(StringDecoder.decode("des\$tro%y_w&eb_'pag(e")).apply {
                putParam(StringDecoder.decode("fro\$m"), sceneName)
                putParam(StringDecoder.decode("dur\$ati%on"), (System.currentTimeMillis() - startTime2).toString())
            }, false, 3)

        // The shared dialog reference is cleared only after a successful dismiss. If dismiss
        // throws, the reference stays set.
        val dialog = MediaUtils.dialog
        if (dialog != null) {
            try {
                dialog.dismiss()
                MediaUtils.dialog = null
            } catch (e: Exception) {
                // Dismiss failures are ignored
            }
        }

        AppLogger.info(
            StringDecoder.decode("Web\$Act%ivi&ty"),
            StringDecoder.decode("dq-\$rel%eas&e w'eb")
        )

        // Posted after the destroy log, and only for pay-mode pages, so listeners learn the pay
        // page has closed.
        if (sceneName == "web_pay" && !url.isNullOrEmpty()) {
            EventBus.post(ChatEventMarkerH())
        }
    }

    /**
     * Pay mode needs both the "web_pay" scene and a non-empty URL. The page-show report,
     * CommonWebFragment selection, error reporting, auto-finish and the release event all use this
     * same check.
     */
    fun isWebPayMode(): Boolean {
        return sceneName == "web_pay" && !url.isNullOrEmpty()
    }

    override fun onWarning(url: String?) {
        // A warning shows the reported URL in the title view.
        titleView?.text = url
    }

    /**
     * In pay mode the failure is reported, and finish is posted to the handler. The external view
     * intent is still started first, because the posted finish runs after this method returns.
     */
    override fun onError(errorUrl: String?) {
        try {
            if (isWebPayMode()) {
                val currentWebType = webType
                val jsonStr = buildJsonString {
                    addProperty(StringDecoder.decode("url"), errorUrl)
                }
                reportWebPage(StringDecoder.decode("web\$_pa%ge_&jum'p"), jsonStr, null, currentWebType)
                mainHandler.post { finish() }
            }
            // Opens the failing URL outside the app. A null URL or no matching handler throws,
            // which lands in the catch below: it logs, reports in pay mode and shows the not-found
            // toast.
            val intent = Intent(StringDecoder.decode("and\$roi%d.i&nte'nt.(act)ion*.VI+EW"), Uri.parse(errorUrl))
            startActivity(intent)
        } catch (e: Exception) {
            AppLogger.instance.e(
                StringDecoder.decode("Web\$Act%ivi&ty"),
                StringDecoder.decode("dq-\$web% st&art' ur(l f)ail*ed.") + errorUrl
            )
            if (isWebPayMode()) {
                reportWebPage(StringDecoder.decode("web\$_pa%ge_&jum'p_e(rro)r"), e.message.toString(), errorUrl)
            }
            ToastUtils.showShortText(getString(R.string.toast_404_not_found))
        }
    }

    /**
     * Back is consumed in order: first the gift overlay closes, then the web history steps back,
     * and only then does the activity close.
     */
    override fun onBackPressed() {
        if (giftLayout?.isShown == true) {
            ViewUtils.makeGone(giftLayout)
            return
        }
        currentFragment?.let { fragment ->
            if (fragment.getWebView()?.canGoBack() == true) {
                fragment.getWebView()?.goBack()
                return
            }
        }
        super.onBackPressed()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameOpen(event: GameInfoEvent) {
        val gameInfo: GameInfo = event.gameInfo
        val gameUrl = gameInfo.gameUrl ?: StringDecoder.decode("")
        val otype = gameInfo.type
        val gameName = gameInfo.gameName ?: StringDecoder.decode("")
        val gameId = gameInfo.gameId ?: StringDecoder.decode("")
        val eloSrc = StringDecoder.decode("hal\$l_g%ame")
        startActivity(
            Intent(
                this@WebPageActivity,
                WebGameActivity::class.java
            )
                .putExtra(StringDecoder.decode("gam\$e_u%rl"), gameUrl)
                .putExtra(StringDecoder.decode("gam\$e_t%ype"), otype)
                .putExtra(StringDecoder.decode("gam\$e_n%ame"), gameName)
                .putExtra(StringDecoder.decode("gam\$e_i%d"), gameId)
                .putExtra(StringDecoder.decode("ent\$er_%fro&m"), eloSrc)
        )
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // A missing CallController implementation throws here and crashes every resume. Ringing is
        // stopped each time the page returns to the front.
        val callController = AppJoint.b5.b5(CallController::class.java)
            ?: throw IllegalStateException(
                StringDecoder.decode("Nee\$d i%mpl& ") + CallController::class.java +
                    StringDecoder.decode(" in\$ter%fac&e")
            )
        callController.stopRinging()
        // With autoFinish set, a pay page closes as soon as the user comes back to it, for example
        // from an external payment app.
        if (isWebPayMode() && autoFinish) {
            finish()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftStatusEvent(event: GiftResult) {
        // Reacts only to a successful send from the intimacy_space scene. Other gift results are
        // ignored.
        if (event.message == "intimacy_space"
            && event.gift.sendResult == "success"
        ) {
            AppLogger.info(
                StringDecoder.decode("Web\$Act%ivi&ty"),
                StringDecoder.decode("onS\$end%Gif&tEv'ent( ev)ent*=") + event
            )
            ViewUtils.makeGone(giftLayout)
            // The JS callback is answered only when the current fragment is the one with the JS
            // bridge (CommonWebFragment).
            // An eventId of 0 is used when the interface holds none.
            val fragment = currentFragment as? CommonWebFragment
            fragment?.let {
                val eventName = it.jsInterface?.eventName ?: StringDecoder.decode("")
                val result = JsHelper.buildResponseJson(
                    it.jsInterface?.eventId ?: 0,
                    eventName,
                    StringDecoder.decode("{\"s\$tat%us\"&:\"1'\", (\"ms)g\":*\"su+cce,ss\"-}")
                )
                it.getBaseWebView()?.loadUrl(
                    StringDecoder.decode("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + result + ")"
                )
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun startQualityDialogEvent(event: SyncEvent) {
        MediaUtils.showQualityReviewDialog(this)
    }

    override fun getLayoutRes() = R.layout.activity_web_page

    override fun onInitViews() {
        // The game animation shows only for the "super_win" scene while the config flag is on.
        // Otherwise it keeps its layout visibility.
        if (sceneName == "super_win" && ConfigState.superWinEnabled) {
            ViewUtils.visible(gameAnimation)
            ClickUtils.setThrottledClickListener(gameAnimation, GameLottieClickListener(this))
        }
    }

    override fun onInitData() {
        backButton?.setOnClickListener { finish() }
    }

    /**
     * The web pay page's report: the pay action event (page "web_page") with this page's pay tag
     * and web type, plus the error text and the failing url when given; the other fields of the
     * pay action stay empty.
     */
    private fun reportWebPage(action: String, errorMsg: String?, cdnUrl: String?, wType: String = webType) {
        val empty = StringDecoder.decode("")
        AnalyticsReporter.reportPayAction(
            StringDecoder.decode("web\$_pa%ge"), action, empty, empty, empty, empty,
            errorMsg ?: empty, empty, empty, empty, empty, empty,
            payTagId, empty, empty, wType, empty, empty, empty,
            cdnUrl ?: empty, empty, empty, empty, empty, 0
        )
    }

    private fun createBaseWebFragment(url: String, sceneName: String, payTagId: String, webType: String) {
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("sta\$rt_%url"), url)
        bundle.putString(StringDecoder.decode("web\$_ev%ent&_sc'ene(_na)me"), sceneName)
        bundle.putString(StringDecoder.decode("pay\$_ta%g_i&d"), payTagId)
        bundle.putString(StringDecoder.decode("w_t\$ype"), webType)
        val fragment = NativeWebFragment()
        fragment.arguments = bundle
        // currentFragment and listener are set before the commit, so back handling and
        // onWarning/onError work with this fragment at once.
        currentFragment = fragment
        fragment.listener = this
        // allowStateLoss lets the commit go through after state is saved. The replace can then be
        // lost on restore.
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.webFl, fragment, null)
        }
    }

    private fun createCustomWebFragment(url: String, sceneName: String, payTagId: String, webType: String) {
        val bundle = Bundle()
        bundle.putString(StringDecoder.decode("sta\$rt_%url"), url)
        bundle.putString(StringDecoder.decode("web\$_ev%ent&_sc'ene(_na)me"), sceneName)
        bundle.putString(StringDecoder.decode("pay\$_ta%g_i&d"), payTagId)
        bundle.putString(StringDecoder.decode("w_t\$ype"), webType)
        val fragment = CommonWebFragment()
        fragment.arguments = bundle
        currentFragment = fragment
        fragment.listener = this
        supportFragmentManager.commit(allowStateLoss = true) {
            replace(R.id.webFl, fragment, null)
        }
    }

    /**
     * Every URL is built once, when the companion is first loaded, from the config's base URL at
     * that moment. Later config changes are not picked up.
     */
    companion object Launcher {
        /**
         * The pay page's help page, which its help button opens. Nothing in the tree shows its
         * address: a guess after the other pages' pattern (base address and a page name).
         */
        val url: String get() = AppBridge.config().baseUrl() + "/pay-help"

        /** The web pages' base address, which the feedback page builds its address on. */
        val baseUrl: String get() = AppBridge.config().baseUrl()

        @JvmField
        val HOST_NOTICE_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/ho\$st-%not&ice")
        @JvmField
        val ANCHOR_PRICE_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/an\$cho%r-p&ric'e")
        @JvmField
        val ANCHOR_LEVEL_V2_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/an\$cho%r-l&eve'l-v(2")
        @JvmField
        val ANCHOR_LEVEL_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/an\$cho%r-l&eve'l")
        @JvmField
        val ANCHOR_EXTRA_BONUS_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/an\$cho%r-e&xtr'a-b(onu)s")
        @JvmField
        val USER_LEVEL_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/us\$er-%lev&el?'v=3")
        @JvmField
        val HOST_REGISTER_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/ho\$st-%reg&ist'er")
        @JvmField
        val WISH_GIFT_DESCRIPTION_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/wi\$sh-%gif&t-d'esc(rip)tio*n")
        @JvmField
        val ANCHOR_INCOME_REPORT_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/an\$cho%r-i&nco'me-(rep)ort")
        @JvmField
        val USER_COINS_CENTER_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/us\$er-%coi&ns-'cen(ter")
        @JvmField
        val GAME_MALL_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/ga\$me-%mal&l")
        @JvmField
        val INVITE_FRIENDS_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/in\$vit%e-f&rie'nds")
        @JvmField
        val GEMS_CENTER_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/ge\$ms-%cen&ter")
        @JvmField
        val TRADE_ACCOUNT_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/tr\$ade%-ac&cou'nt")
        @JvmField
        val TRADE_FEEDBACK_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/tr\$ade%-fe&edb'ack")
        @JvmField
        val TRADER_DASHBOARD_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/tr\$ade%r-d&ash'boa(rd")
        @JvmField
        val PAYMENT_HISTORY_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/pa\$yme%nt-&his'tor(y")
        /**
         * The bullet (barrage) page the app service's call config opens with the live id and
         * bullet id; the path is a guess after its siblings (nothing in the tree shows it).
         */
        @JvmField
        val BULLET_URL = AppBridge.config().baseUrl() + "/bullet"
        /**
         * The host usage guide page the me screen's anchor entries open; the path is a guess after
         * its siblings (nothing in the tree shows it).
         */
        @JvmField
        val HOST_USAGE_GUIDE = AppBridge.config().baseUrl() + "/host-usage-guide"
        @JvmField
        val SERVER_RANKINGS_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/se\$rve%r-r&ank'ing(s")
        /** [SERVER_RANKINGS_URL], the rank page that the live tabs' rank icon opens (the live group page opens it there too). */
        val rankPageUrl: String get() = SERVER_RANKINGS_URL
        /**
         * Unlike the others, this URL is built from the root domain, not the base URL.
         */
        @JvmField
        val ASSETS_APPLY_URL = StringDecoder.decode("htt\$ps:%//a&sse'ts-(app)ly.") + AppBridge.config().rootDomain()
        @JvmField
        val ANCHOR_QUALITY_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/an\$cho%r-q&ual'ity")
        @JvmField
        val SILVER_BEAN_EXCHANGE_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/si\$lve%r-b&ean'-ex(cha)nge")
        @JvmField
        val BEAN_RECORD_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/be\$an-%rec&ord")
        /** [BEAN_RECORD_URL], the beans page that the me page's beans centre entry opens. */
        val beansCenterUrl: String get() = BEAN_RECORD_URL
        @JvmField
        val INTIMATE_SPACE_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/in\$tim%ate&-sp'ace")
        @JvmField
        val MY_AGENCY_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/my\$-ag%enc&y")
        @JvmField
        val WINNING_RECORDS_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/wi\$nni%ng-&rec'ord(s")
        @JvmField
        val FREE_GEM_EXCHANGE_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/fr\$ee-%gem&-ex'cha(nge")
        @JvmField
        val BASIC_SALARY_V2_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/ba\$sic%-sa&lar'y-v(2")
        @JvmField
        val GAME_EXCHANGE_CENTER_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/ga\$me-%exc&han'ge-(cen)ter")
        @JvmField
        val ANCHOR_DAILY_TASK_URL = AppBridge.config().baseUrl() + StringDecoder.decode("/an\$cho%r-d&ail'y-t(ask")
        @JvmField
        val BASE_URL = AppBridge.config().baseUrl().toString()
        /**
         * The page the full-screen info web page loads when started: the site's base URL (a reading of
         * the name; the tree names no other page for it).
         */
        val defaultUrl: String get() = BASE_URL
        /**
         * The blue-gems page (with its tabs) that the pay screens' blue diamond entry opens: the
         * gems centre (a reading by meaning of the pay_page_blue_gems event; the tree names no other).
         */
        @JvmField
        val PAGE_URL = GEMS_CENTER_URL

        /** The page the coupon dialog's track-and-open click reads before it opens [PAGE_URL]; it reads nothing else. */
        @JvmField
        val KEY: String = PAGE_URL // GUESS: the page it opens; the value is read and not used

        /** [defaultUrl] as the static field the game notification's fallback opens. */
        @JvmField
        val DEFAULT_URL: String = BASE_URL

        /**
         * The page the game lobby's more item (app.ui.MoreClickListener, scene super_win) opens,
         * and the key it reads before (and does not use), as the coupon dialog reads [KEY].
         */
        @JvmField
        val TYPE_DEFAULT: String = DEFAULT_URL // GUESS: the tree names no page for it; the default page, as its name reads
        @JvmField
        val EXTRA_KEY: String = KEY // GUESS: the value is read and not used

        /** The screen's log tag (its class name), as the chat's web tab opener reads it. */
        @JvmField
        val TAG: String = WebPageActivity::class.java.simpleName

        /** The user level page, which the profile's wealth-level entry opens with the target uid appended. */
        @JvmField
        val webUrlPrefix = USER_LEVEL_URL

        /**
         * The page that the game tab's platform-ranking entrance opens: the server rankings (a
         * reading by meaning of the platform_ranking_entrance event; the tree names no other).
         */
        @JvmField
        val GAME_PAGE = SERVER_RANKINGS_URL

        /**
         * The page that the game wall's diamond entry opens: the game exchange centre (a reading
         * by meaning of its diamond click event; the tree names no other).
         */
        @JvmField
        val LOBBY_PAGE = GAME_EXCHANGE_CENTER_URL

        /**
         * The extra keys written here must match the ones initLayout reads. Defaults give a
         * visible title bar and no scene, so pay mode stays off.
         */
        // The me page's menu entries (app.ui4.CoverDownloadListener) open these pages under these names.
        @JvmField
        val MY_AGENCY = MY_AGENCY_URL
        @JvmField
        val MY_PRICE = ANCHOR_PRICE_URL
        @JvmField
        val GEM_CENTER = GEMS_CENTER_URL
        @JvmField
        val TRADE_DASH = TRADER_DASHBOARD_URL
        @JvmField
        val EXTRA_BONUS = ANCHOR_EXTRA_BONUS_URL
        @JvmField
        val TRADE_ACCOUNT = TRADE_ACCOUNT_URL
        @JvmField
        val QUALITY_REVIEW = ANCHOR_QUALITY_URL
        @JvmField
        val USER_LEVEL = USER_LEVEL_URL
        @JvmField
        val ANCHOR_LEVEL = ANCHOR_LEVEL_URL
        /** The anchor's wallet entry: the beans record page (GUESS: the tree shows no wallet page of its own). */
        @JvmField
        val WALLET_PAGE = BEAN_RECORD_URL
        @JvmField
        val INCOME = ANCHOR_INCOME_REPORT_URL
        @JvmField
        val PAYMENT_DETAILS = PAYMENT_HISTORY_URL
        @JvmField
        val RANK = SERVER_RANKINGS_URL
        /** The me page's share entry: the invite friends page (GUESS: the share page the tree holds). */
        @JvmField
        val SHARE = INVITE_FRIENDS_URL
        @JvmField
        val TASK_DAY = ANCHOR_DAILY_TASK_URL
        @JvmField
        val BASIC_SALARY = BASIC_SALARY_V2_URL

        /** [start] as the web pay step names its values: the scene, pay tag id and web type. */
        fun start(context: Context?, url: String, source: String, productId: String, productName: String) =
            start(context, url, true, source, productId, productName)

        /**
         * [start] in the defaults form the chat's Java openers call: the values, then a mask whose
         * set bits (bit n for the n-th value, context being 0) leave a value at its default.
         */
        @JvmName("start")
        fun startWithDefaults(
            context: Context?, url: String, showTitleBar: Boolean, sceneName: String?, payTagId: String?,
            webType: String?, mask: Int,
        ) = start(
            context, url,
            if (mask and 4 != 0) true else showTitleBar,
            if (mask and 8 != 0 || sceneName == null) StringDecoder.decode("") else sceneName,
            if (mask and 16 != 0 || payTagId == null) StringDecoder.decode("") else payTagId,
            if (mask and 32 != 0 || webType == null) StringDecoder.decode("") else webType,
        )

        fun start(
            context: Context?,
            url: String,
            showTitleBar: Boolean = true,
            sceneName: String = StringDecoder.decode(""),
            payTagId: String = StringDecoder.decode(""),
            webType: String = StringDecoder.decode("")
        ) {
            val intent = Intent(context, WebPageActivity::class.java)
            intent.putExtra(StringDecoder.decode("sta\$rt_%url"), url)
            intent.putExtra(StringDecoder.decode("sho\$w_n%ati&ve_'tit(le_)bar"), showTitleBar)
            intent.putExtra(StringDecoder.decode("web\$_ev%ent&_sc'ene(_na)me"), sceneName)
            intent.putExtra(StringDecoder.decode("pay\$_ta%g_i&d"), payTagId)
            intent.putExtra(StringDecoder.decode("w_t\$ype"), webType)
            // A non-Activity context cannot start an activity without FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // With a null context nothing is started.
            context?.startActivity(intent)
        }
    }
}
