/*
 * Treats a roulette message as opaque bytes. Decode gathers every tag it meets into unknownFields,
 * and both encode methods write exactly those bytes back, so a game state passed through this
 * class keeps its roulette content even though no field is read.
 */
package app.branerel

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The roulette part of a game state. No caller reads its fields, and the tree does not show them,
 * so every field is kept as unknown bytes and written back unchanged.
 */
class Roulette(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Roulette, Nothing>(ADAPTER, unknownFields) {

    /**
     * There is no builder type (Nothing), so build values through the constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Roulette) return false
        // Two instances are equal exactly when their raw bytes match, and hashCode hashes the same
        // bytes, so the two stay consistent.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Roulette> = object : ProtoAdapter<Roulette>(
            FieldEncoding.LENGTH_DELIMITED,
            Roulette::class,
            null,
            Syntax.PROTO_3,
            null,
            null,
        ) {
            // The size is the raw byte count, which matches what both encode methods write, so the
            // length prefix fits the body.
            override fun encodedSize(value: Roulette) = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: Roulette) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: Roulette) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Roulette {
                val token = reader.beginMessage()
                // Every tag, whatever its number, is read as unknown until nextTag returns -1; an
                // empty body yields empty unknownFields.
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Roulette(unknownFields = reader.endMessageAndGetUnknownFields(token))
            }

            // Redacting drops all bytes, so the result encodes to an empty body.
            override fun redact(value: Roulette) = Roulette(unknownFields = ByteString.EMPTY)
        }
    }
}
