/*
 * Immutable protobuf message for one payment entry: a type, a code, an optional nested Price and
 * Jump, a SKU, an image string and a string-to-string name map, plus unknown fields kept for
 * round-tripping. All wire work goes through PaymentAdapter via ADAPTER, which the superclass also
 * receives, and CREATOR reuses it for Android parceling. The constructor, equals, hashCode,
 * toString, copy and the adapter each list the fields by hand, so a field change must touch all of
 * them.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.PaymentType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringDecoder.stripNoiseChars

class Payment(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.pbspay.PaymentType#ADAPTER",
    jsonName = "paymentType",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val payment_type: PaymentType,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "paymentCode",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val payment_code: String,
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.pbspay.Price#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val price: Price?,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val sku: String,
  @field:WireField(
    tag = 10,
    adapter = "com.beltevik.lib.pbspay.Jump#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val jump: Jump?,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val image: String,
  name_i18n: Map<String, String>,
  unknownFields: ByteString,
) : AndroidMessage<Payment, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 21,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "nameI18n",
    schemaIndex = 6,
  )
  /**
   * Stores an immutable copy of the given map, so the mutable map the adapter fills while
   * decoding, or a map the caller keeps changing, cannot alter this message later.
   */
  val name_i18n: Map<String, String> = immutableCopyOf(stripNoiseChars("nam\$e_i%18n"), name_i18n)

  constructor(): this(PaymentType.PAYMENT_TYPE_NONE, stripNoiseChars(""), null, stripNoiseChars(""), null, stripNoiseChars(""), emptyMap(), ByteString.EMPTY)
  /**
   * Builders are not offered for this message and any call throws, so changed instances come from
   * copy.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  /**
   * Retained unknown-field bytes count too, so a decoded message carrying extra tags differs from
   * one built with the same seven fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Payment) return false
    if (unknownFields != other.unknownFields) return false
    if (payment_type != other.payment_type) return false
    if (payment_code != other.payment_code) return false
    if (price != other.price) return false
    if (sku != other.sku) return false
    if (jump != other.jump) return false
    if (image != other.image) return false
    if (name_i18n != other.name_i18n) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field with 0 meaning not yet computed; a hash that
   * really comes out 0 is recomputed on each call. Each step multiplies by 37 and adds the next
   * field's hash, with a null price or jump adding 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + payment_type.hashCode()
      result = result * 37 + payment_code.hashCode()
      result = result * 37 + (price?.hashCode() ?: 0)
      result = result * 37 + sku.hashCode()
      result = result * 37 + (jump?.hashCode() ?: 0)
      result = result * 37 + image.hashCode()
      result = result * 37 + name_i18n.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize; price and jump are listed only when present and the name map
   * only when non-empty.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "payment_type=$payment_type"
    result += """payment_code=${sanitize(payment_code)}"""
    if (price != null) result += """price=$price"""
    result += """sku=${sanitize(sku)}"""
    if (jump != null) result += """jump=$jump"""
    result += """image=${sanitize(image)}"""
    if (name_i18n.isNotEmpty()) result += """name_i18n=$name_i18n"""
    return result.joinToString(separator = stripNoiseChars(", "), prefix = stripNoiseChars("Pay\$men%t{"), postfix = stripNoiseChars("}"))
  }

  /**
   * Always builds a new instance, which is how the adapter's redact clears fields; the map is
   * copied again by the constructor.
   */
  fun copy(
    paymentType: PaymentType = this.payment_type,
    paymentCode: String = this.payment_code,
    price: Price? = this.price,
    sku: String = this.sku,
    jump: Jump? = this.jump,
    image: String = this.image,
    nameI18n: Map<String, String> = this.name_i18n,
    unknownFields: ByteString = this.unknownFields,
  ): Payment = Payment(paymentType, paymentCode, price, sku, jump, image, nameI18n, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Declared before CREATOR because companion properties initialize in order and CREATOR reads
    // ADAPTER while being built.
    @JvmField
    val ADAPTER: ProtoAdapter<Payment> = PaymentAdapter(FieldEncoding.LENGTH_DELIMITED, Payment::class,
        Syntax.PROTO_3)

    @JvmField
    val CREATOR: Parcelable.Creator<Payment> = AndroidMessage.newCreator(ADAPTER)
  }
}
