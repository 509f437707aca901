/*
 * Models a proto3 response message that declares no fields, together with its Wire adapter.
 * Everything that arrives is kept as unknown fields, and size, both encoders, equality, hashing
 * and redaction all act on those bytes alone.
 */
package app.relation

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class InviteImageResponse(unknownFields: ByteString = ByteString.EMPTY) : Message<InviteImageResponse, Nothing>(ADAPTER, unknownFields) {
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InviteImageResponse> = object : ProtoAdapter<InviteImageResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            InviteImageResponse::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Inv/ite0Int1ima2cyU3ser4Rsp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/re%lat&ion'.pr(oto")
        ) {
            // The size is just the length of the kept unknown bytes; an empty message gives 0.
            override fun encodedSize(value: InviteImageResponse): Int {
                return value.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, value: InviteImageResponse) {
                writer.writeBytes(value.unknownFields)
            }

            // Redaction leaves an instance with no content at all.
            override fun redact(value: InviteImageResponse): InviteImageResponse {
                return InviteImageResponse(ByteString.EMPTY)
            }

            // Every tag falls to readUnknownField, so the loop only moves the incoming fields into
            // the unknown buffer until nextTag returns -1.
            override fun decode(reader: ProtoReader): InviteImageResponse {
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    if (tag == -1) break
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InviteImageResponse(
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun encode(writer: ReverseProtoWriter, value: InviteImageResponse) {
                writer.writeBytes(value.unknownFields)
            }
        }

        private const val serialVersionUID: Long = 0L
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InviteImageResponse) return false
        return unknownFields == other.unknownFields
    }

    /**
     * This hash is not cached in Message.hashCode; it is taken from the ByteString on each call.
     */
    override fun hashCode(): Int {
        return unknownFields.hashCode()
    }

    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Unknown fields are not shown, so every instance prints the same fixed text.
     */
    override fun toString(): String {
        return StringDecoder.stripNoiseChars("Inv\$ite%Int&ima'cyU(ser)Rsp*{}")
    }
}
