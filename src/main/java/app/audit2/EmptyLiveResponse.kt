/*
 * Defines a proto3 message type with no declared fields, together with its Wire adapter. Decoding
 * keeps every field it reads as unknown-field bytes, and encoding writes those bytes back
 * unchanged. Two instances are equal exactly when those bytes are equal.
 */
package app.audit2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto message without declared fields; it only carries unknown fields.
 */
class EmptyLiveResponse(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyLiveResponse, Nothing>(ADAPTER, unknownFields) {

    /**
     * Unknown fields are the only state, so equality reduces to comparing those bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyLiveResponse) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Unlike messages that cache their hash, this recomputes it from the bytes on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    /**
     * The text is fixed and does not show any unknown fields the message carries.
     */
    override fun toString() = StringDecoder.AppUtils.stripNoiseChars("Aud\$itL%ive&Rsp'{}")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<EmptyLiveResponse> =
            object : ProtoAdapter<EmptyLiveResponse>(
                FieldEncoding.LENGTH_DELIMITED,
                EmptyLiveResponse::class,
                StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+adm,in.-Aud.itL/ive0Rsp"),
                Syntax.PROTO_3,
                null,
                StringDecoder.AppUtils.stripNoiseChars("api\$/ad%min&.pr'oto"),
            ) {
                // The size is exactly the unknown bytes, so a default instance encodes to 0 bytes.
                override fun encodedSize(value: EmptyLiveResponse) = value.unknownFields.size
                override fun encode(writer: ProtoWriter, value: EmptyLiveResponse) {
                    writer.writeBytes(value.unknownFields)
                }
                override fun encode(writer: ReverseProtoWriter, value: EmptyLiveResponse) {
                    writer.writeBytes(value.unknownFields)
                }
                // Every tag, whatever its number, goes to readUnknownField. The loop ends when
                // nextTag returns -1, and the stored bytes are then taken with the token from
                // beginMessage.
                override fun decode(reader: ProtoReader): EmptyLiveResponse {
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return EmptyLiveResponse(unknownFields = reader.endMessageAndGetUnknownFields(token))
                }
                // Redaction always yields an empty instance, because unknown fields are the only
                // content.
                override fun redact(value: EmptyLiveResponse) = EmptyLiveResponse(unknownFields = ByteString.EMPTY)
            }
    }
}
