package gamepreload

import app.download5.AppResources
import listeners.ProgressListener as LoadListener

/**
 * Game resource preloads: the kind of game being loaded, and the preload listener registered for
 * each page load listener (the controller adds and removes entries under this map's lock).
 */
object GameLoadCompletionHandler {

    enum class GameType { NATIVE, WEB }

    @JvmField
    val listeners = HashMap<LoadListener, download.ProgressListener>()

    /**
     * The native-game form of the web preload: registers the preload listener for [listener] and
     * fetches the game's resources into the cache through the offline resources.
     */
    @JvmStatic
    fun preloadNativeGame(gameId: String, interval: Long, listener: LoadListener?) {
        val startTime = System.currentTimeMillis()
        val preloadListener = WebPreloadListener(gameId, startTime, WebPreloadProgress(listener), listener)
        if (listener != null) {
            synchronized(listeners) {
                listeners[listener] = preloadListener
            }
        }
        AppResources.preloadGame(gameId, false, interval, preloadListener)
    }
}
