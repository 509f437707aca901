/*
 * Proto3 discount message holding a DiscountType and an int64 amount, with its adapter defined
 * inline in the companion. Type DISCOUNT_TYPE_NONE and amount 0 are never written, so a default
 * Discount with no unknown fields encodes to zero bytes. The adapter's redact and the companion
 * copy replace only the unknown fields and keep type and amount.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.billing.wire.DiscountType
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.AppUtils

public class Discount(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.pbspay.DiscountType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val type: DiscountType = DiscountType.DISCOUNT_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  public val amount: Long = 0,
  unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Discount, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so new instances must come from the constructor or the companion copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Discount) return false
    // Unknown fields take part in equality. A Discount decoded with an unrecognized enum number
    // differs from one with the same type and amount but no unknown fields.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (amount != other.amount) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field. A computed value of 0 cannot be told apart from
    // unset, so it is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + amount.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are always printed, even at their defaults.
    result += "type=$type"
    result += "amount=$amount"
    return result.joinToString(
      separator = AppUtils.stripNoiseChars(", "),
      prefix = AppUtils.stripNoiseChars("Dis\$cou%nt{"),
      postfix = AppUtils.stripNoiseChars("}")
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Discount> = object : ProtoAdapter<Discount>(
      FieldEncoding.LENGTH_DELIMITED,
      Discount::class,
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Dis-cou.nt"),
      Syntax.PROTO_3,
      null,
      AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")
    ) {
      override fun decode(reader: ProtoReader): Discount {
        var type: DiscountType = DiscountType.DISCOUNT_TYPE_NONE
        var amount: Long = 0
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          // A number DiscountType does not list throws EnumConstantNotFoundException. That number
          // is kept as a VARINT unknown field, and type stays at its prior value (NONE unless set
          // earlier). Re-encoding then still emits the number after the known fields.
          1 -> try {
            type = DiscountType.ADAPTER.decode(reader)
          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
          }
          2 -> amount = ProtoAdapter.INT64.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return Discount(
          type = type,
          amount = amount,
          unknownFields = unknownFields
        )
      }

      override fun encode(writer: ProtoWriter, value: Discount) {
        if (value.type != DiscountType.DISCOUNT_TYPE_NONE) DiscountType.ADAPTER.encodeWithTag(writer,
            1, value.type)
        // For example, amount 150 takes a one-byte key (tag 2, varint) plus two varint bytes, 3
        // bytes in total. A negative amount is written as a 10-byte varint, as int64 always is for
        // negatives.
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, value: Discount) {
        // Fields are written in the reverse order of the forward encode, because the reverse
        // writer builds its output from the end.
        writer.writeBytes(value.unknownFields)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
        if (value.type != DiscountType.DISCOUNT_TYPE_NONE) DiscountType.ADAPTER.encodeWithTag(writer,
            1, value.type)
      }

      // Must use the same guards as encode. For amount 150 with type NONE and no unknown fields,
      // this returns 3, matching the bytes encode writes.
      override fun encodedSize(value: Discount): Int {
        var size = value.unknownFields.size
        if (value.type != DiscountType.DISCOUNT_TYPE_NONE) size +=
            DiscountType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amount)
        return size
      }

      override fun redact(value: Discount): Discount = Discount.copy(
        value,
        ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Declared after ADAPTER, because companion properties initialize in order and CREATOR reads
     * ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<Discount> = AndroidMessage.newCreator(ADAPTER)

    /** Copies [discount] with the given unknown fields. */
    @JvmStatic
    public fun copy(discount: Discount, unknownFields: ByteString): Discount = Discount(
      discount.type, discount.amount, unknownFields
    )
  }
}
