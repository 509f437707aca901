/*
 * Holds one ranking record: a date string, a numeric rank and a rank name, read by Gson from
 * snake_case keys. The rank defaults to 0 and the name to empty.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

data class RankEntry(
    @SerializedName("date")
    val date: String? = null,
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("rank_name")
    val rankName: String? = ""
) {
    override fun toString(): String {
        // The date stays null when absent.
        return StringDecoder.decode("Ent\$erC%arR&ank'Inf(o(d)ate*=") + date +
            StringDecoder.decode(", r\$ank%=") + rank +
            StringDecoder.decode(", r\$ank%Nam&e=") + rankName + ")"
    }
}
