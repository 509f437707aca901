/*
 * Converts ListSkuReq to and from the protobuf binary form. encodedSize, both encode methods and
 * decode must all agree on tags 1, 2, 3 and 10. The map adapter for tag 10 is created once, on
 * first use, and then shared by every call. Unknown tags are gathered during decode and written
 * back after the known fields.
 */
package com.beltevik.lib.pbspay

import text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import app.billing.wire.SpayClientType
import kotlin.reflect.KClass

/**
 * The caller supplies the encoding, class and syntax. The type URL and source path are fixed here.
 */
class ListSkuReqAdapter(
    encoding: FieldEncoding,
    type: KClass<*>,
    syntax: Syntax
) : ProtoAdapter<ListSkuReq>(
    encoding, type,
    AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Lis-tSk.uRe/q"),
    syntax, null,
    AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
) {
    /**
     * Kotlin's default lazy is synchronized, so the map adapter is built exactly once, even with
     * concurrent first use.
     */
    val extAdapter = lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

    /**
     * The repeated and map adapters contribute 0 bytes for empty collections, so they are added
     * without a check. For example, payment_apps ["ab"] adds 4 bytes: 1 tag byte, 1 length byte
     * and 2 payload bytes.
     */
    override fun encodedSize(value: ListSkuReq): Int {
        var size = value.unknownFields.size
        if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) size +=
            SpayClientType.ADAPTER.encodedSizeWithTag(
                1,
                value.client_type
            )
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.payment_apps)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.pay_types)
        size += extAdapter.value.encodedSizeWithTag(10, value.ext)
        return size
    }

    /**
     * Fields are written in tag order 1, 2, 3, 10, followed by the kept unknown bytes.
     */
    override fun encode(writer: ProtoWriter, value: ListSkuReq) {
        if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) SpayClientType.ADAPTER.encodeWithTag(
            writer,
            1,
            value.client_type
        )
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.payment_apps)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.pay_types)
        extAdapter.value.encodeWithTag(writer, 10, value.ext)
        writer.writeBytes(value.unknownFields)
    }

    /**
     * This writer fills from the end, so the steps run in reverse: unknown bytes first and tag 1
     * last. The output bytes match the forward encode.
     */
    override fun encode(writer: ReverseProtoWriter, value: ListSkuReq) {
        writer.writeBytes(value.unknownFields)
        extAdapter.value.encodeWithTag(writer, 10, value.ext)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.pay_types)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.payment_apps)
        if (value.client_type != SpayClientType.SPAY_CLIENT_TYPE_NONE) SpayClientType.ADAPTER.encodeWithTag(
            writer,
            1,
            value.client_type
        )
    }

    /**
     * The lists grow by one element for each occurrence of their tag.
     */
    override fun decode(reader: ProtoReader): ListSkuReq {
        var clientType: SpayClientType = SpayClientType.SPAY_CLIENT_TYPE_NONE
        val paymentApps = mutableListOf<String>()
        val payTypes = mutableListOf<String>()
        val ext = mutableMapOf<String, String>()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
                // If the enum number is not recognized, it is kept as a tag-1 varint in
                // unknownFields instead of failing the decode.
                1 -> try {
                    clientType = SpayClientType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(
                        tag,
                        FieldEncoding.VARINT,
                        e.value.toLong()
                    )
                }
                2 -> paymentApps.add(ProtoAdapter.STRING.decode(reader))
                3 -> payTypes.add(ProtoAdapter.STRING.decode(reader))
                // Each tag-10 record holds one entry. putAll merges it into ext, so for a key that
                // appears twice the later value replaces the earlier one.
                10 -> ext.putAll(extAdapter.value.decode(reader))
                else -> reader.readUnknownField(tag)
            }
        }
        return ListSkuReq(
            client_type = clientType,
            payment_apps = paymentApps,
            pay_types = payTypes,
            ext = ext,
            unknownFields = unknownFields
        )
    }

    /**
     * Only the unknown fields are cleared. All declared fields are kept.
     */
    override fun redact(value: ListSkuReq): ListSkuReq = value.copyWithUnknownFields(
        unknownFields = ByteString.EMPTY
    )

}
