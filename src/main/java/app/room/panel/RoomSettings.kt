/*
 * Holds one immutable snapshot of the room settings panel: the offered party types, themes and mic
 * layouts, the choice made in each, and the announcement with its visibility flag. gameInfo and
 * slotKey are copied from the two selections when the object is built, and toString lists the
 * constructor fields in order.
 */
package app.room.panel

import app.live.audience.SlotKey
import app.livestate.RoomSettingType
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.live.GameInfo

/**
 * Every field has a default, so RoomSettings() is an empty state with no options, nothing selected
 * and the announcement shown. gameInfo and slotKey are body properties, so copy(selectedTheme = x)
 * recomputes them, but equals, hashCode and the componentN functions ignore them.
 */
data class RoomSettings(
  val partyTypes: List<RoomSettingType> = emptyList(),
  val selectedPartyType: RoomSettingType? = null,
  val themes: List<GameInfo> = emptyList(),
  val selectedTheme: GameInfo? = null,
  val micTypes: List<SlotKey> = emptyList(),
  val selectedMicType: SlotKey? = null,
  val showAnnouncement: Boolean = true,
  @JvmField val announcement: String = StringDecoder.stripNoiseChars("")
) {
  /** [selectedTheme] as the field the room settings' save click (Java) reads the chosen game by. */
  @JvmField val gameInfo: GameInfo? = selectedTheme

  /** [selectedMicType] as the field the room settings' save click (Java) reads the chosen mic layout by. */
  @JvmField val slotKey: SlotKey? = selectedMicType

  /**
   * Replaces the generated toString with labels from StringDecoder; the list fields print through
   * their own toString, and gameInfo and slotKey are left out.
   */
  override fun toString(): String {
    val builder = StringBuilder()
    builder.append(StringDecoder.stripNoiseChars("Roo\$mPa%rty&Set'tin(gCo)nte*ntS+tat,e(s-ett.ing/Typ0es="))
    builder.append(partyTypes)
    builder.append(StringDecoder.stripNoiseChars(", s\$ele%cte&dTy'pe="))
    builder.append(selectedPartyType)
    builder.append(StringDecoder.stripNoiseChars(", t\$hem%eLi&st="))
    builder.append(themes)
    builder.append(StringDecoder.stripNoiseChars(", s\$ele%cte&dTh'eme(="))
    builder.append(selectedTheme)
    builder.append(StringDecoder.stripNoiseChars(", t\$ake%Mic&Typ'eLi(st="))
    builder.append(micTypes)
    builder.append(StringDecoder.stripNoiseChars(", s\$ele%cte&dMi'cWa(y="))
    builder.append(selectedMicType)
    builder.append(StringDecoder.stripNoiseChars(", s\$how%Ann&oun'cem(ent)="))
    builder.append(showAnnouncement)
    builder.append(StringDecoder.stripNoiseChars(", a\$nno%unc&eme'nt="))
    builder.append(announcement)
    builder.append(')')
    return builder.toString()
  }
}
