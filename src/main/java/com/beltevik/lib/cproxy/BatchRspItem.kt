/*
 * Holds one proto3 message with an optional nested RspNotifyControl under tag 1 and a byte payload
 * under tag 2, and keeps any unrecognised fields as raw bytes. The companion ADAPTER does all the
 * wire work. encodedSize and both encode overloads skip fields left at their default, decode
 * rebuilds an instance tag by tag, and redact strips the unknown bytes. equals, hashCode and
 * toString read the same three values, and CREATOR hands Android parceling to ADAPTER. Instances
 * are immutable, and copy is how a changed one is derived.
 */
package com.beltevik.lib.cproxy

import android.os.Parcelable
import text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.beltevik.lib.scommon.RspNotifyControl
import okio.ByteString

/**
 * Both fields use OMIT_IDENTITY, so a null result or an empty rsp_body is left out of the encoded
 * bytes entirely.
 */
class BatchRspItem(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.scommon.RspNotifyControl#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val result: RspNotifyControl? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    jsonName = "rspBody",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val rsp_body: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BatchRspItem, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type parameter is Nothing, so this message has no builder and every call throws
   * AssertionError; build instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BatchRspItem) return false
    // Unknown fields count toward equality, so two items with the same result and body but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (result != other.result) return false
    if (rsp_body != other.rsp_body) return false
    return true
  }
  
  override fun hashCode(): Int {
    // super.hashCode caches the value, with 0 meaning not yet computed, so a hash that really
    // comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // this.result is needed because the local result shadows the property, and a null result
      // adds 0. Example: an unknown-fields hash of 5, a null result and a body hash of 2 give
      // (5*37+0)*37+2 = 6847.
      result = result * 37 + this.result.hashCode()
      result = result * 37 + rsp_body.hashCode()
      super.hashCode = result
    }
    return result
  }
  
  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null result is omitted from the text, while rsp_body below is always printed, even when
    // empty.
    if (this.result != null) result += StringDecoder.decode(
      "res\$ult%=") + this.result
    result += StringDecoder.decode("rsp\$_bo%dy=") + rsp_body
    return result.joinToString(StringDecoder.decode(", "),
        StringDecoder.decode("Bat\$chR%spI&tem'{"),
        StringDecoder.decode("}"))
  }
  
  fun copy(
    result: RspNotifyControl? = this.result,
    rsp_body: ByteString = this.rsp_body,
    unknownFields: ByteString = this.unknownFields
  ): BatchRspItem = BatchRspItem(result, rsp_body, unknownFields)
  
  companion object {
    private const val serialVersionUID: Long = 0L
    
    @JvmField
    val ADAPTER: ProtoAdapter<BatchRspItem> = object :
        ProtoAdapter<BatchRspItem>(FieldEncoding.LENGTH_DELIMITED, BatchRspItem::class,
        StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*pro+xy.,Bat-chR.spI/tem"),
        Syntax.PROTO_3,
        null, StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*pro+xy.,pro-to")) {
      override fun encodedSize(`value`: BatchRspItem): Int {
        // Starts from the raw unknown bytes that encode appends unchanged. The skip conditions
        // below must match encode exactly, or a length prefix computed from this size would
        // disagree with the bytes written.
        var size = value.unknownFields.size
        if (value.result != null) size +=
            RspNotifyControl.ADAPTER.encodedSizeWithTag(1, value.result)
        if (value.rsp_body != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(2, value.rsp_body)
        return size
      }
      
      override fun encode(writer: ProtoWriter, `value`: BatchRspItem) {
        if (value.result != null)
            RspNotifyControl.ADAPTER.encodeWithTag(writer, 1, value.result)
        if (value.rsp_body != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.rsp_body)
        // Unknown fields are appended after the known tags, so they survive a decode-then-encode
        // round trip.
        writer.writeBytes(value.unknownFields)
      }
      
      // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse to produce
      // the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: BatchRspItem) {
        writer.writeBytes(value.unknownFields)
        if (value.rsp_body != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.rsp_body)
        if (value.result != null)
            RspNotifyControl.ADAPTER.encodeWithTag(writer, 1, value.result)
      }
      
      override fun decode(reader: ProtoReader): BatchRspItem {
        var result: RspNotifyControl? = null
        var rsp_body: ByteString = ByteString.EMPTY
        // forEachTag reads to the end of the message and returns whatever readUnknownField
        // collected. If a tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> result = RspNotifyControl.ADAPTER.decode(reader)
            2 -> rsp_body = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BatchRspItem(result, rsp_body, unknownFields)
      }
      
      // Runs result through its own adapter's redact, keeps rsp_body unchanged and discards the
      // unknown bytes.
      override fun redact(`value`: BatchRspItem): BatchRspItem = value.copy(
        result = value.result?.let(RspNotifyControl.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
    
    // Parceling is built on ADAPTER, so a parceled item goes through the same encode and decode as
    // the wire form.
    @JvmField
    val CREATOR: Parcelable.Creator<BatchRspItem> = AndroidMessage.newCreator(ADAPTER)
  }
}
