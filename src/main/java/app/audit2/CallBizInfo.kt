/*
 * Holds the reason list answer as its raw field bytes only. The adapter below decodes by saving
 * each field untouched and encodes by writing that same buffer, and encodedSize is the buffer's
 * length. copy makes a new instance around any ByteString, and two instances are equal when their
 * bytes match.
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
 * Proto3 message: the answer to the audit reason list request (ListAuditReason).
 * No caller reads or sets its fields, so every field is kept in unknownFields: a decode followed
 * by an encode gives back the same bytes.
 */
class CallBizInfo(unknownFields: ByteString = ByteString.EMPTY) : Message<CallBizInfo, Nothing>(ADAPTER, unknownFields) {

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean = other === this || (other is CallBizInfo && unknownFields == other.unknownFields)

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "CallBizInfo{}"

    /**
     * With no argument the copy keeps the same bytes, so it equals the original.
     */
    fun copy(unknownFields: ByteString = this.unknownFields): CallBizInfo = CallBizInfo(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallBizInfo> = object : ProtoAdapter<CallBizInfo>(
            FieldEncoding.LENGTH_DELIMITED, CallBizInfo::class, null, Syntax.PROTO_3, null, null
        ) {
            // Size counts only the kept bytes: 12 kept bytes give 12.
            override fun encodedSize(value: CallBizInfo): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: CallBizInfo) {
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer gets the buffer in a single write, so its output matches the
            // forward encoder's.
            override fun encode(writer: ReverseProtoWriter, value: CallBizInfo) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CallBizInfo {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return CallBizInfo(unknownFields)
            }

            // The result keeps no bytes and so equals CallBizInfo().
            override fun redact(value: CallBizInfo): CallBizInfo = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
