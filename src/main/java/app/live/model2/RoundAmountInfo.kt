/*
 * Holds a round's amount, the running total, and currency icon and type, each filled from the
 * snake_case JSON key named in its SerializedName annotation.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

import app.text.AppUtils

data class RoundAmountInfo(
    @SerializedName("round_amount")
    val roundAmount: Int = 0,
    @SerializedName("total_amount")
    val totalAmount: Int = 0,
    @SerializedName("currency_icon")
    val currencyIcon: String? = AppUtils.stripNoiseChars(""),
    @SerializedName("currency_type")
    val currencyType: Int = 0
)
