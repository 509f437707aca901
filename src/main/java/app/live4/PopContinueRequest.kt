/*
 * Defines a proto3 message that holds one identifier string, along with the Wire adapter that
 * turns it into protobuf bytes and back. Instances are made through the primary constructor or
 * copy. The companion ADAPTER is handed to the Message base and handles size calculation, both
 * encode directions, decoding and redaction. Any tag this type does not know is kept in
 * unknownFields, so it survives a decode followed by a re-encode.
 */
package app.live4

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

public class PopContinueRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "liveId",
  )
  public val liveId: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PopContinueRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
   * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
   */
  constructor(liveId: String, mask: Int) : this(liveId, ByteString.EMPTY)

  /**
   * This always throws AssertionError because the type has no builder. To create or change an
   * instance, use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PopContinueRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (liveId != other.liveId) return false
    return true
  }

  /**
   * The result is cached in the base class's hashCode slot, where 0 means it has not been computed
   * yet. A message whose combined hash happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + liveId.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("liv\$e_i%d=") + liveId
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Pop\$Con%tin&ueR'eq{"), separator =
        ", ", postfix = StringDecoder.stripNoiseChars("}"))
  }

  public fun copy(liveId: String = this.liveId, unknownFields: ByteString = this.unknownFields):
      PopContinueRequest = PopContinueRequest(liveId, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PopContinueRequest> = object :
        ProtoAdapter<PopContinueRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PopContinueRequest::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.P-opC.ont/inu0eRe1q"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/li%ve.&pro'to")
    ) {
      // This must match encode byte for byte. For liveId "abc", the field adds one tag byte, one
      // length byte and three data bytes, 5 in all, on top of the unknownFields length. An empty
      // liveId adds nothing.
      override fun encodedSize(`value`: PopContinueRequest): Int {
        var size = value.unknownFields.size
        if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PopContinueRequest) {
        if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first therefore
      // places them after the liveId field, so the output matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: PopContinueRequest) {
        writer.writeBytes(value.unknownFields)
        if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
      }

      // If tag 1 is missing, liveId keeps its default, so an empty id and a missing one decode the
      // same way. If tag 1 appears more than once, the last value is kept.
      override fun decode(reader: ProtoReader): PopContinueRequest {
        var liveId: String = StringDecoder.stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> liveId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PopContinueRequest(
          liveId = liveId,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped here. liveId has no redaction marking and is copied
      // unchanged.
      override fun redact(`value`: PopContinueRequest): PopContinueRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
