/*
 * Holds one proto3 message carrying a single byte string under tag 1, plus any unrecognised fields
 * as raw bytes. The companion ADAPTER is the only code that reads or writes the encoded form. Its
 * size, forward encode and reverse encode share one rule: data_ is skipped when empty. decode
 * rebuilds an instance from a reader, and redact clears the unknown bytes. equality, hashing and
 * Android parceling all build on data_ and unknownFields.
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

class EchoRsp(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES",
    declaredName = "data",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val `data_`: ByteString = ByteString.EMPTY,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<EchoRsp, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are unsupported here, since the builder type is Nothing, so this throws
   * AssertionError every time.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EchoRsp) return false
    // Equality requires identical unknown bytes as well as identical data_.
    if (unknownFields != other.unknownFields) return false
    if (`data_` != other.`data_`) return false
    return true
  }
  
  override fun hashCode(): Int {
    // The hash is stored in super.hashCode after the first computation, and a stored 0 counts as
    // absent. Example: hashes of 1 for unknown fields and 6 for data_ give 1*37+6 = 43.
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
    // The text always includes data_, empty or not.
    result += StringDecoder.decode("dat\$a_=") + `data_`
    return result.joinToString(StringDecoder.decode(", "),
        StringDecoder.decode("Ech\$oRs%p{"),
        StringDecoder.decode("}"))
  }
  
  fun copy(data_: ByteString = this.`data_`, unknownFields: ByteString = this.unknownFields):
      EchoRsp = EchoRsp(data_, unknownFields)
  
  companion object {
    private const val serialVersionUID: Long = 0L
    
    @JvmField
    val ADAPTER: ProtoAdapter<EchoRsp> = object :
        ProtoAdapter<EchoRsp>(FieldEncoding.LENGTH_DELIMITED, EchoRsp::class,
        StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*pro+xy.,Ech-oRs.p"), Syntax.PROTO_3, null,
        StringDecoder.decode("pro\$tob%uf/&api'/co(mmo)n/c*pro+xy.,pro-to")) {
      override fun encodedSize(`value`: EchoRsp): Int {
        // The unknown-field bytes are counted as they are, because encode writes them verbatim.
        var size = value.unknownFields.size
        if (value.`data_` != ByteString.EMPTY) size +=
            ProtoAdapter.BYTES.encodedSizeWithTag(1, value.`data_`)
        return size
      }
      
      override fun encode(writer: ProtoWriter, `value`: EchoRsp) {
        if (value.`data_` != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.`data_`)
        // Unknown bytes follow the known field, so unrecognised data is passed on when re-encoded.
        writer.writeBytes(value.unknownFields)
      }
      
      // Because the reverse writer prepends, the unknown bytes are written first and data_ second,
      // matching the forward layout.
      override fun encode(writer: ReverseProtoWriter, `value`: EchoRsp) {
        writer.writeBytes(value.unknownFields)
        if (value.`data_` != ByteString.EMPTY)
            ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.`data_`)
      }
      
      override fun decode(reader: ProtoReader): EchoRsp {
        var `data_`: ByteString = ByteString.EMPTY
        // When tag 1 is absent, data_ stays empty. If tag 1 appears more than once, the last value
        // wins, and other tags are kept through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> `data_` = ProtoAdapter.BYTES.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EchoRsp(`data_`, unknownFields)
      }
      
      // Redaction drops only the unknown bytes and returns data_ as it was.
      override fun redact(`value`: EchoRsp): EchoRsp = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
    
    // The Parcelable creator decodes through ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<EchoRsp> = AndroidMessage.newCreator(ADAPTER)
  }
}
