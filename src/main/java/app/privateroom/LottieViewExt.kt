package app.privateroom

import com.airbnb.lottie.LottieAnimationView

/**
 * The Lottie view's stop under the short name the private video screen calls (its mic animations
 * are stopped as they are hidden and when the screen is destroyed, as the card adapters stop theirs
 * before resetting the frame).
 */
fun LottieAnimationView.aM() = cancelAnimation()
