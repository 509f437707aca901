/*
 * Passes gallery player state to the controller: buffering turns on the buffering indicator, and
 * ended, error and exceptions mark playback as stopped.
 */
package live.room.ui

import app.util3.AppLogger
import app.player2.PlayerListener
import text.StringDecoder
import live.room.ui.LiveGalleryController as GiftPlay

internal class PlayerStateListener(private val controller: GiftPlay) : PlayerListener {
    override fun onMediaIdChanged(state: String) {
        AppLogger.info(StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"), StringDecoder.decode("sta\$te:") + state)
        // Any state other than buffering hides the indicator. Ended and error also call
        // onPlayStopped first, while a state such as STATE_READY only hides it.
        if (state == "STATE_BUFFERING") {
            controller.showBuffering(true)
        } else {
            if (state == "STATE_ENDED" || state == "STATE_ERROR") {
                controller.onPlayStopped()
            }
            controller.showBuffering(false)
        }
    }

    override fun onError(error: Exception) {
        AppLogger.w(
            StringDecoder.decode("xhs\$-Ga%lle&ryC'ont(rol)ler"),
            StringBuilder().append(StringDecoder.decode("pla\$y e%rro&r ")).append(error).toString()
        )
        // An exception stops playback the same way the ended and error states do.
        controller.onPlayStopped()
    }

    override fun onIsPlayingChanged(isPlaying: Boolean) {

    }

    override fun onPositionChanged(position: Long, bufferedPosition: Long) {

    }
}
