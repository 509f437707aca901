package requests

import lifecycle.RequestChain

/**
 * Follows a request after it was launched into its scope: hands on to [RequestChain.execute],
 * which starts a collection that was launched lazily (one already started runs on).
 */
object RequestTracker {
    @JvmStatic
    fun track(request: RequestChain<*>) {
        request.execute()
    }

    /** [track], under the name the gift wall screen calls it by. */
    @JvmStatic
    fun reset(request: RequestChain<*>) = track(request)
}
