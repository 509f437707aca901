/*
 * Models a response holding three lists of CouponDetail records under tags 1, 2 and 3 and a rules
 * string under tag 100, together with any unknown-field bytes, and supplies the Wire ADAPTER that
 * sizes, writes, reads and redacts it. Decoding gathers each list in arrival order and keeps
 * unrecognised tags as bytes. Both encode paths produce the same field order, and encodedSize
 * mirrors their choices so a length prefix matches the bytes written. Instances are immutable;
 * altered versions come from copy, and hashCode caches its result in the Message base.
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

class CouponBagResponse(
    unused_coupon_detail_list: List<CouponDetail> = emptyList(),
    used_detail_list: List<CouponDetail> = emptyList(),
    expire_detail_list: List<CouponDetail> = emptyList(),
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val rules: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CouponBagResponse, Nothing>(ADAPTER, unknownFields) {
    // The wire fields under the camel-case names the coupon loader (app.bag2.CouponLoader) reads them by.
    val unusedCouponDetailList: List<CouponDetail>
        get() = unused_coupon_detail_list
    val usedDetailList: List<CouponDetail>
        get() = used_detail_list
    val expireDetailList: List<CouponDetail>
        get() = expire_detail_list

    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "unusedCouponDetailList",
        schemaIndex = 0,
    )
    /**
     * Stored through immutableCopyOf, so the message keeps a read-only list even when decode hands
     * over its mutable lists; the first argument names the field for that call.
     */
    val unused_coupon_detail_list: List<CouponDetail> =
        immutableCopyOf(StringDecoder.decode("unu\$sed%_co&upo'n_d(eta)il_*lis+t"), unused_coupon_detail_list)

    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "usedDetailList",
        schemaIndex = 1,
    )
    val used_detail_list: List<CouponDetail> =
        immutableCopyOf(StringDecoder.decode("use\$d_d%eta&il_'lis(t"), used_detail_list)

    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.hiiu.api.coupon.CouponDetail#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "expireDetailList",
        schemaIndex = 2,
    )
    val expire_detail_list: List<CouponDetail> =
        immutableCopyOf(StringDecoder.decode("exp\$ire%_de&tai'l_l(ist"), expire_detail_list)

    /**
     * Always throws; build instances through the constructor or copy.
     */
    public override fun newBuilder(): Nothing = throw
        AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CouponBagResponse) return false
        // Equality covers the unknown bytes as well as every declared field including rules, which
        // keeps it consistent with hashCode below.
        if (unknownFields != other.unknownFields) return false
        if (unused_coupon_detail_list != other.unused_coupon_detail_list) return false
        if (used_detail_list != other.used_detail_list) return false
        if (expire_detail_list != other.expire_detail_list) return false
        if (rules != other.rules) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is the Message base's cached value, where 0 means not yet computed, so a
        // combined hash that happens to be 0 is recomputed on each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Multiplying by 37 before adding each next hash makes the result depend on which slot
            // a list sits in, not only on its contents.
            result = result * 37 + unused_coupon_detail_list.hashCode()
            result = result * 37 + used_detail_list.hashCode()
            result = result * 37 + expire_detail_list.hashCode()
            result = result * 37 + rules.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Lists appear only when non-empty, while rules is always shown, even when empty.
        if (unused_coupon_detail_list.isNotEmpty()) result += StringDecoder.decode("unu\$sed%_co&upo'n_d(eta)il_*lis+t=") + unused_coupon_detail_list
        if (used_detail_list.isNotEmpty()) result += StringDecoder.decode("use\$d_d%eta&il_'lis(t=") + used_detail_list
        if (expire_detail_list.isNotEmpty()) result += StringDecoder.decode("exp\$ire%_de&tai'l_l(ist)=") + expire_detail_list
        result += StringDecoder.decode("rul\$es=") + rules
        return result.joinToString(prefix = StringDecoder.decode("Get\$Use%rCo&upo'nIn(Bag)Rsp*{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    // Copies the lists and unknown fields; rules is carried over unchanged.
    fun copy(
        unused_coupon_detail_list: List<CouponDetail> = this.unused_coupon_detail_list,
        used_detail_list: List<CouponDetail> = this.used_detail_list,
        expire_detail_list: List<CouponDetail> = this.expire_detail_list,
        unknownFields: ByteString = this.unknownFields,
    ): CouponBagResponse = CouponBagResponse(unused_coupon_detail_list, used_detail_list, expire_detail_list, rules, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<CouponBagResponse> = object : ProtoAdapter<CouponBagResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            CouponBagResponse::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+cou,pon-.Ge.tUs/erC0oup1onI2nBa3gRs4p"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/co%upo&n.p'rot(o")
        ) {
            public override fun encodedSize(value: CouponBagResponse): Int {
                var size = value.unknownFields.size
                // Each detail costs its own tag byte, a length prefix and its body: two details of
                // 5 bytes each add 2 × (1 + 1 + 5) = 14 bytes, and an empty list adds nothing.
                size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.unused_coupon_detail_list)
                size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.used_detail_list)
                size += CouponDetail.ADAPTER.asRepeated().encodedSizeWithTag(3, value.expire_detail_list)
                // Uses the same empty-string test as encode, or the size would disagree with the
                // bytes written; for rules "abc" the tag-100 key takes 2 varint bytes, the length
                // 1 and the text 3, giving 6.
                if (value.rules != "") size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.rules)
                return size
            }

            // Writes fields in tag order, each list element as a separate tag-1, tag-2 or tag-3
            // record, then appends the preserved unknown bytes.
            public override fun encode(writer: ProtoWriter, value: CouponBagResponse) {
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unused_coupon_detail_list)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.used_detail_list)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.expire_detail_list)
                if (value.rules != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.rules)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: CouponBagResponse) {
                // ReverseProtoWriter fills its output from the end backwards, so fields go in
                // opposite order here to yield the same layout as the forward encode: lists, then
                // rules, then unknown bytes.
                writer.writeBytes(value.unknownFields)
                if (value.rules != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.rules)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.expire_detail_list)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.used_detail_list)
                CouponDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.unused_coupon_detail_list)
            }

            public override fun decode(reader: ProtoReader): CouponBagResponse {
                val unused_coupon_detail_list = mutableListOf<CouponDetail>()
                val used_detail_list = mutableListOf<CouponDetail>()
                val expire_detail_list = mutableListOf<CouponDetail>()
                // Keeps this default until a tag-100 record appears; if several appear, the last
                // one wins.
                var rules: String = StringDecoder.decode("")
                // forEachTag runs to the end of the message, and any unrecognised tag is read into
                // the returned unknown bytes rather than dropped.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record holds one detail, so records accumulate in arrival
                        // order even when interleaved with other tags.
                        1 -> unused_coupon_detail_list.add(CouponDetail.ADAPTER.decode(reader))
                        2 -> used_detail_list.add(CouponDetail.ADAPTER.decode(reader))
                        3 -> expire_detail_list.add(CouponDetail.ADAPTER.decode(reader))
                        100 -> rules = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CouponBagResponse(
                    unused_coupon_detail_list = unused_coupon_detail_list,
                    used_detail_list = used_detail_list,
                    expire_detail_list = expire_detail_list,
                    rules = rules,
                    unknownFields = unknownFields
                )
            }

            // Each detail is redacted by its own adapter and the unknown bytes are cleared.
            public override fun redact(value: CouponBagResponse): CouponBagResponse = value.copy(
                unused_coupon_detail_list = value.unused_coupon_detail_list.redactElements(CouponDetail.ADAPTER),
                used_detail_list = value.used_detail_list.redactElements(CouponDetail.ADAPTER),
                expire_detail_list = value.expire_detail_list.redactElements(CouponDetail.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
