/*
 * Holds one proto3 message whose only known field is a byte string under tag 1, and carries any
 * unrecognised fields along as raw bytes. The companion ADAPTER computes the encoded size, writes
 * in forward and reverse form, reads tag by tag and redacts. equals, hashCode and toString work
 * from data_ together with unknownFields, and CREATOR routes Android parceling through ADAPTER. An
 * empty data_ is the default and is never written.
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
import okio.ByteString

class EchoReq(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    declaredName = "data",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val `data_`: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EchoReq, Nothing>(ADAPTER, unknownFields) {
  /**
   * No builder exists for this message, because its builder type is Nothing, so calling this
   * always throws; use the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EchoReq) return false
    // Differing unrecognised bytes alone make two requests unequal.
    if (unknownFields != other.unknownFields) return false
    if (`data_` != other.`data_`) return false
    return true
  }
  
  override fun hashCode(): Int {
    // A cached 0 means the hash has not been computed yet. Example: an unknown-fields hash of 3
    // and a data_ hash of 4 give 3*37+4 = 115, which is stored for later calls.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + `data_`.hashCode()
      super.hashCode = result
    }
    return result
  }
  
  override fun toString(): String {
    val result = mutableListOf<String>()
    // data_ is always printed, including when it is empty.
    result += StringDecoder.decode("dat\$a_=") + `data_`
    return result.joinToString(StringDecoder.decode(", "),
        StringDecoder.decode("Ech\$oRe%q{"),
        StringDecoder.decode("}"))
  }
  
  fun copy(data_: ByteString = this.`data_`, unknownFields: ByteString = this.unknownFields):
      EchoReq = EchoReq(data_, unknownFields)
  
  companion object {
    private const val serialVersionUID: Long = 0L
    
    @JvmField
    val ADAPTER: ProtoAdapter<EchoReq> = object :
        ProtoAdapter<EchoReq>(FieldEncoding.LENGTH_DELIMITED, EchoReq::class,
        StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*pro+xy.,Ech-oRe.q"), Syntax.PROTO_3, null,
        StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*pro+xy.,pro-to")) {
      override fun encodedSize(`value`: EchoReq): Int {
        // The size counts the unknown bytes plus tag 1 only when data_ is non-empty, which mirrors
        // the skip rule in both encode overloads.
        var size = value.unknownFields.size
        if (value.`data_` != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(1, value.`data_`)
        return size
      }
      
      override fun encode(writer: ProtoWriter, `value`: EchoReq) {
        if (value.`data_` != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.`data_`)
        // Unknown bytes are written last and unchanged, which preserves them across a round trip.
        writer.writeBytes(value.unknownFields)
      }
      
      // The reverse writer builds output back to front, so unknown bytes are written first here to
      // end up last.
      override fun encode(writer: ReverseProtoWriter, `value`: EchoReq) {
        writer.writeBytes(value.unknownFields)
        if (value.`data_` != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.`data_`)
      }
      
      override fun decode(reader: ProtoReader): EchoReq {
        var `data_`: ByteString = ByteString.EMPTY
        // Input without tag 1 yields an empty data_. A repeated tag 1 keeps only its last value,
        // and every other tag is handed to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> `data_` = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EchoReq(`data_`, unknownFields)
      }
      
      // Only the unknown bytes are cleared, so data_ passes through redaction untouched.
      override fun redact(`value`: EchoReq): EchoReq = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    
    // Parcel round trips use the same ADAPTER encode and decode.
    @JvmField
    val CREATOR: Parcelable.Creator<EchoReq> = AndroidMessage.newCreator(ADAPTER)
  }
}
