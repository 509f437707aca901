package app.player2

/**
 * The first-frame and error callbacks of one playback, the listener form the live gallery hands
 * to [LivePlayer.setPlayerListener].
 */
interface GalleryPlayerListener {
    fun onFirstFrameRendered()

    fun onError(errorMessage: String)
}
