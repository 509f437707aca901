/*
 * Holds a protobuf request that reports a finished payment: an order id, at most one store receipt
 * (Apple or Google Play), a string map and any unrecognised field bytes. The companion ADAPTER
 * does all wire encoding and decoding, and CREATOR bases Parcelable support on it. The constructor
 * enforces the receipt oneof, and equals and hashCode compare every field together with the
 * unknown bytes.
 */
package com.beltevik.lib.pbsubscription

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.countNonNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import com.beltevik.lib.pbspay.ApplePayReceipt
import com.beltevik.lib.pbspay.GooglePlayReceipt
import okio.ByteString
import text.StringDecoder

/**
 * Tags 20 and 21 share the oneof name Receipt, so a valid instance holds zero or one receipt;
 * rawExt is only a parameter and is copied into ext.
 */
class PayDoneReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "orderId",
    schemaIndex = 0,
  )
  val order_id: kotlin.String = StringDecoder.decode(""),

  @field:WireField(
    tag = 20,
    adapter = "com.beltevik.lib.pbspay.ApplePayReceipt#ADAPTER",
    oneofName = "Receipt",
    jsonName = "appleReceipt",
    schemaIndex = 1,
  )
  val apple_receipt: ApplePayReceipt? = null,

  @field:WireField(
    tag = 21,
    adapter = "com.beltevik.lib.pbspay.GooglePlayReceipt#ADAPTER",
    oneofName = "Receipt",
    jsonName = "googleReceipt",
    schemaIndex = 2,
  )
  val google_receipt: GooglePlayReceipt? = null,
  rawExt: Map<kotlin.String, kotlin.String> = emptyMap(),

  unknownFieldBytes: ByteString = ByteString.EMPTY
): AndroidMessage<PayDoneReq, Nothing>(ADAPTER, unknownFieldBytes) {
  @field:WireField(
    tag = 99,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3,
  )
  /**
   * The copy is read-only, so later changes to the caller's map, such as the mutable map built by
   * the adapter's decode, can't reach this message.
   */
  public val ext: Map<kotlin.String, kotlin.String> = immutableCopyOf(StringDecoder.decode("ext"), rawExt)

  init {
    // Counts the non-null receipts: none or one passes, while two make require throw
    // IllegalArgumentException.
    require(countNonNull(apple_receipt, google_receipt) <= 1) {
      StringDecoder.decode("At \$mos%t o&ne 'of (app)le_*rec+eip,t, -goo.gle/_re0cei1pt 2may3 be4 no5n-n6ull")
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin and always throws AssertionError, because the builder type is Nothing; use
   * the constructor or copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PayDoneReq) return false
    // Unknown bytes count, so equal known fields with different unrecognised bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (order_id != other.order_id) return false
    if (apple_receipt != other.apple_receipt) return false
    if (google_receipt != other.google_receipt) return false
    if (ext != other.ext) return false
    return true
  }

  override fun hashCode(): Int {
    // Starts from the hash cached by the base class, where 0 means not yet computed, so a hash
    // that really is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Fields fold in with multiplier 37, e.g. unknown hash u and order_id hash o give u*37+o
      // before the receipts are added.
      result = result * 37 + order_id.hashCode()
      result = result * 37 + (apple_receipt?.hashCode() ?: 0)
      result = result * 37 + (google_receipt?.hashCode() ?: 0)
      result = result * 37 + ext.hashCode()
      hashCode = result
      return result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """order_id=${sanitize(order_id)}"""
    if (apple_receipt != null) result += """apple_receipt=$apple_receipt"""
    if (google_receipt != null) result += """google_receipt=$google_receipt"""
    if (ext.isNotEmpty()) result += """ext=$ext"""
    return result.joinToString(
      prefix = StringDecoder.decode("Pay\$Don%eRe&q{"),
      separator = StringDecoder.decode(", "),
      postfix = StringDecoder.decode("}")
    )
  }

  /**
   * Keeps order_id and ext and replaces the receipts and unknown bytes; the new receipts still
   * pass the init check.
   */
  fun copy(
    apple_receipt: ApplePayReceipt?,
    google_receipt: GooglePlayReceipt?,
    unknownFieldBytes: ByteString,
  ): PayDoneReq = PayDoneReq(order_id, apple_receipt, google_receipt, ext, unknownFieldBytes)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PayDoneReq> =
      PayDoneReqAdapter(FieldEncoding.LENGTH_DELIMITED, PayDoneReq::class, Syntax.PROTO_3)

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<PayDoneReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
