package app.svga

import app.svg.SvgLifecycle

/**
 * The SVGA view's callback (SVGAImageView.setCallback takes an SvgLifecycle) in the form the user
 * card's follow animation writes it: the player's repeat call (onResume) is [onRepeated], its
 * finished call (onDestroy) is [onStopped]; onPause stays onPause.
 * [onStarted] is the form's own start callback: the player makes no start call, so nothing hands
 * on to it (onStop, which the player never calls, is left empty).
 */
interface SvgaPlayListener : SvgLifecycle {
    fun onStarted()

    fun onRepeated()

    fun onStopped()

    override fun onResume() = onRepeated()

    override fun onDestroy() = onStopped()

    override fun onStop() {}
}
