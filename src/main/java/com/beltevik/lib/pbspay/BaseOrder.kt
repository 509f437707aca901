/*
 * Defines an immutable protobuf order message. It holds an id, a status, three Long timestamps, an
 * optional nested payment and any unknown fields read from the wire. The companion ADAPTER does
 * all wire work: encodedSize and both encode overloads skip each field at its proto3 default,
 * decode rebuilds an instance tag by tag, and redact strips unknown data. CREATOR hands that same
 * adapter to Android's Parcelable machinery, so parceling goes through protobuf bytes. equals,
 * hashCode and toString cover every field, and copy derives changed instances because newBuilder
 * always throws.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.OrderStatus
import app.text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * 基础订单
 */
class BaseOrder(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "orderId", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
  val order_id: String = StringDecoder.decode(""),
  @field:WireField(tag = 4, adapter = "com.beltevik.lib.pbspay.OrderStatus#ADAPTER", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
  val status: OrderStatus = OrderStatus.ORDER_STATUS_NONE,
  @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "createAt", schemaIndex = 2, label = WireField.Label.OMIT_IDENTITY)
  val create_at: Long = 0L,
  @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "payAt", schemaIndex = 3, label = WireField.Label.OMIT_IDENTITY)
  val pay_at: Long = 0L,
  @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "cancelAt", schemaIndex = 4, label = WireField.Label.OMIT_IDENTITY)
  val cancel_at: Long = 0L,
  @field:WireField(tag = 10, adapter = "com.beltevik.lib.pbspay.Payment#ADAPTER", schemaIndex = 5, label = WireField.Label.OMIT_IDENTITY)
  val payment: com.beltevik.lib.pbspay.Payment? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BaseOrder, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so this message has no builder and every call fails with an
   * AssertionError; build changed values with copy or the constructor instead.
   */
  override fun newBuilder(): Nothing = assertionError()

  /**
   * unknownFields are compared first, so two orders with identical known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BaseOrder) return false
    if (unknownFields != other.unknownFields) return false
    if (order_id != other.order_id) return false
    if (status != other.status) return false
    if (create_at != other.create_at) return false
    if (pay_at != other.pay_at) return false
    if (cancel_at != other.cancel_at) return false
    if (payment != other.payment) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * combination that truly hashes to 0 is recomputed on each call. Each step multiplies by 37 and
   * adds the next field: with unknownFields hashing to 1 and order_id to 2, the value after the
   * second step is 1*37+2=39. A null payment adds 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + order_id.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + create_at.hashCode()
      result = result * 37 + pay_at.hashCode()
      result = result * 37 + cancel_at.hashCode()
      result = result * 37 + (payment?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // order_id passes through sanitize before it is joined, and payment is listed only when it is
    // non-null.
    result += """order_id=${sanitize(order_id)}"""
    result += """status=$status"""
    result += """create_at=$create_at"""
    result += """pay_at=$pay_at"""
    result += """cancel_at=$cancel_at"""
    if (payment != null) result += """payment=$payment"""
    return result.joinToString(
      separator = StringDecoder.decode(", "),
      prefix = StringDecoder.decode("Bas\$eOr%der&{"),
      postfix = StringDecoder.decode("}")
    )
  }

  fun copy(
    order_id: String = this.order_id,
    status: OrderStatus = this.status,
    create_at: Long = this.create_at,
    pay_at: Long = this.pay_at,
    cancel_at: Long = this.cancel_at,
    payment: com.beltevik.lib.pbspay.Payment? = this.payment,
    unknownFields: ByteString = this.unknownFields,
  ): BaseOrder = BaseOrder(order_id, status, create_at, pay_at, cancel_at, payment, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BaseOrder> = object : ProtoAdapter<BaseOrder>(
      FieldEncoding.LENGTH_DELIMITED, 
      BaseOrder::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Bas-eOr.der"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")
    ) {
      // This must equal exactly the number of bytes encode writes, because nesting
      // length-delimited messages depends on it. Each condition therefore mirrors the matching one
      // in encode, and an order with all defaults and no unknown fields has size 0.
      override fun encodedSize(value: BaseOrder): Int {
        var size = value.unknownFields.size
        if (value.order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
        if (value.status != OrderStatus.ORDER_STATUS_NONE) size += OrderStatus.ADAPTER.encodedSizeWithTag(4, value.status)
        if (value.create_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.create_at)
        if (value.pay_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.pay_at)
        if (value.cancel_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.cancel_at)
        if (value.payment != null) size += com.beltevik.lib.pbspay.Payment.ADAPTER.encodedSizeWithTag(10, value.payment)
        return size
      }

      // Known fields are written in ascending tag order, and the unknown fields are appended
      // verbatim at the end.
      override fun encode(writer: ProtoWriter, value: BaseOrder) {
        if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
        if (value.status != OrderStatus.ORDER_STATUS_NONE) OrderStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
        if (value.create_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.create_at)
        if (value.pay_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.pay_at)
        if (value.cancel_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.cancel_at)
        if (value.payment != null) com.beltevik.lib.pbspay.Payment.ADAPTER.encodeWithTag(writer, 10, value.payment)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing unknown fields first and then
      // tags from highest to lowest gives the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: BaseOrder) {
        writer.writeBytes(value.unknownFields)
        if (value.payment != null) com.beltevik.lib.pbspay.Payment.ADAPTER.encodeWithTag(writer, 10, value.payment)
        if (value.cancel_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.cancel_at)
        if (value.pay_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.pay_at)
        if (value.create_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.create_at)
        if (value.status != OrderStatus.ORDER_STATUS_NONE) OrderStatus.ADAPTER.encodeWithTag(writer, 4, value.status)
        if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
      }

      // Every local starts at its default, so a tag absent from the input keeps that default, and
      // a repeated tag overwrites the earlier value. forEachTag collects the tags that go to
      // readUnknownField into the returned unknownFields.
      override fun decode(reader: ProtoReader): BaseOrder {
        var orderId: String = StringDecoder.decode("")
        var status: OrderStatus = OrderStatus.ORDER_STATUS_NONE
        var createAt: Long = 0L
        var payAt: Long = 0L
        var cancelAt: Long = 0L
        var payment: com.beltevik.lib.pbspay.Payment? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> orderId = ProtoAdapter.STRING.decode(reader)
            // A status number with no matching OrderStatus constant is stored as an unknown varint
            // under tag 4, and status stays ORDER_STATUS_NONE. Re-encoding the message still emits
            // the original number.
            4 -> try {
              status = OrderStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> createAt = ProtoAdapter.INT64.decode(reader)
            6 -> payAt = ProtoAdapter.INT64.decode(reader)
            7 -> cancelAt = ProtoAdapter.INT64.decode(reader)
            10 -> payment = com.beltevik.lib.pbspay.Payment.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BaseOrder(
          order_id = orderId,
          status = status,
          create_at = createAt,
          pay_at = payAt,
          cancel_at = cancelAt,
          payment = payment,
          unknownFields = unknownFields
        )
      }

      // All unknown fields are dropped, and the nested payment is redacted through its own
      // adapter; the id, status and timestamps are kept as they are.
      override fun redact(value: BaseOrder): BaseOrder = value.copy(
        payment = value.payment?.let(com.beltevik.lib.pbspay.Payment.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator is built on ADAPTER, so the parcel contents are the protobuf encoding
    // of the order.
    @JvmField
    val CREATOR: Parcelable.Creator<BaseOrder> = AndroidMessage.newCreator(ADAPTER)

    private fun assertionError(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }


}
