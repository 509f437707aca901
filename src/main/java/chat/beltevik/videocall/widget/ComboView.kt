/*
 * Builds a combo button: an 82dp image with a 68dp circular progress view placed over it. Press
 * handling is delegated to an AfterCallAction, which passes its Boolean state on to
 * triggerListener. Long-press delay and interval are read from and written to that controller.
 * Detaching the view cancels the controller's pending work and restores the view's scale.
 */
package chat.beltevik.videocall.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.widget.FrameLayout
import chat.beltevik.videocall.R
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ImageViewWrapper
import gesture.AfterCallAction
import app.text.AppUtils

@SuppressLint("ClickableViewAccessibility")
class ComboView(context: Context, attrs: AttributeSet) : FrameLayoutWrapper(context, attrs) {

    val progressView: CircularProgressView
    val controller: AfterCallAction

    init {
        val imageView = ImageViewWrapper(context)
        progressView = CircularProgressView(context, null, 0)
        // The lambda reads triggerListener only when it is called, so a listener assigned after
        // construction is still the one invoked.
        controller = AfterCallAction(this) { state -> triggerListener?.invoke(state) }

        addView(imageView, dpToPx(82), dpToPx(82))
        imageView.setImageResource(R.mipmap.icon_button_combo)

        val progressLayoutParams = FrameLayout.LayoutParams(dpToPx(68), dpToPx(68))
        // 7dp on each side centers the 68dp ring inside the 82dp image: 7 + 68 + 7 = 82.
        progressLayoutParams.setMargins(dpToPx(7), dpToPx(7), dpToPx(7), dpToPx(7))
        addView(progressView, progressLayoutParams)
    }

    fun getLongPressDelay(): Long = controller.longPressDelay
    fun setLongPressDelay(value: Long) { controller.longPressDelay = value }

    fun getLongPressInterval(): Long = controller.longPressInterval
    fun setLongPressInterval(value: Long) { controller.longPressInterval = value }

    var triggerListener: ((Boolean) -> Unit)? = null

    /**
     * Truncates toward zero; at density 2.75, 82dp gives 225.5, which becomes 225px.
     */
    fun dpToPx(dp: Int): Int =
        (dp * resources.displayMetrics.density).toInt()

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Release the press helper: drop pending messages, stop animations and reset the scale
        Log.d(AppUtils.stripNoiseChars("Com\$boT%ouc&hSc'ale(Hel)per"), AppUtils.stripNoiseChars("rel\$eas%e"))
        val handler = controller.handler
        handler.removeMessages(1)
        handler.removeMessages(2)
        // A null token removes every pending callback and message, beyond the two message codes
        // cleared just above.
        controller.handler.removeCallbacksAndMessages(null)
        controller.pressAnimator.cancel()
        controller.releaseAnimator.cancel()
        val scaledView = controller.view
        // Cancelling can leave the scale where the animation stopped, so both axes are set back to
        // 1.
        scaledView.scaleX = 1.0f
        scaledView.scaleY = 1.0f
    }
}
