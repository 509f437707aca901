/*
 * Holds an order response whose seven string fields are mapped from JSON by Gson through their
 * SerializedName keys, plus a mutable productId that carries no such key. It extends OdrResponse
 * and writes out toString, equals and hashCode so that all eight properties take part in each.
 */
package com.renvero.pelnodor.googleplay.network

import com.google.gson.annotations.SerializedName
import com.renvero.yapsdk.yap.network.response.OdrResponse
import app.text.AppUtils
import app.text.ErrorLogger

data class PelnoDorOdrResponse(
    @field:SerializedName("uid")
    val uid: String?,

    @field:SerializedName("mid")
    val mid: String?,

    @field:SerializedName("order_id")
    val odrId: String?,

    @field:SerializedName("checksum")
    val checksum: String?,

    @field:SerializedName("amount")
    val amt: String?,

    @field:SerializedName("msg")
    val msg: String?,

    @field:SerializedName("m_order_id")
    val mOdrId: String?,

    // Not serialized
    var productId: String?

) : OdrResponse() {

    // Provides a string representation of the PelnoDorOdrResponse object
    override fun toString(): String {
        // The first label is appended up front; each appendField call then gets a field value
        // together with the separator text for the field after it.
        val outputBuilder = StringBuilder().apply {
            append(AppUtils.decode("GPT\$ran%Odr&Res'pon(se()uid*="))
            ErrorLogger.appendField(this, uid, ", m\$id=")
            ErrorLogger.appendField(this, mid, ", o\$drI%d=")
            ErrorLogger.appendField(this, odrId, ", c\$hec%ksu&m=")
            ErrorLogger.appendField(this, checksum, ", a\$mt=")
            ErrorLogger.appendField(this, amt, ", m\$sg=")
            ErrorLogger.appendField(this, msg, ", m\$Odr%Id=")
            ErrorLogger.appendField(this, mOdrId, ", p\$rod%uct&Id=")
            // productId is appended directly, and StringBuilder writes a null String as the text
            // "null".
            append(productId) // Append product ID; the parenthesis is closed below
        }
        return outputBuilder.append(')').toString()
    }

    // Checks for structural equality between two PelnoDorOdrResponse instances
    override operator fun equals(other: Any?): Boolean {
        // Checks run in declaration order and stop at the first differing property; the type check
        // also smart-casts other so its fields can be read.
        val isEqual = when {
            this === other -> true
            other !is PelnoDorOdrResponse -> false
            uid != other.uid -> false
            mid != other.mid -> false
            odrId != other.odrId -> false
            checksum != other.checksum -> false
            amt != other.amt -> false
            msg != other.msg -> false
            mOdrId != other.mOdrId -> false
            productId != other.productId -> false
            else -> true
        }
        return isEqual
    }

    // Hash code over all properties
    override fun hashCode(): Int {
        // Folds the properties with a multiplier of 31 in the same order as equals, using 0 for
        // each null, so equal objects hash alike. For example, all fields null gives 0. Int
        // overflow wraps silently.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (mid?.hashCode() ?: 0)
        result = 31 * result + (odrId?.hashCode() ?: 0)
        result = 31 * result + (checksum?.hashCode() ?: 0)
        result = 31 * result + (amt?.hashCode() ?: 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (mOdrId?.hashCode() ?: 0)
        // Because productId is a var, changing it after the object is used as a hash key changes
        // its hash code.
        result = 31 * result + (productId?.hashCode() ?: 0)
        return result
    }
}
