/*
 * Carries a proto3 message as the raw bytes of its fields, with ADAPTER reading and writing them
 * without decoding any field. The adapter also carries a type URL, so this message can be named
 * when packed inside another message. Equality, hashing and copy depend only on the stored bytes.
 */
package app.gift4

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 probability settings of a gift play. No caller reads its fields, so every field is kept in unknownFields:
 * a decode followed by an encode gives back the same bytes.
 */
class GiftPlayProbability(unknownFields: ByteString = ByteString.EMPTY) : Message<GiftPlayProbability, Nothing>(ADAPTER, unknownFields) {

    /**
     * Hidden from Kotlin; it throws whenever it is reached.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal exactly when the stored bytes match, so the result does not depend on field order
     * beyond what those bytes hold.
     */
    override fun equals(other: Any?): Boolean = other === this || (other is GiftPlayProbability && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "GiftPlayProbability{}"

    fun copy(unknownFields: ByteString = this.unknownFields): GiftPlayProbability = GiftPlayProbability(unknownFields)

    companion object {
        // Exposed as a static field for Java callers.
        @JvmField
        val ADAPTER: ProtoAdapter<GiftPlayProbability> = object : ProtoAdapter<GiftPlayProbability>(
            FieldEncoding.LENGTH_DELIMITED, GiftPlayProbability::class, "type.googleapis.com/pbrevenue.GiftPlayProbability", Syntax.PROTO_3, null, null
        ) {
            // Any change to what encode writes must be mirrored here, since the size sets the
            // length prefix: 12 stored bytes give 12.
            override fun encodedSize(value: GiftPlayProbability): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GiftPlayProbability) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GiftPlayProbability) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GiftPlayProbability {
                // Consumes tags until the message's end and keeps every field unread; a message
                // with no fields gives an empty ByteString.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GiftPlayProbability(unknownFields)
            }

            // Redaction clears all stored bytes, leaving a value equal to a default instance.
            override fun redact(value: GiftPlayProbability): GiftPlayProbability = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
