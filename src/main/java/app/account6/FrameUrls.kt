/*
 * Carries a decoration item's chat-frame images as opaque bytes. With no declared fields, decode
 * keeps every tag in unknownFields, and both encoders write those bytes back as read. equals and
 * hashCode compare only those bytes, so two messages decoded from the same input are equal.
 */
package app.account6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * The chat-frame images of a decoration item (com.beltevik.lib.api.mcommon.ChatFrameItem). No caller reads its fields, so it declares none: everything it carries lives
 * in unknownFields, which the adapter writes and reads back unchanged.
 */
class FrameUrls(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<FrameUrls, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FrameUrls) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "FrameUrls{}"

    /**
     * No builder is generated for this message, so the call always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    companion object {
        // The adapter is built with a type URL, which Wire uses when this message is packed inside
        // an Any.
        @JvmField
        val ADAPTER: ProtoAdapter<FrameUrls> = object : ProtoAdapter<FrameUrls>(
            FieldEncoding.LENGTH_DELIMITED,
            FrameUrls::class,
            "type.googleapis.com/com.beltevik.lib.api.mcommon.ChatFrameItem",
            Syntax.PROTO_3,
            null,
            null
        ) {
            // The encoded size is the byte count of unknownFields, since they are written with no
            // extra framing.
            override fun encodedSize(value: FrameUrls): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: FrameUrls) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FrameUrls) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): FrameUrls =
                FrameUrls(unknownFields = reader.forEachTag(reader::readUnknownField))

            // Redaction clears all bytes, so a redacted copy encodes to nothing and prints as
            // FrameUrls{}.
            override fun redact(value: FrameUrls): FrameUrls = FrameUrls(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
