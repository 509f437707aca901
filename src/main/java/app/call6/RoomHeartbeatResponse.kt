/*
 * Holds a proto3 heartbeat reply made of an optional call-info message and a 64-bit next-heartbeat
 * value, plus the raw bytes of any tags it does not recognise. The companion ADAPTER is the only
 * path to and from bytes. decode starts from defaults and overwrites fields by tag. Both encode
 * methods skip fields left at their default, and encodedSize skips the same fields so the size it
 * reports matches what is written. equals, hashCode and copy all take unknownFields into account,
 * so two replies with equal known fields but different extra bytes are unequal.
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

/**
 * Represents a heartbeat response in a private room.
 */
class RoomHeartbeatResponse(
  /**
   * The call information for the private room.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callInfo",
    schemaIndex = 0,
  )
  val call_info: PrivateRoomCallInfo2? = null,
  /**
   * The next heartbeat time.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "nextHeartbeatTime",
    schemaIndex = 1,
  )
  val next_heartbeat_time: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomHeartbeatResponse, Nothing>(ADAPTER, unknownFields) {
  /** [call_info] and [next_heartbeat_time] under the names the private room's Java heartbeat step reads them by. */
  val callInfo: PrivateRoomCallInfo2?
    get() = call_info
  val nextHeartbeatTime: Long
    get() = next_heartbeat_time

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * This always throws, and the hidden level keeps it out of Kotlin callers' reach; build changed
   * values with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomHeartbeatResponse) return false
    if (unknownFields != other.unknownFields) return false
    // A nested call info is compared by its own equals, and two null values count as equal.
    if (call_info != other.call_info) return false
    return next_heartbeat_time == other.next_heartbeat_time
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited field, with 0 meaning "not computed yet", so a message
    // whose real hash is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null call info contributes 0. For example, with an unknownFields hash of h, no call info
      // and a next time of 5, the result is (h*37+0)*37+5.
      result = result * 37 + (call_info?.hashCode() ?: 0)
      result = result * 37 + next_heartbeat_time.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = ArrayList<String>()
    // call_info is left out when it is null, but next_heartbeat_time is always printed, even when
    // it is 0.
    if (call_info != null) result += StringDecoder.AppUtils.stripNoiseChars("cal\$l_i%nfo&=") + call_info
    result += StringDecoder.AppUtils.stripNoiseChars("nex\$t_h%ear&tbe'at_(tim)e=") + next_heartbeat_time
    return result.joinToString(
      prefix = StringDecoder.AppUtils.stripNoiseChars("Hea\$rtb%eat&Rsp'{"),
      separator = ", ",
      postfix = StringDecoder.AppUtils.stripNoiseChars("}")
    )
  }

  fun copy(
    call_info: PrivateRoomCallInfo2? = this.call_info,
    next_heartbeat_time: Long = this.next_heartbeat_time,
    unknownFields: ByteString = this.unknownFields,
  ): RoomHeartbeatResponse = RoomHeartbeatResponse(call_info, next_heartbeat_time, unknownFields)

  companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RoomHeartbeatResponse> = object : ProtoAdapter<RoomHeartbeatResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoomHeartbeatResponse::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.H-ear.tbe/atR0sp"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      // This must skip exactly the fields that encode skips; otherwise length prefixes written by
      // an outer message would disagree with the bytes.
      override fun encodedSize(`value`: RoomHeartbeatResponse): Int {
        var size = value.unknownFields.size
        if (value.call_info != null) size += PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1, value.call_info)
        // Under proto3 identity rules a 0 is never written, so after a round trip an explicit 0
        // and a missing field look the same.
        if (value.next_heartbeat_time != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(2, value.next_heartbeat_time)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RoomHeartbeatResponse) {
        if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
        if (value.next_heartbeat_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.next_heartbeat_time)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run backwards to produce
      // the same order as the forward writer: tag 1, then tag 2, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: RoomHeartbeatResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.next_heartbeat_time != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.next_heartbeat_time)
        if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
      }

      override fun decode(reader: ProtoReader): RoomHeartbeatResponse {
        var call_info: PrivateRoomCallInfo2? = null
        var next_heartbeat_time: Long = 0L
        // forEachTag returns the bytes that readUnknownField collected for unmatched tags. If a
        // tag repeats, the later value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> call_info = PrivateRoomCallInfo2.ADAPTER.decode(reader)
            2 -> next_heartbeat_time = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomHeartbeatResponse(
          call_info = call_info,
          next_heartbeat_time = next_heartbeat_time,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps next_heartbeat_time, redacts the nested call info through its own adapter,
      // and drops all unknown bytes.
      override fun redact(`value`: RoomHeartbeatResponse): RoomHeartbeatResponse = value.copy(
        call_info = value.call_info?.let(PrivateRoomCallInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
