/*
 * Holds a proto3 response message with three optional nested messages (result, order and purchase
 * info) and any bytes the decoder did not recognise, and it holds the adapter that reads and
 * writes this message in protobuf wire format. Incoming bytes pass through ADAPTER.decode, which
 * collects each known tag and then builds one immutable instance. Size calculation, encoding and
 * redaction read the fields back through the same adapter. CREATOR wraps that adapter so that the
 * message can be written to and read from an Android Parcel. Equality and hashing cover all three
 * fields and the preserved unknown bytes.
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
 * Each field is nullable, and null means the field is absent: absent fields are skipped when the
 * message is sized, encoded, printed or redacted.
 */
class CheckSpayOrderRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.pbspay.SpayOrderResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val result: SpayOrderResult? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.pbspay.OrderDetail#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val order: OrderDetail? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.beltevik.lib.pbspay.PurchaseInfo#ADAPTER",
        jsonName = "purchaseInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val purchase_info: PurchaseInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<CheckSpayOrderRsp, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * Always throws, so an instance can only come from the constructor or from ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckSpayOrderRsp) return false
        // The preserved unknown bytes take part in equality, so two messages with the same three
        // fields but different unrecognised bytes are not equal.
        return unknownFields == other.unknownFields
                && result == other.result
                && order == other.order
                && purchase_info == other.purchase_info
    }

    override fun hashCode(): Int {
        // The base class keeps the hash in a field, and 0 means it has not been computed yet; a
        // hash that really comes out as 0 is therefore recomputed on every call.
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // An absent field adds 0; for example, a running value of 2 and a field hash of 5 give
            // 2 * 37 + 5 = 79.
            result = result * 37 + (this.result?.hashCode() ?: 0)
            result = result * 37 + (this.order?.hashCode() ?: 0)
            result = result * 37 + (this.purchase_info?.hashCode() ?: 0)
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so a message with all three fields null prints only the
        // prefix and the postfix.
        if (this.result != null) result += "result=${this.result}"
        if (this.order != null) result += "order=${this.order}"
        if (this.purchase_info != null) result += "purchase_info=${this.purchase_info}"
        return result.joinToString(
            separator = AppUtils.stripNoiseChars(", "),
            prefix = AppUtils.stripNoiseChars("Che\$ckS%pay&Ord'erR(sp{"),
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CheckSpayOrderRsp> = object : ProtoAdapter<CheckSpayOrderRsp> (
            FieldEncoding.LENGTH_DELIMITED, 
            CheckSpayOrderRsp::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Che-ckS.pay/Ord0erR1sp"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
        ) {
            // Adds the length of the unknown bytes to the tagged size of each present field; the
            // key for tag 20 is (20 shl 3) or 2 = 162, which is above 127 and so takes two varint
            // bytes, while the keys for tags 1 and 2 take one byte each.
            override fun encodedSize(value: CheckSpayOrderRsp): Int = value.unknownFields.size + (if (value.result != null) SpayOrderResult.ADAPTER.encodedSizeWithTag(1, value.result) else 0) + (if (value.order != null) OrderDetail.ADAPTER.encodedSizeWithTag(2, value.order) else 0) + (if (value.purchase_info != null) PurchaseInfo.ADAPTER.encodedSizeWithTag(20, value.purchase_info) else 0)

            // Writes the fields in ascending tag order and then appends the unknown bytes last,
            // which is the layout that encodedSize accounts for.
            override fun encode(writer: ProtoWriter, value: CheckSpayOrderRsp) {
                if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
                if (value.order != null) OrderDetail.ADAPTER.encodeWithTag(writer, 2, value.order)
                if (value.purchase_info != null) PurchaseInfo.ADAPTER.encodeWithTag(writer, 20, value.purchase_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards, so the unknown bytes go
            // first and the tags go in descending order; the result has the same byte layout as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CheckSpayOrderRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.purchase_info != null) PurchaseInfo.ADAPTER.encodeWithTag(writer, 20, value.purchase_info)
                if (value.order != null) OrderDetail.ADAPTER.encodeWithTag(writer, 2, value.order)
                if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
            }

            // Locals start as null, so a tag that never appears leaves its field absent in the
            // result.
            override fun decode(reader: ProtoReader): CheckSpayOrderRsp {
                var result: SpayOrderResult? = null
                var order: OrderDetail? = null
                var purchase_info: PurchaseInfo? = null
                // forEachTag reads until the message ends and returns the bytes of every tag that
                // readUnknownField consumed, so re-encoding keeps those tags.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    // If a tag occurs more than once, the later decode replaces the earlier value
                    // instead of merging with it.
                    1 -> result = SpayOrderResult.ADAPTER.decode(reader)
                    2 -> order = OrderDetail.ADAPTER.decode(reader)
                    20 -> purchase_info = PurchaseInfo.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }}
                return CheckSpayOrderRsp(result = result, order = order, purchase_info = purchase_info, unknownFields = unknownFields)
            }

            // Redacts each present nested message through its own adapter and drops the unknown
            // bytes, since those bytes cannot be inspected for redacted content.
            override fun redact(value: CheckSpayOrderRsp): CheckSpayOrderRsp = CheckSpayOrderRsp(result = value.result?.let(SpayOrderResult.ADAPTER::redact), order = value.order?.let(OrderDetail.ADAPTER::redact), purchase_info = value.purchase_info?.let(PurchaseInfo.ADAPTER::redact), unknownFields = ByteString.EMPTY)
        }

        /**
         * Parcel support writes and reads through ADAPTER, so a parcelled copy is an ordinary
         * wire-format round trip.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CheckSpayOrderRsp> = AndroidMessage.newCreator(ADAPTER)
    }
}
