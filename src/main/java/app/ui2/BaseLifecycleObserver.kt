package app.ui2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.eventbus.EventBusHelper

abstract class BaseLifecycleObserver(
    val hostView: View,
    protected @JvmField val hostLifecycleOwner: LifecycleOwner,
    attachImmediately: Boolean
) : LifecycleCallbacks {

    /** Public fields: the private-room call handler's Java event collector reads both. */
    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())
    /** A field too: the Java observers (the chat's CMS banner, the splash helpers) read it as one. */
    @JvmField
    var observerContext: Context? = null
    @JvmField
    var hostActivity: FragmentActivity? = null
    /**
     * The host's activity, under the name the observers read (the Java ones as a field, e.g. the
     * private call's charging tip); set with [hostActivity] once attached. Declared before the
     * init block, so attaching during construction is not undone by its initializer.
     */
    @JvmField
    var activity: FragmentActivity? = null
    /** [hostLifecycleOwner] as a field under the name the chat's CMS banner (Java) reads it by. */
    @JvmField
    protected val lifecycle: LifecycleOwner = hostLifecycleOwner
    private var lifecycleObserverRef: LifecycleObserverDelegate? = null
    private var attached = false

    /**
     * Runs during base construction, so subclass properties are not yet initialized when initView
     * is called from here.
     */
    init {
        if (attachImmediately) {
            attachToLifecycle()
        }
    }

    /** [attachToLifecycle] under the name the party room's game page starts its social game by. */
    fun start() = attachToLifecycle()

    fun attachToLifecycle() {
        // Repeated calls after the first do nothing.
        if (attached) return
        attached = true
        EventBusHelper.instance.registerIfSubscribed(this)

        when (val owner = hostLifecycleOwner) {
            is Fragment -> {
                // requireContext throws if the fragment is not attached yet.
                observerContext = owner.requireContext()
                hostActivity = owner.activity
            }

            is FragmentActivity -> {
                hostActivity = owner
                observerContext = owner
            }
        }

        activity = hostActivity

        lifecycleObserverRef?.let { existing -> hostLifecycleOwner.lifecycle.removeObserver(existing) }

        lifecycleObserverRef = kotlin.jvm.internal.e8_2.aM(
            hostLifecycleOwner.lifecycle, this
        )

        // Called after the context fields are set, so initView can use them.
        initView(hostView)
        onAttachedExtra()
    }

    /**
     * Unregisters from the event bus and lets the subclass release before pending callbacks are
     * dropped.
     */
    final override fun onDestroy(owner: LifecycleOwner) {
        EventBusHelper.instance.unregister(this)
        releaseObserver()
        mainHandler.removeCallbacksAndMessages(null)
        lifecycleObserverRef?.let { hostLifecycleOwner.lifecycle.removeObserver(it) }
    }

    final override fun onCreate() {
    }

    final override fun onStart() {
    }

    final override fun onPause() {
        onPaused()
    }

    final override fun onResume() {
        onResumed()
    }

    final override fun onStop() {
    }

    protected open fun onAttachedExtra() {
    }

    protected open fun onResumed() {
    }

    protected open fun onPaused() {
    }

    /** [observerContext] under the name the video list reads it by; set once attached. */
    val context: Context? get() = observerContext


    /** The host's activity once attached (initView and later), the owner of the shared view models. */
    val hostFragment: FragmentActivity get() = requireNotNull(hostActivity)

    /** The host lifecycle owner under the name the observers read. */
    val lifecycleOwner: LifecycleOwner get() = hostLifecycleOwner

    protected abstract fun initView(hostView: View)

    protected abstract fun releaseObserver()
    
}
