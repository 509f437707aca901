/*
 * Wraps an optional CouponDetail as a proto3 message, written under tag 1 only when non-null and
 * followed by any retained unknown bytes. All work on the nested detail, including its size,
 * encoding, decoding and redaction, goes through CouponDetail.ADAPTER, so this class only frames
 * it. There is no copy method, and redact builds a new instance directly.
 */
package app.call6

import app.coupon.CouponDetail
import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * With no detail and no unknown bytes the message encodes to zero bytes, and decoding zero bytes
 * gives back a null coupon_detail.
 */
class NotifyCouponObtain(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
        jsonName = "couponDetail",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val coupon_detail: CouponDetail? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotifyCouponObtain, Nothing>(ADAPTER, unknownFields) {
    /** [coupon_detail] under its JSON name, as the coupon notice handler reads it. */
    val couponDetail: CouponDetail?
        get() = coupon_detail

    /**
     * Always throws, because the builder type is Nothing; instances come only from the
     * constructor.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotifyCouponObtain) return false
        if (unknownFields != other.unknownFields) return false
        // Details compare through their own equals, and null equals only null.
        if (coupon_detail != other.coupon_detail) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A missing detail contributes 0, so the hash still mixes in a fixed term for it.
            result = result * 37 + (coupon_detail?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The detail is listed only when present, so an instance without one prints just the
        // prefix and postfix.
        if (coupon_detail != null) result += StringDecoder.stripNoiseChars("cou\$pon%_de&tai'l=") + coupon_detail
        return result.joinToString(
            separator = StringDecoder.stripNoiseChars(", "),
            prefix = StringDecoder.stripNoiseChars("Not\$ify%Cou&pon'Obt(ain){"),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotifyCouponObtain> = object :
            ProtoAdapter<NotifyCouponObtain>(
            FieldEncoding.LENGTH_DELIMITED, 
            NotifyCouponObtain::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyC/oup0onO1bta2in"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: NotifyCouponObtain): Int {
                var size = value.unknownFields.size
                // Tag 1 is length-delimited: one key byte, a varint length and the detail's own
                // size, so a 10-byte detail adds 1 + 1 + 10 = 12.
                if (value.coupon_detail != null) size += CouponDetail.ADAPTER.encodedSizeWithTag(1, value.coupon_detail)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NotifyCouponObtain) {
                if (value.coupon_detail != null) CouponDetail.ADAPTER.encodeWithTag(writer, 1, value.coupon_detail)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: NotifyCouponObtain) {
                // Unknown bytes are written first because the reverse writer fills from the end,
                // which puts them after tag 1 in the output.
                writer.writeBytes(value.unknownFields)
                if (value.coupon_detail != null) CouponDetail.ADAPTER.encodeWithTag(writer, 1, value.coupon_detail)
            }

            override fun decode(reader: ProtoReader): NotifyCouponObtain {
                var coupon_detail: CouponDetail? = null
                // A repeated tag 1 replaces the earlier detail rather than merging with it. Other
                // tags are gathered by readUnknownField into the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> coupon_detail = CouponDetail.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NotifyCouponObtain(
                    coupon_detail = coupon_detail,
                    unknownFields = unknownFields
                )
            }

            // Redacts the detail through its own adapter when present and drops all unknown
            // fields.
            override fun redact(value: NotifyCouponObtain): NotifyCouponObtain = NotifyCouponObtain(
                coupon_detail = value.coupon_detail?.let(CouponDetail.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
