/*
 * Holds an order response read from JSON, with each nullable property bound to a key through
 * @SerializedName, and gives it a custom text form. toString replaces the data-class version and
 * writes every property in declared order.
 */
package com.renvero.ipu.network

import app.text.AppUtils
import Builders.BooleanAppender as StringBuilderUtils
import com.google.gson.annotations.SerializedName
import com.renvero.yapsdk.yap.network.response.OdrResponse

data class IPUOdrResponse(
    @SerializedName("m_order_id") val mOdrId : String?,
    @SerializedName("order_id") val odrId: String ?,
    @SerializedName("p_order_id") val pOdrId : String ?,
    @SerializedName("mid") val mid: String?,
    @SerializedName("uid") val uid: String?,
    @SerializedName("pay_amount") val tranAmt : String?,
    @SerializedName("deepLink") val deeplink : String?,
    @SerializedName("jump_url") val jumpUrl : String?,
    @SerializedName("sdk_type") val sdkType: String?,
    @SerializedName("msg") val msg: String?,
): OdrResponse() {

    override fun toString(): String {
        val builder = StringBuilder()
        // The opening text goes through AppUtils.stripNoiseChars first.
        builder.append(AppUtils.stripNoiseChars("IPU\$Odr%Res&pon'se((mOd)rId*="))
        // Each call pairs one property's value with the text leading into the next property, so
        // the calls must follow declaration order.
        StringBuilderUtils.appendField(builder, mOdrId, ", o\$drI%d=")
        StringBuilderUtils.appendField(builder, odrId, ", p\$Odr%Id=")
        StringBuilderUtils.appendField(builder, pOdrId, ", m\$id=")
        StringBuilderUtils.appendField(builder, mid, ", u\$id=")
        StringBuilderUtils.appendField(builder, uid, ", t\$ran%Amt&=")
        StringBuilderUtils.appendField(builder, tranAmt, ", d\$eep%lin&k=")
        StringBuilderUtils.appendField(builder, deeplink, ", j\$ump%Url&=")
        StringBuilderUtils.appendField(builder, jumpUrl, ", s\$dkT%ype&=")
        StringBuilderUtils.appendField(builder, sdkType, ", m\$sg=")
        // msg comes last, so it is appended directly, followed by the closing parenthesis.
        return builder
            .append(msg)
            .append(")")
            .toString()
    }
}
