/*
 * Defines an empty Wire request message with no declared fields, only the unknown-field bytes it
 * was decoded with, plus the ADAPTER that reads those bytes and writes them back. Every tag seen
 * on decode is kept as unknown data and both encode paths emit it unchanged, so extra fields
 * survive a round trip.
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

class CouponBagRequest(
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CouponBagRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The form the Java callers build it by (app.bag2.CouponLoader): Kotlin's default-argument
     * mask alone; the message has no fields, and its unknown fields are left empty.
     */
    constructor(mask: Int) : this()

    /**
     * Always throws, so instances must come from the constructor or the adapter.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CouponBagRequest) return false
        // Unknown bytes count toward equality, so requests decoded from input that differs only in
        // unrecognised tags are unequal.
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Fixed text for every instance, whatever unknown bytes it holds.
     */
    override fun toString(): String = StringDecoder.decode("Get\$Use%rCo&upo'nIn(Bag)Req*{}")

    companion object {
        // The two string arguments fill ProtoAdapter's type URL and source file slots, and the
        // null means the message has no identity value.
        @JvmField
        public val ADAPTER: ProtoAdapter<CouponBagRequest> = object : ProtoAdapter<CouponBagRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            CouponBagRequest::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+cou,pon-.Ge.tUs/erC0oup1onI2nBa3gRe4q"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/co%upo&n.p'rot(o")
        ) {
            // With no declared fields, the size is exactly the unknown byte count, which must
            // match what encode writes.
            public override fun encodedSize(value: CouponBagRequest): Int {
                var size = value.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, value: CouponBagRequest) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: CouponBagRequest) {
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): CouponBagRequest {
                // forEachTag reads until the end of the message and readUnknownField keeps each
                // tag, so the returned bytes hold every input field.
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return CouponBagRequest(
                    unknownFields = unknownFields
                )
            }

            // Redaction drops all unknown data, so every redacted request equals one built with no
            // arguments.
            public override fun redact(value: CouponBagRequest): CouponBagRequest = CouponBagRequest(
                ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
