/*
 * Converts PurchaseInfo to and from the protobuf wire form. The two int64 fields are skipped when
 * they are 0. ext goes through a map adapter with string keys and values, obtained through
 * LazyValue, and is written at tag 50. Unknown bytes are appended when encoding and collected when
 * decoding, so they survive a round trip.
 */
package com.beltevik.lib.pbspay

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import common.LazyValue
import okio.ByteString
import kotlin.reflect.KClass

internal class PurchaseInfoAdapter(
  encoding: FieldEncoding,
  messageType: KClass<*>,
  syntax: Syntax
) : ProtoAdapter<PurchaseInfo>(encoding, messageType,
    StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Pur-cha.seI/nfo"),
    syntax, null, StringDecoder.decode("pro\$tob%uf/&api'/pa(y/p)ay.*pro+to")) {
  private val extAdapter: ProtoAdapter<Map<String, String>> by
      LazyValue({-> ProtoAdapter.newMapAdapter<String, String>(ProtoAdapter.STRING,
      ProtoAdapter.STRING) })

  override fun encodedSize(value: PurchaseInfo): Int {
    var size = value.unknownFields.size
    if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
    if (value.recharge_amount != 0L) size +=
        ProtoAdapter.INT64.encodedSizeWithTag(2, value.recharge_amount)
    // There is no emptiness check here because the map adapter sizes one tag-50 entry per pair, so
    // an empty map adds 0.
    size += extAdapter.encodedSizeWithTag(50, value.ext)
    return size
  }

  override fun encode(writer: ProtoWriter, value: PurchaseInfo) {
    if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
    if (value.recharge_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.recharge_amount)
    extAdapter.encodeWithTag(writer, 50, value.ext)
    writer.writeBytes(value.unknownFields)
  }

  /**
   * The reverse writer fills from the end, so writing unknown bytes first and amount last gives
   * the same layout as the forward encode.
   */
  override fun encode(writer: ReverseProtoWriter, value: PurchaseInfo) {
    writer.writeBytes(value.unknownFields)
    extAdapter.encodeWithTag(writer, 50, value.ext)
    if (value.recharge_amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.recharge_amount)
    if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
  }

  override fun decode(reader: ProtoReader): PurchaseInfo {
    var amount: Long = 0L
    var rechargeAmount: Long = 0L
    val ext = mutableMapOf<String, String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        1 -> amount = ProtoAdapter.INT64.decode(reader)
        2 -> rechargeAmount = ProtoAdapter.INT64.decode(reader)
        // Each tag-50 record is one map entry, and putAll merges it in. With a duplicate key the
        // later entry wins, so ("a","1") then ("a","2") leaves ext["a"] equal to "2".
        50 -> ext.putAll(extAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return PurchaseInfo(
      amount = amount,
      recharge_amount = rechargeAmount,
      ext = ext,
      unknownFields = unknownFields
    )
  }

  /**
   * Drops only the retained unknown bytes; both amounts and every ext entry are kept as they are.
   */
  override fun redact(value: PurchaseInfo): PurchaseInfo = value.copy(
    unknownFields = ByteString.EMPTY
  )
}
