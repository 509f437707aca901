/*
 * Owns the sign-in entrance view and a float window anchored to it, both created lazily on first
 * use. The window is built with GameHelper at the right or bottom of the entrance view, gets its
 * clicks from a ContactClickListener and is attached to the host view. getFloatView and
 * getPopupWindow both return that one instance. Construction also launches
 * SignInEnterStateCollector on the lifecycle's coroutine scope with Dispatchers.IO.
 */
package app.signin2

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import app.click.ContactClickListener
import app.diagnostics.dpFloatToPx
import app.floatwindow.FloatWindow
import app.geometry.Anchor as AuditScene
import app.geometry.GameMode
import app.popup.GameHelper
import app.popup.PopupClickBinder
import app.runtime.HostActivity
import app.ui2.BaseLifecycleObserver
import chat.beltevik.videocall.internal.widget.SignInEnterView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 签到入口浮动View控制器
 */
class SignInEnterController(
    view: View,
    lifecycle: LifecycleOwner
) : BaseLifecycleObserver(view, lifecycle, true) {
    @JvmField var tooltipHelper: HostActivity? = null

    val entranceViewLazy: Lazy<SignInEnterView> = lazy {
        SignInEnterView(hostFragment)
    }

    /**
     * The first read also creates the entrance view, because it is the anchor. hostView must be a
     * ViewGroup or the cast throws.
     */
    val floatViewLazy: Lazy<FloatWindow> = lazy {
        val builder = GameHelper.Builder().apply {
            topOffset = 1.dpFloatToPx()
            bottomOffset = (-87).dpFloatToPx()
            gravity = 0
            anchor = entranceViewLazy.value
            isDismissible = true
            side = AuditScene.RIGHT_OR_BOTTOM
            applySide()
            clip = true
            mode = GameMode.Normal
            applyMode()
        }
        PopupClickBinder.bind(builder, ContactClickListener(this, 1))
        // outside is set after PopupClickBinder.bind has run, so the bind sees the builder's
        // earlier outside value.
        builder.outside = false
        (builder.build() as GameHelper).attach(hostView as ViewGroup)
    }

    override fun initView(view: View) {
    }

    override fun releaseObserver() {
    }

    init {
        // The collector starts on Dispatchers.IO, off the main thread, and the lifecycle scope
        // cancels it on destroy.
        lifecycle.lifecycle.coroutineScope.launch(
            Dispatchers.IO,
            block = SignInEnterStateCollector(this)
        )
    }

    fun getFloatView(): FloatWindow {
        return floatViewLazy.value
    }

    /*
     * The names the entrance's Java show step reads: the entrance view's lazy ([entranceViewLazy]),
     * the entrance on screen (set by that step) and the float window ([getFloatView]).
     */
    @JvmField
    val enterView: Lazy<SignInEnterView> = entranceViewLazy

    /**
     * Stays null until the Java show step assigns the entrance it put on screen.
     */
    @JvmField
    var currentEntrance: app.activity.ActivityItem? = null

    fun getPopupWindow(): FloatWindow = getFloatView()
}
