/*
 * Treats a GameStateRequest body as opaque bytes kept in unknownFields. ADAPTER decodes by reading
 * every tag into that ByteString and encodes by writing it back unchanged, so unread fields
 * survive a round trip. equals, hashCode and copy rely only on those bytes.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message: the request for the missed outbound call prompt (CallSignalService.subscribeGameState). No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class GameStateRequest(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameStateRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws AssertionError if reached from Java; derive modified instances with copy instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two instances match only when their bytes match exactly, including field order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameStateRequest) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Hashes the same ByteString that equals compares, so the two stay consistent.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "GameStateRequest{}"

    fun copy(unknownFields: ByteString = this.unknownFields): GameStateRequest = GameStateRequest(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GameStateRequest> = object : ProtoAdapter<GameStateRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GameStateRequest::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            // The size is the stored byte length, because there are no declared fields to add.
            override fun encodedSize(value: GameStateRequest): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GameStateRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // Writing a single chunk makes the reverse output identical to the forward output.
            override fun encode(writer: ReverseProtoWriter, value: GameStateRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GameStateRequest {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GameStateRequest(unknownFields)
            }

            // Since every field sits in unknownFields, redaction returns an instance with no
            // content.
            override fun redact(value: GameStateRequest): GameStateRequest = GameStateRequest(ByteString.EMPTY)
        }
    }
}
