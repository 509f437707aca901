/*
 * Defines an immutable proto3 message for one SKU record, and the Wire ProtoAdapter that turns it
 * into bytes and back. The record holds scalar and enum fields, three string maps, an ext map and
 * a list of nested SkuItem values. Decoding walks the tags into local variables and then calls the
 * constructor, which copies the maps and the list through immutableCopyOf. Encoding writes scalar
 * and enum fields only when they differ from their defaults, in ascending tag order, and appends
 * any preserved unknown bytes at the end. The forward encoder, the reverse encoder and encodedSize
 * must apply identical conditions. CREATOR makes the message Parcelable by reusing ADAPTER, and
 * hashCode caches its result after the first call.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.SkuLimitType
import app.billing.wire.SpayCurrencyType
import app.billing.wire.SpaySkuType
import app.billing.wire.SpayUnit
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.reflect.KClass
import okio.ByteString
import text.StringDecoder

class SkuInfo(
    @field:WireField(tag = 1, adapter = "com.beltevik.lib.pbspay.SpaySkuType#ADAPTER", jsonName = "skuType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val sku_type: SpaySkuType = SpaySkuType.SPAY_SKU_TYPE_NONE,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
    val name: String = StringDecoder.decode(""),
    name_lang: Map<String, String> = emptyMap(),
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3)
    val desc: String = StringDecoder.decode(""),
    desc_lang: Map<String, String> = emptyMap(),
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 5)
    val image: String = StringDecoder.decode(""),
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "tagImage", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 6)
    val tag_image: String = StringDecoder.decode(""),
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 7)
    val tag: String = StringDecoder.decode(""),
    tag_lang: Map<String, String> = emptyMap(),
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 9)
    val price: Long = 0L,
    @field:WireField(tag = 11, adapter = "com.beltevik.lib.pbspay.SpayUnit#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 10)
    val unit: SpayUnit = SpayUnit.SPAY_UNIT_NONE,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "unitStr", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 11)
    val unit_str: String = StringDecoder.decode(""),
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 12)
    val amount: Long = 0L,
    @field:WireField(tag = 14, adapter = "com.beltevik.lib.pbspay.SpayCurrencyType#ADAPTER", jsonName = "currencyType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 13)
    val currency_type: SpayCurrencyType = SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 14)
    val num: Long = 0L,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "additionalNum", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 15)
    val additional_num: Long = 0L,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT32", jsonName = "discountRate", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 16)
    val discount_rate: Int = 0,
    @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "goodsId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 17)
    val goods_id: Long = 0L,
    @field:WireField(tag = 19, adapter = "com.beltevik.lib.pbspay.SkuLimitType#ADAPTER", jsonName = "limitType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 18)
    val limit_type: SkuLimitType = SkuLimitType.SKU_LIMIT_TYPE_NONE,
    @field:WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "targetPrice", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 19)
    val target_price: Long = 0L,
    @field:WireField(tag = 34, adapter = "com.beltevik.lib.pbspay.SpayUnit#ADAPTER", jsonName = "targetUnit", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 20)
    val target_unit: SpayUnit = SpayUnit.SPAY_UNIT_NONE,
    ext: Map<String, String> = emptyMap(),
    items: List<SkuItem> = emptyList(),
    unknownBytes: ByteString = ByteString.EMPTY,
) : AndroidMessage<SkuInfo, Nothing>(ADAPTER, unknownBytes) {
    // The constructor parameter of the same name is not a val, so this initializer reads that
    // parameter and stores it through immutableCopyOf. The message therefore never exposes the
    // mutable map that decode fills. Map fields have no OMIT_IDENTITY label because a map has no
    // identity value; an empty map simply produces no entries.
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "nameLang", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 2)
    val name_lang: Map<String, String> = immutableCopyOf(StringDecoder.decode("nam\$e_l%ang"), name_lang)

    // Built the same way as name_lang: the desc_lang constructor parameter is passed through
    // immutableCopyOf, so the message does not hold the caller's mutable map.
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "descLang", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 4)
    val desc_lang: Map<String, String> = immutableCopyOf(StringDecoder.decode("des\$c_l%ang"), desc_lang)

    // Built the same way as name_lang: the tag_lang constructor parameter is passed through
    // immutableCopyOf, so the message does not hold the caller's mutable map.
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "tagLang", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 8)
    val tag_lang: Map<String, String> = immutableCopyOf(StringDecoder.decode("tag\$_la%ng"), tag_lang)

    // ext is tag 50, which puts it outside the contiguous 1 to 19 range. Its field key 50<<3|2 =
    // 402 needs two varint bytes on the wire. Like the other maps, it is copied through
    // immutableCopyOf.
    @field:WireField(tag = 50, adapter = "com.squareup.wire.ProtoAdapter#STRING", keyAdapter = "com.squareup.wire.ProtoAdapter#STRING", schemaIndex = 21)
    val ext: Map<String, String> = immutableCopyOf(StringDecoder.decode("ext"), ext)

    // Repeated field: each tag-51 record holds one SkuItem, and decode appends them in wire order.
    // The list is copied through immutableCopyOf, so later changes to decode's local list cannot
    // reach the message.
    @field:WireField(tag = 51, adapter = "com.beltevik.lib.pbspay.SkuItem#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 22)
    val items: List<SkuItem> = immutableCopyOf(StringDecoder.decode("ite\$ms"), items)

    // The second type argument of AndroidMessage is Nothing, so there is no builder type and this
    // method always throws. Create instances with the constructor or with copy.
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Equality is structural over every field, starting with unknownFields. Two messages that
    // differ only in preserved unknown bytes, for example an unrecognised enum number, are
    // therefore unequal. The order of the checks affects only how early a mismatch returns, not
    // the result.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkuInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (sku_type != other.sku_type) return false
        if (name != other.name) return false
        if (name_lang != other.name_lang) return false
        if (desc != other.desc) return false
        if (desc_lang != other.desc_lang) return false
        if (image != other.image) return false
        if (tag_image != other.tag_image) return false
        if (tag != other.tag) return false
        if (tag_lang != other.tag_lang) return false
        if (price != other.price) return false
        if (unit != other.unit) return false
        if (unit_str != other.unit_str) return false
        if (amount != other.amount) return false
        if (currency_type != other.currency_type) return false
        if (num != other.num) return false
        if (additional_num != other.additional_num) return false
        if (discount_rate != other.discount_rate) return false
        if (goods_id != other.goods_id) return false
        if (limit_type != other.limit_type) return false
        if (target_price != other.target_price) return false
        if (target_unit != other.target_unit) return false
        if (ext != other.ext) return false
        if (items != other.items) return false
        return true
    }

    // The hash mixes the same fields that equals compares, so equal messages hash equally.
    public override fun hashCode(): Int {
        // hashCode is the cache field inherited from the message base class, and 0 means not yet
        // computed. If the combined hash happens to be exactly 0, it is recomputed on every call,
        // which costs time but still gives a correct value.
        var result = hashCode
        if (result == 0) {
            // Standard 37-multiplier chaining. For example, if unknownFields hashes to 2 and
            // sku_type to 5, result becomes 2*37+5 = 79 before name is mixed in. Int overflow
            // simply wraps around, which is harmless for a hash.
            result = unknownFields.hashCode()
            result = result * 37 + sku_type.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + name_lang.hashCode()
            result = result * 37 + desc.hashCode()
            result = result * 37 + desc_lang.hashCode()
            result = result * 37 + image.hashCode()
            result = result * 37 + tag_image.hashCode()
            result = result * 37 + tag.hashCode()
            result = result * 37 + tag_lang.hashCode()
            result = result * 37 + price.hashCode()
            result = result * 37 + unit.hashCode()
            result = result * 37 + unit_str.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + currency_type.hashCode()
            result = result * 37 + num.hashCode()
            result = result * 37 + additional_num.hashCode()
            // discount_rate is a plain Int, so it is added directly, the same value Int.hashCode
            // would return.
            result = result * 37 + discount_rate
            result = result * 37 + goods_id.hashCode()
            result = result * 37 + limit_type.hashCode()
            result = result * 37 + target_price.hashCode()
            result = result * 37 + target_unit.hashCode()
            result = result * 37 + ext.hashCode()
            result = result * 37 + items.hashCode()
            hashCode = result
        }
        return result
    }

    // String fields go through sanitize before they are printed. Maps and the item list are left
    // out entirely when they are empty, while scalar and enum fields are always printed, even at
    // their defaults.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += """sku_type=$sku_type"""
        result += """name=${sanitize(name)}"""
        if (name_lang.isNotEmpty()) result += """name_lang=$name_lang"""
        result += """desc=${sanitize(desc)}"""
        if (desc_lang.isNotEmpty()) result += """desc_lang=$desc_lang"""
        result += """image=${sanitize(image)}"""
        result += """tag_image=${sanitize(tag_image)}"""
        result += """tag=${sanitize(tag)}"""
        if (tag_lang.isNotEmpty()) result += """tag_lang=$tag_lang"""
        result += """price=$price"""
        result += """unit=$unit"""
        result += """unit_str=${sanitize(unit_str)}"""
        result += """amount=$amount"""
        result += """currency_type=$currency_type"""
        result += """num=$num"""
        result += """additional_num=$additional_num"""
        result += """discount_rate=$discount_rate"""
        result += """goods_id=$goods_id"""
        result += """limit_type=$limit_type"""
        result += """target_price=$target_price"""
        result += """target_unit=$target_unit"""
        if (ext.isNotEmpty()) result += """ext=$ext"""
        if (items.isNotEmpty()) result += """items=$items"""
        // The prefix, separator and postfix come from StringDecoder.decode. Changing those
        // arguments changes the visible format.
        return result.joinToString(prefix = StringDecoder.decode("Sku\$Inf%o{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    // Only items and the unknown bytes can be replaced; every other field is passed through from
    // this instance. redact relies on this to swap in redacted items and drop the unknown bytes.
    // The constructor copies the maps and the list again.
    fun copy(
        items: List<SkuItem> = this.items,
        unknownBytes: ByteString = this.unknownFields,
    ): SkuInfo = SkuInfo(sku_type, name, name_lang, desc, desc_lang, image, tag_image, tag, tag_lang, price, unit,
        unit_str, amount, currency_type, num, additional_num, discount_rate, goods_id, limit_type, target_price,
        target_unit, ext, items, unknownBytes)

    // The constructor arguments are the field encoding, the Kotlin class, a type URL and a source
    // path (both produced by StringDecoder.decode), the syntax, a null identity, and the path. The
    // null identity means a whole message is never omitted as a default.
    class SkuInfoAdapter(encoding: FieldEncoding, type: KClass<*>, syntax: Syntax) : ProtoAdapter<SkuInfo>(encoding, type, StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Sku-Inf.o"), syntax, null, StringDecoder.decode("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")) {
        // Each map adapter is created on first use and then reused for every later encode, decode
        // and size call on this adapter. All four use STRING keys and values.
        private val nameLangAdapter = lazy { newMapAdapter<String, String>(ProtoAdapter.STRING, ProtoAdapter.STRING) }

        private val descLangAdapter = lazy { newMapAdapter<String, String>(ProtoAdapter.STRING, ProtoAdapter.STRING) }

        private val tagLangAdapter = lazy { newMapAdapter<String, String>(ProtoAdapter.STRING, ProtoAdapter.STRING) }

        private val extAdapter = lazy { newMapAdapter<String, String>(ProtoAdapter.STRING, ProtoAdapter.STRING) }

        override fun decode(reader: ProtoReader): SkuInfo {
            // Each local starts from the same expression as the matching constructor default. A
            // tag that is absent from the input therefore yields the same value as constructing
            // SkuInfo without that argument.
            var skuType: SpaySkuType = SpaySkuType.SPAY_SKU_TYPE_NONE
            var name: String = StringDecoder.decode("")
            val nameLang = mutableMapOf<String, String>()
            var desc: String = StringDecoder.decode("")
            val descLang = mutableMapOf<String, String>()
            var image: String = StringDecoder.decode("")
            var tagImage: String = StringDecoder.decode("")
            // This local is named tagText rather than tag because the forEachTag lambda parameter
            // below is called tag, and the shorter name would clash with it.
            var tagText: String = StringDecoder.decode("")
            val tagLang = mutableMapOf<String, String>()
            var price: Long = 0L
            var unit: SpayUnit = SpayUnit.SPAY_UNIT_NONE
            var unit_str: String = StringDecoder.decode("")
            var amount: Long = 0L
            var currencyType: SpayCurrencyType = SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE
            var num: Long = 0L
            var additionalNum: Long = 0L
            var discountRate: Int = 0
            var goodsId: Long = 0L
            var limitType: SkuLimitType = SkuLimitType.SKU_LIMIT_TYPE_NONE
            var targetPrice: Long = 0L
            var targetUnit: SpayUnit = SpayUnit.SPAY_UNIT_NONE
            val ext = mutableMapOf<String, String>()
            val items = mutableListOf<SkuItem>()
            // forEachTag reads field keys until the end of this message and returns the bytes
            // gathered by readUnknownField and addUnknownField. For a scalar tag that appears more
            // than once, the last value wins.
            val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    // An enum number this build does not know throws
                    // EnumConstantNotFoundException. The number is then stored as an unknown
                    // varint under the same tag, and skuType keeps its default. For example, tag 1
                    // with value 7 leaves SPAY_SKU_TYPE_NONE and re-emits 1:7 on encode.
                    1 -> try {
                        skuType = SpaySkuType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    2 -> name = ProtoAdapter.STRING.decode(reader)
                    // Each tag-3 record on the wire is a single map entry, so putAll merges
                    // entries one at a time. If the same key arrives twice, for example en=A then
                    // en=B, the later value B wins.
                    3 -> nameLang.putAll(nameLangAdapter.value.decode(reader))
                    4 -> desc = ProtoAdapter.STRING.decode(reader)
                    5 -> descLang.putAll(descLangAdapter.value.decode(reader))
                    6 -> image = ProtoAdapter.STRING.decode(reader)
                    7 -> tagImage = ProtoAdapter.STRING.decode(reader)
                    8 -> tagText = ProtoAdapter.STRING.decode(reader)
                    9 -> tagLang.putAll(tagLangAdapter.value.decode(reader))
                    10 -> price = ProtoAdapter.INT64.decode(reader)
                    // Same recovery as tag 1: an unrecognised unit number is kept as an unknown
                    // field and unit stays SPAY_UNIT_NONE.
                    11 -> try {
                        unit = SpayUnit.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    12 -> unit_str = ProtoAdapter.STRING.decode(reader)
                    13 -> amount = ProtoAdapter.INT64.decode(reader)
                    // Same recovery as tag 1, applied to currency_type.
                    14 -> try {
                        currencyType = SpayCurrencyType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    15 -> num = ProtoAdapter.INT64.decode(reader)
                    16 -> additionalNum = ProtoAdapter.INT64.decode(reader)
                    17 -> discountRate = ProtoAdapter.INT32.decode(reader)
                    18 -> goodsId = ProtoAdapter.INT64.decode(reader)
                    // Same recovery as tag 1, applied to limit_type.
                    19 -> try {
                        limitType = SkuLimitType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    // Tags 20 to 32 and 35 to 49 have no case here, so they fall through to
                    // readUnknownField and are kept in unknownFields.
                    33 -> targetPrice = ProtoAdapter.INT64.decode(reader)
                    // Same recovery as tag 1, applied to target_unit, which shares the SpayUnit
                    // adapter with tag 11.
                    34 -> try {
                        targetUnit = SpayUnit.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    50 -> ext.putAll(extAdapter.value.decode(reader))
                    // Each tag-51 record is decoded as one SkuItem through its own adapter and
                    // appended, so the list keeps wire order.
                    51 -> items.add(SkuItem.ADAPTER.decode(reader))
                    else -> reader.readUnknownField(tag)
                }
            }
            // The mutable maps and list are handed to the constructor, which copies them into
            // immutable collections.
            return SkuInfo(
                sku_type = skuType,
                name = name,
                name_lang = nameLang,
                desc = desc,
                desc_lang = descLang,
                image = image,
                tag_image = tagImage,
                tag = tagText,
                tag_lang = tagLang,
                price = price,
                unit = unit,
                unit_str = unit_str,
                amount = amount,
                currency_type = currencyType,
                num = num,
                additional_num = additionalNum,
                discount_rate = discountRate,
                goods_id = goodsId,
                limit_type = limitType,
                target_price = targetPrice,
                target_unit = targetUnit,
                ext = ext,
                items = items,
                unknownBytes = unknownFields
            )
        }

        // Fields are written in ascending tag order. Scalars and enums at their defaults (0, 0L,
        // the NONE constants, or an empty string) are skipped, following proto3 identity omission.
        override fun encode(writer: ProtoWriter, value: SkuInfo) {
            if (value.sku_type != SpaySkuType.SPAY_SKU_TYPE_NONE) SpaySkuType.ADAPTER.encodeWithTag(writer, 1, value.sku_type)
            if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
            // Map adapters are called without a check because they write one record per entry, so
            // an empty map adds nothing.
            nameLangAdapter.value.encodeWithTag(writer, 3, value.name_lang)
            if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc)
            descLangAdapter.value.encodeWithTag(writer, 5, value.desc_lang)
            if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image)
            if (value.tag_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.tag_image)
            if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.tag)
            tagLangAdapter.value.encodeWithTag(writer, 9, value.tag_lang)
            if (value.price != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.price)
            if (value.unit != SpayUnit.SPAY_UNIT_NONE) SpayUnit.ADAPTER.encodeWithTag(writer, 11, value.unit)
            if (value.unit_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.unit_str)
            if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.amount)
            if (value.currency_type != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) SpayCurrencyType.ADAPTER.encodeWithTag(writer, 14, value.currency_type)
            if (value.num != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.num)
            if (value.additional_num != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.additional_num)
            if (value.discount_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.discount_rate)
            if (value.goods_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 18, value.goods_id)
            if (value.limit_type != SkuLimitType.SKU_LIMIT_TYPE_NONE) SkuLimitType.ADAPTER.encodeWithTag(writer, 19, value.limit_type)
            if (value.target_price != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 33, value.target_price)
            if (value.target_unit != SpayUnit.SPAY_UNIT_NONE) SpayUnit.ADAPTER.encodeWithTag(writer, 34, value.target_unit)
            extAdapter.value.encodeWithTag(writer, 50, value.ext)
            // asRepeated writes one tag-51 record per item, so an empty list writes nothing.
            SkuItem.ADAPTER.asRepeated().encodeWithTag(writer, 51, value.items)
            // Unknown bytes are appended after all known fields. An unrecognised enum kept during
            // decode, for example 11:7, is written here, after the known fields rather than at its
            // original position.
            writer.writeBytes(value.unknownFields)
        }

        // This method must mirror encode's conditions exactly, because a parent message uses it to
        // write the length prefix before the bytes. For example, price 300 adds one key byte
        // (10<<3 = 80) plus a two-byte varint, 3 bytes in total. A negative INT64 or INT32 always
        // takes a 10-byte varint.
        override fun encodedSize(value: SkuInfo): Int {
            var size = value.unknownFields.size
            if (value.sku_type != SpaySkuType.SPAY_SKU_TYPE_NONE) size += SpaySkuType.ADAPTER.encodedSizeWithTag(1, value.sku_type)
            if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
            size += nameLangAdapter.value.encodedSizeWithTag(3, value.name_lang)
            if (value.desc != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.desc)
            size += descLangAdapter.value.encodedSizeWithTag(5, value.desc_lang)
            if (value.image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.image)
            if (value.tag_image != "") size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.tag_image)
            if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.tag)
            size += tagLangAdapter.value.encodedSizeWithTag(9, value.tag_lang)
            if (value.price != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.price)
            if (value.unit != SpayUnit.SPAY_UNIT_NONE) size += SpayUnit.ADAPTER.encodedSizeWithTag(11, value.unit)
            if (value.unit_str != "") size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.unit_str)
            if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(13, value.amount)
            if (value.currency_type != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) size += SpayCurrencyType.ADAPTER.encodedSizeWithTag(14, value.currency_type)
            if (value.num != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(15, value.num)
            if (value.additional_num != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(16, value.additional_num)
            if (value.discount_rate != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.discount_rate)
            if (value.goods_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(18, value.goods_id)
            if (value.limit_type != SkuLimitType.SKU_LIMIT_TYPE_NONE) size += SkuLimitType.ADAPTER.encodedSizeWithTag(19, value.limit_type)
            // Tags 33 and 34 have keys of 264 and 272, so each needs two key bytes, one more than
            // tags 1 to 15.
            if (value.target_price != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(33, value.target_price)
            if (value.target_unit != SpayUnit.SPAY_UNIT_NONE) size += SpayUnit.ADAPTER.encodedSizeWithTag(34, value.target_unit)
            size += extAdapter.value.encodedSizeWithTag(50, value.ext)
            size += SkuItem.ADAPTER.asRepeated().encodedSizeWithTag(51, value.items)
            return size
        }

        // Only the nested items are redacted element by element, and unknown bytes are dropped.
        // Every other field is copied as is.
        override fun redact(`value`: SkuInfo): SkuInfo = value.copy(
            items = value.items.redactElements(SkuItem.ADAPTER),
            unknownBytes = ByteString.EMPTY
        )

        // ReverseProtoWriter fills its buffer from back to front, so this method emits the fields
        // in the exact reverse of the forward encode. The final byte order is then identical: tag
        // 1 first, unknown bytes last. Adding a field means placing it at the mirrored position in
        // both encoders and in encodedSize.
        override fun encode(writer: ReverseProtoWriter, `value`: SkuInfo) {
            // Unknown bytes are written first here so that they end up last in the output,
            // matching the forward encoder.
            writer.writeBytes(value.unknownFields)
            SkuItem.ADAPTER.asRepeated().encodeWithTag(writer, 51, value.items)
            extAdapter.value.encodeWithTag(writer, 50, value.ext)
            if (value.target_unit != SpayUnit.SPAY_UNIT_NONE) SpayUnit.ADAPTER.encodeWithTag(writer, 34, value.target_unit)
            if (value.target_price != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 33, value.target_price)
            if (value.limit_type != SkuLimitType.SKU_LIMIT_TYPE_NONE) SkuLimitType.ADAPTER.encodeWithTag(writer, 19, value.limit_type)
            if (value.goods_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 18, value.goods_id)
            if (value.discount_rate != 0) ProtoAdapter.INT32.encodeWithTag(writer, 17, value.discount_rate)
            if (value.additional_num != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 16, value.additional_num)
            if (value.num != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 15, value.num)
            if (value.currency_type != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) SpayCurrencyType.ADAPTER.encodeWithTag(writer, 14, value.currency_type)
            if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 13, value.amount)
            if (value.unit_str != "") ProtoAdapter.STRING.encodeWithTag(writer, 12, value.unit_str)
            if (value.unit != SpayUnit.SPAY_UNIT_NONE) SpayUnit.ADAPTER.encodeWithTag(writer, 11, value.unit)
            if (value.price != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.price)
            tagLangAdapter.value.encodeWithTag(writer, 9, value.tag_lang)
            if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.tag)
            if (value.tag_image != "") ProtoAdapter.STRING.encodeWithTag(writer, 7, value.tag_image)
            if (value.image != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.image)
            descLangAdapter.value.encodeWithTag(writer, 5, value.desc_lang)
            if (value.desc != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.desc)
            nameLangAdapter.value.encodeWithTag(writer, 3, value.name_lang)
            if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
            if (value.sku_type != SpaySkuType.SPAY_SKU_TYPE_NONE) SpaySkuType.ADAPTER.encodeWithTag(writer, 1, value.sku_type)
        }
    }

    // Holds the single adapter instance that the constructor, CREATOR and the nested encode and
    // decode calls all share.
    companion object {
        /**
         * The message itself is length-delimited when it is nested, and it is declared as proto3
         * so identity values are omitted as encode does.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SkuInfo> = SkuInfoAdapter(
            FieldEncoding.LENGTH_DELIMITED,
            SkuInfo::class,
            Syntax.PROTO_3
        )

        /**
         * Parcelling goes through ADAPTER, so a Parcel carries the same bytes as encode, unknown
         * fields included.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SkuInfo> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed serial version for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
