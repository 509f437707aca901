/*
 * Carries the lobby guide request as a proto3 message whose class declares no fields, so the
 * adapter keeps every tag it reads as raw unknown-field bytes. Decoding gathers those bytes and
 * encoding writes them back unchanged, while equality, hashing and copy all work on that one
 * ByteString.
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
 * Proto3 message: the request for the game lobby guide.
 * No caller reads or sets its fields, so every field is kept in unknownFields: a decode followed
 * by an encode gives back the same bytes.
 */
class AvatarCallback(unknownFields: ByteString = ByteString.EMPTY) : Message<AvatarCallback, Nothing>(ADAPTER, unknownFields) {

    /**
     * Hidden from Kotlin callers, and it always throws; make instances with the constructor or
     * copy instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean = other === this || (other is AvatarCallback && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "AvatarCallback{}"

    fun copy(unknownFields: ByteString = this.unknownFields): AvatarCallback = AvatarCallback(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AvatarCallback> = object : ProtoAdapter<AvatarCallback>(
            FieldEncoding.LENGTH_DELIMITED, AvatarCallback::class, null, Syntax.PROTO_3, null, null
        ) {
            // With no declared fields, the size is just the stored byte count: 5 kept bytes give
            // 5.
            override fun encodedSize(value: AvatarCallback): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: AvatarCallback) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AvatarCallback) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AvatarCallback {
                // Each tag read goes to readUnknownField, which keeps it; forEachTag then returns
                // all the kept fields as one ByteString.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return AvatarCallback(unknownFields)
            }

            // Redaction drops every stored byte, leaving a message that encodes to zero bytes.
            override fun redact(value: AvatarCallback): AvatarCallback = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
