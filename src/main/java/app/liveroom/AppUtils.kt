package app.liveroom

import app.web.appendQueryParam

/** URL helpers of the live room. */
object AppUtils {
    /**
     * The rank page [url] with the place it was opened from added as a query parameter.
     * GUESSED key "source": the tree shows no key for it.
     */
    fun buildRankUrl(url: String?, source: String): String = appendQueryParam(url!!, "source", source)

    /** [buildRankUrl] under the name the room banner's click adds its scene to a web link by. */
    fun appendSource(url: String?, source: String): String = buildRankUrl(url, source)
}
