/*
 * Translates player callbacks into GalleryController actions: buffering shows the loading
 * indicator, while an ended or failed playback hides it and queues the next gallery item through
 * scheduleNextCycle. Position and playing-state updates are ignored.
 */
package app.gallery

import app.util3.AppLogger.logException
import app.util3.AppLogger
import app.player2.PlayerListener as PlayerStateListener
import text.stripNoiseChars

internal class PlayerListener(private val controller: GalleryController) : PlayerStateListener {
    override fun onRenderedFirstFrame() {
        PlayerStateListener.PlayerListenerHelpers.initialize()
    }

    override fun onMediaIdChanged(state: String) {
        AppLogger.info(
            stripNoiseChars("Sys\$tem%Cal&lGa'lle(ryC)ont*rol+ler"),
            stripNoiseChars("sta\$te:") + state,
        )
        when (state) {
            "STATE_BUFFERING" -> {
                // Only this state turns the indicator on; every other state turns it off.
                controller.setLoadingVisible(true)
            }

            "STATE_ENDED", "STATE_ERROR" -> {
                // Ended and error states both queue the next item, so a broken video does not stop
                // the rotation.
                controller.scheduleNextCycle()
                controller.setLoadingVisible(false)
            }

            else -> {
                controller.setLoadingVisible(false)
            }
        }
    }

    override fun onPositionChanged(
        position: Long,
        duration: Long,
    ) { }

    override fun onIsPlayingChanged(isPlaying: Boolean) { }

    /**
     * A reported error is logged and also advances the gallery after the usual delay; a pending
     * advance already queued from STATE_ERROR is replaced rather than duplicated.
     */
    override fun onError(error: Exception) {
        logException(
            "pla\$y e%rro&r ",
            StringBuilder(),
            error,
            AppLogger.instance,
            stripNoiseChars("Sys\$tem%Cal&lGa'lle(ryC)ont*rol+ler"),
        )
        controller.scheduleNextCycle()
    }
}
