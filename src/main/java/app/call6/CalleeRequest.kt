/*
 * Carries a single proto3 INT64 field, calleeUid, at tag 1, and keeps any unrecognised wire bytes
 * in unknownFields. Decoding, sizing, encoding and redaction all go through the companion ADAPTER.
 * Instances are immutable and change only through copy, since newBuilder always throws.
 */
package app.call6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class CalleeRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "calleeUid",
  )
  val calleeUid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CalleeRequest, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public fun copy(calleeUid: Long = this.calleeUid, unknownFields: ByteString = this.unknownFields): CalleeRequest = CalleeRequest(calleeUid, unknownFields)

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CalleeRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (calleeUid != other.calleeUid) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, where 0 means unset. If the unknown bytes hash to h
   * and calleeUid is 5, the result is h * 37 + 5, because a small Long hashes to itself.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + calleeUid.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // calleeUid is printed even when it is 0, unlike the zero checks used when encoding.
    result += StringDecoder.AppUtils.stripNoiseChars("cal\$lee%_ui&d=") + calleeUid
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get\$Pri%ceS&ett'ing(Req){"), separator = ", ", postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CalleeRequest> = object : ProtoAdapter<CalleeRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      CalleeRequest::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etP.ric/eSe0tti1ngR2eq"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      public override fun encodedSize(`value`: CalleeRequest): Int {
        var size = value.unknownFields.size
        // Under OMIT_IDENTITY, 0 is the proto3 default and is not written, so a zero uid costs no
        // bytes. Otherwise the key takes 1 byte plus a varint: 5 gives 2 bytes, and any negative
        // uid gives 11, since negatives use all 10 varint bytes.
        if (value.calleeUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.calleeUid)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: CalleeRequest) {
        if (value.calleeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.calleeUid)
        writer.writeBytes(value.unknownFields)
      }

      // The writer fills from the back, so the field is written after the unknown bytes. The
      // output still has the field first and the unknown bytes last, as in the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: CalleeRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.calleeUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.calleeUid)
      }

      public override fun decode(reader: ProtoReader): CalleeRequest {
        var calleeUid: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, and every other tag is kept as
            // unknown bytes.
            1 -> calleeUid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CalleeRequest(
          calleeUid = calleeUid,
          unknownFields = unknownFields
        )
      }

      // calleeUid is kept and only the unknown bytes are cleared.
      public override fun redact(`value`: CalleeRequest): CalleeRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
