/*
 * Wraps a proto3 message whose fields are never decoded, only carried: decode stores each field's
 * bytes in unknownFields and encode writes them back as they are. The adapter has a type URL, so
 * the message can be named when packed in another message. Equality and hashing compare those
 * stored bytes.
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
 * Proto3 tab of a gift. No caller reads its fields, so every field is kept in unknownFields:
 * a decode followed by an encode gives back the same bytes.
 */
class GiftTab(unknownFields: ByteString = ByteString.EMPTY) : Message<GiftTab, Nothing>(ADAPTER, unknownFields) {

    /**
     * Any call throws, because this message is built only through its constructor or copy.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean = other === this || (other is GiftTab && unknownFields == other.unknownFields)

    /**
     * Equal instances hash alike, since both methods depend only on the stored bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Never prints the stored bytes.
     */
    override fun toString(): String = "GiftTab{}"

    /**
     * Keeps the current bytes unless others are passed.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): GiftTab = GiftTab(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GiftTab> = object : ProtoAdapter<GiftTab>(
            FieldEncoding.LENGTH_DELIMITED, GiftTab::class, "type.googleapis.com/pbrevenue.GiftTab", Syntax.PROTO_3, null, null
        ) {
            // Stays the same as the bytes encode writes; a mismatch would corrupt the length
            // prefix written by an enclosing message.
            override fun encodedSize(value: GiftTab): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: GiftTab) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: GiftTab) {
                // The reverse writer gets the same single block of bytes as the forward one.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): GiftTab {
                // Keeps each field whatever its tag or wire type, so encoding afterwards loses
                // nothing.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return GiftTab(unknownFields)
            }

            // The result holds no fields and encodes to zero bytes.
            override fun redact(value: GiftTab): GiftTab = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
