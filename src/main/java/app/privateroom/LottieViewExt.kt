package app.privateroom

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * The Lottie view's stop under the short name the private video screen calls (its mic animations
 * are stopped as they are hidden and when the screen is destroyed, as the card adapters stop theirs
 * before resetting the frame).
 */
fun LottieAnimationView.aM() = cancelAnimation()

/** Lottie's playAnimation under the short name the private video screen starts its mic animations by. */
fun LottieAnimationView.fn() = playAnimation()

/**
 * The view's drawable, which the private video screen asks whether it is animating. The served
 * Lottie keeps it as its private field lottieDrawable (ha in the shrunk build).
 */
val LottieAnimationView.ha: LottieDrawable
    get() = LottieAnimationView::class.java.getDeclaredField("lottieDrawable").also { it.isAccessible = true }.get(this) as LottieDrawable

/** LottieDrawable.isAnimating under its short name. */
fun LottieDrawable.gh(): Boolean = isAnimating
