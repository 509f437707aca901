/*
 * Carries a proto3 message made of two strings, a match id and a cancel reason, and its ADAPTER
 * turns it into protobuf bytes and back. Encoding skips any string equal to the empty literal, and
 * unknown tags seen while decoding are written back after the known fields. equals and hashCode
 * cover those unknown bytes as well as both strings. redact only strips the unknown bytes, so both
 * strings pass through it untouched.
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
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class MatchCancelRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "matchId",
    schemaIndex = 0
  )
  val match_id: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "cancelReason",
    schemaIndex = 1
  )
  val cancel_reason: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<MatchCancelRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown fields are compared before the two strings, so a message re-decoded with extra tags is
   * not equal to one without them.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MatchCancelRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (match_id != other.match_id) return false
    if (cancel_reason != other.cancel_reason) return false
    return true
  }

  /**
   * Caches the result in the base class field, with 0 meaning not yet computed; a real hash of 0
   * is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + match_id.hashCode()
      result = result * 37 + cancel_reason.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings go through sanitize before they are joined into the text form.
    result += StringDecoder.decode("mat\$ch_%id=") + sanitize(match_id)
    result += StringDecoder.decode("can\$cel%_re&aso'n=") + sanitize(cancel_reason)
    return result.joinToString(prefix = StringDecoder.decode("Can\$cel%Out&bou'ndC(all)Req*{"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  /**
   * Only the unknown bytes can be replaced; match_id and cancel_reason are always carried over,
   * which is all redact needs.
   */
  fun copy(unknownFields: ByteString): MatchCancelRequest = MatchCancelRequest(match_id, cancel_reason, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<MatchCancelRequest> = object : ProtoAdapter<MatchCancelRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      MatchCancelRequest::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-anc.elO/utb0oun1dCa2llR3eq"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/ca%ll.&pro'to")
    ) {
      // Each non-empty string costs a one-byte key, a length varint and its UTF-8 bytes. For
      // example, a match_id of "abc" adds 1 + 1 + 3 = 5, and with both strings empty and no
      // unknown fields the size is 0.
      override fun encodedSize(value: MatchCancelRequest): Int {
        var size = value.unknownFields.size
        if (value.match_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.match_id)
        if (value.cancel_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.cancel_reason)
        return size
      }

      override fun encode(writer: ProtoWriter, value: MatchCancelRequest) {
        if (value.match_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.match_id)
        if (value.cancel_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cancel_reason)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end, so unknown fields, then tag 2, then tag
      // 1 come out in the same order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: MatchCancelRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.cancel_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.cancel_reason)
        if (value.match_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.match_id)
      }

      // A missing tag leaves its local at the default; a repeated tag keeps the last value, and
      // tags other than 1 and 2 end up in the unknown bytes.
      override fun decode(reader: ProtoReader): MatchCancelRequest {
        var match_id: String = StringDecoder.decode("")
        var cancel_reason: String = StringDecoder.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> match_id = ProtoAdapter.STRING.decode(reader)
            2 -> cancel_reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MatchCancelRequest(
          match_id = match_id,
          cancel_reason = cancel_reason,
          unknownFields = unknownFields
        )
      }

      // No field is redacted, so the result differs from the input only when unknown bytes were
      // present.
      override fun redact(value: MatchCancelRequest): MatchCancelRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
