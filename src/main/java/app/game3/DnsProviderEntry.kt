/*
 * Models the game list by group request as a proto3 message whose class declares no fields. Every
 * incoming tag is kept as raw unknown-field bytes, so the request is written out exactly as it was
 * read or built. Equality, hash code and copy depend on that ByteString alone, and the default
 * instance encodes to nothing.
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
 * Proto3 message: the request for the game list by group.
 * No caller reads or sets its fields, so every field is kept in unknownFields: a decode followed
 * by an encode gives back the same bytes.
 */
class DnsProviderEntry(unknownFields: ByteString = ByteString.EMPTY) : Message<DnsProviderEntry, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean = other === this || (other is DnsProviderEntry && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Shows no content, because there are no declared fields to print.
     */
    override fun toString(): String = "DnsProviderEntry{}"

    fun copy(unknownFields: ByteString = this.unknownFields): DnsProviderEntry = DnsProviderEntry(unknownFields)

    companion object {
        // Messages are length-delimited when they are embedded as a field of another message.
        @JvmField
        val ADAPTER: ProtoAdapter<DnsProviderEntry> = object : ProtoAdapter<DnsProviderEntry>(
            FieldEncoding.LENGTH_DELIMITED, DnsProviderEntry::class, null, Syntax.PROTO_3, null, null
        ) {
            override fun encodedSize(value: DnsProviderEntry): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: DnsProviderEntry) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: DnsProviderEntry) {
                writer.writeBytes(value.unknownFields)
            }

            // An empty input yields an empty byte string, so the result equals DnsProviderEntry().
            override fun decode(reader: ProtoReader): DnsProviderEntry {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return DnsProviderEntry(unknownFields)
            }

            // After redaction the message equals the default instance.
            override fun redact(value: DnsProviderEntry): DnsProviderEntry = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
