package app.filter3

import app.text.StringDecoder

/*
 * Written in Kotlin (it was a Java class) so that the OkHttp transport's Kotlin read of the debug
 * flag under the name enabled reaches the same value; Java callers see the same static members.
 */
object LogFlags {
    @JvmField
    val UNSET: Int

    @JvmField
    var debugEnabled: Boolean = false

    /** The debug flag under the name the web and live screens read it by. */
    @JvmStatic
    fun isDebug(): Boolean = debugEnabled

    /** The debug flag under the name the OkHttp transport reads it by (its HTTP log level). */
    val enabled: Boolean
        get() = debugEnabled

    init {
        StringDecoder.stripNoiseChars("")
        StringDecoder.stripNoiseChars("")
        UNSET = -1
    }
}
