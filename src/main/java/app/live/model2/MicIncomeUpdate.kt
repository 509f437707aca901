/*
 * Holds one income update for a live session: its id, a list of IncomeInfo entries and an update
 * time. All three are nullable and null by default.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName
import format.ListAppend
import unnamed.TextAppend

data class MicIncomeUpdate(
    @SerializedName("live_id")
    val liveId: String? = null,
    @SerializedName("data")
    val data: List<IncomeInfo>? = null,
    @SerializedName("update_at")
    val updateAt: Long? = null
) {
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Mic\$Inc%ome&Upd'ate((li)veI*d="))
        TextAppend.append(builder, liveId, ", i\$nco%meI&nfo'=")
        ListAppend.append(builder, data, ", u\$pda%teA&t=")
        // updateAt is appended directly, so a null time shows up as the text null.
        return builder.append(updateAt).append(')').toString()
    }
}
