/*
 * Defines a protobuf message with no declared fields, so every tag read from the wire is kept as
 * raw bytes in unknownFields. The companion ADAPTER sizes, writes, reads and redacts only those
 * retained bytes. Equality and hashing also depend on nothing else, so decoding and then encoding
 * carries every field through uninterpreted.
 */
package app.call6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EmptyRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Equality depends only on the retained unknown bytes, so any two instances decoded from the
     * same input are equal, including two decoded from no input at all.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyRequest) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Computed on every call rather than cached, and consistent with equals because it hashes the
     * same bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Wire's Kotlin messages have no builder, so this always throws.
     */
    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    override fun toString(): String = StringDecoder.decode("Que\$ryR%eba&teR'eq{(}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyRequest> = object : ProtoAdapter<EmptyRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            EmptyRequest::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.Q-uer.yRe/bat0eRe1q"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ca%ll_&reb'ate(.pr)oto")
        ) {
            override fun encodedSize(value: EmptyRequest): Int {
                // The size is just the retained byte count: 3 bytes of unknown fields encode to
                // exactly 3 bytes.
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: EmptyRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EmptyRequest) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): EmptyRequest {
                // Every tag takes the unknown path, so forEachTag returns all fields that were
                // read as one ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    reader.readUnknownField(tag)
                }
                return EmptyRequest(
                    unknownFields = unknownFields
                )
            }

            // Redaction discards the retained bytes, leaving an instance that encodes to zero
            // bytes.
            override fun redact(value: EmptyRequest): EmptyRequest = EmptyRequest(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
