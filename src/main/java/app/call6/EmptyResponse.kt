/*
 * Models a proto3 message that declares no fields: decoding stores every field it meets as raw
 * unknown bytes, and encoding writes those bytes back unchanged. All wire work sits in the
 * companion ADAPTER. Equality and hashing depend only on those stored bytes.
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

class EmptyResponse(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EmptyResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; there is no builder, so use the constructor.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EmptyResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Derived from the bytes alone and recomputed on each call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = StringDecoder.decode("Acc\$ept%Fun&Gam'eRs(p{}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyResponse> = object :
                ProtoAdapter<EmptyResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            EmptyResponse::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.A-cce.ptF/unG0ame1Rsp"),
            Syntax.PROTO_3, null,
                StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")) {
            // Nothing but unknown bytes is written, so an instance decoded from an empty payload
            // sizes to 0.
            override fun encodedSize(`value`: EmptyResponse): Int {
                var size = `value`.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: EmptyResponse): Unit {
                writer.writeBytes(`value`.unknownFields)
            }

            // With only one block there is no field order to reverse, so this matches the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: EmptyResponse): Unit {
                writer.writeBytes(`value`.unknownFields)
            }

            override fun decode(reader: ProtoReader): EmptyResponse {
                // Since no tag is recognised, readUnknownField keeps each field, and the collected
                // bytes become the new instance's only state.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return EmptyResponse(
                    unknownFields = unknownFields
                )
            }

            // Returns an instance with no bytes, equal to a freshly built default one.
            override fun redact(`value`: EmptyResponse): EmptyResponse = EmptyResponse(
                ByteString.EMPTY
            )
        }

        // Fixes the Java serialization version id.
        private const val serialVersionUID: Long = 0L
    }
}
