/*
 * Converts PayDoneRsp to and from protobuf wire bytes, reading only tag 99 as a string map and
 * keeping any other tag as unknown bytes. encodedSize must match what both encode methods write.
 */
package com.beltevik.lib.pbsubscription

import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString
import text.StringDecoder
import kotlin.reflect.KClass

class PayDoneRspAdapter(
  encoding: FieldEncoding,
  type: KClass<*>,
  syntax: Syntax,
) : ProtoAdapter<PayDoneRsp>(
  encoding, 
  type, 
  StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bsu+bsc,rip-tio.n.P/ayD0one1Rsp"), 
  syntax, 
  null, 
  StringDecoder.decode("pro\$tob%uf/&api'/pa(y/s)ubs*cri+pti,on.-pro.to")
) {
  private val mapAdapter: ProtoAdapter<Map<String, String>> by lazy {
    ProtoAdapter.newMapAdapter(ProtoAdapter.STRING, ProtoAdapter.STRING)
  }

  override fun encodedSize(`value`: PayDoneRsp): Int {
    var size = value.unknownFields.size
    // An empty map adds nothing, so a message with no entries and no unknown bytes encodes to zero
    // bytes.
    size += mapAdapter.encodedSizeWithTag(99, value.ext)
    return size
  }

  override fun encode(writer: ProtoWriter, `value`: PayDoneRsp) {
    mapAdapter.encodeWithTag(writer, 99, value.ext)
    writer.writeBytes(value.unknownFields)
  }

  override fun encode(writer: ReverseProtoWriter, `value`: PayDoneRsp) {
    // Written back to front, this leaves the map before the unknown bytes, the same layout that
    // the forward encode gives.
    writer.writeBytes(value.unknownFields)
    mapAdapter.encodeWithTag(writer, 99, value.ext)
  }

  override fun decode(reader: ProtoReader): PayDoneRsp {
    val ext = mutableMapOf<String, String>()
    val unknownFields = reader.forEachTag { tag ->
      when (tag) {
        // Entries from every tag-99 record are merged, and a repeated key keeps the last value
        // read.
        99 -> ext.putAll(mapAdapter.decode(reader))
        else -> reader.readUnknownField(tag)
      }
    }
    return PayDoneRsp(
      rawExt = ext,
      unknownFieldBytes = unknownFields
    )
  }

  /**
   * Leaves ext unchanged and clears only the unknown field bytes.
   */
  override fun redact(`value`: PayDoneRsp): PayDoneRsp = value.copy(
    unknownFieldBytes = ByteString.EMPTY
  )
}
