/*
 * Models a coupon record as an immutable Wire proto3 message and converts it to and from protobuf
 * bytes. The class holds eleven declared fields (eight strings and three int32s) plus any
 * unrecognized bytes read from the wire. The companion ADAPTER is the one codec for sizing,
 * forward and reverse encoding, decoding and redaction, and it is also passed to the Message base
 * class. Encoding skips any field equal to "" or 0. Decoding collects values into locals and
 * builds a new instance. Since no builder exists, changed instances come only from copy or the
 * constructors.
 */
package app.coupon

import app.strings.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Field tags are 1 to 7 and 11 to 14, so tags 8 to 10 arriving on the wire are kept as unknown
 * fields. Every field is labelled OMIT_IDENTITY, which matches the adapter skipping "" and 0. Most
 * constructor fields are private snake_case values read through the camelCase getters below.
 * amount and currency are public as they stand and have no jsonName.
 */
class CouponDetail(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "couponId", schemaIndex = 0) private val coupon_id: String, @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "couponName", schemaIndex = 1) private val coupon_name: String, @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "couponDescription", schemaIndex = 2) private val coupon_description: String, @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "validSeconds", schemaIndex = 3) private val valid_seconds: Int, @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "createTime", schemaIndex = 4) private val create_time: Int, @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.OMIT_IDENTITY, jsonName = "expireTime", schemaIndex = 5) private val expire_time: Int, @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "itemId", schemaIndex = 6) private val item_id: String, @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING", label =
      WireField.Label.OMIT_IDENTITY, jsonName = "countryCode", schemaIndex = 7) private val country_code: String, @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 8) val amount: String, @field:WireField(tag= 13, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9) val currency: String, @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, jsonName = "currencySymbol", schemaIndex = 10) private val currency_symbol: String, unknownFields: ByteString
) : Message<CouponDetail, Nothing>(ADAPTER, unknownFields) {
    // These getters return the stored private values unchanged; the same pattern repeats for each
    // private field below.
    val couponId: String
        get() = coupon_id

    val couponName: String
        get() = coupon_name

    val couponDescription: String
        get() = coupon_description

    val validSeconds: Int
        get() = valid_seconds

    val createTime: Int
        get() = create_time

    val expireTime: Int
        get() = expire_time

    val itemId: String
        get() = item_id

    val countryCode: String
        get() = country_code

    val currencySymbol: String
        get() = currency_symbol

    // No-arg form: the three ints are 0 and unknownFields is ByteString.EMPTY. Each string field
    // takes whatever StringDecoder.stripNoiseChars returns for its argument, the same initial
    // values that decode starts from.
    constructor() : this(StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), 0, 0, 0, StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), StringDecoder.stripNoiseChars(""), ByteString.EMPTY)

    // This message has no builder; always throws.
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    // Checks identity and type first, then compares every stored value, including the unknown
    // bytes. It returns false at the first mismatch.
    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        if (other !is CouponDetail)
            return false
        // Unknown bytes count toward equality. Two coupons with identical declared fields are
        // unequal if only one of them carried, for example, an extra tag 9 on the wire.
        if (unknownFields != other.unknownFields)
            return false
        if (coupon_id != other.coupon_id)
            return false
        if (coupon_name != other.coupon_name)
            return false
        if (coupon_description != other.coupon_description)
            return false
        if (valid_seconds != other.valid_seconds)
            return false
        if (create_time != other.create_time)
            return false
        if (expire_time != other.expire_time)
            return false
        if (item_id != other.item_id)
            return false
        if (country_code != other.country_code)
            return false
        if (amount != other.amount)
            return false
        if (currency != other.currency)
            return false
        if (currency_symbol != other.currency_symbol)
            return false
        return true
    }

    // The hash is computed once and cached in the inherited field.
    override fun hashCode(): Int {
        // Zero doubles as the "not computed" marker, so an instance whose hash truly comes out as
        // 0 recomputes it on every call.
        var result = this.hashCode
        if (result == 0) {
            // Starting from unknownFields, each step multiplies the running value by 37 and adds
            // the next field in declaration order. Ints are added directly and strings through
            // hashCode(). Int overflow wraps silently. It uses the same fields as equals, so equal
            // instances hash alike.
            result = ((((((((((((unknownFields.hashCode() * 37 + coupon_id.hashCode()) * 37 + coupon_name.hashCode()) * 37 + coupon_description.hashCode()) * 37 + valid_seconds) * 37 + create_time) * 37 + expire_time) * 37 + item_id.hashCode()) * 37 + country_code.hashCode()) * 37 + amount.hashCode()) * 37 + currency.hashCode()) * 37) + currency_symbol.hashCode())
            this.hashCode = result
        }
        return result
    }

    // Builds one "label" + value entry per declared field, in declaration order. unknownFields are
    // left out.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values pass through Wire's sanitize before being appended. The int fields further
        // down are appended as plain numbers.
        result += StringDecoder.stripNoiseChars("cou\$pon%_id&=") + sanitize(coupon_id)
        result += StringDecoder.stripNoiseChars("cou\$pon%_na&me=") + sanitize(coupon_name)
        result += StringDecoder.stripNoiseChars("cou\$pon%_de&scr'ipt(ion)=") + sanitize(coupon_description)
        result += StringDecoder.stripNoiseChars("val\$id_%sec&ond's=") + valid_seconds
        result += StringDecoder.stripNoiseChars("cre\$ate%_ti&me=") + create_time
        result += StringDecoder.stripNoiseChars("exp\$ire%_ti&me=") + expire_time
        result += StringDecoder.stripNoiseChars("ite\$m_i%d=") + sanitize(item_id)
        result += StringDecoder.stripNoiseChars("cou\$ntr%y_c&ode'=") + sanitize(country_code)
        result += StringDecoder.stripNoiseChars("amo\$unt%=") + sanitize(amount)
        result += StringDecoder.stripNoiseChars("cur\$ren%cy=") + sanitize(currency)
        result += StringDecoder.stripNoiseChars("cur\$ren%cy_&sym'bol(=") + sanitize(currency_symbol)
        // Joins the entries with ", " between the prefix and postfix built by StringDecoder. An
        // instance always yields eleven entries, even when fields hold their initial values.
        return result.joinToString(separator = ", ", prefix = StringDecoder.stripNoiseChars("Cou\$pon%Det&ail'{"), postfix = StringDecoder.stripNoiseChars("}"))
    }

    // Each parameter defaults to the current value, so callers name only what changes. redact
    // below passes only unknownFields. The result is a new instance, and this one is left as it
    // was.
    fun copy(
        coupon_id: String = this.coupon_id,
        coupon_name: String = this.coupon_name,
        coupon_description: String = this.coupon_description,
        valid_seconds: Int = this.valid_seconds,
        create_time: Int = this.create_time,
        expire_time: Int = this.expire_time,
        item_id: String = this.item_id,
        country_code: String = this.country_code,
        amount: String = this.amount,
        currency: String = this.currency,
        currency_symbol: String = this.currency_symbol,
        unknownFields: ByteString = this.unknownFields
    ): CouponDetail = CouponDetail(coupon_id, coupon_name, coupon_description, valid_seconds, create_time, expire_time, item_id, country_code, amount, currency, currency_symbol, unknownFields)

    companion object {
        // Message is Serializable in Wire, and this fixes the serialized form's version id.
        private const val serialVersionUID: Long = 0L

        // @JvmField exposes ADAPTER as a plain static field. LENGTH_DELIMITED is the wire type
        // used when this message is embedded in another. The two StringDecoder arguments supply
        // the type URL and the source path, and the null is the identity value.
        @JvmField
        val ADAPTER: ProtoAdapter<CouponDetail> = object : ProtoAdapter<CouponDetail>(
            FieldEncoding.LENGTH_DELIMITED, 
            CouponDetail::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+cou,pon-.Co.upo/nDe0tai1l"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/co%upo&n.p'rot(o")
        ) {
            // Must equal the byte count that encode writes, because Wire sizes output from it.
            // Every tag here is below 16, so each key takes one byte. For example, country_code
            // "US" at tag 11 costs 1 key + 1 length + 2 data = 4 bytes.
            override fun encodedSize(value: CouponDetail): Int {
                var size = value.unknownFields.size
                if (value.coupon_id != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.coupon_id)
                if (value.coupon_name != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.coupon_name)
                if (value.coupon_description != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.coupon_description)
                // int32 values use varint encoding. valid_seconds 3600 costs 1 key + 2 varint
                // bytes = 3, while any negative value takes 10 varint bytes.
                if (value.valid_seconds != 0)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.valid_seconds)
                if (value.create_time != 0)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.create_time)
                if (value.expire_time != 0)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.expire_time)
                if (value.item_id != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.item_id)
                if (value.country_code != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.country_code)
                if (value.amount != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.amount)
                if (value.currency != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.currency)
                if (value.currency_symbol != "")
                    size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.currency_symbol)
                return size
            }

            // Writes fields in ascending tag order and skips the same "" and 0 values that
            // encodedSize skipped, so the two stay in agreement.
            override fun encode(writer: ProtoWriter, value: CouponDetail) {
                if (value.coupon_id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coupon_id)
                if (value.coupon_name != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coupon_name)
                if (value.coupon_description != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.coupon_description)
                if (value.valid_seconds != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.valid_seconds)
                if (value.create_time != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.create_time)
                if (value.expire_time != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.expire_time)
                if (value.item_id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.item_id)
                if (value.country_code != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.country_code)
                if (value.amount != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.amount)
                if (value.currency != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.currency)
                if (value.currency_symbol != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.currency_symbol)
                // Unknown bytes go last, unchanged, after all declared fields.
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end backwards. Writing unknownFields
            // first and the tags in descending order therefore yields the same byte order as the
            // forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CouponDetail) {
                writer.writeBytes(value.unknownFields)
                if (value.currency_symbol != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 14, value.currency_symbol)
                if (value.currency != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 13, value.currency)
                if (value.amount != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.amount)
                if (value.country_code != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 11, value.country_code)
                if (value.item_id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.item_id)
                if (value.expire_time != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 6, value.expire_time)
                if (value.create_time != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 5, value.create_time)
                if (value.valid_seconds != 0)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.valid_seconds)
                if (value.coupon_description != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.coupon_description)
                if (value.coupon_name != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.coupon_name)
                if (value.coupon_id != "")
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.coupon_id)
            }

            // Each local starts at the value used when a field is absent, so a field missing from
            // the input keeps that initial value.
            override fun decode(reader: ProtoReader): CouponDetail {
                var coupon_id = StringDecoder.stripNoiseChars("")
                var coupon_name = StringDecoder.stripNoiseChars("")
                var coupon_description = StringDecoder.stripNoiseChars("")
                var valid_seconds = 0
                var create_time = 0
                var expire_time = 0
                var item_id = StringDecoder.stripNoiseChars("")
                var country_code = StringDecoder.stripNoiseChars("")
                var amount = StringDecoder.stripNoiseChars("")
                var currency = StringDecoder.stripNoiseChars("")
                var currency_symbol = StringDecoder.stripNoiseChars("")
                // The token returned here must be handed to endMessageAndGetUnknownFields at the
                // end, which closes this message's bounds.
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once the message's bytes are used up, which ends the
                    // loop.
                    if (tag == -1) break
                    // A repeated tag simply overwrites the local, so the last occurrence wins. Any
                    // tag not listed, such as 8, 9 or 10, goes to readUnknownField and is retained
                    // rather than dropped.
                    when (tag) {
                        1 -> coupon_id = ProtoAdapter.STRING.decode(reader)
                        2 -> coupon_name = ProtoAdapter.STRING.decode(reader)
                        3 -> coupon_description = ProtoAdapter.STRING.decode(reader)
                        4 -> valid_seconds = ProtoAdapter.INT32.decode(reader)
                        5 -> create_time = ProtoAdapter.INT32.decode(reader)
                        6 -> expire_time = ProtoAdapter.INT32.decode(reader)
                        7 -> item_id = ProtoAdapter.STRING.decode(reader)
                        11 -> country_code = ProtoAdapter.STRING.decode(reader)
                        12 -> amount = ProtoAdapter.STRING.decode(reader)
                        13 -> currency = ProtoAdapter.STRING.decode(reader)
                        14 -> currency_symbol = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The retained unknown bytes become the new instance's unknownFields, so they
                // survive a decode followed by an encode.
                return CouponDetail(coupon_id, coupon_name, coupon_description, valid_seconds, create_time, expire_time, item_id, country_code, amount, currency, currency_symbol, reader.endMessageAndGetUnknownFields(token))
            }

            // Only unknownFields are cleared. None of the eleven declared fields is marked
            // redacted, so all of them are kept as they are.
            override fun redact(value: CouponDetail): CouponDetail = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
