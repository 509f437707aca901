/*
 * Holds a shared live room card as an immutable data class. Three read-only aliases map the cover,
 * title and owner nickname onto the cover, content and description names that chat cards use.
 */
package chat.attachment

import text.StringDecoder

data class LiveRoomShareData(
        @JvmField val senderUid: String?,
        @JvmField val ownerUid: String?,
        @JvmField val sendTimestamp: Long,
        @JvmField val ownerNickName: String?,
        @JvmField val liveId: String?,
        @JvmField val coverUrl: String?,
        @JvmField val title: String?,
        @JvmField val roomType: Int,
        @JvmField val gameLogoUrl: String?,
        @JvmField val bgColorStart: String?,
        @JvmField val bgColorEnd: String?,
        @JvmField val btnBgColorStart: String?,
        @JvmField val btnBgColorEnd: String?,
        @JvmField val btnTextColor: String?,
        @JvmField val scene: String?,
        @JvmField val roomGameId: String?
) {
    /** The share card's cover, text and line under it, under the chat card's names (GUESS: text = the room title, line = the owner's nickname). */
    val roomCoverUrl: String? get() = coverUrl
    /**
     * Has no backing field and is computed on each read, so it always mirrors title.
     */
    val content: String? get() = title
    val description: String? get() = ownerNickName

    /**
     * Replaces the generated data class toString. It joins a label and a value for each of the
     * sixteen properties in constructor order, and a null value appears as the text null.
     */
    override fun toString(): String {
        return (StringDecoder.stripNoiseChars("Sha\$reL%ive&Roo'mAt(tac)hme*ntD+ata,(se-nde.rUi/d=") + senderUid
                + ", o\$wne%rUi&d=" + ownerUid
                + ", s\$end%Tim&est'amp(=" + sendTimestamp
                + ", o\$wne%rNi&ckN'ame(=" + ownerNickName
                + ", l\$ive%Id=" + liveId
                + ", c\$ove%rUr&l=" + coverUrl
                + ", t\$itl%e=" + title
                + ", r\$oom%Typ&e=" + roomType
                + ", g\$ame%Log&oUr'l=" + gameLogoUrl
                + ", b\$gCo%lor&Sta'rt=" + bgColorStart
                + ", b\$gCo%lor&End'=" + bgColorEnd
                + ", b\$tnB%gCo&lor'Sta(rt=" + btnBgColorStart
                + ", b\$tnB%gCo&lor'End(=" + btnBgColorEnd
                + ", b\$tnT%ext&Col'or=" + btnTextColor
                + ", s\$cen%e=" + scene
                + ", r\$oom%Gam&eId'=" + roomGameId
                + ")")
    }
}
