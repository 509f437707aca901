/*
 * Converts PayInfo to and from protobuf wire bytes. encodedSize and both encode methods share one
 * rule: a string field is written only when it differs from "", and name_lang always goes to its
 * map adapter. encodedSize must match what encode writes, or length prefixes around this message
 * go wrong. decode accepts tags in any order and keeps tags it does not recognize as
 * unknownFields.
 */
package com.beltevik.lib.pbspay

import app.text.AppUtils

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax

import kotlin.reflect.KClass

import okio.ByteString

/**
 * The two strings given to the base constructor fill its type URL and source file slots, and the
 * message identity is null.
 */
class PayInfoAdapter(encoding: FieldEncoding, kClass: KClass<*>, syntax: Syntax) : ProtoAdapter<PayInfo>(encoding, kClass, AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pay-Inf.o"), syntax, null, AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")) {
    /**
     * Created on first use and then reused; each map entry becomes its own tag-3 record holding a
     * key string and a value string.
     */
    private val nameLangAdapter: ProtoAdapter<Map<String, String>> by lazy { ProtoAdapter.newMapAdapter(STRING, STRING) }

    /**
     * Example: a pay_type of "ab" adds 1 tag byte, 1 length byte and 2 data bytes, so 4; an empty
     * name_lang adds 0.
     */
    override fun encodedSize(value: PayInfo) = value.run {
        var size = unknownFields.size
        if (pay_type != "") size += STRING.encodedSizeWithTag(1, pay_type)
        if (name != "") size += STRING.encodedSizeWithTag(2, name)
        size += nameLangAdapter.encodedSizeWithTag(3, name_lang)
        if (image != "") size += STRING.encodedSizeWithTag(4, image)
        if (pay_code != "") size += STRING.encodedSizeWithTag(5, pay_code)
        if (pay_code_name != "") size += STRING.encodedSizeWithTag(6, pay_code_name)
        if (pay_code_img != "") size += STRING.encodedSizeWithTag(7, pay_code_img)
        size
    }

    /**
     * Writes fields in ascending tag order and appends unknownFields last, so re-encoding a
     * decoded message keeps bytes it did not understand.
     */
    override fun encode(writer: ProtoWriter, value: PayInfo) {
        if (value.pay_type != "") STRING.encodeWithTag(writer, 1, value.pay_type)
        if (value.name != "") STRING.encodeWithTag(writer, 2, value.name)
        nameLangAdapter.encodeWithTag(writer, 3, value.name_lang)
        if (value.image != "") STRING.encodeWithTag(writer, 4, value.image)
        if (value.pay_code != "") STRING.encodeWithTag(writer, 5, value.pay_code)
        if (value.pay_code_name != "") STRING.encodeWithTag(writer, 6, value.pay_code_name)
        if (value.pay_code_img != "") STRING.encodeWithTag(writer, 7, value.pay_code_img)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter fills its buffer from the end, so these steps mirror the forward encode
     * exactly: unknownFields first, then tags 7 down to 1, giving the same final byte order.
     */
    override fun encode(writer: ReverseProtoWriter, value: PayInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.pay_code_img != "") STRING.encodeWithTag(writer, 7, value.pay_code_img)
        if (value.pay_code_name != "") STRING.encodeWithTag(writer, 6, value.pay_code_name)
        if (value.pay_code != "") STRING.encodeWithTag(writer, 5, value.pay_code)
        if (value.image != "") STRING.encodeWithTag(writer, 4, value.image)
        nameLangAdapter.encodeWithTag(writer, 3, value.name_lang)
        if (value.name != "") STRING.encodeWithTag(writer, 2, value.name)
        if (value.pay_type != "") STRING.encodeWithTag(writer, 1, value.pay_type)
    }

    /**
     * For a repeated string tag, the last value read wins; every tag-3 record is merged into
     * name_lang, so a duplicate key also keeps the later value, and forEachTag returns the
     * collected unknown tags once the message ends.
     */
    override fun decode(reader: ProtoReader): PayInfo {
        var pay_type: String = AppUtils.stripNoiseChars("")
        var name: String = AppUtils.stripNoiseChars("")
        val name_lang = mutableMapOf<String, String>()
        var image: String = AppUtils.stripNoiseChars("")
        var pay_code: String = AppUtils.stripNoiseChars("")
        var pay_code_name: String = AppUtils.stripNoiseChars("")
        var pay_code_img: String = AppUtils.stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                1 -> pay_type = STRING.decode(reader)
                2 -> name = STRING.decode(reader)
                3 -> name_lang.putAll(nameLangAdapter.decode(reader))
                4 -> image = STRING.decode(reader)
                5 -> pay_code = STRING.decode(reader)
                6 -> pay_code_name = STRING.decode(reader)
                7 -> pay_code_img = STRING.decode(reader)
                else -> reader.readUnknownField(tag)
            }
        }
        return PayInfo(
            pay_type = pay_type,
            name = name,
            name_lang = name_lang,
            image = image,
            pay_code = pay_code,
            pay_code_name = pay_code_name,
            pay_code_img = pay_code_img,
            unknownFields = unknownFields
        )
    }

    /**
     * Drops only the unknown fields; no declared field is marked for redaction, so every known
     * value, including the pay codes, stays visible.
     */
    override fun redact(value: PayInfo): PayInfo = value.copy(
        unknownFields = ByteString.EMPTY
    )
}
