package chat.beltevik.videocall.lib_commons.model.live

/**
 * Mode of a party room, carried as its int [value] in room params, bundles and reports. NONE is
 * the value rooms start with.
 */
enum class RoomModeType(val value: Int) {
    MODE_NONE(0),
    MODE_CHAT(1),
    MODE_VIDEO(2);

    companion object {
        /** The mode with this value, or null. */
        @JvmStatic
        fun fromValue(value: Int): RoomModeType? = entries.firstOrNull { it.value == value }
    }
}
