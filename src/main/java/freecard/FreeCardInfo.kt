/*
 * A Wire message with no declared fields: decode gathers every tag into unknownFields, and both
 * encoders write those bytes back as they are, so a decode then encode returns the same bytes.
 * Equality, hashing and copy all rest on those bytes alone, and toString never shows them.
 */
package freecard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message: the free call card a user holds. No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class FreeCardInfo(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FreeCardInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * The second type parameter is Nothing, so there is no builder; Kotlin callers use copy
     * instead.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FreeCardInfo) return false
        // Two cards are equal only when their kept bytes match byte for byte.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "FreeCardInfo{}"

    fun copy(unknownFields: ByteString = this.unknownFields): FreeCardInfo = FreeCardInfo(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FreeCardInfo> = object : ProtoAdapter<FreeCardInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            FreeCardInfo::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            // The size is exactly the kept bytes' length, since nothing else is written.
            override fun encodedSize(value: FreeCardInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: FreeCardInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: FreeCardInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): FreeCardInfo {
                // forEachTag hands each tag to readUnknownField and returns the collected bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return FreeCardInfo(unknownFields)
            }

            // Redacting drops every kept field, which leaves an empty message.
            override fun redact(value: FreeCardInfo): FreeCardInfo = FreeCardInfo(ByteString.EMPTY)
        }
    }
}
