package norlalio

/**
 * Told by the floating video view when it starts playing a url.
 */
interface FloatViewListener {
    fun onStartPlay(url: String?)
}
