/*
 * Holds one string field, live_id, as a proto3 message with a Wire ProtoAdapter that sizes,
 * encodes, decodes and redacts it. Encoding skips live_id when it equals the empty literal. Bytes
 * under tags the adapter does not know are kept in unknownFields, so they survive a
 * decode-then-encode round trip. Instances are immutable, and copy and redact build new ones
 * rather than changing an existing one.
 */
package app.fakecall.rpc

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

class LiveInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "liveId",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val live_id: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not offered for this message: every call throws AssertionError, so instances come
   * from the constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  fun copy(unknownFields: ByteString): LiveInfo = LiveInfo(live_id, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (live_id != other.live_id) return false
    return true
  }

  /**
   * Caches the hash in the Message base field, where 0 means not yet computed, so a hash that
   * truly comes out as 0 is recomputed on each call. Example: unknownFields hashing to 1 and
   * live_id to 5 gives 1 * 37 + 5 = 42.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + live_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("liv\$e_i%d=") + live_id
    return result.joinToString(prefix = StringDecoder.decode("Liv\$eIn%fo{"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<LiveInfo> = object : ProtoAdapter<LiveInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveInfo::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+fol,low-.Li.veI/nfo"), 
      Syntax.PROTO_3, 
      null, StringDecoder.decode("api\$/fo%llo&w.p'rot(o")
    ) {
      override fun encodedSize(value: LiveInfo): Int {
        var size = value.unknownFields.size
        if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
        return size
      }

      override fun encode(writer: ProtoWriter, value: LiveInfo) {
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter lays bytes out back to front, so writing unknownFields first and then
      // tag 1 gives the same byte order as the forward encode above.
      override fun encode(writer: ReverseProtoWriter, value: LiveInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
      }

      override fun decode(reader: ProtoReader): LiveInfo {
        var live_id: String = StringDecoder.decode("")
        // forEachTag loops until the message ends and returns the bytes kept by readUnknownField;
        // if tag 1 repeats, each read overwrites the last, so the final value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> live_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveInfo(
          live_id = live_id,
          unknownFields = unknownFields
        )
      }

      // Keeps live_id and drops only unknownFields, since no field here is marked redacted.
      override fun redact(value: LiveInfo): LiveInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
