/*
 * SubscriptionOrder is a Wire proto3 message wrapping a single optional BaseOrder, plus any
 * unknown fields read with it. Its adapter is an anonymous object in the companion. That adapter
 * handles decode, both encode directions, size and redaction, and CREATOR reuses it for
 * Parcelable. It shares the source-file string passed by SubscriptionAdapter.
 */
package com.beltevik.lib.pbsubscription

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
import com.beltevik.lib.pbspay.BaseOrder
import okio.ByteString

class SubscriptionOrder(
  @WireField(
    tag = 1,
    adapter = "com.beltevik.lib.pbspay.BaseOrder#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "baseOrder",
    schemaIndex = 0
  )
  val base_order: BaseOrder?,
  unknownFields: ByteString
) : AndroidMessage<SubscriptionOrder, Nothing>(ADAPTER, unknownFields) {
  /**
   * Gives a message with no base order and no unknown fields.
   */
  constructor() : this(null, ByteString.EMPTY)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * Hidden from Kotlin and always throws; build a new SubscriptionOrder instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SubscriptionOrder) return false
    // Unknown fields take part in equality, so the same base order with different retained bytes
    // is unequal.
    if (unknownFields != other.unknownFields) return false
    if (base_order != other.base_order) return false
    return true
  }

  /**
   * Cached in the inherited field with 0 as the "not computed" marker. With base_order null, the
   * result is unknownFields.hashCode() * 37 + 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (base_order?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * With base_order null, the output is just the prefix followed directly by the postfix.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (base_order != null) result += """base_order=$base_order"""
    return result.joinToString(prefix = StringDecoder.decode("Sub\$scr%ipt&ion'Ord(er{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SubscriptionOrder> = object :
        ProtoAdapter<SubscriptionOrder>(
      FieldEncoding.LENGTH_DELIMITED, 
      SubscriptionOrder::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.S/ubs0cri1pti2onO3rde4r"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
    ) {
      // This must equal what both encode methods write: retained unknown bytes plus the tagged
      // base order, or nothing for the base order when it is null.
      override fun encodedSize(value: SubscriptionOrder): Int {
        var size = value.unknownFields.size
        size += if (value.base_order != null) BaseOrder.ADAPTER.encodedSizeWithTag(1,
            value.base_order) else 0
        return size
      }

      // The forward writer puts field 1 before the unknown bytes.
      override fun encode(writer: ProtoWriter, value: SubscriptionOrder) {
        if (value.base_order != null) BaseOrder.ADAPTER.encodeWithTag(writer, 1, value.base_order)
        writer.writeBytes(value.unknownFields)
      }

      // Written in the reverse order of the forward method, because the reverse writer produces
      // its output back to front.
      override fun encode(writer: ReverseProtoWriter, value: SubscriptionOrder) {
        writer.writeBytes(value.unknownFields)
        if (value.base_order != null) BaseOrder.ADAPTER.encodeWithTag(writer, 1, value.base_order)
      }

      // A later tag-1 record replaces an earlier one rather than being merged with it.
      // Unrecognized tags are kept as unknownFields.
      override fun decode(reader: ProtoReader): SubscriptionOrder {
        var base_order: BaseOrder? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> base_order = BaseOrder.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SubscriptionOrder(
          base_order = base_order,
          unknownFields = unknownFields
        )
      }

      // Builds a new instance directly, since this class has no copy, and drops the unknown bytes.
      override fun redact(value: SubscriptionOrder): SubscriptionOrder = SubscriptionOrder(
        base_order = value.base_order?.let(BaseOrder.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<SubscriptionOrder> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
