/*
 * Wraps the answer body as one opaque ByteString. Decoding copies every field into unknownFields,
 * encoding writes it back, and equals and hashCode look at nothing else. The companion ADAPTER is
 * the codec handed to the Message base at construction.
 */
package app.audit2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message: the answer to the live audit request (AuditLive).
 * No caller reads or sets its fields, so every field is kept in unknownFields: a decode followed
 * by an encode gives back the same bytes.
 */
class AfterCallAction(unknownFields: ByteString = ByteString.EMPTY) : Message<AfterCallAction, Nothing>(ADAPTER, unknownFields) {

    /**
     * Calling newBuilder throws AssertionError; make changed instances with copy instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean = other === this || (other is AfterCallAction && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text names no bytes, so it reads the same whatever was received.
     */
    override fun toString(): String = "AfterCallAction{}"

    fun copy(unknownFields: ByteString = this.unknownFields): AfterCallAction = AfterCallAction(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AfterCallAction> = object : ProtoAdapter<AfterCallAction>(
            FieldEncoding.LENGTH_DELIMITED, AfterCallAction::class, null, Syntax.PROTO_3, null, null
        ) {
            override fun encodedSize(value: AfterCallAction): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: AfterCallAction) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AfterCallAction) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AfterCallAction {
                // Every tag is treated as unknown: the reader saves each field's tag and value
                // into the returned bytes until the body ends.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return AfterCallAction(unknownFields)
            }

            // Redaction drops all kept bytes, so the redacted copy encodes to a zero-length body.
            override fun redact(value: AfterCallAction): AfterCallAction = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
