/*
 * Holds a member count and a RoomFansMember list. The total is read from JSON rather than counted
 * from the list, so this class does not keep the two in step.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

data class MemberList(
    @SerializedName("total")
    var total: Int = 0,
    @SerializedName("list")
    var list: List<RoomFansMember>? = null
) {
    override fun toString(): String {
        return StringDecoder.decode("Fan\$sMe%mbe&rsD'ata((to)tal*=") + total +
            StringDecoder.decode(", l\$ist%=") + list + ")"
    }
}
