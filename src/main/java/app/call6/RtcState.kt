/*
 * Represents the RTC part of a call state transition as an opaque byte buffer. The adapter's
 * decode fills that buffer, its encoders and encodedSize write and measure it, and copy builds a
 * new instance around the same or replacement bytes. hashCode hashes the bytes again on every
 * call, and the adapter gives no type URL or source file.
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
 * Proto3 message: the media (RTC) side of a call state transition. No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class RtcState(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RtcState, Nothing>(ADAPTER, unknownFields) {
    /**
     * HIDDEN deprecation hides newBuilder from Kotlin callers entirely; a call made any other way
     * still throws.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RtcState) return false
        return unknownFields == other.unknownFields
    }

    /**
     * Equal messages hold identical bytes, so they also hash alike.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Fixed text: the carried bytes are never printed.
     */
    override fun toString(): String = "RtcState{}"

    /**
     * With no argument this gives an equal instance sharing the same bytes.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): RtcState = RtcState(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RtcState> = object : ProtoAdapter<RtcState>(
            FieldEncoding.LENGTH_DELIMITED,
            RtcState::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            override fun encodedSize(value: RtcState): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: RtcState) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RtcState) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RtcState {
                // The method reference buffers every tag, so the returned ByteString is the whole
                // message body.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return RtcState(unknownFields)
            }

            // Redaction drops the buffer, so the result encodes to zero bytes.
            override fun redact(value: RtcState): RtcState = RtcState(ByteString.EMPTY)
        }
    }
}
