package base

import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.WindowCompat
import app.runtime.HostActivity
import chat.beltevik.videocall.R
import org.greenrobot.eventbus.EventBus

/**
 * Base of the plain screens. onCreate builds the content view from the first hook that gives one
 * (a root view, else a layout id, else [contentView]), wires the shared title bar (R.id.kl_ with
 * the title R.id.nff and the back button R.id.h4u) in [initConfig], then runs the screen's hooks
 * in a fixed order: view models, views, listeners, observers, data, then the after-create hooks.
 * Every hook does nothing unless the screen overrides it.
 */
abstract class BaseActivity : HostActivity() {

    private var contentRoot: View? = null

    private var eventBusRegistered = false

    // Layout: the first non-zero id is inflated.
    open fun getLayoutId(): Int = 0

    open fun layoutId(): Int = 0

    open fun getLayoutResId(): Int = 0

    open fun getLayoutRes(): Int = 0

    // Root view providers, asked before the layout ids.
    open fun getRootView(): View? = null

    open fun rootView(): View? = null

    /** The content root once it is set; a screen may override it to give its own root. */
    open fun getContentView(): View? = contentRoot

    open fun createContentView(): View? = null

    /** The content root; a screen may override it to give its own root. */
    open fun contentView(): View = contentRoot ?: FrameLayout(this).also { contentRoot = it }

    fun getContentRoot(): View = contentView()

    fun getRootLayout(): View = contentView()

    /** The window's content container, for overlays laid over the screen. */
    fun rootContainer(): ViewGroup = requireNotNull(findViewById<ViewGroup>(android.R.id.content))

    /** The shared title bar, or the whole content when the layout has none. */
    fun getTitleBar(): View = contentView().findViewById<View>(R.id.kl_) ?: contentView()

    fun getStatusBarHeight(): Int {
        val id = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) resources.getDimensionPixelSize(id) else 0
    }

    fun statusBarHeight(): Int = getStatusBarHeight()

    // Window and title bar options.
    open fun enableInitConfig(): Boolean = true

    open fun hasToolbar(): Boolean = true

    open fun hasCustomToolbar(): Boolean = false

    open fun getTitleResId(): Int = 0

    open fun getNavIconRes(): Int = 0

    /** Soft input mode of the window; 0 keeps the theme's. */
    open fun windowMode(): Int = 0

    open fun isFullScreen(): Boolean = false

    /** Lays the content under a transparent status bar. */
    open fun isImmersivePage(): Boolean = false

    open fun isFitsSystemWindows(): Boolean = false

    open fun isSwipeEnabled(): Boolean = true

    /** Dark status bar icons, for a light page (not in night mode). */
    open fun isDarkStatusBar(): Boolean =
        (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) != Configuration.UI_MODE_NIGHT_YES

    /** Registers the screen with EventBus from create to destroy. */
    open fun useEventBus(): Boolean = false

    open fun getPageSize(): Int = 20

    open val isUserVerifyAllowed: Boolean
        get() = true

    open val isGfVerifyAllowed: Boolean
        get() = false

    // Create hooks, run in this order.
    /** Runs once the content view is set, before the view models. */
    open fun onCreate() {}

    open fun readIntentExtras() {}

    open fun parseIntent() {}

    open fun initViewModel() {}

    open fun initViewModels() {}

    open fun findViews() {}

    open fun initView() {}

    open fun initViews() {}

    open fun setupViews() {}

    open fun renderView() {}

    open fun initBackground() {}

    open fun initMenuItems() {}

    open fun setupViewPager() {}

    open fun setupHintText() {}

    open fun initListener() {}

    open fun initListeners() {}

    open fun bindListeners() {}

    open fun setListeners() {}

    open fun setClickListeners() {}

    open fun setupClickListeners() {}

    open fun bindClickListeners() {}

    open fun initObserver() {}

    open fun initObservers() {}

    open fun observeData() {}

    open fun observeViewModel() {}

    open fun observeViewModels() {}

    open fun observeState() {}

    open fun observeUserInfo() {}

    open fun initData() {}

    open fun onInitData() {}

    open fun refreshUi() {}

    open fun onAfterCreate() {}

    open fun onReady() {}

    open fun playIntroAnimation() {}

    // Lifecycle hooks.
    open fun onResumeData() {}

    /** Back press; the default goes back. */
    open fun onHandleBack() {
        super.onBackPressed()
    }

    open fun onPageDestroy() {}

    /** Releases what the base holds (the EventBus registration). */
    open fun release() {
        if (eventBusRegistered) {
            EventBus.getDefault().unregister(this)
            eventBusRegistered = false
        }
    }

    open fun onRelease() {}

    /** Wires the shared title bar: back button to back press, its icon and the title text. */
    open fun initConfig(view: View) {
        if (!hasToolbar() || hasCustomToolbar()) return
        view.findViewById<View>(R.id.h4u)?.let { back ->
            val icon = getNavIconRes()
            if (icon != 0 && back is ImageView) {
                back.setImageResource(icon)
            }
            back.setOnClickListener { onBackPressed() }
        }
        val title = getTitleResId()
        if (title != 0) {
            view.findViewById<TextView>(R.id.nff)?.setText(title)
        }
    }

    private fun createRoot(): View {
        getRootView()?.let { return it }
        rootView()?.let { return it }
        getContentView()?.let { return it }
        createContentView()?.let { return it }
        val layout = listOf(getLayoutId(), layoutId(), getLayoutResId(), getLayoutRes()).firstOrNull { it != 0 }
        if (layout != null) {
            return LayoutInflater.from(this).inflate(layout, null)
        }
        return contentView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        parseIntent()
        val mode = windowMode()
        if (mode != 0) {
            window.setSoftInputMode(mode)
        }
        if (isFullScreen()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
        if (isImmersivePage()) {
            WindowCompat.setDecorFitsSystemWindows(window, false)
            window.statusBarColor = Color.TRANSPARENT
        }
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = isDarkStatusBar()

        val root = createRoot()
        contentRoot = root
        if (isFitsSystemWindows()) {
            root.fitsSystemWindows = true
        }
        setContentView(root)
        // Screens marked @BindEventBus or @RegisterEventBus (the withdraw and earn screens) take
        // their events as the app's other base screens do (EventBus.registerIfSubscribed); a marked
        // screen with no subscriber method (the record list, which only posts) is not registered,
        // as the bus refuses it.
        val marked = (javaClass.isAnnotationPresent(app.eventbus.BindEventBus::class.java) ||
            javaClass.isAnnotationPresent(app.eventbus.RegisterEventBus::class.java)) &&
            javaClass.methods.any { it.isAnnotationPresent(org.greenrobot.eventbus.Subscribe::class.java) }
        if ((useEventBus() || marked) && !eventBusRegistered) {
            EventBus.getDefault().register(this)
            eventBusRegistered = true
        }
        if (enableInitConfig()) {
            initConfig(root)
        }
        initBackground()
        onCreate()

        initViewModel()
        initViewModels()
        // The screens' data step makes their view models and adapters, which their view, listener
        // and observer steps read (RecordDetailActivity, InviteShareActivity, FansTaskActivity...),
        // so it runs before those.
        initData()
        onInitData()

        findViews()
        initView()
        initViews()
        setupViews()
        renderView()
        initMenuItems()
        setupViewPager()
        setupHintText()

        initListener()
        initListeners()
        bindListeners()
        setListeners()
        setClickListeners()
        setupClickListeners()
        bindClickListeners()

        initObserver()
        initObservers()
        observeData()
        observeViewModel()
        observeViewModels()
        observeState()
        observeUserInfo()

        refreshUi()

        onAfterCreate()
        onReady()
        playIntroAnimation()
    }

    override fun onResume() {
        super.onResume()
        onResumeData()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        onHandleBack()
    }

    override fun onDestroy() {
        onPageDestroy()
        release()
        onRelease()
        super.onDestroy()
    }
}
