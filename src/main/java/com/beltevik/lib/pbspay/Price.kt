/*
 * Holds a price as an immutable proto3 message: a currency string, a signed 64-bit amount, an
 * optional nested Discount and two display strings. The companion ADAPTER does all wire work: it
 * sizes, encodes (forward or reverse), decodes and redacts. CREATOR reuses that same adapter for
 * Parcelable support. A string equal to "" or an amount of 0L is never written, so on decode it
 * comes back as the constructor default. Tags the adapter does not know are kept as raw bytes in
 * unknownFields and written back after the known fields. The hash is computed once and cached in
 * the base message.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class Price(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val currency: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val amount: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.pbspay.Discount#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val discount: Discount? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "showCurrency",
    schemaIndex = 3,
  )
  val show_currency: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "showAmount",
    schemaIndex = 4,
  )
  val show_amount: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Price, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws; build changed values with the constructor or copy
   * instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Price) return false
    // Retained unknown bytes take part in equality, so two prices with equal known fields but
    // different unknown tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (currency != other.currency) return false
    if (amount != other.amount) return false
    if (discount != other.discount) return false
    if (show_currency != other.show_currency) return false
    if (show_amount != other.show_amount) return false
    return true
  }

  override fun hashCode(): Int {
    // The base message stores the cached hash, with 0 meaning not yet computed; a hash that really
    // comes out as 0 is recomputed on each call, which is harmless because every field is a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + currency.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + (discount?.hashCode() ?: 0)
      result = result * 37 + show_currency.hashCode()
      result = result * 37 + show_amount.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize, while amount is printed as a plain number.
    result += """currency=${sanitize(currency)}"""
    result += """amount=$amount"""
    if (discount != null) result += """discount=$discount"""
    result += """show_currency=${sanitize(show_currency)}"""
    result += """show_amount=${sanitize(show_amount)}"""
    return result.joinToString(prefix = StringDecoder.decode("Pri\$ce{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * unknownFields is carried over unless a new value is passed, so a copied price still re-emits
   * tags it did not understand.
   */
  fun copy(
    currency: String = this.currency,
    amount: Long = this.amount,
    discount: Discount? = this.discount,
    show_currency: String = this.show_currency,
    show_amount: String = this.show_amount,
    unknownFields: ByteString = this.unknownFields,
  ): Price = Price(currency, amount, discount, show_currency, show_amount, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Price> = object : ProtoAdapter<Price>(
      FieldEncoding.LENGTH_DELIMITED,
      Price::class,
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pri-ce"),
      Syntax.PROTO_3,
      null,
      StringDecoder.decode("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")
    ) {
      // Each condition here must match the one in both encode methods, or the size written ahead
      // of the nested message will be wrong. For example, a price with only amount 0L set adds
      // nothing beyond the unknownFields byte count.
      override fun encodedSize(value: Price): Int {
        var size = value.unknownFields.size
        if (value.currency != "") size += STRING.encodedSizeWithTag(1, value.currency)
        if (value.amount != 0L) size += INT64.encodedSizeWithTag(2, value.amount)
        if (value.discount != null) size += Discount.ADAPTER.encodedSizeWithTag(3, value.discount)
        if (value.show_currency != "") size += STRING.encodedSizeWithTag(10, value.show_currency)
        if (value.show_amount != "") size += STRING.encodedSizeWithTag(11, value.show_amount)
        return size
      }

      // Writes known fields in tag order 1, 2, 3, 10, 11 and then appends the retained unknown
      // bytes verbatim.
      override fun encode(writer: ProtoWriter, value: Price) {
        if (value.currency != "") STRING.encodeWithTag(writer, 1, value.currency)
        if (value.amount != 0L) INT64.encodeWithTag(writer, 2, value.amount)
        if (value.discount != null) Discount.ADAPTER.encodeWithTag(writer, 3, value.discount)
        if (value.show_currency != "") STRING.encodeWithTag(writer, 10, value.show_currency)
        if (value.show_amount != "") STRING.encodeWithTag(writer, 11, value.show_amount)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run in the opposite order
      // to produce the same byte layout as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Price) {
        writer.writeBytes(value.unknownFields)
        if (value.show_amount != "") STRING.encodeWithTag(writer, 11, value.show_amount)
        if (value.show_currency != "") STRING.encodeWithTag(writer, 10, value.show_currency)
        if (value.discount != null) Discount.ADAPTER.encodeWithTag(writer, 3, value.discount)
        if (value.amount != 0L) INT64.encodeWithTag(writer, 2, value.amount)
        if (value.currency != "") STRING.encodeWithTag(writer, 1, value.currency)
      }

      @Suppress("DEPRECATION")
      override fun decode(reader: ProtoReader): Price {
        // Fields missing from the input keep these defaults, which matches encode skipping default
        // values.
        var currency: String = StringDecoder.decode("")
        var amount: Long = 0L
        var discount: Discount? = null
        var showCurrency: String = StringDecoder.decode("")
        var showAmount: String = StringDecoder.decode("")
        // forEachTag visits every tag in the input and returns the bytes that readUnknownField
        // collected. If a tag appears more than once, the later value overwrites the earlier one,
        // including for discount.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> currency = STRING.decode(reader)
            2 -> amount = INT64.decode(reader)
            3 -> discount = Discount.ADAPTER.decode(reader)
            10 -> showCurrency = STRING.decode(reader)
            11 -> showAmount = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Price(
          currency = currency,
          amount = amount,
          discount = discount,
          show_currency = showCurrency,
          show_amount = showAmount,
          unknownFields = unknownFields
        )
      }

      // Clears the retained unknown bytes and passes discount through its own redact; currency,
      // amount and the display strings are kept unchanged.
      override fun redact(value: Price): Price = value.copy(
        discount = value.discount?.let(Discount.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcels are written and read through ADAPTER, so they carry the same bytes as the wire form.
    @JvmField
    val CREATOR: Parcelable.Creator<Price> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
