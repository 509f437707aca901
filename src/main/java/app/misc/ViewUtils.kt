package app.misc

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.LinearGradient
import android.graphics.Rect
import android.graphics.Shader
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.ScaleAnimation
import android.widget.EditText
import android.widget.TextView
import app.chat2.ViewResetLambda
import app.context2.MainApplication
import app.util3.ResourceUtils
import chat.streammet.videocall.R
import com.youth.banner.Banner

object ViewUtils {
    /** Runs [block] and gives its result, or null when it throws (the chat screen's call report detail). */
    fun <T> tryOrNull(block: () -> T): T? = try {
        block()
    } catch (e: Exception) {
        null
    }

    /**
     * One Rect is reused for every visibility check instead of allocating per call, and each check
     * overwrites it.
     */
    val sharedRect = lazy { Rect() }

    @JvmStatic fun isBannerVisible(banner: Banner<*, *>): Boolean {
        // True only when attached, VISIBLE and at least partly on screen; getLocalVisibleRect
        // returns false when fully clipped.
        return (banner.isAttachedToWindow && banner.visibility == View.VISIBLE && banner.getLocalVisibleRect(sharedRect.value))
    }


    @JvmStatic fun makeInvisible(view: View?) {
        // Skips redundant visibility writes; a null view is a no-op.
        if (view?.visibility != View.INVISIBLE) {
            view?.visibility = View.INVISIBLE
        }
    }

    @JvmStatic
    fun findActivity(view: View): Activity? {
        var context = view.context
        // Unwraps ContextWrapper layers until an Activity appears; returns null if the chain ends
        // first, as with an application context.
        while (context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    // Only an EditText can report a touch outside; any other view yields false.
    fun isTouchOutsideEditText(event: MotionEvent, view: View): Boolean {
        if (view is EditText) {
            val location = intArrayOf(0, 0)
            view.getLocationInWindow(location)
            val top = location[1]
            val bottom = top + view.height
            // Only the vertical range is tested and x is ignored; a touch exactly on the top or
            // bottom edge counts as outside.
            if (event.y > top && event.y < bottom) {
                return false
            }
            return true
        }
        return false
    }


    fun startPulseAnimation(view: TextView?) {
        // Scales from 100% to 110% around the centre over 500 ms, then reverses; Int.MAX_VALUE
        // repeats keep it running until cleared.
        val pulseAnimation =
            ScaleAnimation(
                1.0f, 1.1f,
                1.0f, 1.1f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f,
                ScaleAnimation.RELATIVE_TO_SELF, 0.5f
            )
        pulseAnimation.duration = 500
        pulseAnimation.repeatCount = Int.MAX_VALUE
        pulseAnimation.repeatMode = ScaleAnimation.REVERSE
        pulseAnimation.interpolator = DecelerateInterpolator()
        view?.startAnimation(pulseAnimation)
    }

    /** [setMargins] of the top margin only, as the game tab lays out its gold balance. */
    fun setTopMargin(view: View, top: Int) = setMargins(view, null, top, null, null)

    @JvmStatic fun setMargins(view: View, left: Int?, top: Int?, right: Int?, bottom: Int?) {
        val layoutParams = view.layoutParams
        // Margins apply only with MarginLayoutParams, otherwise nothing changes; null keeps the
        // current value, and left/right map to start/end.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            if (left != null) layoutParams.marginStart = left
            if (top != null) layoutParams.topMargin = top
            if (right != null) layoutParams.marginEnd = right
            if (bottom != null) layoutParams.bottomMargin = bottom
            // Reassigning layoutParams is what requests the relayout.
            view.layoutParams = layoutParams
        }
    }




    fun setMarginsOrDefaults(
        view: View,
        left: Int? = null,
        top: Int? = null,
        bottom: Int? = null
    ) {
        // The end margin is never changed here.
        setMargins(
            view,
            left,
            top,
            null,
            bottom
        )
    }

    /**
     * [setMarginsOrDefaults] in the defaults-mask form the super-win banner calls: bits 2, 4 and 8
     * take left, top and bottom at their defaults (unchanged).
     */
    fun setMarginsOrDefaults(view: View, left: Int?, top: Int?, bottom: Int?, defaultsMask: Int) =
        setMarginsOrDefaults(
            view,
            if (defaultsMask and 2 != 0) null else left,
            if (defaultsMask and 4 != 0) null else top,
            if (defaultsMask and 8 != 0) null else bottom
        )



    @JvmStatic fun applyGradient(view: TextView, startColorRes: Int, endColorRes: Int) {
        // For a width of 200 the gradient runs from x=100 to x=200, and CLAMP extends the colour
        // at x=100 across the left half; the width must already be measured.
        val width = view.width.toFloat() / 4
        val startX = width * 2
        val shader = LinearGradient(
            startX, 0f,
            view.width.toFloat(), 0f,
            ResourceUtils.getColorById(startColorRes), ResourceUtils.getColorById(endColorRes),
            Shader.TileMode.CLAMP
        )
        view.paint.shader = shader
        view.invalidate()
    }

    fun setHeight(height: Int, view: View) {
        // Without layout params nothing is set.
        val layoutParams = view.layoutParams ?: return
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    @JvmStatic fun setWidth(width: Int, view: View) {
        val layoutParams = view.layoutParams ?: return
        layoutParams.width = width
        view.layoutParams = layoutParams
    }

    @JvmStatic fun setSize(view: View, width: Int, height: Int) {
        val layoutParams = view.layoutParams ?: return
        layoutParams.width = width
        layoutParams.height = height
        view.layoutParams = layoutParams
    }

    fun startLoadingAnimation(view: View) {
        val animation = AnimationUtils.loadAnimation(
            MainApplication.instance,
            R.anim.live_room_anim_loading
        )
        animation.interpolator = LinearInterpolator()
        view.startAnimation(animation)
    }



    /** Gives the view's haptic feedback of a tap (the room banner's click). */
    @JvmStatic fun performFeedback(view: View) {
        view.performHapticFeedback(android.view.HapticFeedbackConstants.VIRTUAL_KEY)
    }

    @JvmStatic fun makeVisible(view: View?) {
        if (view?.visibility != View.VISIBLE) {
            view?.visibility = View.VISIBLE
        }
    }

    @JvmStatic fun makeGone(view: View?) {
        if (view?.visibility != View.GONE) {
            view?.visibility = View.GONE
        }
    }

    fun startEnterAnimation(
        targetLayout: ViewGroup,
        animationRes: Int = R.anim.gift_bottom_anim_enter,
        endListener: ((Int) -> Unit)? = null
    ) {
        val existingAnimation = targetLayout.animation
        // An enter animation still running is left alone, so repeated calls don't restart it.
        if (existingAnimation != null && existingAnimation.hasStarted() && !existingAnimation.hasEnded()) {
            return
        }
        val animation = AnimationUtils.loadAnimation(MainApplication.instance, animationRes)
        animation.interpolator = LinearInterpolator()
        targetLayout.startAnimation(animation)
        animation.setAnimationListener(AnimationProgressListener(endListener))
    }

    /** Shows [view] and slides it in with the bottom enter animation, as the room's settings panel opens. */
    @JvmStatic
    fun showAnimated(view: ViewGroup) {
        makeVisible(view)
        startEnterAnimation(view)
    }

    /** Slides a shown [view] out with the bottom exit animation and makes it gone when that ends. */
    @JvmStatic
    fun hideAnimated(view: View) {
        if (view.visibility != View.VISIBLE) return
        val animation = AnimationUtils.loadAnimation(MainApplication.instance, R.anim.gift_bottom_anim_exit)
        animation.interpolator = LinearInterpolator()
        animation.setAnimationListener(AnimationProgressListener { state: Int -> if (state == 1) makeGone(view) })
        view.startAnimation(animation)
    }

    /** Visibility under the short names the adapters and dialogs call; each hands on to make*. */
    @JvmStatic
    fun visible(view: View?) = makeVisible(view)

    @JvmStatic
    fun gone(view: View?) = makeGone(view)

    /** [makeGone], as the gift panel's hide callback calls it. */
    @JvmStatic
    fun hideView(view: View?) = makeGone(view)

    @JvmStatic
    fun invisible(view: View?) = makeInvisible(view)

    @JvmStatic
    fun show(view: View?) = makeVisible(view)

    @JvmStatic
    fun hide(view: View?) = makeGone(view)

    /** Visible or gone by the flag, as the chat screen's party tag is shown. */
    @JvmStatic
    fun visibleOrGone(view: View?, visible: Boolean) = if (visible) makeVisible(view) else makeGone(view)

    /** Visible or invisible by the flag (the layout keeps the view's space), as the chat rate is hidden. */
    @JvmStatic
    fun visibleOrInvisible(view: View?, visible: Boolean) = if (visible) makeVisible(view) else makeInvisible(view)

    /** [dpToPx] under the name the chat screen sizes its badge by. */
    @JvmStatic
    fun dp(value: Int): Int = dpToPx(value)

    /** dp to whole pixels (app.util4.DisplayUtils.dpToPx), the form the chat input sizes its margins by. */
    @JvmStatic
    fun dpToPx(value: Int): Int = app.util4.DisplayUtils.dpToPx(value)

    /** Visible or gone by the flag (app.util4.DisplayUtils.setVisible), as the chat input shows its buttons; a null view is skipped. */
    @JvmStatic
    fun setVisible(view: View?, visible: Boolean) {
        if (view != null) app.util4.DisplayUtils.setVisible(view, visible)
    }
}
