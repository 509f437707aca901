package app.chat.media

/**
 * What the chat image dialog reports: "atlas" (pick from the gallery), "camera", or null when the
 * dialog closed without a choice.
 */
fun interface ContinuationState {
    fun onResult(action: String?)
}
