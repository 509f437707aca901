/*
 * Holds one proto3 message with a single string field under tag 1, plus any unrecognised fields
 * kept as raw bytes. The companion ADAPTER computes the encoded size, writes forward and in
 * reverse, decodes tag by tag and redacts. All three writing paths leave the string out when it
 * equals the empty literal. equals, hashCode, toString and copy all read notify_ent_key and
 * unknownFields, and CREATOR connects Android parceling to ADAPTER.
 */
package com.beltevik.lib.cproxy

import android.os.Parcelable
import annotations.Hidden
import text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * With OMIT_IDENTITY the empty-string value is not written at all, so it cannot be told apart from
 * an absent field after decoding.
 */
class Notify(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "notifyEntKey",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val notify_ent_key: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Notify, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type is Nothing, so this always fails with AssertionError; create instances
   * through the constructor or copy.
   */
  @Hidden
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Notify) return false
    // The unknown bytes are compared first, so messages with matching keys but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (notify_ent_key != other.notify_ent_key) return false
    return true
  }
  
  override fun hashCode(): Int {
    // The computed hash is stored in super.hashCode, and 0 means not computed, so a true hash of 0
    // is recalculated each time. Example: an unknown-fields hash of 2 and a key hash of 9 give
    // 2*37+9 = 83.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + notify_ent_key.hashCode()
      super.hashCode = result
    }
    return result
  }
  
  override fun toString(): String {
    val result = mutableListOf<String>()
    // The key is always included in the text, even when empty.
    result += StringDecoder.decode("not\$ify%_en&t_k'ey=") + notify_ent_key
    return result.joinToString(", ",
        StringDecoder.decode("Not\$ify%{"),
        StringDecoder.decode("}"))
  }
  
  fun copy(notify_ent_key: String = this.notify_ent_key, unknownFields: ByteString =
      this.unknownFields): Notify = Notify(notify_ent_key, unknownFields)
  
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Notify> = object :
        ProtoAdapter<Notify>(FieldEncoding.LENGTH_DELIMITED, Notify::class, StringDecoder.decode(
        "typ\$e.g%oog&lea'pis(.co)m/c*pro+xy.,Not-ify"), Syntax.PROTO_3, null,
        StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*pro+xy.,pro-to")) {
      override fun encodedSize(`value`: Notify): Int {
        // The size adds the tag-1 length only for a non-empty key, using the same comparison as
        // both encode overloads, so a length prefix computed from it matches the written bytes.
        var size = value.unknownFields.size
        if (value.notify_ent_key != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(1, value.notify_ent_key)
        return size
      }
      
      override fun encode(writer: ProtoWriter, `value`: Notify) {
        if (value.notify_ent_key != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notify_ent_key)
        // Unknown fields are appended after the key and unchanged, so they survive re-encoding.
        writer.writeBytes(value.unknownFields)
      }
      
      // The reverse writer builds bytes from the end, so this order is the mirror image of the
      // forward encode and yields identical output.
      override fun encode(writer: ReverseProtoWriter, `value`: Notify) {
        writer.writeBytes(value.unknownFields)
        if (value.notify_ent_key != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.notify_ent_key)
      }
      
      override fun decode(reader: ProtoReader): Notify {
        var notify_ent_key: String = StringDecoder.decode("")
        // A message without tag 1 decodes with the initial key value above. A repeated tag 1 keeps
        // its last string, and any other tag is kept through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> notify_ent_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Notify(notify_ent_key, unknownFields)
      }
      
      // Redaction leaves notify_ent_key as it is and removes only the unknown bytes.
      override fun redact(`value`: Notify): Notify = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    
    // Parceling encodes and decodes through ADAPTER, the same path as the wire form.
    @JvmField
    val CREATOR: Parcelable.Creator<Notify> = AndroidMessage.newCreator(ADAPTER)
    
    private const val serialVersionUID: Long = 0L
  }
}
