/*
 * Models a proto3 request made of a checksum string, an order-number string and two optional
 * receipt messages, and serializes it with the companion ADAPTER. String fields use identity
 * omission: a value equal to "" is neither sized nor written, and a null receipt is skipped in the
 * same way. Decoding starts from the constructor's defaults and overwrites each field as its tag
 * arrives, while unrecognized tags are kept in unknownFields. Redaction builds its result through
 * copy. It clears nested receipt data and unknown fields but leaves both strings as they are.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import strings.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class PayCallbackReq(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val checksum: String = StringDecoder.decode(""),
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "orderNo", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val order_no: String = StringDecoder.decode(""),
    @field:WireField(tag = 20, adapter = "com.beltevik.lib.pbspay.ApplePayReceipt#ADAPTER", jsonName = "applePayReceipt", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
    val apple_pay_receipt: ApplePayReceipt? = null,
    @field:WireField(tag = 21, adapter = "com.beltevik.lib.pbspay.GooglePlayReceipt#ADAPTER", jsonName = "googlePlayReceipt", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val google_play_receipt: GooglePlayReceipt? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PayCallbackReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws, because this message has no builder; use the constructor or copy instead.
     */
    override fun newBuilder() = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PayCallbackReq) return false
        return unknownFields == other.unknownFields &&
                checksum == other.checksum &&
                order_no == other.order_no &&
                apple_pay_receipt == other.apple_pay_receipt &&
                google_play_receipt == other.google_play_receipt
    }

    /**
     * Cached in the base class field, with 0 meaning not yet computed. A null receipt contributes
     * 0. Example: hashes 1, 2, 3 with both receipts null give ((1*37+2)*37+3)*37*37 = 1979574.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + checksum.hashCode()
            result = result * 37 + order_no.hashCode()
            result = result * 37 + (apple_pay_receipt?.hashCode() ?: 0)
            result = result * 37 + (google_play_receipt?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PayCallbackReq> = object : ProtoAdapter<PayCallbackReq>(
            FieldEncoding.LENGTH_DELIMITED,
            PayCallbackReq::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pay-Cal.lba/ckR0eq"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
        ) {
            // Sums the tagged sizes of only the fields that encode will actually write, plus the
            // raw unknown bytes, so the length prefixes stay exact.
            override fun encodedSize(value: PayCallbackReq): Int {
                var size = value.unknownFields.size
                if (value.checksum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.checksum)
                if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_no)
                if (value.apple_pay_receipt != null) size += ApplePayReceipt.ADAPTER.encodedSizeWithTag(20, value.apple_pay_receipt)
                if (value.google_play_receipt != null) size += GooglePlayReceipt.ADAPTER.encodedSizeWithTag(21, value.google_play_receipt)
                return size
            }

            // Writes fields in tag order 1, 2, 20, 21, followed by the unknown bytes that decode
            // preserved.
            override fun encode(writer: ProtoWriter, value: PayCallbackReq) {
                if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checksum)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_no)
                if (value.apple_pay_receipt != null) ApplePayReceipt.ADAPTER.encodeWithTag(writer, 20, value.apple_pay_receipt)
                if (value.google_play_receipt != null) GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 21, value.google_play_receipt)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so this reversed sequence produces the same
            // byte order as the forward encoder.
            override fun encode(writer: ReverseProtoWriter, value: PayCallbackReq) {
                writer.writeBytes(value.unknownFields)
                if (value.google_play_receipt != null) GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 21, value.google_play_receipt)
                if (value.apple_pay_receipt != null) ApplePayReceipt.ADAPTER.encodeWithTag(writer, 20, value.apple_pay_receipt)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_no)
                if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checksum)
            }

            // Each local starts at the constructor's default value. A field whose tag never
            // appears therefore keeps its default value or null.
            override fun decode(reader: ProtoReader): PayCallbackReq {
                var checksum: String = StringDecoder.decode("")
                var order_no: String = StringDecoder.decode("")
                var apple_pay_receipt: ApplePayReceipt? = null
                var google_play_receipt: GooglePlayReceipt? = null
                // If the same tag repeats, the later value replaces the earlier one. Both receipts
                // can end up set at once, because nothing here makes them exclusive.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> checksum = ProtoAdapter.STRING.decode(reader)
                        2 -> order_no = ProtoAdapter.STRING.decode(reader)
                        20 -> apple_pay_receipt = ApplePayReceipt.ADAPTER.decode(reader)
                        21 -> google_play_receipt = GooglePlayReceipt.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PayCallbackReq(
                    checksum = checksum,
                    order_no = order_no,
                    apple_pay_receipt = apple_pay_receipt,
                    google_play_receipt = google_play_receipt,
                    unknownFields = unknownFields
                )
            }

            // Only the nested receipts are passed through their own adapters' redact. The checksum
            // and order number are copied unchanged, and unknown fields are dropped.
            override fun redact(value: PayCallbackReq): PayCallbackReq = value.copy(
                apple_pay_receipt = value.apple_pay_receipt?.let(ApplePayReceipt.ADAPTER::redact),
                google_play_receipt = value.google_play_receipt?.let(GooglePlayReceipt.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Placed after ADAPTER because companion properties initialize in order, so newCreator
         * sees an initialized adapter for reading parcels.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PayCallbackReq> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Both strings are always printed, even when they equal the default, and they pass through
     * sanitize. Receipts appear only when they are non-null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """checksum=${sanitize(checksum)}"""
        result += """order_no=${sanitize(order_no)}"""
        if (apple_pay_receipt != null) result += """apple_pay_receipt=$apple_pay_receipt"""
        if (google_play_receipt != null) result += """google_play_receipt=$google_play_receipt"""
        return result.joinToString(
            prefix = StringDecoder.decode("Pay\$Cal%lba&ckR'eq{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Every parameter defaults to the current value, so callers such as redact name only the
     * fields they change.
     */
    fun copy(
        checksum: String = this.checksum,
        order_no: String = this.order_no,
        apple_pay_receipt: ApplePayReceipt? = this.apple_pay_receipt,
        google_play_receipt: GooglePlayReceipt? = this.google_play_receipt,
        unknownFields: ByteString = this.unknownFields
    ): PayCallbackReq = PayCallbackReq(checksum, order_no, apple_pay_receipt, google_play_receipt, unknownFields)
}
