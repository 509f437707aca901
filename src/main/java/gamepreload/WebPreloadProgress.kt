package gamepreload

import listeners.ProgressListener

/**
 * Hands a game preload's download progress on to the page's load listener (null: nobody listens).
 */
class WebPreloadProgress(val listener: ProgressListener?) {
    fun update(progress: Float) {
        listener?.onProgress(progress)
    }
}
