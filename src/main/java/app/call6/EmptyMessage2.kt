/*
 * Represents a proto3 message with no declared fields. ADAPTER skips over every tag it decodes and
 * keeps the raw bytes as unknown fields, and encoding writes those bytes back as they are.
 * Equality and hashing depend only on those bytes, so two instances differ whenever the bytes they
 * carry differ.
 */
package app.call6

import text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EmptyMessage2(unknownFields: ByteString) : Message<EmptyMessage2, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyMessage2> = object : ProtoAdapter<EmptyMessage2>(
            FieldEncoding.LENGTH_DELIMITED,
            EmptyMessage2::class,
            StringDecoder.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.T-ryO.utb/oun0dCa1llR2eq"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api${'$'}/ca%ll.&pro'to")
        ) {
            override fun encodedSize(message: EmptyMessage2): Int {
                return message.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, message: EmptyMessage2) {
                writer.writeBytes(message.unknownFields)
            }

            // With no declared fields, redacting leaves an instance with no content at all.
            override fun redact(message: EmptyMessage2): EmptyMessage2 {
                return EmptyMessage2(ByteString.EMPTY)
            }

            override fun encode(writer: ReverseProtoWriter, message: EmptyMessage2) {
                writer.writeBytes(message.unknownFields)
            }

            // Every tag goes through readUnknownField, so a message full of fields decodes to an
            // instance whose unknownFields holds all of them.
            override fun decode(reader: ProtoReader): EmptyMessage2 {
                val token = reader.beginMessage()
                while (true) {
                    val nextTag = reader.nextTag()
                    if (nextTag == -1) {
                        return EmptyMessage2(reader.endMessageAndGetUnknownFields(token))
                    }
                    reader.readUnknownField(nextTag)
                }
            }

        }

        private const val serialVersionUID: Long = 0
    }

    /**
     * The no-argument form carries no unknown bytes.
     */
    constructor() : this(ByteString.EMPTY)


    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyMessage2) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike the other messages, this hash is not cached; it is recomputed from the bytes on each
     * call.
     */
    override fun hashCode(): Int {
        return unknownFields.hashCode()
    }

    /**
     * Returns a fixed string and never shows the unknown bytes, so two unequal instances print the
     * same.
     */
    override fun toString(): String {
        return StringDecoder.stripNoiseChars("Try${'$'}Out%bou&ndC'all(Req){}")
    }
}
