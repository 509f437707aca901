package ui.util

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import app.tabs2.TabStyler
import app.util3.ClickUtils
import com.google.android.material.tabs.TabLayout
import java.util.WeakHashMap

/**
 * Small view helpers: show and hide, throttled clicks (through ClickUtils), a top inset as top
 * padding, and a repeating pulse. A null view is left alone.
 */
object ViewAnimations {

    private val pulses = WeakHashMap<View, Animator>()

    @JvmStatic
    fun show(view: View?) {
        view?.visibility = View.VISIBLE
    }

    @JvmStatic
    fun showView(view: View?) = show(view)

    /** Shows the view (the input panel's buttons when it expands). */
    @JvmStatic
    fun animate(view: View?) = show(view)

    @JvmStatic
    fun hide(view: View?) {
        view?.visibility = View.GONE
    }

    @JvmStatic
    fun hideView(view: View?) = hide(view)

    @JvmStatic
    fun setOnClick(view: View?, action: (View) -> Unit) {
        ClickUtils.setThrottledClickListener(view, action)
    }

    @JvmStatic
    fun onClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun setOnSingleClick(view: View?, action: (View) -> Unit) = setOnClick(view, action)

    @JvmStatic
    fun setClickWithAnimation(view: View?, action: (View) -> Unit) = setOnClick(view, action)

    /** Sets the view's top padding to top (a status bar height), keeping the other paddings. */
    @JvmStatic
    fun applyTopInset(view: View?, top: Int) {
        view?.setPadding(view.paddingLeft, top, view.paddingRight, view.paddingBottom)
    }

    @JvmStatic
    fun applyPadding(view: View?, top: Int) = applyTopInset(view, top)

    @JvmStatic
    fun setTopInset(view: View?, top: Int) = applyTopInset(view, top)

    @JvmStatic
    fun applyTo(view: View?, top: Int) = applyTopInset(view, top)

    /** Stops any running view animation on the view. */
    @JvmStatic
    fun reset(view: View?) {
        view?.clearAnimation()
    }

    @JvmStatic
    fun resetAnimation(view: View?) = reset(view)

    /** Scales the view up and down (1 to 1.1) until stopPulse. */
    @JvmStatic
    fun startPulse(view: View?) {
        if (view == null) return
        stopPulse(view)
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f)
        ).apply {
            duration = 600L
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
        }
        pulses[view] = animator
        animator.start()
    }

    @JvmStatic
    fun stopPulse(view: View?) {
        if (view == null) return
        pulses.remove(view)?.cancel()
        view.scaleX = 1f
        view.scaleY = 1f
    }

    /** [TabStyler.setupTabLayout] (the selected tab's text style and colours), as the live group tabs call it here. */
    @JvmStatic
    fun setupTabLayout(tabLayout: TabLayout?, isDark: Boolean) = TabStyler.setupTabLayout(tabLayout, isDark)

    /** [TabStyler.setupTabLayout] under the name the live group fragment calls it by. */
    fun applyTabLayout(tabLayout: TabLayout?, isDark: Boolean) = TabStyler.setupTabLayout(tabLayout, isDark)
}

/** [ViewAnimations.applyTopInset] on this view, the extension form the game tab calls. */
fun View?.applyTopInset(top: Int) = ViewAnimations.applyTopInset(this, top)

/** [applyTopInset], under the name the video record screen moves its record panel below the status bar by. */
fun View?.slideUp(top: Int) = ViewAnimations.applyTopInset(this, top)

/** [ViewAnimations.setOnClick] on this view (a throttled click), the extension form the rule dialog sets its close by. */
fun View?.setClickListener(action: (View) -> Unit) = ViewAnimations.setOnClick(this, action)

/** [ViewAnimations.setClickWithAnimation] on this view, the extension form the hour rank entry binds its click by. */
fun View?.bindClickAnimation(action: (View) -> Unit) = ViewAnimations.setClickWithAnimation(this, action)
