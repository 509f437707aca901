/*
 * Models a message with no declared fields, so everything decode reads is kept as unknown bytes
 * and written back unchanged by both encode methods. equals and hashCode depend only on those
 * bytes. toString prints a fixed label, and redact returns an instance with no content at all.
 */
package app.audio.net

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import text.StringDecoder

/**
 * Message without declared fields; it only carries unknown fields.
 */
class EmptyTemplateMessage(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyTemplateMessage, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError, because the Nothing builder type means no builder exists.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyTemplateMessage) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike the other messages, this hash is not cached. It is recomputed from the ByteString on
     * every call.
     */
    override fun hashCode(): Int {
        return unknownFields.hashCode()
    }

    /**
     * The label is fixed and omits the unknown bytes, so two unequal messages print identically.
     */
    override fun toString(): String {
        return StringDecoder.stripNoiseChars("Sub\$mit%Aud&ioR'sp{(}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyTemplateMessage> = object : ProtoAdapter<EmptyTemplateMessage>(
            FieldEncoding.LENGTH_DELIMITED, 
            EmptyTemplateMessage::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+imt,emp-lat.e.S/ubm0itA1udi2oRs3p"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/im%_te&mpl'ate(.pr)oto")
        ) {
            // The size equals the count of unknown bytes, so a default instance encodes to zero
            // bytes.
            override fun encodedSize(value: EmptyTemplateMessage): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: EmptyTemplateMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EmptyTemplateMessage) {
                writer.writeBytes(value.unknownFields)
            }

            // Passing readUnknownField for every tag keeps each field, whatever its number, in the
            // returned bytes.
            override fun decode(reader: ProtoReader): EmptyTemplateMessage {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EmptyTemplateMessage(
                    unknownFields = unknownFields
                )
            }

            // Everything is discarded, so the result equals a default-constructed instance.
            override fun redact(value: EmptyTemplateMessage): EmptyTemplateMessage = EmptyTemplateMessage(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
