/*
 * Wraps a list of room viewers as ViewerUserInfo entries together with a show_update_at string,
 * both null when absent.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

//room audience list
data class RoomAudienceList(
    @SerializedName("list")            val list: List<ViewerUserInfo>? = null,
    @SerializedName("show_update_at")  val showUpdateAt: String? = null,
) {
    override fun toString(): String {
        return buildString {
            append(StringDecoder.decode("Roo\$mAu%die&nce'Inf(o(l)ist*="))
            // The list is rendered through its own toString, which in turn relies on each
            // ViewerUserInfo's toString.
            append(list).append(", s\$how%Upd&ate'At=")
            append(showUpdateAt).append(')')
        }
    }

}
