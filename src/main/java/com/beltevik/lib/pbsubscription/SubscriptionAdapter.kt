/*
 * SubscriptionAdapter converts Subscription to and from proto3 wire bytes. decode gathers each tag
 * into local variables and builds one immutable message at the end. The forward encode, the
 * reverse encode and encodedSize must all skip exactly the same fields, or the computed sizes will
 * not match the written bytes. redact passes nested messages to their own adapters. The two lazily
 * built map adapters are shared by decode, encode and encodedSize.
 */
package com.beltevik.lib.pbsubscription

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.internal.redactElements
import com.beltevik.lib.pbspay.BizData
import com.beltevik.lib.pbspay.Payment
import com.beltevik.lib.pbspay.Period
import com.beltevik.lib.pbspay.Price
import okio.ByteString
import kotlin.reflect.KClass

/**
 * The two decoded strings fill ProtoAdapter's type URL and source file slots, and the null is the
 * identity value.
 */
class SubscriptionAdapter(
  fieldEncoding: FieldEncoding,
  type: KClass<Subscription>,
  syntax: Syntax
) : ProtoAdapter<Subscription>(
  fieldEncoding,
  type,
  StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.S/ubs0cri1pti2on"),
  syntax,
  null,
  StringDecoder.decode("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {
  /**
   * Each map adapter is built on first use and then reused. On the wire, each map entry is its own
   * tag-11 or tag-12 record.
   */
  private val nameI18nAdapter: ProtoAdapter<Map<String, String>> by lazy {
    ProtoAdapter.newMapAdapter(STRING, STRING) }
  private val descI18nAdapter: ProtoAdapter<Map<String, String>> by lazy {
    ProtoAdapter.newMapAdapter(STRING, STRING) }

  /**
   * Fields start at their defaults and are overwritten as tags arrive. A scalar or message tag
   * seen twice keeps the last value, while map and payment tags accumulate. Any other tag is read
   * by readUnknownField, and forEachTag returns those bytes as unknownFields so they are written
   * back on encode.
   */
  override fun decode(reader: ProtoReader): Subscription {
    var subscription_id: String = StringDecoder.decode("")
    var group: String = StringDecoder.decode("")
    var period: Period? = null
    var price: Price? = null
    var image: String = StringDecoder.decode("")
    val name_i18n = mutableMapOf<String, String>()
    val desc_i18n = mutableMapOf<String, String>()
    val payments = mutableListOf<Payment>()
    var biz_extra: BizData? = null
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> subscription_id = STRING.decode(reader)
        2 -> group = STRING.decode(reader)
        5 -> period = Period.ADAPTER.decode(reader)
        6 -> price = Price.ADAPTER.decode(reader)
        10 -> image = STRING.decode(reader)
        // Each record adds one entry via putAll, so two tag-11 records with key "en" leave the
        // later value in place.
        11 -> name_i18n.putAll(nameI18nAdapter.decode(reader))
        12 -> desc_i18n.putAll(descI18nAdapter.decode(reader))
        // Payments are appended in arrival order, so repeated tag-20 records become a list in wire
        // order.
        20 -> payments.add(Payment.ADAPTER.decode(reader))
        50 -> biz_extra = BizData.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return Subscription(
      subscription_id = subscription_id,
      group = group,
      period = period,
      price = price,
      image = image,
      name_i18n = name_i18n,
      desc_i18n = desc_i18n,
      payments = payments,
      biz_extra = biz_extra,
      unknownFields = unknownFields
    )
  }

  /**
   * Fields are written in ascending tag order, and retained unknown bytes are appended last. Maps
   * and the payment list are passed through unconditionally because their adapters emit nothing
   * for an empty collection.
   */
  override fun encode(writer: ProtoWriter, value: Subscription) {
    if (value.subscription_id != "") STRING.encodeWithTag(writer, 1, value.subscription_id)
    if (value.group != "") STRING.encodeWithTag(writer, 2, value.group)
    if (value.period != null) Period.ADAPTER.encodeWithTag(writer, 5, value.period)
    if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 6, value.price)
    if (value.image != "") STRING.encodeWithTag(writer, 10, value.image)
    nameI18nAdapter.encodeWithTag(writer, 11, value.name_i18n)
    descI18nAdapter.encodeWithTag(writer, 12, value.desc_i18n)
    Payment.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.payments)
    if (value.biz_extra != null) BizData.ADAPTER.encodeWithTag(writer, 50, value.biz_extra)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * This must total exactly what encode writes, using the same skip conditions. For example,
   * subscription_id "abc" costs 1 tag byte + 1 length byte + 3 data bytes = 5.
   */
  override fun encodedSize(value: Subscription): Int = value.unknownFields.size +
      (if (value.subscription_id != "") STRING.encodedSizeWithTag(1, value.subscription_id) else 0) +
      (if (value.group != "") STRING.encodedSizeWithTag(2, value.group) else 0) +
      (if (value.period != null) Period.ADAPTER.encodedSizeWithTag(5, value.period) else 0) +
      (if (value.price != null) Price.ADAPTER.encodedSizeWithTag(6, value.price) else 0) +
      (if (value.image != "") STRING.encodedSizeWithTag(10, value.image) else 0) +
      nameI18nAdapter.encodedSizeWithTag(11, value.name_i18n) +
      descI18nAdapter.encodedSizeWithTag(12, value.desc_i18n) +
      Payment.ADAPTER.asRepeated().encodedSizeWithTag(20, value.payments) +
      (if (value.biz_extra != null) BizData.ADAPTER.encodedSizeWithTag(50, value.biz_extra) else 0)

  /**
   * Nested messages and each payment are redacted by their own adapters, and unknown bytes are
   * dropped. Strings and maps pass through unchanged because copy cannot alter them.
   */
  override fun redact(value: Subscription): Subscription = value.copy(
    period = value.period?.let(Period.ADAPTER::redact),
    price = value.price?.let(Price.ADAPTER::redact),
    payments = value.payments.redactElements(Payment.ADAPTER),
    biz_extra = value.biz_extra?.let(BizData.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )

  /**
   * ReverseProtoWriter builds the output back to front. Writing unknown fields first and then
   * descending tags gives the same byte layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: Subscription) {
    writer.writeBytes(value.unknownFields)
    if (value.biz_extra != null) BizData.ADAPTER.encodeWithTag(writer, 50, value.biz_extra)
    Payment.ADAPTER.asRepeated().encodeWithTag(writer, 20, value.payments)
    descI18nAdapter.encodeWithTag(writer, 12, value.desc_i18n)
    nameI18nAdapter.encodeWithTag(writer, 11, value.name_i18n)
    if (value.image != "") STRING.encodeWithTag(writer, 10, value.image)
    if (value.price != null) Price.ADAPTER.encodeWithTag(writer, 6, value.price)
    if (value.period != null) Period.ADAPTER.encodeWithTag(writer, 5, value.period)
    if (value.group != "") STRING.encodeWithTag(writer, 2, value.group)
    if (value.subscription_id != "") STRING.encodeWithTag(writer, 1, value.subscription_id)
  }
}
