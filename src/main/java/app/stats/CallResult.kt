package app.stats

import java.util.Locale

/**
 * How a network call ended, for the request and connect traces; NONE while it has not ended.
 */
enum class CallResult {
    NONE,
    SUCCESS,
    FAILURE,
    CANCEL;

    /** The value a trace reports: the constant's name in lower case. */
    fun label(): String = name.lowercase(Locale.ROOT)
}
