/*
 * Tears down a gift streamer view. It marks the view idle, clears its Glide request through the
 * application instance, hides it, and then detaches it from its parent if it is still attached.
 */
package app.ui5

import android.view.ViewGroup
import app.util3.AppLogger
import app.context2.MainApplication
import unnamed.LogText as LogHelper
import app.misc.ViewUtils
import app.text.AppUtils
import chat.streammet.videocall.lib_commons.widget.GiftStreamerView

class GiftStreamerCleanup(private val streamerView: GiftStreamerView) : () -> Unit {

    override fun invoke() {
        streamerView.setIdle(true)

        com.bumptech.glide.Glide.with(MainApplication.instance).clear(streamerView)

        ViewUtils.makeGone(streamerView)
        try {
            (streamerView.parent as? ViewGroup)?.let { parent ->
                if (parent.indexOfChild(streamerView) != -1) {
                    parent.removeView(streamerView)
                }
            }
        } catch (err: Exception) {
            LogHelper.logError(
                "cou\$ntD%own& er'ror(:", StringBuilder(), err, AppLogger.instance,
                AppUtils.obfuscate("Gif\$tSt%rea&mer'Vie(w")
            )
        }
    }
}
