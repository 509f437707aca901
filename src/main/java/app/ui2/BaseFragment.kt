package app.ui2

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.context2.MainApplication
import app.eventbus.EventBusHelper
import app.jsbridge.api.JsCallback
import app.jsbridge.api.JsCallbackRegistry
import app.screen.ScreenUtils
import app.text.StringDecoder
import java.util.concurrent.CopyOnWriteArraySet

abstract class BaseFragment : Fragment(), JsCallbackRegistry {

    @JvmField val mainHandler = Handler(Looper.getMainLooper())


    private var isVisible = false

    /** Whether the page is shown (set by dispatchVisible, cleared by dispatchHidden), under the name the room's gift effect reads. */
    val isPageShown: Boolean
        get() = isVisible

    /** [isPageShown] in the form the gift effect's wish-gift refresh calls. */
    fun isPageActive(): Boolean = isVisible

    /** The view inflated in onCreateView; the Java room screens read it as a field. */
    lateinit var fragmentRootView: View

    /**
     * The view inflated in onCreateView (set with fragmentRootView); read only after it. A field,
     * since the Java room screens read it as one.
     */
    lateinit var rootView: View


    abstract fun getLayoutRes(): Int

    abstract fun initViews()

    abstract fun initListeners()

    abstract fun initData()

    abstract fun initAdapters()

    protected open fun onLayoutReady() {
    }

    protected open fun onVisibleAgain() {
    }

    protected var containerId = 0

    private var fragmentContext: Context? = null
    private var currentActivity: FragmentActivity? = null

    /** The activity the fragment was created in; read only after onCreate. */
    val mActivity: FragmentActivity
        get() = currentActivity!!

    /** The context the fragment was created with; read only after onCreate. */
    val mContext: Context
        get() = fragmentContext!!

    /** [mContext] under the name the room screens read. */
    val hostContext: Context
        get() = mContext

    /** [rootView] under the name the room screens read. */
    val contentView: View
        get() = rootView

    /**
     * [mActivity] under the name the gift panel and room screens read; set in onCreate with it. A
     * field, since the Java room screens read it as one.
     */
    lateinit var hostActivity: FragmentActivity

    /** [containerId], the view the fragment was added into, under the name the gift panel reads. */
    val containerViewId: Int
        get() = containerId

    /**
     * A set, so registering the same callback twice has no effect; copy-on-write lets callbacks be
     * added during a dispatch.
     */
    private val visibilityListeners = CopyOnWriteArraySet<JsCallback>()

    private val statusBarHeightLazyValue = lazy {
        val res = resources
        val resourceId = res.getIdentifier(
            StringDecoder.decode("sta\$tus%_ba&r_h'eig(ht"),
            StringDecoder.decode("dim\$en"),
            StringDecoder.decode("and\$roi%d")
        )
        // getIdentifier returns 0 when no such resource exists, so the height falls back to 0.
        if (resourceId > 0) {
            res.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    private val appStatusBarHeightLazyValue = lazy {
        ScreenUtils.getStatusBarHeight(MainApplication.application)
    }

    final override fun setCallback(b: JsCallback) {
        visibilityListeners.add(b)
    }

    /**
     * Hidden maps to onFailure and visible to onSuccess for each registered callback.
     */
    protected open fun dispatchHidden() {
        isVisible = false
        if (visibilityListeners.isNotEmpty()) {
            visibilityListeners.forEach { callback ->
                callback.onFailure()
            }
        }
    }

    protected open fun dispatchVisible() {
        isVisible = true
        if (visibilityListeners.isNotEmpty()) {
            visibilityListeners.forEach { callback ->
                callback?.onSuccess()
            }
        }
    }

    final override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    final override fun onDetach() {
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentContext = requireContext()
        currentActivity = requireActivity()
        hostActivity = mActivity
        onVisibleAgain()
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        container?.let {
            // Stays 0 when there is no container.
            containerId = container.id
        }
        fragmentRootView = inflater.inflate(
            getLayoutRes(), container, false
        )
        rootView = fragmentRootView
        // Non-null here, since inflate just returned a view.
        return fragmentRootView!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The init hooks run in this order: listeners, data, adapters, views, then onLayoutReady.
        EventBusHelper.instance.registerIfSubscribed(this)
        initListeners()
        initData()
        initAdapters()
        initViews()
        onLayoutReady()
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Compared before super updates the hint, so only real changes dispatch.
        val visibilityChanged = isVisibleToUser != getUserVisibleHint()
        super.setUserVisibleHint(isVisibleToUser)
        // Not resumed yet: onResume and onPause handle the dispatch instead.
        if (isResumed && visibilityChanged) {
            if (userVisibleHint) {
                dispatchVisible()
            } else {
                dispatchHidden()
            }
        }
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            dispatchHidden()
        } else {
            dispatchVisible()
        }
    }

    final override fun onStart() {
        super.onStart()
    }

    final override fun onStop() {
        super.onStop()
    }

    override fun onPause() {
        super.onPause()
        // Only a fragment the user can see reports hidden on pause, and visible on resume.
        if (userVisibleHint && !isHidden) {
            dispatchHidden()
        }
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint && !isHidden) {
            dispatchVisible()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Pending callbacks are dropped before the view is torn down.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        EventBusHelper.instance.unregister(this)
    }
}
