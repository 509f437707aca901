package app.mic

/**
 * Whether this user may open the two-mic way in the restricted room type
 * (RoomSettingType.restrictedType); the room settings panel disables that choice otherwise.
 */
object MicAccess {

    // GUESSED: the tree shows nothing that grants the two-mic way; it stays refused (false) until
    // something sets it.
    @JvmStatic
    var dualMicAllowed: Boolean = false

    @JvmStatic
    fun isDualMicAllowed(): Boolean = dualMicAllowed
}
