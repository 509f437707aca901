/*
 * Holds the fields of a shared live-room card as an immutable data class and gives it a custom
 * one-line text form. Java sees every field as a plain field through @JvmField, except deepLink,
 * which Java reaches through a getter.
 */
package chat.attachment

import text.StringDecoder

/**
 * Being a data class, equals, hashCode and copy cover all sixteen constructor properties, so two
 * shares that differ only in deepLink are unequal.
 */
data class LiveRoomShareData(
        @JvmField val ownerUid: String?,
        @JvmField val sendTimestamp: String?,
        @JvmField val ownerNickName: Long,
        @JvmField val liveId: String?,
        @JvmField val coverUrl: String?,
        @JvmField val title: String?,
        @JvmField val roomType: String?,
        @JvmField val gameLogoUrl: Int,
        @JvmField val bgColorStart: String?,
        @JvmField val bgColorEnd: String?,
        @JvmField val btnBgColorStart: String?,
        @JvmField val btnBgColorEnd: String?,
        @JvmField val btnTextColor: String?,
        @JvmField val scene: String?,
        @JvmField val roomGameId: String?,
        val deepLink: String?
) {
    /**
     * Replaces the generated toString and joins the values by string concatenation, so a null
     * field prints as the text null.
     */
    override fun toString(): String {
        return (StringDecoder.stripNoiseChars("Sha\$reL%ive&Roo'mAt(tac)hme*ntD+ata,(se-nde.rUi/d=") + ownerUid
                + ", o\$wne%rUi&d=" + sendTimestamp
                + ", s\$end%Tim&est'amp(=" + ownerNickName
                + ", o\$wne%rNi&ckN'ame(=" + liveId
                + ", l\$ive%Id=" + coverUrl
                + ", c\$ove%rUr&l=" + title
                + ", t\$itl%e=" + roomType
                + ", r\$oom%Typ&e=" + gameLogoUrl
                + ", g\$ame%Log&oUr'l=" + bgColorStart
                + ", b\$gCo%lor&Sta'rt=" + bgColorEnd
                + ", b\$gCo%lor&End'=" + btnBgColorStart
                + ", b\$tnB%gCo&lor'Sta(rt=" + btnBgColorEnd
                + ", b\$tnB%gCo&lor'End(=" + btnTextColor
                + ", b\$tnT%ext&Col'or=" + scene
                + ", s\$cen%e=" + roomGameId
                + ", r\$oom%Gam&eId'=" + deepLink
                + ")")
    }
}
