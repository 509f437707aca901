/*
 * Holds daily and weekly string lists plus two coin counts, filled by Gson from the snake_case
 * keys. Because every parameter has a default, missing keys give empty lists and zero counts,
 * while an explicit JSON null leaves a list null.
 */
package app.live.model2

import app.text.StringDecoder
import com.google.gson.annotations.SerializedName

data class DailyCoinsInfo(
    @SerializedName("daily")
    var daily: List<String>? = mutableListOf(),
    @SerializedName("weekly")
    var weekly: List<String>? = mutableListOf(),
    @SerializedName("daily_coins")
    val dailyCoins: Int = 0,
    @SerializedName("display_daily_coins")
    val displayDailyCoins: Int = 0
) {
    override fun toString(): String {
        // Joins decoded label pieces with each field in declaration order; a null list prints as
        // null through string concatenation.
        return StringDecoder.decode("Fan\$sRa%nkT&opI'nfo((da)ily*=") + daily +
            StringDecoder.decode(", w\$eek%ly=") + weekly +
            StringDecoder.decode(", d\$ail%yCo&ins'=") + dailyCoins +
            StringDecoder.decode(", d\$isp%lay&Dai'lyC(oin)s=") + displayDailyCoins + ")"
    }
}
