/*
 * Stops a MicGameWonTipsView that is still playing: it logs the given key, hides the view, then
 * detaches, cancels and clears its container's animation. A view that is not playing is left
 * untouched.
 */
package app.live.mic2

import android.view.View
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.live.view.MicGameWonTipsView
import kotlin.jvm.internal.Lambda
import logging.LogLines

object MicGameWonTipsHider : Lambda<Unit>(2), Function2<Int, MicGameWonTipsView, Unit> {
    override fun invoke(key: Int, value: MicGameWonTipsView) {
        if (value.isPlaying()) {
            LogLines.appendIntAndLog(
                "cle\$arA%nim& st'opA(nim)ati*on +key,=",
                StringBuilder(),
                key,
                AppLogger.instance,
                AppUtils.decode("Roo\$mPa%rty&Mic'Rew(ard)Con*tro+lle,r")
            )

            value.visibility = View.GONE

            val container = value.container
            // The listener is removed before cancel() so that cancelling does not run the
            // animation's end callback.
            container.animation?.setAnimationListener(null)
            container.animation?.cancel()
            container.animation = null
        }
    }
}
