package app.pellenia

import com.airbnb.lottie.LottieAnimationView

/** Lottie's cancelAnimation, under the name the promotion pay page stops its coupon animation by. */
internal fun LottieAnimationView.stopAnimation() = cancelAnimation()
