package app.avatar3

/**
 * Where a call came from. Its value (the constant's name) is what call attachments and reports
 * carry; fromValue reads it back.
 */
enum class CallScene {
    Normal,
    CallBack,
    SYS_CALL,
    Interview,
    LiveCall,
    AutoCall,
    SmartMatch,
    MeetMatch,
    /** A guest's call from a private room (the room call button's guest scene). */
    PrivateCall;

    val value: String
        get() = name

    /** [value], under the name the launch watchdog puts it in its kill report's ext0. */
    val extra: String
        get() = name

    val code: String
        get() = name

    val sceneName: String
        get() = name

    fun toCode(): String = name

    fun sceneName(): String = name

    companion object {
        /** The scene whose value is [value]; Normal for null or an unknown value. */
        @JvmStatic
        fun fromValue(value: String?): CallScene = entries.firstOrNull { it.value == value } ?: Normal
    }
}
