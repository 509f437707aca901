/*
 * Models a protobuf message with no declared fields, so all of its content is the bytes of fields
 * it does not recognise. The ADAPTER reads every incoming tag into those bytes and writes them
 * back as they are, so fields sent under a wider schema pass through unchanged. Equality, hashing,
 * copying and redaction all work on that single byte string.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import text.StringDecoder

/**
 * 필드가 없는 메시지
 */
class RoomInfoRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomInfoRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so instances come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomInfoRequest) return false
        // Two instances are equal exactly when their preserved bytes match, so any two empty
        // requests are equal.
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int {
        // Not cached, unlike the other messages here; it is recomputed from the byte string on
        // each call.
        return unknownFields.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.stripNoiseChars("Get\$Roo%mIn&foR'eq{(}")
    }

    /**
     * With no argument it returns a new instance holding the same bytes.
     */
    fun copy(
        unknownFields: ByteString = this.unknownFields
    ) = RoomInfoRequest(unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RoomInfoRequest> = object : ProtoAdapter<RoomInfoRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            RoomInfoRequest::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etR.oom/Inf0oRe1q"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // The size is just the stored byte count, since encode writes nothing else; for
            // example, 5 preserved bytes give 5.
            override fun encodedSize(value: RoomInfoRequest): Int {
                return value.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, value: RoomInfoRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer needs the same single write, because there is only one chunk to
            // order.
            override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: RoomInfoRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): RoomInfoRequest {
                // Every tag, whatever its number, goes to readUnknownField; nextTag returns -1
                // once this message's bytes are used up.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The token from beginMessage closes this message and returns the bytes gathered
                // in the loop.
                return RoomInfoRequest(reader.endMessageAndGetUnknownFields(token))
            }

            override fun redact(value: RoomInfoRequest): RoomInfoRequest {
                // Clearing the only content means a redacted request equals a new empty one.
                return value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }
}
