package chat.beltevik.videocall.internal.widget.guide

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

/**
 * Base of the novice guides: a view laid over a screen's container that shades it (the guide
 * subclass draws the shade and the hole over the view it points at). It is attached to its
 * container once, shown again from then on, and cleared when it is dismissed.
 */
open class NoviceGuideView(context: Context) : View(context) {

    /** The shade the guides draw over the screen: black at 60 % (the tree gives no value). */
    val defaultShadeColor: Int = Color.argb(153, 0, 0, 0)

    /** The container the guide was attached to; null until it is attached, and after it is cleared. */
    @JvmField
    var container: ViewGroup? = null

    /** Told when a tap on the guide hides it; a field under the name the sign-in guide's mount step (app.dialog2.GuardedRunnable) sets it by. */
    @JvmField
    var finishCallback: (() -> Unit)? = null

    /** [finishCallback], under the name the guide tells it by. */
    var onDismiss: (() -> Unit)?
        get() = finishCallback
        set(value) {
            finishCallback = value
        }

    /** [onDismiss], under the name the sign-in dialog reads it by. */
    var onHide: (() -> Unit)?
        get() = onDismiss
        set(value) {
            onDismiss = value
        }

    /** True while the guide is in no container, so the caller has to add it to one. */
    fun shouldAttachToContainer(): Boolean = parent == null

    /** Redraws the guide over the view it now points at, before it is shown again. */
    fun prepareShow() {
        invalidate()
    }

    /** Takes the guide out of its container. */
    fun clearGuide() {
        container?.removeView(this)
        container = null
    }

    /** [clearGuide], under the name the sign-in dialog calls it by. */
    fun reset() = clearGuide()
}
