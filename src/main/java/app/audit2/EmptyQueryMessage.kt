/*
 * Defines a proto3 message type with no declared fields, together with its Wire adapter. Decoding
 * keeps every field it reads as unknown-field bytes, and encoding writes those same bytes back
 * out. Equality and hashing depend only on those bytes.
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
class EmptyQueryMessage(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyQueryMessage, Nothing>(ADAPTER, unknownFields) {

    /**
     * Unknown fields are the only state, so equality reduces to comparing those bytes.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyQueryMessage) return false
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
    override fun toString() = StringDecoder.AppUtils.stripNoiseChars("Que\$ryD%ail&yAu'dit(Dat)aRe*q{}")

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<EmptyQueryMessage> =
            object : ProtoAdapter<EmptyQueryMessage>(
                FieldEncoding.LENGTH_DELIMITED,
                EmptyQueryMessage::class,
                StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+adm,in.-Que.ryD/ail0yAu1dit2Dat3aRe4q"),
                Syntax.PROTO_3,
                null,
                StringDecoder.AppUtils.stripNoiseChars("api\$/ad%min&.pr'oto"),
            ) {
                // The size is exactly the unknown bytes, so a default instance encodes to 0 bytes.
                override fun encodedSize(value: EmptyQueryMessage) = value.unknownFields.size
                override fun encode(writer: ProtoWriter, value: EmptyQueryMessage) {
                    writer.writeBytes(value.unknownFields)
                }
                override fun encode(writer: ReverseProtoWriter, value: EmptyQueryMessage) {
                    writer.writeBytes(value.unknownFields)
                }
                // Every tag, whatever its number, goes to readUnknownField. The loop ends when
                // nextTag returns -1, and the stored bytes are then taken with the token from
                // beginMessage.
                override fun decode(reader: ProtoReader): EmptyQueryMessage {
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return EmptyQueryMessage(unknownFields = reader.endMessageAndGetUnknownFields(token))
                }
                // Redaction always yields an empty instance, because unknown fields are the only
                // content.
                override fun redact(value: EmptyQueryMessage) = EmptyQueryMessage(unknownFields = ByteString.EMPTY)
            }
    }
}
