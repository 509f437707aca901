package app.chat

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.call.report.RecentCodes
import app.call.report.SceneFromHelper
import app.context2.MainApplication
import app.diagnostics.ActivityUtils
import app.eventbus.EventBus
import app.follow.FollowGirlsFragment
import app.jsbridge.api.JsCallback
import app.jsbridge.api.JsCallbackRegistry
import app.text.AppUtils
import app.util3.AppLogger
import chat.room.state.RoomHooks
import com.beltevik.lib.appjoint.AppJoint
import java.util.concurrent.CopyOnWriteArraySet

abstract class BaseFragment : Fragment(), JsCallbackRegistry {
    internal val lazyInt by lazy {
        ActivityUtils.measure(MainApplication.instance)
    }
    protected @JvmField var rootView: View? = null
    @JvmField
    var visible = false

    /** [rootView] and [visible] under the names the tab fragments read them by. */
    val contentView: View?
        get() = rootView

    val isFragmentVisible: Boolean
        get() = visible

    val isPageVisible: Boolean
        get() = visible

    /** [visible] under the name the photo wall reads it by. */
    val isVisibleToUser: Boolean
        get() = visible

    /** [visible] under the name the anchor chat list reads it by. */
    val isFollowTabVisible: Boolean
        get() = visible

    /** The system status bar's height in pixels (its dimen resource), 0 where there is none. */
    fun statusBarHeight(): Int {
        val resourceId = resources.getIdentifier(
            AppUtils.stripNoiseChars("sta\$tus%_ba&r_h'eig(ht"),
            AppUtils.stripNoiseChars("dim\$en"),
            AppUtils.stripNoiseChars("and\$roi%d")
        )
        return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
    }

    /** [statusBarHeight] under the name the live wall reads it by. */
    fun getStatusBarHeight(): Int = statusBarHeight()

    /** The top inset the screen's content sits below: the status bar's height ([statusBarHeight]). */
    fun topInset(): Int = statusBarHeight()

    /** [topInset], under the name the video record screen reads it by. */
    fun topOffset(): Int = statusBarHeight()
    private var lazyLoaded = false
    /**
     * getCacheKey() runs while this base class is being constructed, so an override must not read
     * subclass fields, which are not yet initialized at that point.
     */
    private val presenter: RoomHooks? = AppJoint.n(
        RoomHooks::class.java,
        getCacheKey(),
        AppUtils.stripNoiseChars("")
    ) as RoomHooks?

    @JvmField var containerId = 0
    /**
     * While true, every destroyed fragment resets SceneFromHelper.
     */
    private val resetSceneOnDestroy = true

    @JvmField
    protected val mainHandler: Handler = Handler(Looper.getMainLooper())

    /** [mainHandler] under the name the live wall posts its delayed render on. */
    val handler: Handler
        get() = mainHandler
    /**
     * Copy-on-write lets a callback register while the set is being iterated. Repeated
     * registrations of the same listener are stored once, and null entries are kept but skipped.
     */
    private val listeners: MutableSet<JsCallback?> = CopyOnWriteArraySet()

    final override fun setCallback(listener: JsCallback?) {
        listeners.add(listener)
    }

    protected open fun getCacheKey(): String {
        return AppUtils.stripNoiseChars("")
    }

    open fun getPageId(): Int {
        return -1
    }

    /** The wall this page shows, where a page names one (the nearby list does); null otherwise. */
    open val wallType: app.galvivia.FollowRelation? = null

    /** The channel this page's list stands for, where a page names one; null otherwise. */
    open val listSource: app.push.PushChannel? = null

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    /**
     * The data step. Pages that split it override [setupViews] and [observeData] instead, which
     * this runs in that order.
     */
    protected open fun initData() {
        setupViews()
        observeData()
    }

    /** The view set-up half of [initData] under the name the anchor chat list page overrides. */
    protected open fun setupViews() {
    }

    /** The observing half of [initData] under the name the anchor chat list page overrides. */
    protected open fun observeData() {
    }

    protected open fun onInit() {
        initListener()
    }

    /** The listener set-up step under the name some pages override; [onInit] runs it. */
    protected open fun initListener() {
    }

    protected open fun onViewReady() {
    }

    /**
     * Whether the page takes bus events. Registration already follows the page's @Subscribe
     * methods (onViewCreated), so this base does not read it; pages override it as a statement.
     */
    open fun useEventBus(): Boolean = false

    /** The status-bar icon mode the page asks for (1 light, 0 dark); this base does not apply it. */
    open fun statusBarMode(): Int = 0

    /** The page mode a page states (the anchor chat list states 1); this base does not read it. */
    open fun getPageMode(): Int = 0

    /**
     * Whether the page loads lazily. Every page here already does ([onLazyLoad] on its first
     * visible), so this base does not read it; pages override it as a statement.
     */
    open fun isLazyLoad(): Boolean = true

    open fun isCustomPage(): Boolean {
        return this is FollowGirlsFragment
    }

    protected open fun getLayoutDirection(): Int {
        return View.LAYOUT_DIRECTION_LTR
    }

    fun getLazyInt(): Int {
        return (lazyInt as Number).toInt()
    }

    protected open fun onLazyLoad() {
        AppLogger.instance.d(TAG, AppUtils.stripNoiseChars("laz\$yLo%ad ") + this)
    }

    protected open fun onLoadData() {
        initDegeData()
    }

    /** The load step (observing the page's config) under the name the live game group tabs override; [onLoadData] runs it. */
    protected open fun initDegeData() {
    }

    protected open fun onVisible() {
        visible = true
        AppLogger.info(TAG, AppUtils.stripNoiseChars("onV\$isi%ble& ") + this)
        if (isCustomPage()) {
            RecentCodes.record(getPageId())
        }
        // onLazyLoad runs at most once per fragment instance, on the first time it becomes
        // visible.
        if (!lazyLoaded) {
            onLazyLoad()
            lazyLoaded = true
        }
        // Listeners get onSuccess on every visible transition and onFailure on every invisible
        // one.
        if (listeners.isNotEmpty()) {
            for (jsCallback in listeners) {
                jsCallback?.onSuccess()
            }
        }
    }

    protected open fun onInvisible() {
        visible = false
        AppLogger.info(TAG, AppUtils.stripNoiseChars("onI\$nvi%sib&le ") + this)
        presenter?.onInvisible()
        if (listeners.isNotEmpty()) {
            for (jsCallback in listeners) {
                jsCallback?.onFailure()
            }
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter?.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter?.onCreate()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // containerId stays 0 when the fragment is inflated without a parent.
        if (container != null) {
            containerId = container.id
        }
        rootView = presenter?.createView()
        // The layout is inflated only when there is no presenter or createView() returns null.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false)
        }
        rootView?.layoutDirection = getLayoutDirection()
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        if (resetSceneOnDestroy) {
            SceneFromHelper.resetSceneFrom()
        }
        presenter?.onDestroy()
        val cacheKey = getCacheKey()
        // Drop the presenter cached under this fragment's key
        synchronized(AppJoint) {
            // This must use the same key the presenter was looked up with, so getCacheKey() has to
            // return the same value for the whole life of the fragment.
            AppJoint.cx.b5.routerMap[RoomHooks::class.java]?.put(cacheKey, null)
        }
        // Clears every pending post on mainHandler so none of them runs against a destroyed
        // fragment.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This unregister pairs with the registration in onViewCreated. Both follow the view
        // lifecycle, not the fragment lifecycle.
        EventBus.instance!!.unregister(this)
        presenter?.onDestroyView()
    }

    final override fun onDetach() {
        super.onDetach()
        presenter?.onDetach()
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            onInvisible()
        } else {
            onVisible()
        }
    }

    override fun onPause() {
        super.onPause()
        // A hidden fragment, or a pager page that is not current, does not report visibility
        // changes on pause or resume.
        if (userVisibleHint && !isHidden) {
            onInvisible()
        }
        presenter?.onPause()
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint && !isHidden) {
            onVisible()
        }
        presenter?.onResume()
    }

    final override fun onStart() {
        super.onStart()
        presenter?.onStart()
    }

    final override fun onStop() {
        super.onStop()
        presenter?.onStop()
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        EventBus.instance!!.registerIfSubscribed(this)
        // Subclass views exist before data loads, and the presenter and onViewReady come last.
        initView()
        initData()
        onInit()
        onLoadData()
        presenter?.onViewCreated()
        onViewReady()
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // This is read before super updates userVisibleHint. Without the change check, repeated
        // hints would fire duplicate callbacks.
        val visibilityChanged = isVisibleToUser != userVisibleHint
        super.setUserVisibleHint(isVisibleToUser)
        // When the fragment is not resumed, onResume and onPause report the visibility instead.
        if (isResumed && visibilityChanged) {
            if (userVisibleHint) {
                onVisible()
            } else {
                onInvisible()
            }
        }
    }

    companion object {
        @JvmField
        val TAG: String = AppUtils.stripNoiseChars("Bas\$eFr%m")
    }
}
