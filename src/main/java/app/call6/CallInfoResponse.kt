/*
 * Holds an optional call-info message as a proto3 response and supplies the Wire adapter that
 * sizes, writes, reads and redacts it. Decoding through the companion ADAPTER puts tag 1 into
 * call_info and keeps every other tag as raw unknownFields bytes, and both encode paths write
 * those bytes back, so data this class does not recognise survives a round trip. Instances are
 * immutable, and changed versions come from copy instead of a builder.
 */
package app.call6

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

public class CallInfoResponse(
  call_info: PrivateRoomCallInfo2? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallInfoResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callInfo",
    schemaIndex = 0,
  )
  /**
   * Null means tag 1 was absent on the wire. A null value is neither sized nor written, and
   * decoding leaves it null when the tag never appears.
   */
  public val call_info: PrivateRoomCallInfo2? = call_info

  /**
   * Always throws, so this message has no builder. Use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallInfoResponse) return false
    // Retained unknown bytes take part in equality, so two responses with equal call_info but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (call_info != other.call_info) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the cache held by the Message base. Zero means the hash has not been computed yet, so
    // a hash that itself works out to zero is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (call_info?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (call_info != null) result +=
        "${AppUtils.stripNoiseChars("cal\$l_i%nfo&=")}$call_info"
    return result.joinToString(prefix = "${AppUtils.stripNoiseChars("Ini\$tia%teR&sp{")}", separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  public fun copy(call_info: PrivateRoomCallInfo2? = this.call_info,
      unknownFields: ByteString = this.unknownFields): CallInfoResponse =
      CallInfoResponse(call_info, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<CallInfoResponse> = object : ProtoAdapter<CallInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallInfoResponse::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.I-nit.iat/eRs0p"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      override fun encodedSize(`value`: CallInfoResponse): Int {
        var size = value.unknownFields.size
        // The size counts the field key, the nested message's length prefix and its body, and it
        // must match what encode writes.
        if (value.call_info != null) size += PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1,
            value.call_info)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: CallInfoResponse) {
        if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CallInfoResponse) {
        // The reverse writer fills its output from the end, so unknown bytes go in first in order
        // to finish after tag 1, in the same order the forward writer produces.
        writer.writeBytes(value.unknownFields)
        if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
      }

      override fun decode(reader: ProtoReader): CallInfoResponse {
        var call_info: PrivateRoomCallInfo2? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 repeats, the last decoded value replaces the earlier one and the two are
            // not merged.
            1 -> call_info = PrivateRoomCallInfo2.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallInfoResponse(
          call_info = call_info,
          unknownFields = unknownFields
        )
      }

      // Redaction delegates the nested message to its own adapter and drops all unknown bytes. A
      // null call_info stays null.
      override fun redact(`value`: CallInfoResponse): CallInfoResponse = value.copy(
        call_info = value.call_info?.let(PrivateRoomCallInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
