/*
 * Holds purchase amounts as an immutable proto3 message: two int64 values plus a string-to-string
 * map at tag 50. All encoding, decoding and redaction is handled by PurchaseInfoAdapter. One
 * adapter instance is shared as ADAPTER, and CREATOR builds on it. The constructor's ext argument
 * is not kept as passed; it is copied into the read-only ext property.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import app.text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import okio.ByteString

class PurchaseInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val amount: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "rechargeAmount",
    schemaIndex = 1,
  )
  val recharge_amount: Long = 0L,
  ext: Map<String, String> = emptyMap(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PurchaseInfo, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 50,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2,
  )
  /**
   * Copies the caller's map into a read-only one, so later changes to the passed map do not affect
   * this message.
   */
  val ext: Map<String, String> = immutableCopyOf(StringDecoder.decode("ext"), ext)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PurchaseInfo) return false
    // Unknown bytes count toward equality, and ext is compared by its entries rather than by
    // identity.
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (recharge_amount != other.recharge_amount) return false
    if (ext != other.ext) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + recharge_amount.hashCode()
      // A map's hash depends only on its entries, so equal maps give equal hashes whatever their
      // iteration order.
      result = result * 37 + ext.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """amount=$amount"""
    result += """recharge_amount=$recharge_amount"""
    // ext is only printed when it has entries, while both amounts are always printed, even when
    // they are 0.
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(prefix = StringDecoder.decode("Pur\$cha%seI&nfo'{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  fun copy(
    amount: Long = this.amount,
    recharge_amount: Long = this.recharge_amount,
    ext: Map<String, String> = this.ext,
    unknownFields: ByteString = this.unknownFields,
  ): PurchaseInfo = PurchaseInfo(amount, recharge_amount, ext, unknownFields)

  companion object {
    // Only this instance is used: it backs the message's base class and CREATOR.
    @JvmField
    val ADAPTER: ProtoAdapter<PurchaseInfo> = PurchaseInfoAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      PurchaseInfo::class,
      Syntax.PROTO_3
    )

    @JvmField
    val CREATOR: Parcelable.Creator<PurchaseInfo> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
