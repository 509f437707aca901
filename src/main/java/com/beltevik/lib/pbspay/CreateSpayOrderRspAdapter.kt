/*
 * Proto3 wire codec for CreateSpayOrderRsp, installed as that class's ADAPTER. decode reads tags
 * into local defaults and builds the message once at the end. The two encode overloads and
 * encodedSize must apply the same skip rules, so that the computed size matches the bytes written.
 * Unknown tags are kept as raw bytes on decode and written back after the known fields. redact
 * clears those bytes and redacts each nested message through its own adapter.
 */
package com.beltevik.lib.pbspay

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import java.util.LinkedHashMap
import kotlin.reflect.KClass
import text.AppUtils

/**
 * The type URL and source path given to the base class go through AppUtils.stripNoiseChars, and
 * the identity argument is null, as for any message type.
 */
public class CreateSpayOrderRspAdapter(
  encoding: FieldEncoding,
  type: KClass<CreateSpayOrderRsp>,
  syntax: Syntax
) : ProtoAdapter<CreateSpayOrderRsp>(
  encoding, type,
  AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Cre-ate.Spa/yOr0der1Rsp"), syntax,
  null, AppUtils.stripNoiseChars("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")
) {
  /**
   * Built on first use, then reused by every decode and encode of this adapter instance for the
   * tag-2 ext entries.
   */
  private val mapAdapter: ProtoAdapter<Map<String, String>> by lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
  }

  override fun decode(reader: ProtoReader): CreateSpayOrderRsp {
    var order_info: SpayOrderInfo? = null
    val ext = LinkedHashMap<String, String>()
    var checksum: String = AppUtils.stripNoiseChars("")
    var google_play_result: GooglePlayResult? = null
    var apple_pay_result: ApplePayResult? = null
    var third_party_result: ThirdPartyPayResult? = null
    // forEachTag runs the lambda once per field and returns the bytes of fields passed to
    // readUnknownField. A repeated singular tag such as 1 or 5 simply overwrites, so its last
    // occurrence wins.
    val unknownFields = reader.forEachTag { tag -> when (tag) {
      1 -> order_info = SpayOrderInfo.ADAPTER.decode(reader)
      // Each tag-2 record holds one map entry, so entries are merged one at a time, and a key seen
      // twice keeps its later value.
      2 -> ext.putAll(mapAdapter.decode(reader))
      5 -> checksum = ProtoAdapter.STRING.decode(reader)
      20 -> google_play_result = GooglePlayResult.ADAPTER.decode(reader)
      21 -> apple_pay_result = ApplePayResult.ADAPTER.decode(reader)
      23 -> third_party_result = ThirdPartyPayResult.ADAPTER.decode(reader)
      else -> reader.readUnknownField(tag)
    } }
    return CreateSpayOrderRsp(
      order_info = order_info,
      ext = ext,
      checksum = checksum,
      google_play_result = google_play_result,
      apple_pay_result = apple_pay_result,
      third_party_result = third_party_result,
      unknownFields = unknownFields
    )
  }

  override fun encode(writer: ProtoWriter, value: CreateSpayOrderRsp) {
    if (value.order_info != null) SpayOrderInfo.ADAPTER.encodeWithTag(writer, 1, value.order_info)
    // Called without a guard because the map adapter writes one tag-2 record per entry, so an
    // empty ext writes nothing.
    mapAdapter.encodeWithTag(writer, 2, value.ext)
    if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
        value.checksum)
    if (value.google_play_result != null) GooglePlayResult.ADAPTER.encodeWithTag(writer, 20,
        value.google_play_result)
    if (value.apple_pay_result != null) ApplePayResult.ADAPTER.encodeWithTag(writer, 21,
        value.apple_pay_result)
    if (value.third_party_result != null) ThirdPartyPayResult.ADAPTER.encodeWithTag(writer, 23,
        value.third_party_result)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, value: CreateSpayOrderRsp) {
    // The reverse writer builds output from the end backwards. Unknown fields therefore come first
    // and tags descend from 23 to 1, giving the same byte order as the forward encode.
    writer.writeBytes(value.unknownFields)
    if (value.third_party_result != null) ThirdPartyPayResult.ADAPTER.encodeWithTag(writer, 23,
        value.third_party_result)
    if (value.apple_pay_result != null) ApplePayResult.ADAPTER.encodeWithTag(writer, 21,
        value.apple_pay_result)
    if (value.google_play_result != null) GooglePlayResult.ADAPTER.encodeWithTag(writer, 20,
        value.google_play_result)
    if (value.checksum != "") ProtoAdapter.STRING.encodeWithTag(writer, 5,
        value.checksum)
    mapAdapter.encodeWithTag(writer, 2, value.ext)
    if (value.order_info != null) SpayOrderInfo.ADAPTER.encodeWithTag(writer, 1, value.order_info)
  }

  override fun encodedSize(value: CreateSpayOrderRsp): Int {
    // Every guard here mirrors encode; changing one side without the other makes the reported size
    // disagree with the bytes actually written.
    var size = value.unknownFields.size
    if (value.order_info != null) size += SpayOrderInfo.ADAPTER.encodedSizeWithTag(1, value.order_info)
    size += mapAdapter.encodedSizeWithTag(2, value.ext)
    if (value.checksum != "") size +=
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.checksum)
    if (value.google_play_result != null) size +=
        GooglePlayResult.ADAPTER.encodedSizeWithTag(20, value.google_play_result)
    if (value.apple_pay_result != null) size +=
        ApplePayResult.ADAPTER.encodedSizeWithTag(21, value.apple_pay_result)
    if (value.third_party_result != null) size +=
        ThirdPartyPayResult.ADAPTER.encodedSizeWithTag(23, value.third_party_result)
    return size
  }

  /**
   * Goes through CreateSpayOrderRsp.copy, so ext and checksum pass through unchanged while the
   * nested messages are redacted and the unknown fields are dropped.
   */
  override fun redact(value: CreateSpayOrderRsp): CreateSpayOrderRsp = CreateSpayOrderRsp.copy(
    value,
    order_info = value.order_info?.let(SpayOrderInfo.ADAPTER::redact),
    google_play_result = value.google_play_result?.let(GooglePlayResult.ADAPTER::redact),
    apple_pay_result = value.apple_pay_result?.let(ApplePayResult.ADAPTER::redact),
    third_party_result = value.third_party_result?.let(ThirdPartyPayResult.ADAPTER::redact),
    unknownFields = ByteString.EMPTY
  )
}
