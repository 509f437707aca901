package app.ui2

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import app.runtime.HostActivity
import analytics.sender.EventReporter as AnalyticsReporter
import app.account3.AccountRepository
import app.analytics.EventCache
import app.analytics.EventLogger
import app.animation.MediaUtils
import app.call.activity.CallActivity
import app.call.preview.UserQueryActivity
import app.context2.MainApplication
import app.devsettings.DevFunctionActivity
import app.device2.LocaleUtils
import app.event2.BooleanHolder
import app.eventbus.BindEventBus
import app.eventbus.EventBusHelper
import org.greenrobot.eventbus.Subscribe as SubscribeEvent
import app.util3.AppLogger
import app.util3.ScreenshotConfig
import app.misc.ViewUtils
import app.runtime.DarkStatusProvider
import app.runtime.LightStatusProvider
import app.runtime.StyleConfig
import app.runtime.WindowStyleCallback as WindowStyler
import app.runtime.WindowStyler as WindowStylerApi26
import app.runtime.FlagWindowStyler as WindowStylerApi28
import app.runtime.ContrastWindowStyler as WindowStylerApi29
import app.runtime.CutoutWindowStyler as WindowStylerApi30
import app.widget.FontHelper as WindowStylerBase
import app.screen.ScreenUtils
import app.join.JointService
import app.call.report.CallStateGuard
import app.main2.ViewModelCache as PageFrom
import app.call.report.RecentCodes
import app.text.StringDecoder
import app.util4.AppUtils
import app.webview.resources.WebViewResources
import chat.beltevik.videocall.R
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.LayoutInflaters
import java.util.Locale
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
abstract class BaseActivity : HostActivity() {

    private lateinit var mRootView: View

    /**
     * The inflated root view (set with mRootView); set in onCreate before initConfig. A field,
     * since the Java room screens read it as one.
     */
    lateinit var rootView: View

    private var pendingFlag = false


    /**
     * The base version is true only for UserQueryActivity; when true, onCreate records
     * getBackgroundColorRes() after setup.
     */
    protected open fun isComposeScreen(): Boolean {
        return this is UserQueryActivity
    }

    open fun applyRootBackground() {
        mRootView.setBackgroundResource(getRootBackgroundRes())
    }

    /** The layout inflated when [createCustomView] gives none; by default [getLayoutId]. */
    protected open fun getLayoutRes(): Int = getLayoutId()

    /** [getLayoutRes] under the name some screens give their layout by. */
    open fun getLayoutId(): Int = 0

    /** The page's background drawable (applied by [applyRootBackground] through [getRootBackgroundRes]). */
    open fun getStatusBg(): Int = R.drawable.common_shape_page_bg

    protected fun getStatusBarHeight(): Int {
        // Computed once from the application context on first call, then reused for the activity's
        // life.
        return statusBarHeight.value
    }


    private var destroyed = false
    private var localizedResources: WebViewResources? = null
    private var startTime: Long = 0
    protected var autoClearCache = true

    private val statusBarHeight = lazy {
        ScreenUtils.getStatusBarHeight(MainApplication.application)
    }

    /**
     * CallActivity is excluded; both this and allowsSecureContent are passed to the edge-to-edge
     * padding setup.
     */
    protected open fun allowsScreenshot(): Boolean {
        return this !is CallActivity
    }

    protected open fun allowsSecureContent(): Boolean {
        return this !is CallActivity
    }

    protected open fun shouldTrackOpenTime(): Boolean {
        return false
    }

    /** Sets up the views; by default the [initView] and [initListener] steps, as some screens give them. */
    open fun initLayout() {
        initView()
        initListener()
    }

    /** Sets up the layout; by default the [initLayout] step, as some screens give it under this name. */
    open fun onInitLayout() {
        initLayout()
    }

    open fun initView() {
    }

    open fun initListener() {
    }

    open fun onInitViews() {
    }

    /** Sets the views' listeners, once [onInitViews] has bound them. */
    open fun onInitListeners() {
    }

    /** Loads the data; by default the [initConfig] and [initData] steps, as some screens give them. */
    open fun onInitData() {
        initConfig()
        initData()
    }

    /** Reads the screen's configuration before its data loads. */
    open fun initConfig() {
    }

    open fun initData() {
    }

    protected open fun getBackgroundColorRes(): Int {
        return -1
    }

    protected open fun onPostCreate() {
    }

    /** Hook for screens that observe their view models once the views and data are set up. */
    protected open fun initObservers() {
    }

    /** Whether the root view fits the system windows; screens drawn under the bars say false (the base pads by the insets itself and does not read it). */
    protected open fun isFitsSystemWindows(): Boolean {
        return true
    }

    /** Whether the status bar takes the light style; by default [isLightStatusBar]. */
    protected open fun isStatusBarLightMode(): Boolean {
        return isLightStatusBar()
    }

    /** Whether the status bar takes the light style, under the name the task screen overrides; by default as [isStatusBarTranslucent]. */
    protected open fun isLightStatusBar(): Boolean {
        return isStatusBarTranslucent()
    }

    /** Whether the navigation bar takes the light style; by default as [isNavigationBarTranslucent]. */
    protected open fun isNavigationBarLightMode(): Boolean {
        return isNavigationBarTranslucent()
    }

    /**
     * The list contains 12, so the base version always returns false and the dark status style is
     * chosen unless a subclass overrides it.
     */
    protected open fun isStatusBarTranslucent(): Boolean {
        val values = intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)
        var found = false
        for (value in values) {
            if (value == 12) {
                found = true
                break
            }
        }
        return !found
    }

    /**
     * As with the status bar, the base version always returns false, giving the dark navigation
     * style.
     */
    protected open fun isNavigationBarTranslucent(): Boolean {
        val values = intArrayOf(5, 4, 11, 12, 16, 19, 20, 21, 25, 22, 24, 31, 33, 34, 27, 39)
        var found = false
        for (value in values) {
            if (value == 12) {
                found = true
                break
            }
        }
        return !found
    }

    protected open fun isFullScreenFragment(): Boolean {
        return isFullScreen
    }

    /** [isFullScreenFragment] under the property name some screens give it by. */
    open val isFullScreen: Boolean
        get() = this is DevFunctionActivity

    /** Whether the screen shows its page history; the login page says no. */
    open val isShowHistory: Boolean
        get() = false

    /**
     * The screen's page type for reports; 0 unless a screen gives its own (the user query screen
     * gives 15, the call screens 8, 23 and 24).
     */
    open fun getPageType(): Int = 0

    /**
     * Read on first call only, with no locking, so it must be used on the main thread and does not
     * follow later direction changes.
     */
    private val isRtl: Boolean by lazy(LazyThreadSafetyMode.NONE) {
        window.decorView.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }

    protected open fun getRootBackgroundRes(): Int {
        return getStatusBg()
    }

    protected open fun getLayoutDirectionValue(): Int {
        return View.LAYOUT_DIRECTION_LTR
    }

    protected open fun shouldDispatchTouchToHideKeyboard(): Boolean {
        return false
    }

    protected open fun createCustomView(): View? {
        return null
    }

    protected open fun setMRootView(rootView: View) {
        mRootView = rootView
        this.rootView = rootView
    }

    protected open fun onPreCreate() {
    }

    /** Window setup of a screen of its own (full screen, cutout mode), after the system bars are styled. */
    protected open fun setupWindow() {
    }

    /**
     * Reached from both finish and onDestroy; the destroyed flag set here keeps it to a single
     * run.
     */
    protected open fun releaseResources() {
        destroyed = true
        AppLogger.info(
            javaClass.simpleName, StringDecoder.decode("dq-\$rel%eas&e")
        )
        // Drops every pending main-thread callback so none runs against a released activity.
        mainHandler.removeCallbacksAndMessages(null)

        if (autoClearCache) {
            PageFrom.clearCache()
        }

        EventBusHelper.instance.unregister(this)

        val key = StringDecoder.decode("")
        synchronized(AppJoint) {
            AppJoint.Holder.get().routerMap[JointService::class.java]?.put(key, null)
        }
    }

    /**
     * FLAG_SECURE is set when screenshots are disabled and cleared when enabled; a null window is
     * skipped.
     */
    fun updateSecureFlag(isScreenshotEnabled: Boolean) {
        AppLogger.debug(
            javaClass.simpleName,
            StringDecoder.decode("upd\$ate%Sec&ure'Fla(gs )isS*cre+ens,hot-Ena.ble/=") + isScreenshotEnabled
        )
        if (!isScreenshotEnabled) {
            window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    protected val mainHandler = Handler(Looper.getMainLooper())

    private var firstOpen = true

    /**
     * Falls back to the default language when there is no base context.
     */
    final override fun attachBaseContext(newBase: Context?) {
        val localeTag = if (newBase != null) {
            AppUtils.getLocaleTag(newBase)
        } else {
            LocaleUtils.getDefaultLanguage()
        }
        val locale = Locale(localeTag)
        // Sets the default locale for the whole process, not just this activity.
        Locale.setDefault(locale)

        val configuration = Configuration(newBase?.getResources()?.getConfiguration())
        configuration.setLocale(locale)
        val resources = newBase?.createConfigurationContext(configuration)

        // Must run before loading the localized resources, since those are built from the
        // configured context.
        super.attachBaseContext(resources)
        if (resources != null) {
            resources.run { localizedResources = WebViewResources.Companion.load(this) }
        }
    }

    /**
     * Until attachBaseContext has loaded the localized resources, this returns the platform
     * resources.
     */
    final override fun getResources(): Resources {
        return localizedResources ?: super.getResources()
    }

    override fun finish() {
        super.finish()
        // finish may run before onDestroy; whichever comes first releases, the other returns here.
        if (destroyed) return
        releaseResources()
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Every touch, including ones that do not hide the keyboard, marks the call state as not
        // idle.
        CallStateGuard.idle = false

        // Only a finished tap (ACTION_UP) on a screen that opts in can hide the keyboard, and only
        // when some view has focus.
        if (shouldDispatchTouchToHideKeyboard() && event?.getAction() == MotionEvent.ACTION_UP) {
            currentFocus?.let { view ->
                if (ViewUtils.isTouchOutsideEditText(event, view)) {
                    MediaUtils.hideKeyboard(this)
                }
            }
        }

        return super.dispatchTouchEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        startTime = System.currentTimeMillis()

        // The class loader must be set before super.onCreate restores saved state, so app classes
        // in the bundle can be unmarshalled.
        try {
            savedInstanceState?.classLoader = this.javaClass.classLoader
            AppLogger.debug(
                StringDecoder.decode("unm\$ars%hal&lin'g"),
                StringDecoder.decode("rep\$lac%e a&pp 'cla(ss )loa*der+.")
            )
        } catch (e: Exception) {
            AppLogger.error(
                StringDecoder.decode("unm\$ars%hal&lin'g"), StringDecoder.decode("err\$or:% ") + e
            )
        }

        // Set before super.onCreate so views created during restore pick up the direction.
        window.decorView.layoutDirection = getLayoutDirectionValue()

        super.onCreate(savedInstanceState)

        onPreCreate()

        // A custom view, if given, replaces layout inflation entirely, and getLayoutRes is then
        // not read.
        val rootView = (createCustomView() ?: LayoutInflaters.from(this).inflate(
            getLayoutRes(), null
        )).also {
            setContentView(it)
        }

        // mRootView is lateinit; it must be assigned before initConfig and applyRootBackground
        // read it.
        setMRootView(rootView)

        initConfig(mRootView)
        // Order is fixed: system bars and event bus first, then layout, background, views, data,
        // and the post-create hook.
        onInitLayout()
        applyRootBackground()
        onInitViews()
        onInitListeners()
        onInitData()
        initObservers()
        onPostCreate()
        if (isComposeScreen()) {
            RecentCodes.recordColor(getBackgroundColorRes())
        }
    }

    // Chooses the light or dark style for each system bar and applies it with the styler for the running API level.
    @JvmOverloads
    fun applySystemBars(
        lightStatusBar: Boolean = isStatusBarLightMode(),
        lightNavigationBar: Boolean = isNavigationBarLightMode()
    ) {
        val statusBarStyle = if (lightStatusBar) {
            StyleConfig(0, 0, 1, LightStatusProvider)
        } else {
            StyleConfig(0, 0, 2, DarkStatusProvider)
        }
        val navigationBarStyle = if (lightNavigationBar) {
            StyleConfig(EdgeToEdgeUtils.LIGHT_SCRIM, EdgeToEdgeUtils.DARK_SCRIM, 1, LightStatusProvider)
        } else {
            StyleConfig(EdgeToEdgeUtils.DARK_SCRIM, EdgeToEdgeUtils.DARK_SCRIM, 2, DarkStatusProvider)
        }
        val decorView = window.decorView
        val statusBarIsDark = statusBarStyle.detectDarkMode(decorView.resources)
        val navigationBarIsDark = navigationBarStyle.detectDarkMode(decorView.resources)
        val sdkInt = Build.VERSION.SDK_INT
        // Picks the styler for the highest level the device meets, e.g. API 29 gets
        // WindowStylerApi29 and API 27 gets WindowStylerApi26.
        val styler: WindowStyler = if (sdkInt >= Build.VERSION_CODES.R) {
            WindowStylerApi30()
        } else if (sdkInt >= Build.VERSION_CODES.Q) {
            WindowStylerApi29()
        } else if (sdkInt >= Build.VERSION_CODES.P) {
            WindowStylerApi28()
        } else if (sdkInt >= Build.VERSION_CODES.O) {
            WindowStylerApi26()
        } else {
            WindowStylerBase()
        }
        styler.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        styler.adjustLayoutInDisplayCutoutMode(window)
    }

    protected open fun initConfig(view: View?) {
        applySystemBars()
        setupWindow()

        EdgeToEdgeUtils.applyEdgeToEdgePadding(
            view,
            isFullScreenFragment(),
            allowsSecureContent(),
            allowsScreenshot(),
        )

        // Registered here and unregistered in releaseResources.
        EventBusHelper.instance.registerIfSubscribed(this)

        // Applies the current screenshot setting; later changes arrive through onEasterEggEvent.
        updateSecureFlag(ScreenshotConfig.isScreenshotEnabled())
    }

    override fun onDestroy() {
        super.onDestroy()
        if (destroyed) return
        releaseResources()
    }


    @SubscribeEvent(threadMode = ThreadMode.MAIN)
    fun onEasterEggEvent(event: BooleanHolder) {
        updateSecureFlag(event.value as Boolean)
    }

    override fun onPause() {
        try {
            super.onPause()
            // Cleared only when super.onPause succeeds.
            pendingFlag = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        try {
            super.onResume()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Set even when super.onResume throws.
        pendingFlag = true
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // firstOpen limits this report to the first focus gain of each activity instance.
        if (hasFocus && firstOpen && shouldTrackOpenTime()) {
            firstOpen = false
            // Time from the start of onCreate to first focus, e.g. onCreate at 1000 ms and focus
            // at 1350 ms gives 350.
            val cost = System.currentTimeMillis() - startTime
            val key = componentName.className
            // Counts opens per activity class across instances; a missing entry counts as 0, so
            // the first report is 1.
            val count = ((EventCache.cache[key] ?: 0) as Number).toInt() + 1
            EventCache.cache[key] = count

            val event = EventLogger(StringDecoder.decode("act\$ivi%ty_&ope'n_t(ime"))
            event.putParam(StringDecoder.decode("dur\$ati%on"), cost.toString())
            event.putParam(StringDecoder.decode("uid"), AccountRepository.getUid())
            event.putParam(StringDecoder.decode("act\$ivi%ty_&nam'e"), key)
            event.putParam(StringDecoder.decode("ope\$n_t%ime&s"), count.toString())
            AnalyticsReporter.report(event)

            AppLogger.info(
                componentName.shortClassName,
                StringDecoder.decode("onW\$ind%owF&ocu'sCh(ang)ed *cos+tTi,me=") + cost +
                    StringDecoder.decode(" ac\$tiv%ity&Nam'e=") + componentName.className
            )
        }
    }

    fun isRtlLayout(): Boolean {
        return isRtl
    }

    companion object {
        /** Hides the window's navigation bar; a swipe from the edge shows it for a while. */
        @JvmStatic
        fun hideNavigation(controller: WindowInsetsControllerCompat, window: Window) {
            controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            controller.hide(WindowInsetsCompat.Type.navigationBars())
        }
    }
}
