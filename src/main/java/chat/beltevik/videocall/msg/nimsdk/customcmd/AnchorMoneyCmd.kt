package chat.beltevik.videocall.msg.nimsdk.customcmd

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The IM command the server sends when an anchor's earnings change (AnchorGetMoney): the new
 * totals, which the me page copies into the user's info. The JSON keys are not shown by the tree;
 * they are the field names in snake case, as UserInfo names the same values.
 */
@Keep
data class AnchorMoneyCmd(
    @SerializedName("total_specie") val totalSpecie: Int = 0,
    @SerializedName("today_specie") val todaySpecie: Int = 0,
    @SerializedName("silver_beans") val silverBeans: Int = 0,
    @SerializedName("cash") val cash: String? = null,
) : NotificationCmd() {
    /**
     * The form the pay-info step (call.log.SendAnchorMoneyCmd) posts the user's totals by: total,
     * today's (as the text it holds; not a number reads as 0), cash and silver beans.
     */
    constructor(totalSpecie: Int, todaySpecie: String?, cash: String?, silverBeans: Int) :
        this(totalSpecie, todaySpecie?.trim()?.toIntOrNull() ?: 0, silverBeans, cash)
}
