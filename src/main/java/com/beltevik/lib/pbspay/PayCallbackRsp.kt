/*
 * Carries the reply to a payment callback as a proto3 message with two optional nested messages: a
 * SpayOrderResult under tag 1 and a PurchaseInfo under tag 20, plus any bytes the decoder did not
 * recognise. The companion ADAPTER does all wire work. Its decode fills locals tag by tag and then
 * calls the constructor, while encodedSize and both encode overloads visit only the non-null
 * fields. Its redact rebuilds the message from redacted children. equals, hashCode and toString
 * all read the same three values, and CREATOR hands the ADAPTER to Android parceling, so parcel
 * contents follow the wire encoding.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.text.AppUtils
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * 支付回调响应
 */
public class PayCallbackRsp(
    /**
     * 支付结果
     */
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.pbspay.SpayOrderResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val result: SpayOrderResult? = null,
    /**
     * 购买信息
     */
    @field:WireField(
        tag = 20,
        adapter = "com.beltevik.lib.pbspay.PurchaseInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "purchaseInfo",
        schemaIndex = 1,
    )
    public val purchase_info: PurchaseInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PayCallbackRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder is available: every call to newBuilder throws AssertionError, so a changed value
     * has to be made with the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    /**
     * Unknown bytes are compared before the fields, so two messages with equal fields but
     * different unrecognised data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PayCallbackRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (result != other.result) return false
        if (purchase_info != other.purchase_info) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and zero means "not computed yet", so a
        // message whose real hash is zero is recomputed on every call. Null children add 0. For
        // example, with unknown bytes hashing to h, result null and purchase_info hashing to p,
        // the value is (h*37+0)*37+p.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (this.result?.hashCode() ?: 0)
            result = result * 37 + (purchase_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // Null fields are left out of the text, so a message with both fields null prints only the
        // prefix and the postfix.
        this.result?.let { result += "result=" + it }
        purchase_info?.let { result += "purchase_info=" + it }
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Pay\$Cal%lba&ckR'sp{"),
        separator = AppUtils.stripNoiseChars(", "),
        postfix = AppUtils.stripNoiseChars("}"),
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PayCallbackRsp> = object : ProtoAdapter<PayCallbackRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            PayCallbackRsp::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pay-Cal.lba/ckR0sp"),
        Syntax.PROTO_3,
        null,
        AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")) {
            // The size must match what the forward encode writes. It is the unknown bytes plus the
            // tagged, length-prefixed size of each non-null child.
            override fun encodedSize(`value`: PayCallbackRsp): Int {
                var size = value.unknownFields.size
                if (value.result != null) size += SpayOrderResult.ADAPTER.encodedSizeWithTag(1, value.result)
                if (value.purchase_info != null) size += PurchaseInfo.ADAPTER.encodedSizeWithTag(20, value.purchase_info)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PayCallbackRsp) {
                if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
                if (value.purchase_info != null) PurchaseInfo.ADAPTER.encodeWithTag(writer, 20, value.purchase_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in the opposite
            // order to the forward encode: unknown bytes, then tag 20, then tag 1. This gives the
            // same byte layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: PayCallbackRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.purchase_info != null) PurchaseInfo.ADAPTER.encodeWithTag(writer, 20, value.purchase_info)
                if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
            }

            override fun decode(reader: ProtoReader): PayCallbackRsp {
                var result: SpayOrderResult? = null
                var purchase_info: PurchaseInfo? = null
                // forEachTag reads fields until the message ends and returns the bytes collected
                // by readUnknownField. A repeated tag 1 or 20 is assigned again, so the last
                // occurrence replaces the earlier one rather than being merged into it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> result = SpayOrderResult.ADAPTER.decode(reader)
                        20 -> purchase_info = PurchaseInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PayCallbackRsp(
                    result = result,
                    purchase_info = purchase_info,
                    unknownFields = unknownFields
                )
            }

            // Each non-null child goes through its own adapter's redact, and unknown bytes are
            // dropped because their content cannot be inspected.
            override fun redact(`value`: PayCallbackRsp): PayCallbackRsp = PayCallbackRsp(
                result = value.result?.let(SpayOrderResult.ADAPTER::redact),
                purchase_info = value.purchase_info?.let(PurchaseInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parceling writes and reads through ADAPTER, so anything that changes the wire encoding
         * also changes the parcel format.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<PayCallbackRsp> = AndroidMessage.newCreator(ADAPTER)

        /**
         * The serialization version is pinned at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
