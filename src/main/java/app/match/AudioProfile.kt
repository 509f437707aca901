package app.match

/**
 * Posted on the event bus when the match scan starts (isPlay true) and when its overlay is
 * dismissed (false), so that what plays during the scan can follow it.
 */
class AudioProfile(@JvmField val isPlay: Boolean)
