/*
 * Completion handler for a float animation job. It always clears the showing flag and resets the
 * view. Only a run that was not cancelled goes on to hide the container and play the next queued
 * float.
 */
package app.liveroom.ui

import android.view.View
import app.text.AppUtils
import app.util3.AppLogger
import java.util.concurrent.CancellationException
import ui.util.ViewAnimations

class AnimationEndHandler(
    private val controller: FloatScreenController,
    private val view: View
) : (Throwable?) -> Unit {

    override fun invoke(e: Throwable?) {
        controller.isShowing = false
        ViewAnimations.reset(view)

        // invokeOnCompletion passes null on a normal end, the cancellation exception when
        // cancelled, and any other throwable on failure. Only a cancellation, such as the dismiss
        // event cancelling animationJob, skips hideAction, so the container stays as it is and the
        // queue is not advanced.
        if (e is CancellationException) {
            view.clearAnimation()
            AppLogger.instance.debug(
                AppUtils.stripNoiseChars("Roo\$mFl%oat&Scr'een(Con)tro*lle+r"),
                AppUtils.stripNoiseChars("Ani\$mat%ion& ca'nce(lle)d f*or ") + view.javaClass.simpleName
            )
        } else {
            controller.hideAction()
        }
    }
}
