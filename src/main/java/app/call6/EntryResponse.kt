/*
 * Holds an EntryResponse body as an opaque ByteString. ADAPTER reads all tags into it on decode
 * and writes it back verbatim on encode. Comparison, hashing and copy depend on those bytes alone.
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
 * Proto3 message: the reply to entering a private room. No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class EntryResponse(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EntryResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Calling this from Java throws AssertionError, so use copy to get a changed instance.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Matches only on identical bytes, so field order on the wire affects equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EntryResponse) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Never shows the payload bytes.
     */
    override fun toString(): String = "EntryResponse{}"

    fun copy(unknownFields: ByteString = this.unknownFields): EntryResponse = EntryResponse(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EntryResponse> = object : ProtoAdapter<EntryResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            EntryResponse::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            // With no known fields, the encoded body is exactly the stored bytes, so its size is
            // their length.
            override fun encodedSize(value: EntryResponse): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: EntryResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EntryResponse) {
                writer.writeBytes(value.unknownFields)
            }

            // An empty body gives an instance whose unknownFields is empty, which equals the
            // default instance.
            override fun decode(reader: ProtoReader): EntryResponse {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EntryResponse(unknownFields)
            }

            // The result keeps nothing, since unknownFields is the only content this type has.
            override fun redact(value: EntryResponse): EntryResponse = EntryResponse(ByteString.EMPTY)
        }
    }
}
