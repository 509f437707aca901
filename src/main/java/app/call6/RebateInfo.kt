/*
 * Holds a rebate record of one float and four ints as an immutable Wire proto3 message and
 * converts it to and from wire bytes through the companion ADAPTER. Decoding reads tags 1 to 5 and
 * keeps any other tags as unknown fields. Encoding and size calculation both skip zero fields, so
 * the two must stay in step. Equality and the cached hash cover all five values plus the unknown
 * fields.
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
import com.squareup.wire.WireField
import okio.ByteString

/**
 * OMIT_IDENTITY means a zero value is left off the wire and read back as zero, so zero and absent
 * cannot be told apart. unknownFields keeps unrecognised tags so they survive a decode and
 * re-encode.
 */
class RebateInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "discountPercentage",
        schemaIndex = 0
    ) private val discount_percentage: Float,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "originPrice",
        schemaIndex = 1
    ) private val origin_price: Int,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rebatePrice",
        schemaIndex = 2
    ) private val rebate_price: Int,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "rebateMinute",
        schemaIndex = 3
    ) private val rebate_minute: Int,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "expireSeconds",
        schemaIndex = 4
    ) private val expire_seconds: Int,
    unknownFields: ByteString
):Message<RebateInfo, Nothing>(ADAPTER, unknownFields){
    /**
     * Gives the all-zero message with no unknown fields, the same values decode returns for empty
     * input.
     */
    constructor() : this(0.0f, 0, 0, 0, 0, ByteString.EMPTY)

    /**
     * The fields are private, so outside this class these getters are the way to read them.
     */
    fun getDiscountPercentage(): Float = discount_percentage

    fun getOriginPrice(): Int = origin_price

    fun getRebatePrice(): Int = rebate_price

    fun getRebateMinute(): Int = rebate_minute

    fun getExpireSeconds(): Int = expire_seconds

    override fun equals(other: Any?): Boolean{
        if (other === this) return true
        return other is RebateInfo
                && unknownFields == other.unknownFields
                && discount_percentage == other.discount_percentage
                && origin_price == other.origin_price
                && rebate_price == other.rebate_price
                && rebate_minute == other.rebate_minute
                && expire_seconds == other.expire_seconds
    }

    /**
     * Caches the result in the hashCode field inherited from Message, where 0 means not yet
     * computed, so a hash that works out to 0 is recomputed on every call. Each step multiplies by
     * 37 and adds the next field: a running value of 2 and origin_price 5 give 2*37+5 = 79.
     */
    override fun hashCode(): Int{
        var result = hashCode
        if (result == 0){
            result = unknownFields.hashCode()
            result = result * 37 + java.lang.Float.hashCode(discount_percentage)
            result = result * 37 + origin_price
            result = result * 37 + rebate_price
            result = result * 37 + rebate_minute
            result = result * 37 + expire_seconds
            hashCode = result
        }
        return result
    }

    /**
     * Throws AssertionError on every call, so a changed value needs a new instance or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Joins label=value pairs in tag order between a prefix and suffix, with every label passed
     * through AppUtils.stripNoiseChars on each call.
     */
    override fun toString(): String{
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("dis\$cou%nt_&per'cen(tag)e=") + discount_percentage
        result += AppUtils.stripNoiseChars("ori\$gin%_pr&ice'=") + origin_price
        result += AppUtils.stripNoiseChars("reb\$ate%_pr&ice'=") + rebate_price
        result += AppUtils.stripNoiseChars("reb\$ate%_mi&nut'e=") + rebate_minute
        result += AppUtils.stripNoiseChars("exp\$ire%_se&con'ds=") + expire_seconds
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Cal\$lRe%bat&eIn'fo{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object{
        /**
         * Passed to Message in the constructor, so Message's own encoding goes through it. Its
         * type URL and source path strings pass through AppUtils.stripNoiseChars when the
         * companion loads.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RebateInfo> = object : ProtoAdapter<RebateInfo>(FieldEncoding.LENGTH_DELIMITED, RebateInfo::class, AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-all.Reb/ate0Inf1o"), Syntax.PROTO_3, null, AppUtils.stripNoiseChars("api\$/ca%ll_&reb'ate(.pr)oto")) {
            // Must count exactly the bytes encode writes. For example, origin_price 300 alone with
            // no unknown fields costs one tag byte plus a two-byte varint, so 3.
            override fun encodedSize(value: RebateInfo): Int{
                var size = value.unknownFields.size
                // Float.equals tells -0.0f from 0.0f, so a negative zero is still written. A float
                // field costs a tag byte plus four bytes, so 5 in all.
                if (!value.discount_percentage.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.discount_percentage)
                if (value.origin_price != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.origin_price)
                if (value.rebate_price != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.rebate_price)
                if (value.rebate_minute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.rebate_minute)
                if (value.expire_seconds != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.expire_seconds)
                return size
            }

            // Writes set fields in ascending tag order, then appends the unknown field bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: RebateInfo){
                if (!value.discount_percentage.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.discount_percentage)
                if (value.origin_price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.origin_price)
                if (value.rebate_price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rebate_price)
                if (value.rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rebate_minute)
                if (value.expire_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.expire_seconds)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills from the end, so the steps run backwards, unknown fields
            // first and then tags 5 down to 1, giving the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: RebateInfo){
                writer.writeBytes(value.unknownFields)
                if (value.expire_seconds != 0) ProtoAdapter.INT32.encodeWithTag(writer, 5, value.expire_seconds)
                if (value.rebate_minute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 4, value.rebate_minute)
                if (value.rebate_price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.rebate_price)
                if (value.origin_price != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.origin_price)
                if (!value.discount_percentage.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.discount_percentage)
            }

            // Every field starts at zero, so a tag missing from the input stays zero. If a tag
            // repeats, the last value read wins.
            override fun decode(reader: ProtoReader): RebateInfo{
                var discount_percentage = 0f
                var origin_price = 0
                var rebate_price = 0
                var rebate_minute = 0
                var expire_seconds = 0
                // forEachTag returns the bytes gathered by readUnknownField for tags outside 1 to
                // 5.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> discount_percentage = ProtoAdapter.FLOAT.decode(reader)
                        2 -> origin_price = ProtoAdapter.INT32.decode(reader)
                        3 -> rebate_price = ProtoAdapter.INT32.decode(reader)
                        4 -> rebate_minute = ProtoAdapter.INT32.decode(reader)
                        5 -> expire_seconds = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RebateInfo(
                    discount_percentage = discount_percentage,
                    origin_price = origin_price,
                    rebate_price = rebate_price,
                    rebate_minute = rebate_minute,
                    expire_seconds = expire_seconds,
                    unknownFields = unknownFields
                )
            }

            // Keeps all five values and drops only the unknown fields.
            override fun redact(value: RebateInfo): RebateInfo = copy(value, ByteString.EMPTY)
        }

        // Copies all fields of the message, replacing only its unknown fields.
        @JvmStatic
        fun copy(value: RebateInfo, unknownFields: ByteString): RebateInfo = RebateInfo(
            value.discount_percentage,
            value.origin_price,
            value.rebate_price,
            value.rebate_minute,
            value.expire_seconds,
            unknownFields
        )

        private const val serialVersionUID = 0L
    }
}
