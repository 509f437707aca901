package gamepreload

import app.download.DownloadSource
import download.ProgressListener
import listeners.ProgressListener as LoadListener

/**
 * The download listener of one game's resource preload (registered with the offline resources
 * under the game's key): progress goes through [progress], the end to the page's load listener.
 *
 * @property startTime when the preload started (ms), as the controller reports it
 */
class WebPreloadListener(
    val gameId: String,
    val startTime: Long,
    val progress: WebPreloadProgress,
    val listener: LoadListener?
) : ProgressListener {

    override fun onComplete() {
        listener?.onFinished()
    }

    override fun onProgress(scene: DownloadSource, progress: Float) {
        this.progress.update(progress)
    }

    override fun onError(error: Throwable) {
        listener?.onError(error)
    }
}
