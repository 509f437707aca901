/*
 * Drives marquee scrolling for a text view frame by frame through Choreographer callbacks. start
 * computes scroll limits from the text layout and the view size along the view's orientation, then
 * posts the start callback. advance, active only in state 3, moves scrollOffset by elapsed frame
 * time times speed, then either reposts itself or clamps at maxOffset and posts the delayed
 * callback after 1200 ms. reset cancels all three callbacks and returns to state 1. The view is
 * held through a weak reference.
 */
package app.ui5

import android.annotation.SuppressLint
import android.view.Choreographer
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView
import java.lang.ref.WeakReference
import java.lang.reflect.Method

class MarqueeAnimator(view: MarqueeTextView) {

    /**
     * Every use calls get and bails out when the result is null.
     */
    val textViewRef: WeakReference<MarqueeTextView> = WeakReference(view)

    @JvmField var repeatCount = 0

    /**
     * Pixels per second: the view's speed scaled by screen density, fixed at construction. For
     * example, speed 30 at density 3.0 gives 90.
     */
    val speed: Float

    // 1 = idle, 2 = started, 3 = scrolling
    @JvmField var state = 1

    /**
     * Frame time of the previous advance, subtracted from the current frame time to get the step
     * length.
     */
    @JvmField var lastFrameTime = 0L

    var startOffset = 0f

    var midOffset = 0f

    var quarterOffset = 0f

    var maxOffset = 0f

    var wrapOffset = 0f

    var scrollOffset = 0f

    val choreographerLazy = lazy { Choreographer.getInstance() }

    fun getChoreographer(): Choreographer {
        return choreographerLazy.value
    }

    val frameCallback: RedrawFrameCallback = RedrawFrameCallback(this)

    val startCallback: StartFrameCallback = StartFrameCallback(this)

    val delayedCallback: CountdownFrameCallback = CountdownFrameCallback(this)

    /**
     * Cached reflective handle, looked up on the first getFrameTime call and reused after that.
     */
    var frameTimeMethod: Method? = null

    init {
        speed = view.speed * view.context.resources.displayMetrics.density
    }

    /**
     * All three callbacks are removed so that no pending frame can resume scrolling after the
     * offset is zeroed.
     */
    fun reset() {
        state = 1
        getChoreographer().removeFrameCallback(startCallback)
        getChoreographer().removeFrameCallback(delayedCallback)
        getChoreographer().removeFrameCallback(frameCallback)
        scrollOffset = 0.0f
        textViewRef.get()?.invalidate()
    }

    fun start(count: Int) {
        // A count of zero stops scrolling instead of starting it.
        if (count == 0) {
            reset()
            return
        }
        repeatCount = count
        val view = textViewRef.get()
        val textLayout = view?.layout
        // With no view or no text layout, start returns before changing state, but repeatCount has
        // already been updated.
        if (view == null || textLayout == null) return

        state = 2
        scrollOffset = 0.0f

        if (view.mOrientation == 0) {
            val textWidth = view.width - view.compoundPaddingLeft - view.compoundPaddingRight
            val layoutWidth = textLayout.getLineWidth(0)
            // Example for a horizontal view 300px wide with a 600px line: startOffset =
            // 600-300+100 = 400, midOffset = 700, quarterOffset = 650, maxOffset = 700, and
            // wrapOffset = 1600.
            startOffset = layoutWidth - textWidth.toFloat() + textWidth.toFloat() / 3.0f
            midOffset = layoutWidth + textWidth.toFloat() / 3.0f
            quarterOffset = layoutWidth + textWidth.toFloat() / 6.0f
            maxOffset = startOffset + textWidth
            wrapOffset = startOffset + layoutWidth + layoutWidth
        } else {
            // The vertical case uses the same formulas with heights, and it uses the whole layout
            // height rather than the first line's width.
            val textHeight = view.height - view.compoundPaddingTop - view.compoundPaddingBottom
            val layoutHeight = textLayout.height
            startOffset = layoutHeight - textHeight.toFloat() + textHeight.toFloat() / 3.0f
            midOffset = layoutHeight + textHeight.toFloat() / 3.0f
            quarterOffset = layoutHeight + textHeight.toFloat() / 6.0f
            maxOffset = startOffset + textHeight
            wrapOffset = startOffset + layoutHeight + layoutHeight
        }

        view.invalidate()
        // Scrolling begins from the start callback on a later frame, not here.
        getChoreographer().postFrameCallback(startCallback)
    }

    @SuppressLint("DiscouragedPrivateApi")
    fun getFrameTime(): Long {
        // Any reflection failure, in either lookup or invocation, is printed and reported as frame
        // time 0.
        return try {
            if (frameTimeMethod == null) {
                val method = getChoreographer().javaClass.getDeclaredMethod(
                    AppUtils.obfuscate("get\$Fra%meT&ime")
                )
                method.isAccessible = true
                frameTimeMethod = method
            }
            // The frame time is read from the Choreographer through reflection
            frameTimeMethod?.invoke(getChoreographer()) as Long
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    fun advance() {
        if (state != 3) return
        // Removing the callback first keeps at most one redraw callback queued after this step.
        getChoreographer().removeFrameCallback(frameCallback)
        val view = textViewRef.get() ?: return
        // A view that is unfocused, unselected and lacks alwaysMarquee stops advancing, and
        // nothing is reposted.
        if (!view.isFocused && !view.isSelected && !view.alwaysMarquee) return

        val currentTime = getFrameTime()
        val timeToAdvance = (currentTime - lastFrameTime).toFloat()
        lastFrameTime = currentTime
        // The elapsed gap is divided by 1000 and then multiplied by speed. For example, a gap of
        // 16 at speed 90 adds 1.44 to scrollOffset.
        val offset = timeToAdvance.toFloat() / 1000.0f * speed
        scrollOffset += offset
        if (scrollOffset > maxOffset) {
            // Clamp to the end and post the delayed callback
            scrollOffset = maxOffset
            // The offset stays at maxOffset while the delayed callback waits 1200 ms.
            getChoreographer().postFrameCallbackDelayed(delayedCallback, 1200L)
        } else {
            getChoreographer().postFrameCallback(frameCallback)
        }
        view.invalidate()
    }
}
