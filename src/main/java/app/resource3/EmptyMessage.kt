/*
 * Carries a Wire proto3 message that declares no fields, so every field it reads is kept as raw
 * unknown-field bytes and written back unchanged. The companion ADAPTER does all sizing, encoding
 * and decoding. Equality and hashing both depend only on those retained bytes, so two instances
 * decoded from the same input compare equal.
 */
package app.resource3

import app.text.StringDecoder.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EmptyMessage(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<EmptyMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the mask
     * marks unknownFields as left to its default.
     */
    constructor(mask: Int) : this(ByteString.EMPTY)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyMessage) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * This is recomputed on every call from unknownFields, the same single value equals compares,
     * so equal instances always hash alike.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The call always throws, so instances can only come from a constructor or from
     * ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun toString(): String = AppUtils.decode("Lis\$tRe%sou&rce'Req({}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyMessage> = object : ProtoAdapter<EmptyMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            EmptyMessage::class,
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+res,our-ce..Lis/tRe0sou1rce2Req"),
            Syntax.PROTO_3,
            null,
            AppUtils.decode("api\$/re%sou&rce'.pr(oto")
        ) {
            // With no declared fields, the size is just the retained bytes, so a message built
            // with ByteString.EMPTY encodes to zero bytes.
            override fun encodedSize(value: EmptyMessage): Int {
                return value.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, value: EmptyMessage) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: EmptyMessage) {
                writer.writeBytes(value.unknownFields)
            }

            // The token from beginMessage must be handed back to endMessageAndGetUnknownFields;
            // nextTag returns -1 at the message end, and each tag goes through readUnknownField so
            // the reader records its bytes for that final call.
            override fun decode(reader: ProtoReader): EmptyMessage {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    reader.readUnknownField(tag)
                }
                return EmptyMessage(reader.endMessageAndGetUnknownFields(token))
            }

            // Redaction drops the unknown fields, so every redacted instance is equal to an empty
            // one.
            override fun redact(value: EmptyMessage): EmptyMessage = EmptyMessage(ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
