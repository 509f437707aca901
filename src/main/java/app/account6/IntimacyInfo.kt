/*
 * Holds the intimacy relation from a user's info as opaque bytes. The message names no fields, so
 * decode gathers every tag into unknownFields, and both encode paths emit those bytes unchanged. A
 * round trip therefore keeps the input byte for byte, and equality and hashing look only at those
 * bytes.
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
 * The intimacy relation carried in a user's info (com.beltevik.lib.api.mcommon.SimpleUserInfoExtIntimacyRelationInfo). No caller reads its fields, so it declares none: everything it carries lives
 * in unknownFields, which the adapter writes and reads back unchanged.
 */
class IntimacyInfo(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IntimacyInfo, Nothing>(ADAPTER, unknownFields) {
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntimacyInfo) return false
        // Two instances match only when their stored bytes match, so the same tags in a different
        // order compare unequal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "IntimacyInfo{}"

    /**
     * No builder exists for this message, so the call always ends in AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntimacyInfo> = object : ProtoAdapter<IntimacyInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            IntimacyInfo::class,
            "type.googleapis.com/com.beltevik.lib.api.mcommon.SimpleUserInfoExtIntimacyRelationInfo",
            Syntax.PROTO_3,
            null,
            null
        ) {
            override fun encodedSize(value: IntimacyInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: IntimacyInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: IntimacyInfo) {
                writer.writeBytes(value.unknownFields)
            }

            // Each tag read goes to the unknown-field buffer, and the result holds the tags in
            // wire order.
            override fun decode(reader: ProtoReader): IntimacyInfo =
                IntimacyInfo(unknownFields = reader.forEachTag(reader::readUnknownField))

            // Redacting drops every byte, leaving an instance equal to IntimacyInfo().
            override fun redact(value: IntimacyInfo): IntimacyInfo = IntimacyInfo(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
