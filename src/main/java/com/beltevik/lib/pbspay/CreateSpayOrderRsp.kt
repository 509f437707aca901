/*
 * Proto3 response message holding an order record, a string-to-string ext map, a checksum and up
 * to three optional payment results (Google Play, Apple Pay and third party). Encoding and
 * decoding go to CreateSpayOrderRspAdapter through the companion ADAPTER. The AndroidMessage base
 * also uses ADAPTER to parcel instances through CREATOR. Instances come only from the constructor
 * or the companion copy, because newBuilder always throws. copy keeps ext and checksum from its
 * source and takes every other field from its arguments, and the adapter's redact relies on that.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.AppUtils

/**
 * Each WireField tag here must match its case in the adapter's decode and encode. OMIT_IDENTITY
 * means the adapter skips a field while it holds its default, which is null for the nested
 * messages.
 */
public class CreateSpayOrderRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.pbspay.SpayOrderInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "orderInfo",
    schemaIndex = 0
  )
  public val order_info: SpayOrderInfo? = null,
  ext: Map<String, String> = emptyMap(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  public val checksum: String = AppUtils.stripNoiseChars(""),
  @field:WireField(
    tag = 20,
    adapter = "com.beltevik.lib.pbspay.GooglePlayResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "googlePlayResult",
    schemaIndex = 3
  )
  public val google_play_result: GooglePlayResult? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.beltevik.lib.pbspay.ApplePayResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "applePayResult",
    schemaIndex = 4
  )
  public val apple_pay_result: ApplePayResult? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.beltevik.lib.pbspay.ThirdPartyPayResult#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "thirdPartyResult",
    schemaIndex = 5
  )
  public val third_party_result: ThirdPartyPayResult? = null,
  unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CreateSpayOrderRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * ext is stored as Wire's immutableCopyOf of the map passed in. The decoder's LinkedHashMap, or
   * a caller's mutable map, can therefore change later without altering this message.
   */
  @field:WireField(
    tag = 2,
    keyAdapter = "com.squareup.wire.ProtoAdapter#STRING",
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  public val ext: Map<String, String> = immutableCopyOf(AppUtils.stripNoiseChars("ext"), ext)

  /**
   * Always throws, so code that needs a changed instance must call the constructor or the
   * companion copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CreateSpayOrderRsp) return false
    // unknownFields are compared first, so two responses with identical known fields but different
    // retained unknown bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (order_info != other.order_info) return false
    if (ext != other.ext) return false
    if (checksum != other.checksum) return false
    if (google_play_result != other.google_play_result) return false
    if (apple_pay_result != other.apple_pay_result) return false
    if (third_party_result != other.third_party_result) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Wire's message base, and 0 means not yet
    // computed, so a message whose hash really is 0 recomputes it on every call. Fields are folded
    // in declaration order with a multiplier of 37; for example, a running hash h followed by a
    // null order_info gives h * 37 + 0.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (order_info?.hashCode() ?: 0)
      result = result * 37 + ext.hashCode()
      result = result * 37 + checksum.hashCode()
      result = result * 37 + (google_play_result?.hashCode() ?: 0)
      result = result * 37 + (apple_pay_result?.hashCode() ?: 0)
      result = result * 37 + (third_party_result?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null results and an empty ext are left out, but checksum is always printed after passing
    // through Wire's sanitize.
    if (order_info != null) result += "order_info=$order_info"
    if (ext.isNotEmpty()) result += "ext=$ext"
    result += "checksum=${sanitize(checksum)}"
    if (google_play_result != null) result += "google_play_result=$google_play_result"
    if (apple_pay_result != null) result += "apple_pay_result=$apple_pay_result"
    if (third_party_result != null) result += "third_party_result=$third_party_result"
    return result.joinToString(
      separator = AppUtils.stripNoiseChars(", "),
      prefix = AppUtils.stripNoiseChars("Cre\$ate%Spa&yOr'der(Rsp){"),
      postfix = AppUtils.stripNoiseChars("}")
    )
  }

  public companion object {
    /**
     * ADAPTER must stay above CREATOR, because companion properties initialize in order and
     * CREATOR is built from ADAPTER. Every constructor call also hands ADAPTER to the base class.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<CreateSpayOrderRsp> = CreateSpayOrderRspAdapter(
      FieldEncoding.LENGTH_DELIMITED,
      CreateSpayOrderRsp::class,
      Syntax.PROTO_3
    )

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<CreateSpayOrderRsp> = AndroidMessage.newCreator(ADAPTER)

    /** Copies [rsp], keeping its ext and checksum and replacing the other fields. */
    @JvmStatic
    public fun copy(
      rsp: CreateSpayOrderRsp,
      order_info: SpayOrderInfo?,
      google_play_result: GooglePlayResult?,
      apple_pay_result: ApplePayResult?,
      third_party_result: ThirdPartyPayResult?,
      unknownFields: ByteString
    ): CreateSpayOrderRsp = CreateSpayOrderRsp(
      order_info, rsp.ext, rsp.checksum,
      google_play_result, apple_pay_result, third_party_result, unknownFields
    )
  }
}
