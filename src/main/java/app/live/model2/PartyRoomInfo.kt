/*
 * Describes a party room as read from JSON through Gson's SerializedName keys: the uid, room and
 * user type codes, title, cover, announcement, theme, member fee and linked live room id, with a
 * toString that lists every field. Most fields are var, so a caller can edit the room's text and
 * types in place, while the theme fields and member fee stay fixed after construction.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

/**
 * party room info
 */
data class PartyRoomInfo(
    @SerializedName("uid")                   var uid:            String? = "",         // user uid
    @SerializedName("room_type")             var roomType:       Int    = 0,           // room type
    @SerializedName("utype")                 var userType:       Int    = 0,           // user type
    @SerializedName("title")                 var title:          String? = "",         // room title
    @SerializedName("cover")                 var cover:          String? = "",         // room cover
    @SerializedName("announcement")          var announcement:   String? = "",         // room announcement
    @SerializedName("theme_id")              val themeId:        String? = "",         // theme ID
    @SerializedName("theme_name")            val themeName:      String? = "",         // theme Name
    @SerializedName("member_fee")            val memberFee:      Int    = 0,           // member fee
    @SerializedName("live_room_id")          var liveRoomId:     String = "",          // live room id
    ) {
    /**
     * Fields are written in declaration order; nullable strings such as title or cover append as
     * "null" when absent, while liveRoomId is non-null and appends as an empty string by default.
     */
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("Par\$tyR%oom&Pro'fil(eIn)fo(*uid+="))
            append(uid).append(", r\$oom%Typ&e=")
            append(roomType).append(", u\$typ%e=")
            append(userType).append(", t\$itl%e=")
            append(title).append(", c\$ove%r=")
            append(cover).append(", a\$nno%unc&eme'nt=")
            append(announcement).append(", t\$hem%eId&=")
            append(themeId).append(", t\$hem%eNa&me=")
            append(themeName).append(", m\$emb%erF&ee=")
            append(memberFee).append(", l\$ive%Roo&mId'=")
            append(liveRoomId).append(')')
        }
    }
}
