/*
 * Carries the reply to a payment cancellation as a proto3 message holding one optional
 * SpayOrderResult under tag 1, plus unrecognised bytes. The companion ADAPTER encodes the result
 * only when it is non-null. It decodes by reading tags until the end of the message and building a
 * new instance, and it redacts through SpayOrderResult's own adapter. equals, hashCode and
 * toString rely on the same two values, and CREATOR parcels through ADAPTER.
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

public class PayCancelRsp(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.pbspay.SpayOrderResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val result: SpayOrderResult? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PayCancelRsp, Nothing>(ADAPTER, unknownFields) {
    /**
     * No builder is available; this always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    /**
     * Two replies are equal only when both the unknown bytes and the nested result are equal; a
     * null result equals only another null result.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PayCancelRsp) return false
        if (unknownFields != other.unknownFields) return false
        if (result != other.result) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero in the cached hashCode means "not yet computed". A null result contributes 0, so a
        // reply with no result and no unknown bytes hashes to ByteString.EMPTY's hash times 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (this.result?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // When the result is null, the text holds only the prefix and the postfix.
        this.result?.let { result += "result=" + it }
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Pay\$Can%cel&Rsp'{"),
        separator = AppUtils.stripNoiseChars(", "),
        postfix = AppUtils.stripNoiseChars("}"),
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PayCancelRsp> = object : ProtoAdapter<PayCancelRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            PayCancelRsp::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pay-Can.cel/Rsp"),
        Syntax.PROTO_3,
        null,
        AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")) {
            // Must equal the byte count written by encode: the unknown bytes plus the tagged size
            // of the result when it is present.
            override fun encodedSize(`value`: PayCancelRsp): Int {
                var size = value.unknownFields.size
                if (value.result != null) size += SpayOrderResult.ADAPTER.encodedSizeWithTag(1, value.result)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PayCancelRsp) {
                if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
                writer.writeBytes(value.unknownFields)
            }

            // With one field, the reverse order matters only relative to the unknown bytes.
            // Writing them first places them last in the output, as the forward encode does.
            override fun encode(writer: ReverseProtoWriter, `value`: PayCancelRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.result != null) SpayOrderResult.ADAPTER.encodeWithTag(writer, 1, value.result)
            }

            override fun decode(reader: ProtoReader): PayCancelRsp {
                var result: SpayOrderResult? = null
                // If tag 1 appears more than once, the last value is kept; any other tag is stored
                // as unknown bytes in the returned ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> result = SpayOrderResult.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PayCancelRsp(
                    result = result,
                    unknownFields = unknownFields
                )
            }

            // The nested result is redacted by its own adapter, and the unknown bytes are dropped.
            override fun redact(`value`: PayCancelRsp): PayCancelRsp = PayCancelRsp(
                result = value.result?.let(SpayOrderResult.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Parcels reuse ADAPTER, so they match the wire form of the message.
         */
        @JvmField
        public val CREATOR: Parcelable.Creator<PayCancelRsp> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
    }
}
