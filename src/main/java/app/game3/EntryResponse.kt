/*
 * Holds a proto3 message as nothing but the raw bytes of the fields it was decoded from, and
 * ADAPTER moves those bytes between the wire and an instance. Decoding gathers every field into
 * unknownFields, and encoding writes them back unchanged. Equality, hashing and copying all go by
 * those bytes alone.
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
 * Proto3 message: the answer to the blue diamond pop-up window request.
 * No caller reads or sets its fields, so every field is kept in unknownFields: a decode followed
 * by an encode gives back the same bytes.
 */
class EntryResponse(unknownFields: ByteString = ByteString.EMPTY) : Message<EntryResponse, Nothing>(ADAPTER, unknownFields) {

    /**
     * Hidden from Kotlin callers; any call that still reaches it throws, because no builder exists
     * for this message.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Two instances are equal exactly when their stored bytes match, so decoding the same input
     * twice gives equal values.
     */
    override fun equals(other: Any?): Boolean = other === this || (other is EntryResponse && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints no bytes, so the stored fields never show up in logs.
     */
    override fun toString(): String = "EntryResponse{}"

    fun copy(unknownFields: ByteString = this.unknownFields): EntryResponse = EntryResponse(unknownFields)

    companion object {
        // Java callers reach the adapter as a static field, EntryResponse.ADAPTER, not through
        // Companion.
        @JvmField
        val ADAPTER: ProtoAdapter<EntryResponse> = object : ProtoAdapter<EntryResponse>(
            FieldEncoding.LENGTH_DELIMITED, EntryResponse::class, null, Syntax.PROTO_3, null, null
        ) {
            // Must equal what encode writes, because writers use it for the length prefix: 7
            // stored bytes give a size of 7.
            override fun encodedSize(value: EntryResponse): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: EntryResponse) {
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, but the bytes are written as one
            // block, so the output matches the forward writer's.
            override fun encode(writer: ReverseProtoWriter, value: EntryResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EntryResponse {
                // Loops over each tag until the message ends and appends that field's bytes; an
                // empty message gives an empty ByteString.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EntryResponse(unknownFields)
            }

            // Drops all stored bytes, so the redacted value equals a default instance and encodes
            // to zero bytes.
            override fun redact(value: EntryResponse): EntryResponse = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
