/*
 * Holds one proto3 message with a string channel id, a 64-bit call duration and an optional nested
 * UserInfo3, and converts it to and from protobuf bytes through the ADAPTER in the companion
 * object. Decoding walks the tags once, fills local variables and then builds an immutable
 * instance. Encoding writes only fields that differ from their zero value, followed by any unknown
 * fields kept from decoding. equals and hashCode include those unknown bytes, so two instances
 * with the same visible fields can still differ. redact goes through copy to drop the unknown
 * bytes and redact the nested user.
 */
package app.call6

import app.account6.UserInfo3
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

class CallSummary(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "channelId",
    schemaIndex = 0
  )
  val channel_id: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callDuration",
    schemaIndex = 1
  )
  val call_duration: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "anchorInfo",
    schemaIndex = 2
  )
  val anchor_info: UserInfo3? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CallSummary, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so instances come only from the constructor, copy or ADAPTER.decode.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Compares unknownFields first, then each field in tag order; anchor_info uses UserInfo3's own
   * equals, and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CallSummary) return false
    if (unknownFields != other.unknownFields) return false
    if (channel_id != other.channel_id) return false
    if (call_duration != other.call_duration) return false
    if (anchor_info != other.anchor_info) return false
    return true
  }

  /**
   * Caches the result in the base class field, where 0 means not yet computed, so a combination
   * that happens to equal 0 is recomputed on every call. Each step multiplies by 37 and adds the
   * next field, with a null anchor_info adding 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + channel_id.hashCode()
      result = result * 37 + call_duration.hashCode()
      result = result * 37 + (anchor_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // sanitize is applied to the string field only; the duration is appended as is, and
    // anchor_info is listed only when it is not null.
    result += StringDecoder.decode("cha\$nne%l_i&d=") + sanitize(channel_id)
    result += StringDecoder.decode("cal\$l_d%ura&tio'n=") + call_duration
    if (anchor_info != null) result += StringDecoder.decode("anc\$hor%_in&fo=") + anchor_info
    return result.joinToString(prefix = StringDecoder.decode("Eva\$lua%tio&nCa'llI(nfo){"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
  }

  /**
   * Both parameters are required, and channel_id and call_duration are carried over unchanged;
   * redact is the caller in this file.
   */
  fun copy(anchor_info: UserInfo3?, unknownFields: ByteString): CallSummary = CallSummary(channel_id, call_duration, anchor_info, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CallSummary> = object : ProtoAdapter<CallSummary>(
      FieldEncoding.LENGTH_DELIMITED, 
      CallSummary::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.E-val.uat/ion0Cal1lIn2fo"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/ca%ll.&pro'to")
    ) {
      // Must agree with encode byte for byte. For example, a call_duration of 300 alone costs 1
      // key byte plus 2 varint bytes, which is 3, while a negative duration costs 1 + 10 bytes
      // because INT64 varints of negative numbers use all ten bytes.
      override fun encodedSize(value: CallSummary): Int {
        var size = value.unknownFields.size
        if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channel_id)
        if (value.call_duration != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.call_duration)
        if (value.anchor_info != null) size += UserInfo3.ADAPTER.encodedSizeWithTag(3, value.anchor_info)
        return size
      }

      // Writes fields in ascending tag order and skips an empty id, a zero duration and a null
      // user, matching OMIT_IDENTITY; unknown fields go last so a decode and re-encode keeps them.
      override fun encode(writer: ProtoWriter, value: CallSummary) {
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
        if (value.call_duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.call_duration)
        if (value.anchor_info != null) UserInfo3.ADAPTER.encodeWithTag(writer, 3, value.anchor_info)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so writing unknown fields
      // first and then tags 3, 2, 1 yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: CallSummary) {
        writer.writeBytes(value.unknownFields)
        if (value.anchor_info != null) UserInfo3.ADAPTER.encodeWithTag(writer, 3, value.anchor_info)
        if (value.call_duration != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.call_duration)
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channel_id)
      }

      // Fields missing from the input keep their defaults. When a tag repeats, the later value
      // replaces the earlier one, and this includes the nested user, which is not merged. Tags
      // other than 1 to 3 are read as unknown and gathered into the returned ByteString.
      override fun decode(reader: ProtoReader): CallSummary {
        var channel_id: String = StringDecoder.decode("")
        var call_duration: Long = 0L
        var anchor_info: UserInfo3? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> channel_id = ProtoAdapter.STRING.decode(reader)
            2 -> call_duration = ProtoAdapter.INT64.decode(reader)
            3 -> anchor_info = UserInfo3.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CallSummary(
          channel_id = channel_id,
          call_duration = call_duration,
          anchor_info = anchor_info,
          unknownFields = unknownFields
        )
      }

      // Drops unknown bytes and delegates to UserInfo3's adapter for the nested user; channel_id
      // and call_duration are kept as they are.
      override fun redact(value: CallSummary): CallSummary = value.copy(
        anchor_info = value.anchor_info?.let(UserInfo3.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
