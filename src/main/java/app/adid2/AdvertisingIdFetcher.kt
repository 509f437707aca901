package app.adid2

import app.animation.MediaUtils
import app.core.DeviceInfo2

/**
 * Fetches the advertising id for the activation code and tells its listener: the id when one is
 * found, else a failure. The fetch is app.core's fetcher thread (Google's ad-id lookup, then the
 * service bind); the listener is told on that thread.
 */
class AdvertisingIdFetcher {

    /** Hears of the fetched id. */
    interface Listener {
        fun onFailure()

        fun onIdReady(advertisingId: String?)
    }

    /** The listener told of the result. */
    var pushData: Listener? = null

    fun setListener(listener: Listener?) {
        pushData = listener
    }

    /** Starts the fetch on its own thread. */
    fun start() {
        val fetcher = app.core.AdvertisingIdFetcher(MediaUtils.getAppContext())
        fetcher.listener = app.core.AdvertisingIdFetcher.OnFinishListener {
            val id = DeviceInfo2.advertisingId
            val listener = pushData
            if (id.isNullOrBlank()) {
                listener?.onFailure()
            } else {
                listener?.onIdReady(id)
            }
        }
        fetcher.start()
    }
}
