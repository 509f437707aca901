/*
 * Defines a field-less request message whose only content is the unknown-field bytes it was
 * decoded with, plus the Wire ADAPTER that reads those bytes in and writes them back unchanged.
 */
package app.coupon

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

class CouponRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CouponRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; instances come only from the constructor or the adapter.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CouponRequest) return false
        // Two requests are equal only when their unknown bytes match, which agrees with hashCode
        // below.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Same text for every instance, whatever unknown bytes it holds.
     */
    override fun toString(): String = StringDecoder.decode("Get\$Use%rCo&upo'nRe(q{}")

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CouponRequest> = object : ProtoAdapter<CouponRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            CouponRequest::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+cou,pon-.Ge.tUs/erC0oup1onR2eq"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/co%upo&n.p'rot(o")
        ) {
            // The size is just the unknown byte count, since nothing else is ever written.
            public override fun encodedSize(value: CouponRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: CouponRequest) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: CouponRequest) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): CouponRequest {
                // Every tag is unrecognised here, so all input fields end up in the returned
                // bytes.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return CouponRequest(
                    unknownFields = unknownFields
                )
            }

            // Redacting removes all content, leaving a request equal to one built with no
            // arguments.
            public override fun redact(value: CouponRequest): CouponRequest = CouponRequest(
                ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
