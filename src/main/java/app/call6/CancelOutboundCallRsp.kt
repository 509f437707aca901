/*
 * Defines a protobuf message with no declared fields, together with the Wire adapter that reads
 * and writes it. Decoding sends every tag into the unknown-field buffer, and encoding writes those
 * bytes back unchanged, so an instance carries through whatever the sender put on the wire.
 * Equality, the hash and the encoded size all depend only on that one buffer.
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

class CancelOutboundCallRsp(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CancelOutboundCallRsp, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws AssertionError, so a new instance must come from the constructor instead of a
     * builder.
     */
    override fun newBuilder(): Nothing = throw
    AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CancelOutboundCallRsp) return false
        // Two instances differ only when their retained unknown bytes differ, so a default
        // instance equals any other instance that has no unknown bytes.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = StringDecoder.decode("Can\$cel%Out&bou'ndC(all)Rsp*{}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CancelOutboundCallRsp> = object :
            ProtoAdapter<CancelOutboundCallRsp>(
                FieldEncoding.LENGTH_DELIMITED, 
                CancelOutboundCallRsp::class, 
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-anc.elO/utb0oun1dCa2llR3sp"), 
                Syntax.PROTO_3, 
                null, 
                StringDecoder.decode("api\$/ca%ll.&pro'to")
            ) {
            // The size is just the retained bytes, so a default instance encodes to 0 bytes.
            override fun encodedSize(value: CancelOutboundCallRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: CancelOutboundCallRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: CancelOutboundCallRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CancelOutboundCallRsp {
                // Every tag, whatever its number, is skipped into the unknown-field buffer until
                // nextTag returns -1 at the end of the message.
                val tmp_token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes gathered since beginMessage are collected with the same token,
                // and they become the only content of the result.
                return CancelOutboundCallRsp(
                    unknownFields = reader.endMessageAndGetUnknownFields(tmp_token)
                )
            }

            override fun redact(value: CancelOutboundCallRsp): CancelOutboundCallRsp {
                // Dropping the unknown bytes makes the redacted copy equal to a default instance.
                val unknownFields = ByteString.EMPTY
                return CancelOutboundCallRsp(
                    unknownFields = unknownFields
                )
            }
        }

        private const val serialVersionUID: Long = 0L
    }
}
