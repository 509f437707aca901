/*
 * Represents a proto3 message with no declared fields, so any incoming field is kept whole as
 * unknown bytes and written back unchanged. The companion ADAPTER does all encoding and decoding.
 * The class only holds those bytes and compares and hashes by them.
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

class EmptyReply(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EmptyReply, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; instances come only from the constructor or the adapter.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyReply) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Not cached; two instances with equal bytes always hash alike.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = StringDecoder.decode("Ago\$raR%epo&rtR'sp{(}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyReply> = object :
                ProtoAdapter<EmptyReply>(
            FieldEncoding.LENGTH_DELIMITED,
            EmptyReply::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.A-gor.aRe/por0tRs1p"),
            Syntax.PROTO_3, null, StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")) {
            // The size is just the unknown bytes, so a default instance encodes to 0 bytes.
            override fun encodedSize(`value`: EmptyReply): Int {
                var size = `value`.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: EmptyReply): Unit {
                writer.writeBytes(`value`.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, `value`: EmptyReply): Unit {
                // There is a single block to write, so forward and reverse writers produce the
                // same output.
                writer.writeBytes(`value`.unknownFields)
            }

            override fun decode(reader: ProtoReader): EmptyReply {
                // Every tag is unknown here, so each one is read and kept, and a payload carrying
                // fields of a richer message round-trips intact.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EmptyReply(
                    unknownFields = unknownFields
                )
            }

            // Drops every stored byte, giving an instance equal to one built with defaults.
            override fun redact(`value`: EmptyReply): EmptyReply = EmptyReply(
                ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
