/*
 * Holds the reply to an HTTP request as a protobuf message, carrying only a raw byte body as field
 * 10 plus any unknown fields. Its ADAPTER is an anonymous object inside the companion that sizes,
 * encodes, decodes and redacts the message. The adapter's redact uses copy to strip the unknown
 * fields. CREATOR derives Parcelable support from that same adapter.
 */
package com.beltevik.lib.cproxy

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

class SendHTTPRsp(
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#BYTES", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val body: ByteString = ByteString.EMPTY,
    unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<SendHTTPRsp, Nothing>(ADAPTER, unknownFields) {

    /**
     * As with the request message, the Nothing return type means any call throws an
     * AssertionError, so instances come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendHTTPRsp) return false
        return unknownFields == other.unknownFields &&
            body == other.body
    }

    /**
     * A zero in the base-class field is read as not yet computed. The hash is unknownFields folded
     * with body using factor 37, and it is stored for later calls.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + body.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.stripNoiseChars("bod\$y=") + body
        return result.joinToString(
            separator = StringDecoder.stripNoiseChars(", "),
            prefix = StringDecoder.stripNoiseChars("Sen\$dHT%TPR&sp{"),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    /**
     * Because of the defaults, copy(unknownFields = ByteString.EMPTY) keeps the body and replaces
     * only the unknown fields, which is exactly how redact uses it.
     */
    fun copy(body: ByteString = this.body, unknownFields: ByteString = this.unknownFields): SendHTTPRsp =
        SendHTTPRsp(body, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<SendHTTPRsp> = object : ProtoAdapter<SendHTTPRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            SendHTTPRsp::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/c*pro+xy.,Sen-dHT.TPR/sp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/co(mmo)n/c*pro+xy.,pro-to")
        ) {
            // Example: a 3-byte body adds one tag byte for field 10, one length byte and three
            // data bytes, 5 in all, on top of the unknown fields' size. An empty body adds
            // nothing.
            override fun encodedSize(value: SendHTTPRsp): Int {
                var size = value.unknownFields.size
                if (value.body != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(10, value.body)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SendHTTPRsp) {
                if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.body)
                writer.writeBytes(value.unknownFields)
            }

            // The steps are reversed for the back-to-front writer, so the output still holds field
            // 10 before the unknown fields, as the forward encode does.
            override fun encode(writer: ReverseProtoWriter, value: SendHTTPRsp) {
                writer.writeBytes(value.unknownFields)
                if (value.body != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.body)
            }

            override fun decode(reader: ProtoReader): SendHTTPRsp {
                var body: ByteString = ByteString.EMPTY
                val unknownFields: ByteString
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // A repeated tag 10 overwrites the earlier body. Any other tag, including
                        // those the request message uses, ends up in unknownFields rather than
                        // being rejected.
                        10 -> body = ProtoAdapter.BYTES.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                unknownFields = reader.endMessageAndGetUnknownFields(token)
                return SendHTTPRsp(
                    body = body,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps the body and clears only the unknown fields.
            override fun redact(value: SendHTTPRsp): SendHTTPRsp = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // The Parcelable creator is built from ADAPTER, so parcels carry the same bytes that
        // encode writes.
        @JvmField
        val CREATOR: Parcelable.Creator<SendHTTPRsp> = AndroidMessage.newCreator(ADAPTER)

    }
}
