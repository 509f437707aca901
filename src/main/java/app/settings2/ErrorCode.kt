package app.settings2

/**
 * Why a config fetch stopped: no request configured, no network, or a failed request. The codes
 * and texts are not shown by the tree (the listeners ignore them); these are guesses.
 */
enum class ErrorCode(val code: Int, private val text: String) {
    UNKNOWN(-1, "unknown error"),
    CONFIG_ERROR(1, "config request not set"),
    NET_ERROR(2, "network unavailable");

    fun message(): String = text
}
