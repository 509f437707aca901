/*
 * Holds an order response whose JSON mixes upper-case keys such as ORDER_ID and TXN_AMOUNT with
 * lower-case ones, and renders all of its values as text. Gson fills the annotated properties by
 * key. mMid has no annotation and is a var, so it is matched by its own name or can be set after
 * parsing. toString walks the properties in declared order, chaining each value with the text for
 * the next one.
 */
package com.renvero.mtpnosdk.network

import app.text.AppUtils
import Builders.BooleanAppender as StringBuilderUtils
import com.google.gson.annotations.SerializedName
import com.renvero.yapsdk.yap.network.response.OdrResponse

/**
 * Gson matches names case-sensitively, so ORDER_ID and order_id are distinct keys, and pOdrId and
 * odrId can hold different values.
 */
data class MtpNoSdkOdrResponse(
    @SerializedName("ORDER_ID") val pOdrId : String?,
    @SerializedName("order_id") val odrId : String?,
    @SerializedName("m_order_id") val  mOdrId: String?,
    @SerializedName("CUST_ID") val uid: String?,
    @SerializedName("CALLBACK_URL") val callbackUrl: String?,
    @SerializedName("CHECKSUMHASH") val checkSum : String?,
    @SerializedName("CHANNEL_ID") val channelId:  String?,
    @SerializedName("INDUSTRY_TYPE_ID") val industryTypeId: String?,
    @SerializedName("MID") val mid: String?,
    @SerializedName("MOBILE_NO") val mobileNo : String?,
    @SerializedName("TXN_AMOUNT") val yapAmt : String ?,
    @SerializedName("WEBSITE")  val webSite : String?,
    @SerializedName("TOKEN") val token : String?,
    @SerializedName("msg") val msg: String?,
    @SerializedName("deepLink") val deeplink : String?,
    @SerializedName("jump_url") val jumpUrl : String?,
    @SerializedName("sdk_type") val sdkType: String?,
    var mMid : String?

): OdrResponse() {

    override fun toString(): String {
        val builder = StringBuilder()
        // Only the opening text passes through AppUtils.stripNoiseChars here. The later strings
        // are handed to appendField as written.
        builder.append(AppUtils.stripNoiseChars("Mtp\$NoS%dkO&drR\'esp(ons)e(p*Odr+Id="))
        // Each value is followed by the text that leads into the next property, so reordering
        // these calls would attach values to the wrong text.
        StringBuilderUtils.appendField(builder, pOdrId, ", o\$drI%d=")
        StringBuilderUtils.appendField(builder, odrId, ", m\$Odr%Id=")
        StringBuilderUtils.appendField(builder, mOdrId, ", u\$id=")
        StringBuilderUtils.appendField(builder, uid, ", c\$all%bac&kUr\'l=")
        StringBuilderUtils.appendField(builder, callbackUrl, ", c\$hec%kSu&m=")
        StringBuilderUtils.appendField(builder, checkSum, ", c\$han%nel&Id=")
        StringBuilderUtils.appendField(builder, channelId, ", i\$ndu%str&yTy\'peI(d=")
        StringBuilderUtils.appendField(builder, industryTypeId, ", m\$id=")
        StringBuilderUtils.appendField(builder, mid, ", m\$obi%leN&o=")
        StringBuilderUtils.appendField(builder, mobileNo, ", y\$apA%mt=")
        StringBuilderUtils.appendField(builder, yapAmt, ", w\$ebS%ite&=")
        StringBuilderUtils.appendField(builder, webSite, ", t\$oke%n=")
        StringBuilderUtils.appendField(builder, token, ", m\$sg=")
        StringBuilderUtils.appendField(builder, msg, ", d\$eep%lin&k=")
        StringBuilderUtils.appendField(builder, deeplink, ", j\$ump%Url&=")
        StringBuilderUtils.appendField(builder, jumpUrl, ", s\$dkT%ype&=")
        // mMid is the only mutable property. As the final value it is appended directly before the
        // closing parenthesis.
        StringBuilderUtils.appendField(builder, sdkType, ", m\$Mid%=")
        return builder
            .append(mMid)
            .append(")")
            .toString()
    }
}
