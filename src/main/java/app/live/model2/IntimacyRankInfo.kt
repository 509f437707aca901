/*
 * Gson model of an intimacy ranking: the ranked RoomFansMember list, the viewer's own entry, the
 * room's member count, and rule and icon texts. Keys missing from the JSON leave the initial
 * values in place, since Gson builds the object through its no-argument constructor. equals and
 * hashCode cover all six fields. toString chains appender helpers, each given a field value and
 * the label text that follows it.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import text.StringDecoder
import tostring.ListFields
import tostring.StringFields
import unnamed.IntFieldAppender
import unnamed.StringFieldAppender

class IntimacyRankInfo {
    @SerializedName("list")
    val list = mutableListOf<RoomFansMember>()

    @SerializedName("my_info")
    val myInfo: RoomFansMember? = null

    @SerializedName("rule")
    val rule: String? = StringDecoder.decode("")

    @SerializedName("room_member_cnt")
    val roomMemberCnt = 0

    @SerializedName("icon")
    val icon: String? = StringDecoder.decode("")

    @SerializedName("icon_desc")
    val iconDesc: String? = StringDecoder.decode("")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IntimacyRankInfo) return false
        // List equality goes element by element in order, through RoomFansMember.equals.
        if (list != other.list) return false
        if (myInfo != other.myInfo) return false
        if (rule != other.rule) return false
        if (roomMemberCnt != other.roomMemberCnt) return false
        if (icon != other.icon) return false
        if (iconDesc != other.iconDesc) return false

        return true
    }

    override fun hashCode(): Int {
        var result = list.hashCode()
        result = 31 * result + (myInfo?.hashCode() ?: 0)
        result = 31 * result + (rule?.hashCode() ?: 0)
        result = 31 * result + roomMemberCnt
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + (iconDesc?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.decode("Int\$ima%cyR&ank'Inf(o(m)emb*erL+ist,="))
        ListFields.append(sb, list, ", m\$yIn%fo=")
        // StringBuilder.append(Object) writes "null" when myInfo is absent, so no null check is
        // needed here.
        sb.append(myInfo)
        sb.append(StringDecoder.decode(", r\$ule%="))
        StringFieldAppender.append(sb, rule, ", r\$oom%Mem&ber'Num(=")
        IntFieldAppender.append(sb, roomMemberCnt, ", i\$con%=")
        StringFieldAppender.append(sb, icon, ", i\$con%Des&c=")
        return StringFields.appendAndClose(sb, iconDesc, ')')
    }
}
