/*
 * Carries a proto3 result made of three strings and two 64-bit integers, and moves it between
 * objects and protobuf bytes via the Wire runtime. The companion ADAPTER computes sizes, encodes
 * in forward or reverse order, decodes tag by tag and redacts. AndroidMessage and CREATOR reuse
 * that adapter to pass instances through a Parcel. Decoding collects unrecognised tags into
 * unknownFields so that a later encode writes them back unchanged. Strings equal to "" and longs
 * equal to 0 are skipped on the wire, so after a round trip a zero uid or pay_amount cannot be
 * told apart from one that was never sent.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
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
import text.StringDecoder

/**
 * The properties below mirror these parameters. Both Long fields default to 0L and unknownFields
 * to ByteString.EMPTY, while the string defaults come from StringDecoder.decode.
 */
class GooglePlayResult(
        mid: String = StringDecoder.decode(""),
        uid: Long = 0L,
        order_no: String = StringDecoder.decode(""),
        pay_order_id: String = StringDecoder.decode(""),
        pay_amount: Long = 0L,
        unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GooglePlayResult, Nothing>(ADAPTER, unknownFields){
    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 0,
            tag = 1
    )
    val mid: String = mid

    /**
     * INT64 is written as a plain varint, not zig-zag, so a negative uid takes ten bytes while
     * small positive values take one or two.
     */
    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 1,
            tag = 2
    )
    val uid: Long = uid

    /**
     * Tags 3 to 5 carry camel-case jsonName values for Wire's JSON form. decode uses those
     * spellings for its locals and maps them back to the underscore properties.
     */
    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "orderNo",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 2,
            tag = 3
    )
    val order_no: String = order_no

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            jsonName = "payOrderId",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 3,
            tag = 4
    )
    val pay_order_id: String = pay_order_id

    @field:WireField(
            adapter = "com.squareup.wire.ProtoAdapter#INT64",
            jsonName = "payAmount",
            label = WireField.Label.OMIT_IDENTITY,
            schemaIndex = 4,
            tag = 5
    )
    val pay_amount: Long = pay_amount

    /**
     * Throws on every call; build changed values through copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode(
            "Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GooglePlayResult) return false
        // Both Long fields compare by value, and the unknown field bytes must match as well.
        return unknownFields == other.unknownFields &&
                mid == other.mid &&
                uid == other.uid &&
                order_no == other.order_no &&
                pay_order_id == other.pay_order_id &&
                pay_amount == other.pay_amount
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + mid.hashCode()
            // Long.hashCode folds the high and low 32 bits together with xor, so a uid of 1 and a
            // uid of 1L shl 32 contribute the same value, 1.
            result = result * 37 + uid.hashCode()
            result = result * 37 + order_no.hashCode()
            result = result * 37 + pay_order_id.hashCode()
            result = result * 37 + pay_amount.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """mid=${sanitize(mid)}"""
        // The Long fields are printed directly; only the strings pass through sanitize.
        result += """uid=$uid"""
        result += """order_no=${sanitize(order_no)}"""
        result += """pay_order_id=${sanitize(pay_order_id)}"""
        result += """pay_amount=$pay_amount"""
        return result.joinToString(separator = StringDecoder.decode(", "), prefix = StringDecoder.decode("Goo${'$'}gle%Pla&yRe'sul(t{"), postfix = StringDecoder.decode("}"))
    }

    /**
     * Omitted arguments keep their current values. For example, copy(pay_amount = 500L) yields a
     * result that differs only in pay_amount and still holds the same unknown field bytes.
     */
    fun copy(
        mid: String = this.mid,
        uid: Long = this.uid,
        order_no: String = this.order_no,
        pay_order_id: String = this.pay_order_id,
        pay_amount: Long = this.pay_amount,
        unknownFields: ByteString = this.unknownFields
    ): GooglePlayResult = GooglePlayResult(mid, uid, order_no, pay_order_id, pay_amount, unknownFields)

    companion object {
        // This shared adapter is declared before CREATOR, which is built from it. It describes a
        // length-delimited proto3 message whose type URL and source path are supplied through
        // StringDecoder.decode.
        @JvmField
        val ADAPTER: ProtoAdapter<GooglePlayResult> = object : ProtoAdapter<GooglePlayResult>(
            FieldEncoding.LENGTH_DELIMITED, 
            GooglePlayResult::class, 
            StringDecoder.decode("typ${'$'}e.g%oog&lea'pis(.co)m/p*bsp+ay.,Goo-gle.Pla/yRe0sul1t"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro${'$'}tob%uf/&api'/pa(y/p)ay.*pro+to")
        ) {
            override fun encodedSize(`value`: GooglePlayResult): Int {
                // The size has to equal what encode writes. A uid of 300 adds one key byte plus a
                // two-byte varint, 3 bytes in all; a pay_amount of -1 adds 1 + 10 = 11; a uid of 0
                // adds nothing.
                var size = value.unknownFields.size
                if (value.mid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mid)
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.uid)
                if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.order_no)
                if (value.pay_order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.pay_order_id)
                if (value.pay_amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.pay_amount)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: GooglePlayResult) {
                // Forward order writes tags 1 to 5 and then the retained unknown bytes.
                if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
                if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pay_order_id)
                if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: GooglePlayResult) {
                // The reverse writer prepends, so the unknown bytes come first and the tags run 5
                // down to 1. The result has the same order as the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.pay_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.pay_amount)
                if (value.pay_order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pay_order_id)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.order_no)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.uid)
                if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mid)
            }

            override fun decode(reader: ProtoReader): GooglePlayResult {
                // Missing tags leave these starting values in place, and a repeated tag keeps the
                // last value read.
                var mid: String = StringDecoder.decode("")
                var uid: Long = 0L
                var orderNo: String = StringDecoder.decode("")
                var payOrderId: String = StringDecoder.decode("")
                var payAmount: Long = 0L
                // Tags other than 1 to 5 are buffered by readUnknownField and returned by
                // forEachTag as the unknownFields bytes. INT64 decoding reads the varint as a
                // signed 64-bit value, so a negative amount written by encode comes back
                // unchanged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mid = ProtoAdapter.STRING.decode(reader)
                        2 -> uid = ProtoAdapter.INT64.decode(reader)
                        3 -> orderNo = ProtoAdapter.STRING.decode(reader)
                        4 -> payOrderId = ProtoAdapter.STRING.decode(reader)
                        5 -> payAmount = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GooglePlayResult(
                    mid = mid,
                    uid = uid,
                    order_no = orderNo,
                    pay_order_id = payOrderId,
                    pay_amount = payAmount,
                    unknownFields = unknownFields
                )
            }

            // Every known field, including the amounts and identifiers, passes through redaction
            // untouched; only the unknown field bytes are dropped.
            override fun redact(`value`: GooglePlayResult): GooglePlayResult = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcel support comes from AndroidMessage.newCreator, which uses ADAPTER in both
        // directions.
        @JvmField
        val CREATOR: Parcelable.Creator<GooglePlayResult> = AndroidMessage.newCreator(ADAPTER)

        // Fixed serial version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L
    }
}
