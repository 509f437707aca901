/*
 * Holds one order record as an immutable protobuf message: ids, an optional nested order info,
 * currency and amount, client and channel strings, payment and refund status with their times, a
 * goods name, a creation time and a string map. The binary form is produced and read by the
 * companion ADAPTER, an OrderDetailAdapter, which equals, hashCode and Parcelable creation all
 * rely on. Instances come from the primary constructor, the no-argument constructor or copy,
 * because newBuilder always throws. Fields the decoder did not recognise travel in unknownFields
 * and take part in equality, hashing and re-encoding.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.SpayCurrencyType
import app.billing.wire.SpayRefundStatus
import app.billing.wire.SpayStatus
import app.text.stripNoiseChars
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Scalar, enum and nested fields use tags 1 to 16 and are marked OMIT_IDENTITY, so a field left at
 * its default (0, empty text, a NONE enum constant or null) is not written on encode.
 */
class OrderDetail(

    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val uid: Long,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val fuid: Long,

    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.pbspay.SpayOrderInfo#ADAPTER",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "orderInfo"
    )
    val order_info: SpayOrderInfo?,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY
    )
    val mid: String,

    @field:WireField(
        tag = 5,
        adapter = "com.beltevik.lib.pbspay.SpayCurrencyType#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "currencyType"
    )
    val currency_type: SpayCurrencyType,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY
    )
    val amount: Long,

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clientType"
    )
    val client_type: String,

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 7,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "clientVersion"
    )
    val client_version: String,

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 8,
        label = WireField.Label.OMIT_IDENTITY
    )
    val did: String,

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 9,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "channelId"
    )
    val channel_id: String,

    @field:WireField(
        tag = 11,
        adapter = "com.beltevik.lib.pbspay.SpayStatus#ADAPTER",
        schemaIndex = 10,
        label = WireField.Label.OMIT_IDENTITY
    )
    val status: SpayStatus,

    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 11,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "payTime"
    )
    val pay_time: Long,

    @field:WireField(
        tag = 13,
        adapter = "com.beltevik.lib.pbspay.SpayRefundStatus#ADAPTER",
        schemaIndex = 12,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "refundStatus"
    )
    val refund_status: SpayRefundStatus,

    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 13,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "refundTime"
    )
    val refund_time: Long,

    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 14,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "goodsName"
    )
    val goods_name: String,

    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 15,
        label = WireField.Label.OMIT_IDENTITY
    )
    val ctime: Long,

    ext: Map<String, String>,
    unknownFields: ByteString

) : AndroidMessage<OrderDetail, Nothing>(ADAPTER, unknownFields) {

    // Tag 50 is a map field with string keys and values; unlike the other fields it carries no
    // OMIT_IDENTITY label.
    @field:WireField(
        tag = 50,
        keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 16
    )
    // Declared in the body rather than as a constructor val so the stored map is the result of
    // Wire's immutableCopyOf on the argument, not the argument itself; the name passed in goes
    // through stripNoiseChars first.
    val ext: Map<String, String> = immutableCopyOf("ext".stripNoiseChars(), ext)

    // Builds the all-default message: zero numbers, no order info, the NONE constant of each enum,
    // an empty ext map and no unknown fields; each string field takes the same starting value the
    // decoder uses.
    constructor() : this(
        0L,
        0L,
        null,
        "".stripNoiseChars(),
        SpayCurrencyType.SPAY_CURRENCY_TYPE_NONE,
        0L,
        "".stripNoiseChars(),
        "".stripNoiseChars(),
        "".stripNoiseChars(),
        "".stripNoiseChars(),
        SpayStatus.SPAY_STATUS_NONE,
        0L,
        SpayRefundStatus.SPAY_REFUND_STATUS_NONE,
        0L,
        "".stripNoiseChars(),
        0L,
        emptyMap(),
        ByteString.EMPTY
    )

    // Always throws an AssertionError, so no builder is ever returned; the message text goes
    // through stripNoiseChars.
    override fun newBuilder(): Nothing {

        throw AssertionError(
            "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin".stripNoiseChars()
        )
    }

    // Two messages are equal only when they are the same class, carry equal unknown bytes and
    // match on every declared field, ext included.
    override fun equals(other: Any?): Boolean {

        if (other === this) {
            return true
        }

        if (other !is OrderDetail) {
            return false
        }

        // Unknown fields are compared first, so messages that differ only in fields this code does
        // not model are still unequal.
        if (unknownFields != other.unknownFields) {
            return false
        }

        // order_info is compared with ==, which treats two null values as equal and delegates to
        // SpayOrderInfo.equals otherwise.
        return uid == other.uid && fuid == other.fuid && order_info == other.order_info &&
                mid == other.mid && currency_type == other.currency_type && amount == other.amount &&
                client_type == other.client_type && client_version == other.client_version &&
                did == other.did && channel_id == other.channel_id && status == other.status &&
                pay_time == other.pay_time && refund_status == other.refund_status &&
                refund_time == other.refund_time && goods_name == other.goods_name &&
                ctime == other.ctime && ext == other.ext
    }

    override fun hashCode(): Int {

        // The cached value lives in the hashCode field inherited from the message base class; 0
        // there means not yet computed.
        var result = hashCode

        // The hash is computed once and cached in the inherited field.
        if (result == 0) {

            // Starts from the unknown bytes and folds in each field in declaration order as result
            // * 37 + fieldHash; for example a seed of 1 followed by a uid hash of 5 gives 1 * 37 +
            // 5 = 42 before fuid is added.
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + fuid.hashCode()
            result = result * 37 + (order_info?.hashCode() ?: 0)
            result = result * 37 + mid.hashCode()
            result = result * 37 + currency_type.hashCode()
            result = result * 37 + amount.hashCode()
            result = result * 37 + client_type.hashCode()
            result = result * 37 + client_version.hashCode()
            result = result * 37 + did.hashCode()
            result = result * 37 + channel_id.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + pay_time.hashCode()
            result = result * 37 + refund_status.hashCode()
            result = result * 37 + refund_time.hashCode()
            result = result * 37 + goods_name.hashCode()
            result = result * 37 + ctime.hashCode()
            result = result * 37 + ext.hashCode()

            // If the folded total is itself 0, the cache keeps reading as empty and the hash is
            // recomputed on every call.
            hashCode = result
        }

        return result
    }

    // Renders the fields as name=value pairs in declaration order; unknownFields are never shown.
    override fun toString(): String {

        val list: MutableList<String> = mutableListOf()

        list.add("uid=" + uid)
        list.add("fuid=" + fuid)

        // order_info is left out entirely when null instead of printing a null value.
        if (null != order_info) {
            list.add("order_info=" + this.order_info)
        }

        // Every string field is passed through Wire's sanitize before being appended.
        list.add("mid=" + sanitize(this.mid))

        list.add("currency_type=" + this.currency_type)

        list.add("amount=" + amount)
        list.add("client_type=" + sanitize(this.client_type))
        list.add("client_version=" + sanitize(this.client_version))
        list.add("did=" + sanitize(this.did))
        list.add("channel_id=" + sanitize(this.channel_id))
        list.add("status=" + this.status)

        list.add("pay_time=" + this.pay_time)
        list.add("refund_status=" + this.refund_status)
        list.add("refund_time=" + this.refund_time)
        list.add("goods_name=" + sanitize(this.goods_name))
        list.add("ctime=" + ctime)

        // ext appears only when it has at least one entry.
        if (!ext.isEmpty()) {
            list.add("ext=" + this.ext)
        }

        // The separator, prefix and suffix literals each go through stripNoiseChars before
        // joining.
        return list.joinToString(
            ", ".stripNoiseChars(),
            "Ord\$erD%eta&il{".stripNoiseChars(),
            "}".stripNoiseChars()
        )
    }

    // Each parameter defaults to the current value, so callers name only what changes; the redact
    // method of OrderDetailAdapter uses this to replace order_info and unknownFields.
    fun copy(
        uid: Long = this.uid,
        fuid: Long = this.fuid,
        order_info: SpayOrderInfo? = this.order_info,
        mid: String = this.mid,
        currency_type: SpayCurrencyType = this.currency_type,
        amount: Long = this.amount,
        client_type: String = this.client_type,
        client_version: String = this.client_version,
        did: String = this.did,
        channel_id: String = this.channel_id,
        status: SpayStatus = this.status,
        pay_time: Long = this.pay_time,
        refund_status: SpayRefundStatus = this.refund_status,
        refund_time: Long = this.refund_time,
        goods_name: String = this.goods_name,
        ctime: Long = this.ctime,
        ext: Map<String, String> = this.ext,
        unknownFields: ByteString = this.unknownFields
    ): OrderDetail {
        // Goes through the primary constructor, so the ext map given here is again wrapped by
        // immutableCopyOf.
        return OrderDetail(
            uid,
            fuid,
            order_info,
            mid,
            currency_type,
            amount,
            client_type,
            client_version,
            did,
            channel_id,
            status,
            pay_time,
            refund_status,
            refund_time,
            goods_name,
            ctime,
            ext,
            unknownFields
        )
    }

    companion object {

        /**
         * Single adapter shared by encoding, decoding, the base class and the Parcelable creator;
         * it is built for a length-delimited proto3 message of this class.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OrderDetail> = OrderDetailAdapter(
            FieldEncoding.LENGTH_DELIMITED, OrderDetail::class, Syntax.PROTO_3
        )

        /**
         * Parcelable support is derived from ADAPTER through AndroidMessage.newCreator, so parcels
         * carry the same protobuf encoding.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<OrderDetail> = AndroidMessage.newCreator(ADAPTER)

        /**
         * Fixed Java serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0
    }

}
