package chat.beltevik.videocall.internal.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.call.ui2.StatusBarHeightProvider
import app.call.ui2.TranslationAnimatorProvider

/**
 * The in-app notification panel: it slides down from above the top edge to just below the status
 * bar. The status bar height and the slide animator are made once, on first use, by
 * [StatusBarHeightProvider] and [TranslationAnimatorProvider].
 */
class NotificationInnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /** How long the slide takes, in ms (the tree shows no value; 300 ms is a guess). */
    var animDuration: Long = 300L

    private val statusBarHeight: Float by lazy(StatusBarHeightProvider(this))

    /** Slides the panel from minus its height down to the status bar height. */
    val translationAnimator: ObjectAnimator by lazy(TranslationAnimatorProvider(this))

    companion object {
        /** The status bar height that [view] slides down to. */
        @JvmStatic
        fun statusBarHeightOf(view: NotificationInnerView): Float = view.statusBarHeight
    }
}
