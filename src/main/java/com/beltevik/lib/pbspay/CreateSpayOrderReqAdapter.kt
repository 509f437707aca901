/*
 * Reads and writes CreateSpayOrderReq in protobuf wire format, skipping each scalar field that
 * holds its default. The map field is handled by a string-to-string map adapter that is created on
 * first use and then reused for sizing, encoding and decoding. Decoding starts from the defaults,
 * overwrites them as tags arrive and keeps unknown tags so that they survive re-encoding.
 * encodedSize and the two encode methods must agree on which fields they skip, because the
 * declared size has to match the bytes that are written.
 */
package com.beltevik.lib.pbspay

import app.billing.wire.SpayClientType
import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

/**
 * The type name and the schema path are fixed inside the class, and callers supply only the
 * encoding, the class and the syntax.
 */
class CreateSpayOrderReqAdapter(
    fieldEncoding: FieldEncoding,
    type: KClass<CreateSpayOrderReq>,
    syntax: Syntax
) : ProtoAdapter<CreateSpayOrderReq>(
    fieldEncoding,
    type,
    AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Cre-ate.Spa/yOr0der1Req"),
    syntax,
    null,
    AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
) {
    /**
     * Built lazily through Lazy, so the map adapter is created on first access and shared by every
     * later call.
     */
    private val mapAdapter: Lazy<ProtoAdapter<Map<String, String>>> = lazy {
        ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
    }

    /**
     * Each non-default scalar adds its tagged size; for example, num = 3 adds 2 bytes, one for the
     * key and one for the varint, while item_id = 0 adds nothing. The map is always passed to the
     * adapter, and an empty map contributes 0.
     */
    override fun encodedSize(value: CreateSpayOrderReq): Int = value.unknownFields.size + (if (value.item_id != 0L) ProtoAdapter.INT64.encodedSizeWithTag(1, value.item_id) else 0) + (if (value.num != 0) ProtoAdapter.INT32.encodedSizeWithTag(2, value.num) else 0) + (if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) SpayClientType.ADAPTER.encodedSizeWithTag(3, value.client_type) else 0) + (if (value.location != "") ProtoAdapter.STRING.encodedSizeWithTag(4, value.location) else 0) + (if (value.pay_code != "") ProtoAdapter.STRING.encodedSizeWithTag(5, value.pay_code) else 0) + (if (value.success_url != "") ProtoAdapter.STRING.encodedSizeWithTag(6, value.success_url) else 0) + mapAdapter.value.encodedSizeWithTag(20, value.ext)

    /**
     * The forward writer emits tags in ascending order and appends the unknown bytes last.
     */
    override fun encode(writer: ProtoWriter, value: CreateSpayOrderReq) {
        if (value.item_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.item_id)
        if (value.num != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num)
        if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) SpayClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
        if (value.location != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location)
        if (value.pay_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pay_code)
        if (value.success_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.success_url)
        // The map adapter writes each entry as its own tag-20 record, so an empty map writes
        // nothing even though this line runs unconditionally.
        mapAdapter.value.encodeWithTag(writer, 20, value.ext)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * The reverse writer builds its output from the end, so this mirrors the forward order
     * exactly: unknown bytes first, then the map, then tags 6 down to 1.
     */
    override fun encode(writer: ReverseProtoWriter, value: CreateSpayOrderReq) {
        writer.writeBytes(value.unknownFields)
        mapAdapter.value.encodeWithTag(writer, 20, value.ext)
        if (value.success_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.success_url)
        if (value.pay_code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.pay_code)
        if (value.location != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location)
        if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) SpayClientType.ADAPTER.encodeWithTag(writer, 3, value.client_type)
        if (value.num != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.num)
        if (value.item_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.item_id)
    }

    /**
     * The locals start at the same defaults as the constructor, so a tag that is missing from the
     * input leaves its field at the default.
     */
    override fun decode(reader: ProtoReader): CreateSpayOrderReq {
        var item_id: Long = 0L
        var num: Int = 0
        var client_type: SpayClientType = SpayClientType.SPAY_CLIENT_TYPE_NONE
        var location: String = AppUtils.stripNoiseChars("")
        var pay_code: String = AppUtils.stripNoiseChars("")
        var success_url: String = AppUtils.stripNoiseChars("")
        val ext: MutableMap<String, String> = mutableMapOf()
        val unknownFields = reader.forEachTag { tag -> when (tag) {
            1 -> item_id = ProtoAdapter.INT64.decode(reader)
            2 -> num = ProtoAdapter.INT32.decode(reader)
            // An enum number that SpayClientType does not know is stored as an unknown varint
            // field under tag 3, rather than failing the decode, and client_type stays at its
            // default.
            3 -> try { client_type = SpayClientType.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
            4 -> location = ProtoAdapter.STRING.decode(reader)
            5 -> pay_code = ProtoAdapter.STRING.decode(reader)
            6 -> success_url = ProtoAdapter.STRING.decode(reader)
            // Each tag-20 record decodes as one entry, and putAll merges it in; a repeated key
            // keeps the last value read.
            20 -> ext.putAll(mapAdapter.value.decode(reader))
            else -> reader.readUnknownField(tag)
        }}
        // The mutable map is passed in here, and the constructor makes the immutable copy of it.
        return CreateSpayOrderReq(item_id = item_id, num = num, client_type = client_type, location = location, pay_code = pay_code, success_url = success_url, ext = ext, unknownFields = unknownFields)
    }

    /**
     * Keeps every declared field as it is and drops only the unknown bytes, because no field of
     * this message is marked for redaction.
     */
    override fun redact(value: CreateSpayOrderReq): CreateSpayOrderReq = value.copy(unknownFields = ByteString.EMPTY)
}
