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
 * Proto3 message: the follow offer shown after a call. No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class AfterCallActionFollowData(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AfterCallActionFollowData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AfterCallActionFollowData) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "AfterCallActionFollowData{}"

    fun copy(unknownFields: ByteString = this.unknownFields): AfterCallActionFollowData = AfterCallActionFollowData(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AfterCallActionFollowData> = object : ProtoAdapter<AfterCallActionFollowData>(
            FieldEncoding.LENGTH_DELIMITED,
            AfterCallActionFollowData::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            override fun encodedSize(value: AfterCallActionFollowData): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: AfterCallActionFollowData) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: AfterCallActionFollowData) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AfterCallActionFollowData {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return AfterCallActionFollowData(unknownFields)
            }

            override fun redact(value: AfterCallActionFollowData): AfterCallActionFollowData = AfterCallActionFollowData(ByteString.EMPTY)
        }
    }
}
