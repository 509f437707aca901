/*
 * Converts PayDoneReq to and from protobuf wire bytes. encodedSize, both encode methods and decode
 * must agree on tag 1 for order_id, tags 20 and 21 for the receipts and tag 99 for the map, with
 * any other tag kept as unknown bytes. Each receipt is handled by its own type's adapter, and
 * redact builds a copy with the receipts redacted and the unknown bytes dropped.
 */
package com.beltevik.lib.pbsubscription

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.beltevik.lib.pbspay.ApplePayReceipt
import com.beltevik.lib.pbspay.GooglePlayReceipt
import okio.ByteString
import text.StringDecoder
import kotlin.reflect.KClass

class PayDoneReqAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
) : ProtoAdapter<PayDoneReq>(
  encoding, 
  type, 
  StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.P/ayD0one1Req"), 
  syntax, 
  null, 
  StringDecoder.decode("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {
  /**
   * Built on first use and then shared by every call on this adapter.
   */
  private val mapAdapter: ProtoAdapter<Map<String, String>> by lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
  }

  override fun encodedSize(`value`: PayDoneReq): Int {
    var size = value.unknownFields.size
    // order_id is counted only when it differs from the empty string, the same test that encode
    // uses; a null receipt or an empty map adds 0.
    if (value.order_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.order_id)
    size += ApplePayReceipt.ADAPTER.encodedSizeWithTag(20, value.apple_receipt)
    size += GooglePlayReceipt.ADAPTER.encodedSizeWithTag(21, value.google_receipt)
    size += mapAdapter.encodedSizeWithTag(99, value.ext)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PayDoneReq) {
    // The map is written before the receipts here, but decode accepts tags in any order, so the
    // bytes read back to an equal message.
    if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
    mapAdapter.encodeWithTag(writer, 99, value.ext)
    ApplePayReceipt.ADAPTER.encodeWithTag(writer, 20, value.apple_receipt)
    GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 21, value.google_receipt)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: PayDoneReq) {
    // ReverseProtoWriter fills its output from the end, so writing unknown bytes first puts them
    // last and order_id first in the final bytes.
    writer.writeBytes(value.unknownFields)
    GooglePlayReceipt.ADAPTER.encodeWithTag(writer, 21, value.google_receipt)
    ApplePayReceipt.ADAPTER.encodeWithTag(writer, 20, value.apple_receipt)
    mapAdapter.encodeWithTag(writer, 99, value.ext)
    if (value.order_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.order_id)
  }

  override fun decode(reader: ProtoReader): PayDoneReq {
    var orderId: String = StringDecoder.decode("")
    var appleReceipt: ApplePayReceipt? = null
    var googleReceipt: GooglePlayReceipt? = null
    val ext = mutableMapOf<String, String>()
    // Returns the bytes that readUnknownField collected for every unmatched tag.
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> orderId = ProtoAdapter.STRING.decode(reader)
        // Each tag-99 record carries one entry, so entries are merged with putAll and a repeated
        // key keeps the later value.
        99 -> ext.putAll(mapAdapter.decode(reader))
        // If both receipt tags arrive, both variables get set and the constructor's oneof check
        // throws.
        20 -> appleReceipt = ApplePayReceipt.ADAPTER.decode(reader)
        21 -> googleReceipt = GooglePlayReceipt.ADAPTER.decode(reader)
        else -> reader.readUnknownField(tag)
      }
    }
    return PayDoneReq(
      order_id = orderId,
      apple_receipt = appleReceipt,
      google_receipt = googleReceipt,
      rawExt = ext,
      unknownFieldBytes = unknownFields
    )
  }

  /**
   * Keeps order_id and ext, redacts each present receipt through its own adapter and clears the
   * unknown bytes.
   */
  override fun redact(`value`: PayDoneReq): PayDoneReq = value.copy(
    apple_receipt = value.apple_receipt?.let(ApplePayReceipt.ADAPTER::redact),
    google_receipt = value.google_receipt?.let(GooglePlayReceipt.ADAPTER::redact),
    unknownFieldBytes = ByteString.EMPTY
  )
}
