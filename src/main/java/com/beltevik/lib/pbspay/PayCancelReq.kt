/*
 * Carries a request to cancel a payment as a proto3 message of three string fields: checksum under
 * tag 1, order_no under tag 2 and reason under tag 3, plus unrecognised bytes. The companion
 * ADAPTER decodes by filling three locals and calling the constructor. When encoding, it skips any
 * string equal to "" in encodedSize and in both writers, so those three methods must apply the
 * same test. copy serves as the way to change fields, since newBuilder always throws, and redact
 * uses copy to clear only the unknown bytes. CREATOR parcels through the same ADAPTER.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class PayCancelReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val checksum: String = AppUtils.stripNoiseChars(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "orderNo",
        schemaIndex = 1,
    )
    public val order_no: String = AppUtils.stripNoiseChars(""),
    reason: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PayCancelReq, Nothing>(ADAPTER, unknownFields) {
    /**
     * reason is taken as a plain constructor parameter and stored here, so its WireField
     * annotation sits on this body property rather than in the constructor.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val reason: String = reason

    /**
     * Calling this always throws AssertionError; use copy or the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    /**
     * All three strings and the unknown bytes must match; any difference makes the messages
     * unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PayCancelReq) return false
        if (unknownFields != other.unknownFields) return false
        if (checksum != other.checksum) return false
        if (order_no != other.order_no) return false
        if (reason != other.reason) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached zero counts as "not computed", so a real hash of zero is recomputed each time.
        // Each string's hash is folded in with multiplier 37, in the order checksum, order_no,
        // reason.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + checksum.hashCode()
            result = result * 37 + order_no.hashCode()
            result = result * 37 + reason.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // Unlike the nullable fields in the response messages, every string is printed even when
        // it is "", and each one passes through sanitize before being added to the text.
        result += "checksum=" + sanitize(checksum)
        result += "order_no=" + sanitize(order_no)
        result += "reason=" + sanitize(reason)
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Pay\$Can%cel&Req'{"),
            separator = AppUtils.stripNoiseChars(", "),
            postfix = AppUtils.stripNoiseChars("}"),
        )
    }

    /**
     * Any argument left out keeps this instance's value, including the unknown bytes; redact
     * relies on this to replace only those bytes.
     */
    public fun copy(
        checksum: String = this.checksum,
        order_no: String = this.order_no,
        reason: String = this.reason,
        unknownFields: ByteString = this.unknownFields,
    ): PayCancelReq = PayCancelReq(checksum, order_no, reason, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PayCancelReq> = object : ProtoAdapter<PayCancelReq>(
            FieldEncoding.LENGTH_DELIMITED,
            PayCancelReq::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pay-Can.cel/Req"),
        Syntax.PROTO_3,
        null,
        AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")) {
            override fun encodedSize(`value`: PayCancelReq): Int {
                var size = value.unknownFields.size
                // A string equal to "" adds nothing, which matches proto3 leaving default scalars
                // off the wire. For example, a request with only order_no set costs just the tag-2
                // entry plus the unknown bytes.
                if (value.checksum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.checksum)
                if (value.order_no != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.order_no)
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PayCancelReq) {
                if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checksum)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_no)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the end, so the fields are emitted as 3, 2, 1 after
            // the unknown bytes. The result has the same order as the forward encode: 1, 2, 3,
            // then unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: PayCancelReq) {
                writer.writeBytes(value.unknownFields)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
                if (value.order_no != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.order_no)
                if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.checksum)
            }

            override fun decode(reader: ProtoReader): PayCancelReq {
                // The locals start from the same expressions the constructor uses for its
                // defaults, so any field missing from the input decodes to that default.
                var checksum = AppUtils.stripNoiseChars("")
                var order_no = AppUtils.stripNoiseChars("")
                var reason = AppUtils.stripNoiseChars("")
                // A tag that appears twice overwrites the earlier string, and tags other than 1 to
                // 3 are kept as unknown bytes in the returned ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> checksum = ProtoAdapter.STRING.decode(reader)
                        2 -> order_no = ProtoAdapter.STRING.decode(reader)
                        3 -> reason = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PayCancelReq(
                    checksum = checksum,
                    order_no = order_no,
                    reason = reason,
                    unknownFields = unknownFields
                )
            }

            // All three strings are kept unchanged and only the unknown bytes are cleared, since
            // no field here is treated as sensitive.
            override fun redact(`value`: PayCancelReq): PayCancelReq = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // Parcels are written and read through ADAPTER, so they follow the wire format.
        @JvmField
        public val CREATOR: Parcelable.Creator<PayCancelReq> = AndroidMessage.newCreator(ADAPTER)

        // The serialization version is pinned at 0.
        private const val serialVersionUID: Long = 0L
    }
}
