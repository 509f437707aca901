/*
 * Keeps the say-hi greeting as raw protobuf bytes and passes it along without interpreting any
 * field. Decode gathers every field into unknownFields, and both encode forms copy those bytes to
 * the writer. encodedSize is just their length, so the three always agree.
 */
package muser

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message: the say-hi greeting set for a user. No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class SayHiInfo(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SayHiInfo, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Two values are equal only when their kept bytes match exactly, so the same fields in a
     * different order compare unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SayHiInfo) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "SayHiInfo{}"

    fun copy(unknownFields: ByteString = this.unknownFields): SayHiInfo = SayHiInfo(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SayHiInfo> = object : ProtoAdapter<SayHiInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            SayHiInfo::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            override fun encodedSize(value: SayHiInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: SayHiInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: SayHiInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SayHiInfo {
                // forEachTag opens and closes the message itself and returns the fields it read.
                // Passing readUnknownField makes every tag, whatever its number, land in those
                // bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return SayHiInfo(unknownFields)
            }

            // Redaction drops all kept fields, so the result encodes to zero bytes.
            override fun redact(value: SayHiInfo): SayHiInfo = SayHiInfo(ByteString.EMPTY)
        }
    }
}
