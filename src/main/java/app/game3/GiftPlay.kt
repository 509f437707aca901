/*
 * Wraps a proto3 message whose fields stay undecoded: decode collects each field's bytes into
 * unknownFields and encode writes them back as they are. Equality, hashing and copy all go by
 * those bytes. Callers use ADAPTER for all reading and writing.
 */
package app.game3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message: the answer to the special guide request.
 * No caller reads or sets its fields, so every field is kept in unknownFields: a decode followed
 * by an encode gives back the same bytes.
 */
class GiftPlay(unknownFields: ByteString = ByteString.EMPTY) : Message<GiftPlay, Nothing>(ADAPTER, unknownFields) {

    /**
     * Throws on any call, because this message has no builder.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares only the stored bytes; an instance is always equal to itself.
     */
    override fun equals(other: Any?): Boolean = other === this || (other is GiftPlay && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Shows no field content, however many bytes are stored.
     */
    override fun toString(): String = "GiftPlay{}"

    fun copy(unknownFields: ByteString = this.unknownFields): GiftPlay = GiftPlay(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftPlay> = object : ProtoAdapter<GiftPlay>(
            FieldEncoding.LENGTH_DELIMITED, GiftPlay::class, null, Syntax.PROTO_3, null, null
        ) {
            // Counts only the stored bytes, matching the encode methods exactly.
            override fun encodedSize(value: GiftPlay): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GiftPlay) {
                writer.writeBytes(value.unknownFields)
            }

            // Used by writers that fill from the end; it writes the same single block.
            override fun encode(writer: ReverseProtoWriter, value: GiftPlay) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GiftPlay {
                // Empty input yields an empty ByteString, giving a value equal to the default
                // instance.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GiftPlay(unknownFields)
            }

            // Removing every stored byte leaves an instance that encodes to nothing.
            override fun redact(value: GiftPlay): GiftPlay = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
