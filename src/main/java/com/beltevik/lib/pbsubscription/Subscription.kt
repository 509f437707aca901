/*
 * Subscription is an immutable Wire protobuf message. It holds a subscription's identifier, group,
 * optional period and price, image, two string-to-string maps, a repeated payment list and
 * optional business data, and it keeps any unknown fields it was decoded with. All encoding and
 * decoding goes through ADAPTER, a SubscriptionAdapter, and CREATOR uses that same adapter for
 * Parcelable. The map and list arguments are copied into immutable collections at construction, so
 * later changes to the caller's collections do not reach the message. equals, hashCode and
 * toString cover every field plus unknownFields.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import app.text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.beltevik.lib.pbspay.BizData
import com.beltevik.lib.pbspay.Payment
import com.beltevik.lib.pbspay.Period
import com.beltevik.lib.pbspay.Price
import okio.ByteString

/**
 * Fields labelled OMIT_IDENTITY follow proto3 rules: SubscriptionAdapter leaves them out of the
 * output when a string is empty or a message is null.
 */
class Subscription(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "subscriptionId",
    schemaIndex = 0
  )
  val subscription_id: String,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val group: String,
  @WireField(
    tag = 5,
    adapter = "com.beltevik.lib.pbspay.Period#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val period: Period?,
  @WireField(
    tag = 6,
    adapter = "com.beltevik.lib.pbspay.Price#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3
  )
  val price: Price?,
  @WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4
  )
  val image: String,
  name_i18n: Map<String, String>,
  desc_i18n: Map<String, String>,
  payments: List<Payment>,
  @WireField(
    tag = 50,
    adapter = "com.beltevik.lib.pbspay.BizData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "bizExtra",
    schemaIndex = 8
  )
  val biz_extra: BizData?,
  unknownFields: ByteString
) : AndroidMessage<Subscription, Nothing>(ADAPTER, unknownFields) {
  @WireField(
    tag = 11,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "nameI18n",
    schemaIndex = 5
  )
  /**
   * This is a body property rather than a constructor val so the incoming map can be wrapped by
   * immutableCopyOf; the first argument is the field label that immutableCopyOf takes.
   */
  val name_i18n: Map<String, String> = immutableCopyOf(StringDecoder.decode("nam\$e_i%18n"), name_i18n)

  @WireField(
    tag = 12,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "descI18n",
    schemaIndex = 6
  )
  /**
   * Same wrapping as name_i18n, so both localized maps are read-only once built.
   */
  val desc_i18n: Map<String, String> = immutableCopyOf(StringDecoder.decode("des\$c_i%18n"), desc_i18n)

  @field:WireField(
    tag = 20,
    adapter = "com.beltevik.lib.pbspay.Payment#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 7
  )
  val payments: List<Payment> = immutableCopyOf(StringDecoder.decode("pay\$men%ts"), payments)

  /**
   * Builds a message with every field at its default: null for nested messages, empty maps and
   * list, and ByteString.EMPTY for unknown fields.
   */
  constructor() : this(
      StringDecoder.decode(""), StringDecoder.decode(""), null, null, StringDecoder.decode(""),
      emptyMap(), emptyMap(), emptyList(), null, ByteString.EMPTY
      )

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin and always throws, so the Nothing return type never completes; change
   * fields through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields is compared first, so two messages with equal known fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subscription) return false
    if (unknownFields != other.unknownFields) return false
    if (subscription_id != other.subscription_id) return false
    if (group != other.group) return false
    if (period != other.period) return false
    if (price != other.price) return false
    if (image != other.image) return false
    if (name_i18n != other.name_i18n) return false
    if (desc_i18n != other.desc_i18n) return false
    if (payments != other.payments) return false
    if (biz_extra != other.biz_extra) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning "not yet computed". A message
   * whose real hash works out to 0 is recomputed on every call, with the same result. Each field
   * is folded in as result * 37 + fieldHash, and a null message counts as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + subscription_id.hashCode()
      result = result * 37 + group.hashCode()
      result = result * 37 + (period?.hashCode() ?: 0)
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + image.hashCode()
      result = result * 37 + name_i18n.hashCode()
      result = result * 37 + desc_i18n.hashCode()
      result = result * 37 + payments.hashCode()
      result = result * 37 + (biz_extra?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * String fields are always listed and passed through sanitize; null messages and empty maps or
   * lists are left out entirely.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """subscription_id=${sanitize(subscription_id)}"""
    result += """group=${sanitize(group)}"""
    if (period != null) result += """period=$period"""
    if (price != null) result += """price=$price"""
    result += """image=${sanitize(image)}"""
    if (name_i18n.isNotEmpty()) result += """name_i18n=$name_i18n"""
    if (desc_i18n.isNotEmpty()) result += """desc_i18n=$desc_i18n"""
    if (payments.isNotEmpty()) result += """payments=$payments"""
    if (biz_extra != null) result += """biz_extra=$biz_extra"""
    return result.joinToString(prefix = StringDecoder.decode("Sub\$scr%ipt&ion'{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Only the nested messages, payments and unknown fields can be replaced here. subscription_id,
   * group, image and both maps always carry over unchanged, which is what
   * SubscriptionAdapter.redact relies on.
   */
  fun copy(
    period: Period? = this.period,
    price: Price? = this.price,
    payments: List<Payment> = this.payments,
    biz_extra: BizData? = this.biz_extra,
    unknownFields: ByteString = this.unknownFields
  ): Subscription = Subscription(subscription_id, group, period, price, image,
      name_i18n, desc_i18n, payments, biz_extra, unknownFields)

  companion object {
    // Length-delimited proto3 adapter that every serializing path of this class goes through.
    @JvmField
    val ADAPTER: ProtoAdapter<Subscription> = SubscriptionAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      Subscription::class,
      Syntax.PROTO_3
    )

    // Parcels carry the adapter's encoded bytes, so a parcelled message round-trips exactly like a
    // protobuf one, unknown fields included.
    @JvmField
    val CREATOR: Parcelable.Creator<Subscription> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
