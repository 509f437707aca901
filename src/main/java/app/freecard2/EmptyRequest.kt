/*
 * Models a proto3 message with no declared fields for the Wire runtime. The companion ADAPTER
 * decodes every incoming tag into the preserved unknown-field bytes, and encoding writes those
 * bytes back unchanged, so a decode-then-encode round trip keeps whatever the sender included.
 * Equality and hashing depend only on those bytes, and no builder is offered.
 */
package app.freecard2

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class EmptyRequest(fields: ByteString) : Message<EmptyRequest, Nothing>(ADAPTER, fields) {
    /**
     * Gives an instance with no unknown fields, which encodes to zero bytes.
     */
    constructor() : this(ByteString.EMPTY)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyRequest) return false
        // Unknown fields are the only state, so two instances decoded from identical bytes compare
        // equal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int {
        return unknownFields.hashCode()
    }

    /**
     * Always throws, so callers must use the constructors directly.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun toString(): String {
        return StringDecoder.AppUtils.stripNoiseChars("Get\$Fak%eVi&deo'Car(dIn)foR*eq{+}")
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<EmptyRequest> = object : ProtoAdapter<EmptyRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            EmptyRequest::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etF.ake/Vid0eoC1ard2Inf3oRe4q"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api\$/fr%ee_&car'd.p(rot)o")
        ) {
            // Dropping the unknown bytes leaves nothing, so a redacted value always encodes to
            // zero bytes.
            override fun redact(value: EmptyRequest): EmptyRequest = EmptyRequest(
                fields = ByteString.EMPTY
            )

            override fun decode(reader: ProtoReader): EmptyRequest {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop.
                    if (tag == -1) break
                    // No tag is declared here, so every field is buffered as unknown for
                    // endMessageAndGetUnknownFields to return.
                    reader.readUnknownField(tag)
                }
                val unknownFields = reader.endMessageAndGetUnknownFields(token)
                return EmptyRequest(fields = unknownFields)
            }

            override fun encode(writer: ProtoWriter, value: EmptyRequest) {
                writer.writeBytes(value.unknownFields)
            }

            // The size is just the preserved byte count; 3 unknown bytes give 3.
            override fun encodedSize(value: EmptyRequest): Int {
                return value.unknownFields.size
            }

            // The reverse writer fills its buffer from the end, but with a single chunk the output
            // matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: EmptyRequest) {
                writer.writeBytes(value.unknownFields)
            }
        }
    }
}
