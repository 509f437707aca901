/*
 * Represents a protobuf message with no declared fields, which the companion ADAPTER turns from
 * bytes into an instance and back. Every field read during decoding is kept as opaque bytes in
 * unknownFields. Both encoders write those bytes back unchanged, so a round trip keeps input that
 * came from a wider schema.
 */
package app.freecard2

import app.text.AppUtils.Companion.stripNoiseChars
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EmptyMessage(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EmptyMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so instances must be built through the constructor rather than
     * a builder.
     */
    override fun newBuilder(): Nothing = throw AssertionError(stripNoiseChars(
        "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Equality rests only on the retained unknown bytes, so two instances decoded from identical
     * input compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyMessage) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = stripNoiseChars("Rep\$ort%Fre&eCa'rdO(per)ato*rRs+p{}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyMessage> = object : ProtoAdapter<EmptyMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            EmptyMessage::class,
            stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.R-epo.rtF/ree0Car1dOp2era3tor4Rsp"),
            Syntax.PROTO_3,
            null,
            stripNoiseChars("api\$/fr%ee_&car'd.p(rot)o")
        ) {
            // The size is just the unknown byte count: an instance built with the default
            // ByteString.EMPTY encodes to 0 bytes.
            override fun encodedSize(value: EmptyMessage): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: EmptyMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EmptyMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EmptyMessage {
                // No tags are known here, so every field that is read, repeats included, is
                // appended to the unknown bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EmptyMessage(
                    unknownFields = unknownFields
                )
            }

            // Redaction discards all retained bytes, leaving an instance that encodes to nothing.
            override fun redact(value: EmptyMessage): EmptyMessage = EmptyMessage(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
