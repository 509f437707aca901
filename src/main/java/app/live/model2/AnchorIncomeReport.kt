/*
 * Holds an anchor's income figures, read by Gson from snake_case JSON keys, and formats partyTime,
 * counted as minutes, into an hours-and-minutes label.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class AnchorIncomeReport(
    @SerializedName("party_beans") val partyBeans: Long = 0L,
    @SerializedName("my_commission") val myCommission: Long = 0L,
    @SerializedName("valid_days") val validDays: Int = 0,
    @SerializedName("party_time") val partyTime: Int = 0,
    @SerializedName("weekly_commission_rate") val weeklyCommissionRate: String? = null,
    @SerializedName("week_date") val weekDate: String? = null,
) {
    fun formatPartyTime(): String {
        if (partyTime < 60) {
            return "${partyTime}m"
        } else {
            val hours = partyTime / 60
            val minutes = partyTime % 60
            // For example, 125 gives 2 hours and 5 minutes, so "2h5m"; 120 drops the zero minutes
            // as "2h"; values under 60, such as 45, took the "45m" branch.
            return if (minutes == 0) "${hours}h" else "${hours}h${minutes}m"
        }
    }
}
