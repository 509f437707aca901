/*
 * Encodes, sizes, redacts and decodes OrderDetail in protobuf binary form. A field is written only
 * when it differs from its default: 0 for numbers, an empty string, the NONE enum constant or a
 * null order info; the ext map goes to a string-to-string map adapter on every call. encodedSize
 * must apply the same skip rules as both encode overloads, or the size prefix written for an
 * enclosing message would not match the bytes. The forward and reverse encoders both produce
 * fields in tag order with the unknown bytes at the end, and decode rebuilds the message from any
 * tag order, keeping unrecognised data in unknownFields.
 */
package com.beltevik.lib.pbspay

import app.billing.wire.SpayCurrencyType
import app.billing.wire.SpayRefundStatus
import app.billing.wire.SpayStatus
import app.text.stripNoiseChars
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import kotlin.reflect.KClass

/**
 * Passes the encoding, class and syntax straight to ProtoAdapter, with a type URL and a source
 * path literal each run through stripNoiseChars and a null identity value.
 */
class OrderDetailAdapter(
    fieldEncoding: FieldEncoding, type: KClass<*>, syntax: Syntax
) : ProtoAdapter<OrderDetail>(
    fieldEncoding,
    type,
    "typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Ord-erD.eta/il".stripNoiseChars(),
    syntax,
    null,
    "pro\$tob%uf/&api'/pa(y/p)ay.*pro+to".stripNoiseChars()
) {
    // Adapter for the string-to-string ext map, created on first use.
    private val extAdapter: Lazy<ProtoAdapter<Map<String, String>>> =
        lazy { ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING) }

    /**
     * Totals the bytes encode will write, field by field, under the same default checks.
     */
    override fun encodedSize(value: OrderDetail): Int {

        // Unknown bytes are copied verbatim on encode, so their length counts in full.
        var size = value.unknownFields.size

        // Each size includes the tag key; for example a uid of 300 takes one key byte plus a
        // two-byte varint, 3 bytes, while any negative INT64 needs a ten-byte varint.
        if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
            1,
            value.uid
        )
        if (value.fuid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
            2,
            value.fuid
        )
        // The nested size includes its own length prefix, as computed by SpayOrderInfo.ADAPTER.
        if (value.order_info != null) size += SpayOrderInfo.ADAPTER.encodedSizeWithTag(
            3, value.order_info
        )
        if (value.mid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mid)
        // Enum fields are skipped only for their NONE constant; any other constant is counted
        // through its own adapter.
        if (value.currency_type != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) size += SpayCurrencyType.ADAPTER.encodedSizeWithTag(
            5, value.currency_type
        )
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
            6,
            value.amount
        )
        if (value.client_type != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
            7, value.client_type
        )
        if (value.client_version != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
            8, value.client_version
        )
        if (value.did != "") size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.did)
        if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
            10, value.channel_id
        )
        if (value.status != SpayStatus.SPAY_STATUS_NONE) size += SpayStatus.ADAPTER.encodedSizeWithTag(
            11, value.status
        )
        if (value.pay_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
            12,
            value.pay_time
        )
        if (value.refund_status != SpayRefundStatus.SPAY_REFUND_STATUS_NONE) size += SpayRefundStatus.ADAPTER.encodedSizeWithTag(
            13, value.refund_status
        )
        if (value.refund_time != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
            14,
            value.refund_time
        )
        if (value.goods_name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(
            15, value.goods_name
        )
        if (value.ctime != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(
            16,
            value.ctime
        )

        // ext has no default check here; the map adapter sizes each entry itself as a separate tag
        // 50 entry.
        return size + this.extAdapter.value.encodedSizeWithTag(50, value.ext)
    }

    /**
     * Writes fields in ascending tag order, then ext, then the preserved unknown bytes.
     */
    override fun encode(writer: ProtoWriter, value: OrderDetail) {

        // Each guard must stay identical to its counterpart in encodedSize and in the reverse
        // encoder.
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer,
            1,
            value.uid
        )
        if (value.fuid != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer,
            2,
            value.fuid
        )
        if (value.order_info != null) SpayOrderInfo.ADAPTER.encodeWithTag(
            writer,
            3,
            value.order_info
        )
        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(
            writer,
            4,
            value.mid
        )
        if (value.currency_type != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) SpayCurrencyType.ADAPTER.encodeWithTag(
            writer, 5, value.currency_type
        )
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer,
            6,
            value.amount
        )
        if (value.client_type != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 7, value.client_type)
        if (value.client_version != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 8, value.client_version)
        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(
            writer,
            9,
            value.did
        )
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 10, value.channel_id
        )
        if (value.status != SpayStatus.SPAY_STATUS_NONE) SpayStatus.ADAPTER.encodeWithTag(
            writer,
            11,
            value.status
        )
        if (value.pay_time != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer,
            12,
            value.pay_time
        )
        if (value.refund_status != SpayRefundStatus.SPAY_REFUND_STATUS_NONE) SpayRefundStatus.ADAPTER.encodeWithTag(
            writer, 13, value.refund_status
        )

        if (value.refund_time != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer,
            14,
            value.refund_time
        )
        if (value.goods_name != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 15, value.goods_name
        )
        if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer,
            16,
            value.ctime
        )

        // Map entries go after tag 16 and before unknown bytes, matching the size total above.
        this.extAdapter.value.encodeWithTag(writer, 50, value.ext)

        // Unknown bytes kept from an earlier decode are written back unchanged, so fields this
        // code does not know survive a decode-encode round trip.
        writer.writeBytes(value.unknownFields)
    }

    /**
     * ReverseProtoWriter places each write in front of the previous one, so calls run from the
     * last field to the first to produce the same byte order as the forward encoder.
     */
    override fun encode(writer: ReverseProtoWriter, value: OrderDetail) {

        // Written first so that it lands at the end of the output.
        writer.writeBytes(value.unknownFields)

        // Written second so the map entries land just before the unknown bytes.
        this.extAdapter.value.encodeWithTag(writer, 50, value.ext)

        if (value.ctime != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer,
            16,
            value.ctime
        )

        if (value.goods_name != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 15, value.goods_name
        )

        if (value.refund_time != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer, 14, value.refund_time
        )

        if (value.refund_status != SpayRefundStatus.SPAY_REFUND_STATUS_NONE) SpayRefundStatus.ADAPTER.encodeWithTag(
            writer, 13, value.refund_status
        )

        if (value.pay_time != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer, 12, value.pay_time
        )

        if (value.status != SpayStatus.SPAY_STATUS_NONE) SpayStatus.ADAPTER.encodeWithTag(
            writer, 11, value.status
        )

        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 10, value.channel_id
        )

        if (value.did != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 9, value.did
        )

        if (value.client_version != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 8, value.client_version
        )

        if (value.client_type != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 7, value.client_type
        )

        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer, 6, value.amount
        )

        if (value.currency_type != SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE) SpayCurrencyType.ADAPTER.encodeWithTag(
            writer, 5, value.currency_type
        )

        if (value.mid != "") ProtoAdapter.STRING.encodeWithTag(
            writer, 4, value.mid
        )

        if (value.order_info != null) SpayOrderInfo.ADAPTER.encodeWithTag(
            writer, 3, value.order_info
        )

        if (value.fuid != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer, 2, value.fuid
        )

        // Written last, so uid ends up first in the output.
        if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(
            writer, 1, value.uid
        )
    }

    /**
     * Returns a copy with the nested order info redacted by its own adapter and all unknown fields
     * dropped; every other field keeps its value.
     */
    override fun redact(value: OrderDetail): OrderDetail {

        // A null order_info stays null because the let block runs only for a present value.
        return value.copy(
            order_info = value.order_info?.let {
                SpayOrderInfo.ADAPTER.redact(it)
            },
            unknownFields = ByteString.EMPTY
        )
    }

    /**
     * Reads tag-value pairs until the message ends, then builds one OrderDetail from whatever was
     * seen.
     */
    override fun decode(reader: ProtoReader): OrderDetail {

        // Each local starts at the value the field has when its tag is absent, so missing fields
        // decode to defaults.
        var mid: String = "".stripNoiseChars()
        var currencyType: SpayCurrencyType = SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE
        var clientType: String = "".stripNoiseChars()
        var clientVersion: String = "".stripNoiseChars()
        var did: String = "".stripNoiseChars()
        var channelId: String = "".stripNoiseChars()
        var status: SpayStatus = SpayStatus.SPAY_STATUS_NONE
        var refundStatus: SpayRefundStatus = SpayRefundStatus.SPAY_REFUND_STATUS_NONE
        var goodsName: String = "".stripNoiseChars()

        // Map entries are gathered here in arrival order before the constructor wraps them.
        val _ext: MutableMap<String, String> = LinkedHashMap()

        // The token from beginMessage must be handed back to endMessageAndGetUnknownFields to
        // close this message and collect its unknown bytes.
        val beginMessage: Long = reader.beginMessage()

        var uid: Long = 0L
        var fuid: Long = 0L
        var amount: Long = 0L
        var payTime: Long = 0L
        var refundTime: Long = 0L
        var ctime: Long = 0L
        var orderInfo: SpayOrderInfo? = null

        // Tags may arrive in any order; a tag seen twice overwrites the earlier value, and for tag
        // 3 the later nested message replaces the earlier one.
        while (true) {
            val nextTag = reader.nextTag()
            when {
                // -1 from nextTag marks the end of this message's bytes.
                nextTag == -1 -> {
                    // Unknown fields are collected at this point, after every tag has been
                    // consumed.
                    val orderDetail = OrderDetail(
                        uid,
                        fuid,
                        orderInfo,
                        mid,
                        currencyType,
                        amount,
                        clientType,
                        clientVersion,
                        did,
                        channelId,
                        status,
                        payTime,
                        refundStatus,
                        refundTime,
                        goodsName,
                        ctime,
                        _ext,
                        reader.endMessageAndGetUnknownFields(beginMessage)
                    )
                    return orderDetail
                }

                // Tags other than 50 are matched by number; unrecognised numbers are read as
                // unknown fields and kept, while each tag 50 occurrence decodes to an entry that
                // is merged into the map, a repeated key overwriting the earlier value.
                nextTag != 50 -> when (nextTag) {
                    1 -> uid = ProtoAdapter.INT64.decode(reader)
                    2 -> fuid = ProtoAdapter.INT64.decode(reader)
                    3 -> orderInfo = SpayOrderInfo.ADAPTER.decode(reader)
                    4 -> mid = ProtoAdapter.STRING.decode(reader)
                    // An enum number with no matching constant raises
                    // EnumConstantNotFoundException; the field then keeps its earlier value,
                    // usually NONE.
                    5 -> try {
                        currencyType = SpayCurrencyType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // The raw number is stored as an unknown varint under the same tag, so
                        // re-encoding writes it out again.
                        reader.addUnknownField(
                            nextTag,
                            FieldEncoding.VARINT,
                            e.value.toLong()
                        )
                    }
                    6 -> amount = ProtoAdapter.INT64.decode(reader)
                    7 -> clientType = ProtoAdapter.STRING.decode(reader)
                    8 -> clientVersion = ProtoAdapter.STRING.decode(reader)
                    9 -> did = ProtoAdapter.STRING.decode(reader)
                    10 -> channelId = ProtoAdapter.STRING.decode(reader)
                    11 -> try {
                        status = SpayStatus.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(
                            nextTag,
                            FieldEncoding.VARINT,
                            e.value.toLong()
                        )
                    }
                    12 -> payTime = ProtoAdapter.INT64.decode(reader)
                    13 -> try {
                        refundStatus = SpayRefundStatus.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(
                            nextTag,
                            FieldEncoding.VARINT,
                            e.value.toLong()
                        )
                    }
                    14 -> refundTime = ProtoAdapter.INT64.decode(reader)
                    15 -> goodsName = ProtoAdapter.STRING.decode(reader)
                    16 -> ctime = ProtoAdapter.INT64.decode(reader)
                    else -> reader.readUnknownField(nextTag)
                }
                else -> _ext.putAll(this.extAdapter.value.decode(reader))
            }
        }
    }
}
