/*
 * Wraps an optional delegate of the same hook interface and forwards fragment lifecycle, intent,
 * permission and activity-result calls to it, while keeping the activity, fragment, root view and
 * call state it was given. createBinding wires the delegate: calls are forwarded to it, its
 * outgoing events come back through this object, and it becomes eventListener if it handles
 * events. attachFragment or bindManager must set the activity before createHooks or prepareHooks
 * run, or those two throw. Events pass the subclass's shouldHandleCommand filter before they reach
 * eventListener and secondaryListener.
 */
package app.ui2

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.text.AppUtils
import app.util3.AppLogger
import app.callstate.CallState
import ui.fragment.hooks.EventHandler
import ui.fragment.hooks.EventListener2
import ui.fragment.hooks.EventSink
import ui.fragment.hooks.FragmentHooks
import ui.fragment.hooks.HookFactory

/**
 * Fragment 组件生命周期基类.
 *
 * 把 Fragment 生命周期回调和事件分发转发给绑定的代理。
 *
 * @param T 数据类型
 */
abstract class ComponentLifecycleBase<T> :
    FragmentHooks<T>,
    HookFactory<T>,
    EventListener2,
    EventHandler,
    EventSink {

    /**
     * Tag for the lines logCommand writes; subclasses may override it.
     */
    open val logTag: String = AppUtils.decode("Com\$pon%ent&Lif'eCy(cle")
    var activity: FragmentActivity? = null
        set(value) {
            // Every assignment also updates context, so Java code that reads context sees the same
            // activity.
            field = value
            context = value
        }

    /** [activity] as the field the components' Java callbacks read it by (e.g. the face-check screen's binder). */
    @JvmField
    var context: FragmentActivity? = null
    var fragment: Fragment? = null
    var data: T? = null

    /** The call state last handed to this component ([data] as a CallState), the field the Java click and binder callbacks read. */
    @JvmField
    var callState: CallState? = null
    var rootView: View? = null
    var secondaryListener: EventSink? = null
    var eventListener: EventHandler? = null
    var delegate: FragmentHooks<T>? = null

    /**
     * Fragment 绑定.
     */
    final override fun attachFragment(fragment: Fragment) {
        // fragment.activity is null for a fragment not yet added, which leaves activity null and
        // makes createHooks and prepareHooks throw.
        this.activity = fragment.activity
        this.fragment = fragment
        delegate?.attachFragment(fragment)
    }

    override fun createHooks() {
        // Fails before the delegate is reached when neither attachFragment nor bindManager has set
        // an activity.
        if (activity == null) throw Exception(AppUtils.decode("act\$ivi%ty &is 'nul(l ,) pl*eas+e i,nit- ac.tiv/ity"))
        delegate?.createHooks()
    }

    override fun prepareHooks() {
        if (activity == null) throw Exception(AppUtils.decode("act\$ivi%ty &is 'nul(l ,) pl*eas+e i,nit- ac.tiv/ity"))
        delegate?.prepareHooks()
    }

    final override fun bindManager(manager: FragmentActivity) {
        this.activity = manager
        delegate?.bindManager(manager)
    }

    override fun refreshHooks() {
        delegate?.refreshHooks()
    }

    override fun resetHooks() {
        delegate?.resetHooks()
    }

    final override fun handleIntent(intent: Intent) {
        delegate?.handleIntent(intent)
    }

    override fun onPermissionResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        delegate?.onPermissionResult(requestCode, permissions, grantResults)
    }

    /**
     * When shouldHandleCommand returns true the event stops here, except for the command "all",
     * which is still passed on. Otherwise it goes to eventListener's dispatchEvent2 and then to
     * secondaryListener. For example, a handled ("all", e) reaches both listeners, while a handled
     * event with any other command reaches neither.
     */
    final override fun dispatchEvent3(command: String, event: String, data: Any?) {
        if (shouldHandleCommand(command, event, data)) {
            if (command != "all") return
        }
        eventListener?.dispatchEvent2(command, event, data)
        secondaryListener?.dispatchEvent(command, event, data)
    }

    /**
     * Same filter as dispatchEvent3, but only eventListener is told.
     */
    final override fun dispatchEvent2(command: String, event: String, data: Any?) {
        if (shouldHandleCommand(command, event, data)) {
            if (command != "all") return
        }
        eventListener?.dispatchEvent2(command, event, data)
    }

    /**
     * Same filter as dispatchEvent3, but only secondaryListener is told.
     */
    final override fun dispatchEvent(command: String, event: String, data: Any?) {
        if (shouldHandleCommand(command, event, data)) {
            if (command != "all") return
        }
        secondaryListener?.dispatchEvent(command, event, data)
    }

    /** The layout the component inflates into its container; 0 for a component that picks its own. */
    open fun getCommandId(): Int = layoutId()

    /** [getCommandId] under the name some components give their layout by. */
    open fun layoutId(): Int = 0

    /** Sends a command to both listeners, as dispatchEvent3 does. */
    fun sendCommand(command: String, event: String, data: Any?) = dispatchEvent3(command, event, data)

    /** Sends an event to both listeners, as dispatchEvent3 does. */
    fun sendEvent(command: String, event: String, data: Any?) = dispatchEvent3(command, event, data)

    /** Sends an action to both listeners, as dispatchEvent3 does (the smart-match hang-up button's name). */
    fun dispatchAction(command: String, event: String, data: Any?) = dispatchEvent3(command, event, data)

    /**
     * data and callState receive the same object, and both are set before the delegate is told, so
     * the delegate can read them.
     */
    override fun attachListener(data: CallState) {
        this.data = data as T
        this.callState = data
        delegate?.attachListener(data)
    }

    /**
     * An outer component's createBinding calls this when this object is its delegate, so
     * dispatchEvent and dispatchEvent3 here reach that outer object.
     */
    final override fun registerSink(secondaryListener: EventSink) {
        this.secondaryListener = secondaryListener
    }

    abstract fun shouldHandleCommand(command: String, event: String, data: Any?): Boolean

    final override fun detachListener(data: CallState) {
        this.data = data as T
        this.callState = data
        delegate?.detachListener(data)
    }

    /**
     * Returns this so that binding can be chained. A delegate that is also a HookFactory gets this
     * object registered as its sink, and one that is an EventHandler becomes eventListener. When
     * the new delegate is not an EventHandler, eventListener keeps its earlier value.
     */
    final override fun createBinding(delegate: FragmentHooks<T>): ComponentLifecycleBase<T> {
        if (delegate is HookFactory<*>) {
            delegate.registerSink(this)
        }
        if (delegate is EventHandler) {
            eventListener = delegate as EventHandler?
        }
        this.delegate = delegate
        return this
    }

    /** The fragment's view lifecycle owner, else the fragment, else the activity. */
    open val lifecycleOwner: LifecycleOwner?
        get() {
            // The live data holds null before the fragment's view exists and after it is
            // destroyed, so the owner falls back to the fragment and then to the activity.
            val liveData = fragment?.viewLifecycleOwnerLiveData
            return liveData?.value ?: fragment ?: activity
        }

    /** [componentScope] read as a property. */
    val componentScope: LifecycleCoroutineScope?
        get() = componentScope()

    /** The coroutine scope of [lifecycleOwner]'s lifecycle. */
    fun componentScope(): LifecycleCoroutineScope? {
        // A lifecycle coroutine scope is cancelled when its lifecycle is destroyed, so work
        // launched here stops with the owner picked above. It is null when no fragment or activity
        // is set.
        return lifecycleOwner?.let {
            it.lifecycle.coroutineScope
        }
    }

    final override fun bindView(view: View) {
        // Set before the delegate is called, so the delegate can read rootView.
        rootView = view
        rootView ?: throw Exception(AppUtils.decode("roo\$tVi%ew &is 'nul(l ,) pl*eas+e i,nit- ro.otV/iew"))
        delegate?.bindView(view)
    }

    override fun clearHooks() {
        delegate?.clearHooks()
    }

    fun logCommand(command: String, event: String, data: Any?) {
        AppLogger.instance.apply {
            // Writes the command, the event and the data under logTag; for the event
            // "payProductList" a fixed string replaces the data.
            info(
                logTag,
                AppUtils.decode("isI\$nte%rce&ptC'omm(and) cm*d :+ ") + command +
                    AppUtils.decode(" , \$key% : ") + event +
                    AppUtils.decode(" , \$val%ue &: ") +
                    (if ("payProductList" == event) AppUtils.decode("") else data)
            )
        }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        delegate?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * These lifecycle calls only forward; with no delegate bound, each one does nothing.
     */
    override fun onDestroy() {
        delegate?.onDestroy()
    }

    override fun onPause() {
        delegate?.onPause()
    }

    override fun onResume() {
        delegate?.onResume()
    }

    override fun onStart() {
        delegate?.onStart()
    }

    override fun onStop() {
        delegate?.onStop()
    }

}
