/*
 * Holds an activation reward popup payload parsed by Gson. Every field is nullable, and the helper
 * methods map null to a default.
 */
package chat.beltevik.videocall.lib_commons.model

import app.StringDecoder

import print.MatrixPrinter

import com.google.gson.annotations.SerializedName

data class ActivationRewardData(
    @SerializedName("pop_type")
    var popType: Int?,
    @SerializedName("pop_status")
    var popStatus: Int?,
    @SerializedName("pop_coins")
    var popCoins: Int?,
    @SerializedName("time_remaining")
    var timeRemaining: Int?,
    @SerializedName("is_show")
    var isShow: Int?,
){
    /**
     * popType 1 and 2 each get their own decoded label, and any other value, null included, gets
     * the third.
     */
    fun getUserType(): String {
        return when {
            popType == 1 -> StringDecoder.decode("new\$_pa%id")
            popType == 2 -> StringDecoder.decode("uni\$sra%lle&s_p'aid")
            else -> StringDecoder.decode("sil\$ent%_pa&id")
        }
    }

    fun isCoinsValid(): Boolean {
        // Null counts as 0, so null, 0 or -3 give false and 5 gives true.
        return (popCoins ?: 0) > 0
    }

    fun getCoinsValid(): Int {
        return popCoins?: 0
    }

    fun isCountdownStatus(): Boolean {
        // Only an exact 1 returns true, and null returns false; isShowDialog follows the same
        // rule.
        return popStatus == 1
    }

    fun getTimeRemainingValid(): Int {
        return timeRemaining?: 0
    }

    fun isShowDialog(): Boolean {
        return isShow == 1
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("Act\$iva%tio&nRe'war(dDa)ta(*pop+Typ,e="))
        MatrixPrinter.appendInteger(builder, popType, ", p\$opS%tat&us=")
        MatrixPrinter.appendInteger(builder, popStatus, ", p\$opC%oin&s=")
        MatrixPrinter.appendInteger(builder, popCoins, ", t\$ime%Rem&ain'ing(=")
        MatrixPrinter.appendInteger(builder, timeRemaining, ", i\$sSh%ow=")
        // isShow is appended directly, so a null value prints as null.
        return builder.append(isShow).append(')').toString()
    }
}
