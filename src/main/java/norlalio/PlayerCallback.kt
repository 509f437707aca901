package norlalio

/**
 * A [FloatViewListener] that takes the start of play in [onPlay].
 */
interface PlayerCallback : FloatViewListener {
    fun onPlay(contentType: String?)

    override fun onStartPlay(url: String?) = onPlay(url)
}
