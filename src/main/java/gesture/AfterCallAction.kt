/*
 * The listener attaches itself in init. ACTION_DOWN starts the shrink and schedules message 1 on a
 * main-looper handler. The handler answers message 1 or 2 the same way: it fires onTrigger(true)
 * and schedules message 2, so the repeats chain on until UP or CANCEL removes both. The
 * longPressing flag, shared by the handler and onTouch, decides whether a release also counts as a
 * tap.
 */
package gesture

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.View

/**
 * The combo button's press helper: it listens to the view's touches. While held, the view shrinks
 * ([pressAnimator]); a tap triggers once with false; held past [longPressDelay] it triggers with
 * true (message 1) and then again every [longPressInterval] (message 2) until it is let go, when
 * the view grows back ([releaseAnimator]).
 */
@SuppressLint("ClickableViewAccessibility")
class AfterCallAction(val view: View, private val onTrigger: (Boolean) -> Unit) : View.OnTouchListener {

    /**
     * Both delays are read each time a message is sent. With the defaults, a held press fires at
     * 500, 800 and 1100 ms, and so on.
     */
    var longPressDelay: Long = 500L

    var longPressInterval: Long = 300L

    /**
     * It is reset on every down and set by the first long-press trigger, so a release after a long
     * press fires nothing more.
     */
    private var longPressing = false

    val handler: Handler = Handler(Looper.getMainLooper()) { message: Message ->
        when (message.what) {
            MSG_LONG_PRESS, MSG_REPEAT -> {
                longPressing = true
                onTrigger(true)
                // Each message schedules the next one, so the chain only ends when onTouch removes
                // it.
                message.target.sendEmptyMessageDelayed(MSG_REPEAT, longPressInterval)
                true
            }
            else -> false
        }
    }

    val pressAnimator: AnimatorSet = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, PRESSED_SCALE),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, PRESSED_SCALE)
        )
        duration = SCALE_MS
    }

    val releaseAnimator: AnimatorSet = AnimatorSet().apply {
        playTogether(
            ObjectAnimator.ofFloat(view, View.SCALE_X, 1f),
            ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f)
        )
        duration = SCALE_MS
    }

    init {
        view.setOnTouchListener(this)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                longPressing = false
                // This keeps a grow-back that is still running after a quick earlier tap from
                // fighting the new shrink.
                releaseAnimator.cancel()
                pressAnimator.start()
                handler.sendEmptyMessageDelayed(MSG_LONG_PRESS, longPressDelay)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Both kinds must be removed, or triggers would go on after the finger has lifted.
                handler.removeMessages(MSG_LONG_PRESS)
                handler.removeMessages(MSG_REPEAT)
                pressAnimator.cancel()
                releaseAnimator.start()
                // A cancelled gesture never counts as a tap.
                if (!longPressing && event.actionMasked == MotionEvent.ACTION_UP) {
                    onTrigger(false)
                }
            }
        }
        // Consuming every event means the view's own click handling never sees these touches.
        return true
    }

    private companion object {
        const val MSG_LONG_PRESS = 1
        const val MSG_REPEAT = 2
        const val PRESSED_SCALE = 0.9f
        const val SCALE_MS = 100L
    }
}
