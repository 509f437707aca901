/*
 * Models a response carrying one repeated list of CouponDetail records under tag 1, with any
 * unknown-field bytes kept alongside, and provides the Wire ADAPTER that converts it to and from
 * protobuf bytes. Decoding appends one detail per tag-1 record and gathers every other tag as
 * unknown bytes, which both encode paths write back after the list. encodedSize must agree with
 * those writes so that an enclosing length prefix is correct.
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
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class CouponListResponse(
    coupon_detail_list: List<CouponDetail> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CouponListResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "couponDetailList",
        schemaIndex = 0,
    )
    /**
     * Held through immutableCopyOf, so the message's list stays read-only even though decode
     * passes in a mutable list.
     */
    val coupon_detail_list: List<CouponDetail> =
        immutableCopyOf(StringDecoder.decode("cou\$pon%_de&tai'l_l(ist"), coupon_detail_list)

    /** [coupon_detail_list] under its JSON name, which the golden egg dialogs read it by. */
    val couponDetailList: List<CouponDetail> get() = coupon_detail_list

    /**
     * Always throws; create messages with the constructor or through the adapter.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CouponListResponse) return false
        // Unknown bytes take part in equality, so decoded messages differing only in unrecognised
        // tags are unequal.
        if (unknownFields != other.unknownFields) return false
        if (coupon_detail_list != other.coupon_detail_list) return false
        return true
    }

    override fun hashCode(): Int {
        // Reads the base class cache, where 0 marks a hash not yet computed; a true result of 0 is
        // recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + coupon_detail_list.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list leaves nothing between the prefix and the closing brace.
        if (coupon_detail_list.isNotEmpty()) result += StringDecoder.decode("cou\$pon%_de&tai'l_l(ist)=") + coupon_detail_list
        return result.joinToString(prefix = StringDecoder.decode("Get\$Use%rCo&upo'nRs(p{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CouponListResponse> = object : ProtoAdapter<CouponListResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CouponListResponse::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+cou,pon-.Ge.tUs/erC0oup1onR2sp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/co%upo&n.p'rot(o")
        ) {
            public override fun encodedSize(value: CouponListResponse): Int {
                var size = value.unknownFields.size
                // For example, three details of 10 bytes each cost 3 × (1 tag byte + 1 length byte
                // + 10) = 36 bytes, and an empty list costs 0.
                size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.coupon_detail_list)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: CouponListResponse) {
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.coupon_detail_list)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: CouponListResponse) {
                // The reverse writer fills from the end, so unknown bytes are written first here
                // to land after the list, as in the forward encode.
                writer.writeBytes(value.unknownFields)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.coupon_detail_list)
            }

            public override fun decode(reader: ProtoReader): CouponListResponse {
                val coupon_detail_list = mutableListOf<CouponDetail>()
                // Reads to the end of the message, keeping every tag other than 1 as unknown bytes
                // in arrival order.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> coupon_detail_list.add(CouponDetail.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CouponListResponse(
                    coupon_detail_list = coupon_detail_list,
                    unknownFields = unknownFields
                )
            }

            // Redacts each detail with its own adapter and drops the unknown bytes, so only the
            // redacted list survives.
            public override fun redact(value: CouponListResponse): CouponListResponse = CouponListResponse(
                coupon_detail_list = value.coupon_detail_list.redactElements(CouponDetail.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
