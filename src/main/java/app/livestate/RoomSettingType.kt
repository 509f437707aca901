package app.livestate

import app.text.StringDecoder
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.live.RoomModeType

/**
 * In the presets, roomType 2 pairs with a RoomModeType value. roomType 0 (video live) and 1 (game
 * live) use partyModeType 0.
 */
data class RoomSettingType(
  val roomType: Int,
  val partyModeType: Int,
  val stringRes: Int
) {
  /** The room type, under the names the settings panel reads it by. */
  val category: Int get() = roomType

  /** The room type, as the camera permission handler passes it to startLive. */
  val id: Int get() = roomType

  /** The party mode (a RoomModeType value), under the names the callers read it by. */
  val modeValue: Int get() = partyModeType

  val modeType: Int get() = partyModeType

  override fun toString(): String {
    return "${StringDecoder.stripNoiseChars("Roo\$mSe%tti&ngT'ype((ro)omT*ype+=")}${roomType}${StringDecoder.stripNoiseChars(", p\$art%yMo&deT'ype(=")}${partyModeType}${StringDecoder.stripNoiseChars(", s\$tri%ngR&es=")}${stringRes})"
  }
  companion object {
    /**
     * Each preset is built on first access and then reused. Data-class equality still matches
     * equal copies.
     */
    val CHAT_PRESET: Lazy<RoomSettingType> = lazy { RoomSettingType(2, RoomModeType.MODE_CHAT.value, R.string.live_setting_party_type_chat) }
    
    val VIDEO_PRESET: Lazy<RoomSettingType> = lazy { RoomSettingType(2, RoomModeType.MODE_VIDEO.value, R.string.live_setting_party_type_video) }
    
    val VIDEO_LIVE_PRESET: Lazy<RoomSettingType> = lazy { RoomSettingType(0, 0, R.string.text_push_room_preview_video_live) }
    
    val GAME_LIVE_PRESET: Lazy<RoomSettingType> = lazy { RoomSettingType(1, 0, R.string.text_push_room_preview_game_live) }

    /**
     * The room type in which the two-mic way needs MicAccess.isDualMicAllowed() (the settings
     * panel's mic selector). GUESSED: the tree doesn't show which preset; the video party.
     */
    val restrictedType: RoomSettingType get() = VIDEO_PRESET.value
    
  }
}
