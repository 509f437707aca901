/*
 * Represents a response with no declared fields, so every tag it receives is kept as unknown bytes
 * and written back unchanged by the companion adapter. Equality, hash and size depend only on
 * those bytes, and an empty response encodes to zero bytes.
 */
package app.call6

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class HandleFunGameResultRsp(
    unknownFields: ByteString = ByteString.EMPTY
): Message<HandleFunGameResultRsp, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        else if (other !is HandleFunGameResultRsp)
            return false
        else if (unknownFields != other.unknownFields)
            return false
        return true
    }

    /**
     * The hash is not cached here. It is just the hash of the unknown bytes, which keeps it
     * consistent with equals.
     */
    override fun hashCode(): Int {
        return unknownFields.hashCode()
    }

    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun toString(): String {
        // The text is fixed and shows nothing of the unknown fields.
        return AppUtils.decode("Han\$dle%Fun&Gam'eRe(sul)tRs*p{}")
    }

    //
    // Static Members (Serialization Plumbing)
    //

    companion object {
        private const val serialVersionUID = 0L
        @JvmField val ADAPTER: ProtoAdapter<HandleFunGameResultRsp> = object : ProtoAdapter<HandleFunGameResultRsp>(
            FieldEncoding.LENGTH_DELIMITED,
            HandleFunGameResultRsp::class,
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.H-and.leF/unG0ame1Res2ult3Rsp"),
            Syntax.PROTO_3,
            null,
            AppUtils.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // The size equals the unknown-field byte count because encode writes nothing else.
            override fun encodedSize(value: HandleFunGameResultRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: HandleFunGameResultRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: HandleFunGameResultRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): HandleFunGameResultRsp {
                // Every tag goes through readUnknownField, so all fields present in the input
                // survive a decode followed by an encode.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return HandleFunGameResultRsp(unknownFields)
            }

            // Redaction drops all content and yields a response equal to the empty default.
            override fun redact(value: HandleFunGameResultRsp): HandleFunGameResultRsp =
                HandleFunGameResultRsp(ByteString.EMPTY)
        }
    }
}
