package app.track

import app.text.StringDecoder

/** Params kept in a plain map, in the form the report helpers fill an event's params. */
object MapParams {
    /** Puts [key] -> the decoded [value] into [map] and returns the decoded [nextKey]. */
    @JvmStatic
    fun putDecoded(value: String, map: MutableMap<String, Any?>, key: String, nextKey: String): String {
        map[key] = StringDecoder.stripNoiseChars(value)
        return StringDecoder.stripNoiseChars(nextKey)
    }
}
