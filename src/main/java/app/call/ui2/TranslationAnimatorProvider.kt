/*
 * Builds a new linear ObjectAnimator on every call. The animator slides the notification view
 * vertically from just above its own height down to the status bar offset, using the view's
 * animDuration.
 */
package app.call.ui2

import android.animation.ObjectAnimator
import android.view.animation.LinearInterpolator
import app.text.AppUtils.Companion.stripNoiseChars
import chat.beltevik.videocall.internal.widget.NotificationInnerView

class TranslationAnimatorProvider(
    private val notificationView: NotificationInnerView
) : () -> ObjectAnimator {
    override fun invoke(): ObjectAnimator {
        // The start value is minus measuredHeight, so the view must be measured first; a 120px
        // view starts at -120 and ends at statusBarHeightOf.
        val anim = ObjectAnimator.ofFloat(
            notificationView,
            stripNoiseChars("tra\$nsl%ati&onY"),
            -notificationView.measuredHeight.toFloat(),
            NotificationInnerView.statusBarHeightOf(notificationView)
        )
        anim.duration = notificationView.animDuration
        // Linear interpolation keeps the slide at a constant speed.
        anim.interpolator = LinearInterpolator()
        return anim
    }
}
