/*
 * Defines a proto3 message of six scalar fields (two strings and four 64-bit integers) together
 * with the Wire adapter that sizes, writes and reads it. The companion ADAPTER is handed to the
 * Message base at construction, so every instance serializes through the encodedSize, encode and
 * decode methods defined below. Fields equal to "" or 0L are left off the wire, and decode starts
 * from those same values, so an absent field and a zero field read back identically. Tags decode
 * does not recognize are kept as raw bytes and written back after the known fields, so
 * unrecognized data survives a round trip.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All declared fields are read-only vals, and unknownFields goes straight to the Message base,
 * which exposes it to equals, hashCode and the adapter.
 */
public class RoomCallDuration(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomCallId",
    schemaIndex = 0,
  )
  public val room_call_id: String = StringDecoder.AppUtils.stripNoiseChars(""),
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "channelId",
    schemaIndex = 1,
  )
  public val channel_id: String = StringDecoder.AppUtils.stripNoiseChars(""),
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val seconds: Long = 0L,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callerUid",
    schemaIndex = 3,
  )
  public val caller_uid: Long = 0L,
  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "calleeUid",
    schemaIndex = 4,
  )
  public val callee_uid: Long = 0L,
  @WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "agentUid",
    schemaIndex = 5,
  )
  public val agent_uid: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomCallDuration, Nothing>(ADAPTER, unknownFields) {
  /** [caller_uid], [callee_uid] and [agent_uid] under the getter names the NIM start-up's call log step (Java) reads them by. */
  public fun getCallerUid(): Long = caller_uid

  public fun getCalleeUid(): Long = callee_uid

  public fun getAgentUid(): Long = agent_uid

  /**
   * Always throws AssertionError, so there is no builder path; new values come from the
   * constructor or from copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Two messages that differ only in their retained unknown bytes compare unequal, because
   * unknownFields is checked before the declared fields.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomCallDuration) return false
    if (unknownFields != other.unknownFields) return false
    if (room_call_id != other.room_call_id) return false
    if (channel_id != other.channel_id) return false
    if (seconds != other.seconds) return false
    if (caller_uid != other.caller_uid) return false
    if (callee_uid != other.callee_uid) return false
    if (agent_uid != other.agent_uid) return false
    return true
  }

  /**
   * The hashCode field inherited from Message caches the result, with 0 meaning not yet computed;
   * a message whose hash really is 0 is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, so field order affects the result.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + room_call_id.hashCode()
      result = result * 37 + channel_id.hashCode()
      result = result * 37 + seconds.hashCode()
      result = result * 37 + caller_uid.hashCode()
      result = result * 37 + callee_uid.hashCode()
      result = result * 37 + agent_uid.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Every field is listed, even at its default value; string fields pass through Wire's sanitize,
   * while numbers are appended as they are.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.AppUtils.stripNoiseChars("roo\$m_c%all&_id'=") + sanitize(room_call_id)
    result += StringDecoder.AppUtils.stripNoiseChars("cha\$nne%l_i&d=") + sanitize(channel_id)
    result += StringDecoder.AppUtils.stripNoiseChars("sec\$ond%s=") + seconds
    result += StringDecoder.AppUtils.stripNoiseChars("cal\$ler%_ui&d=") + caller_uid
    result += StringDecoder.AppUtils.stripNoiseChars("cal\$lee%_ui&d=") + callee_uid
    result += StringDecoder.AppUtils.stripNoiseChars("age\$nt_%uid&=") + agent_uid
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Pri\$vat%eRo&omC'all(Sec)ond*s{"), separator = ", ", postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  /**
   * Replaces only unknownFields and keeps every declared field; redact is the caller.
   */
  public fun copy(unknownFields: ByteString): RoomCallDuration = RoomCallDuration(room_call_id,
      channel_id, seconds, caller_uid, callee_uid, agent_uid, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    // LENGTH_DELIMITED is the encoding Wire uses for message types, since they are length-prefixed
    // when nested; PROTO_3 matches the OMIT_IDENTITY labels on the fields.
    @JvmField
    public val ADAPTER: ProtoAdapter<RoomCallDuration> = object :
        ProtoAdapter<RoomCallDuration>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoomCallDuration::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mCa1llS2eco3nds"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/no%tif&y.p'rot(o")
    ) {
      // Must skip exactly the fields that encode skips, or the length prefix an enclosing writer
      // derives from this size would not match the written bytes. Example: seconds = 300 adds 3
      // bytes, one key byte ((3 << 3) | 0 = 24) plus two varint bytes for 300.
      public override fun encodedSize(`value`: RoomCallDuration): Int {
        var size = value.unknownFields.size
        if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_call_id)
        if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.channel_id)
        if (value.seconds != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.seconds)
        if (value.caller_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.caller_uid)
        if (value.callee_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.callee_uid)
        if (value.agent_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.agent_uid)
        return size
      }

      // The forward writer emits fields in ascending tag order and appends the unknown bytes last.
      public override fun encode(writer: ProtoWriter, `value`: RoomCallDuration) {
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id)
        if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seconds)
        if (value.caller_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.caller_uid)
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.callee_uid)
        if (value.agent_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.agent_uid)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter prepends each write, so the calls run in the opposite order to produce
      // the same byte layout as the forward encode: known fields ascending, unknown bytes at the
      // end.
      public override fun encode(writer: ReverseProtoWriter, `value`: RoomCallDuration) {
        writer.writeBytes(value.unknownFields)
        if (value.agent_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6, value.agent_uid)
        if (value.callee_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.callee_uid)
        if (value.caller_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.caller_uid)
        if (value.seconds != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.seconds)
        if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.channel_id)
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
      }

      // The starting values match the constructor defaults, so any tag missing from the input
      // keeps its default. If a tag appears more than once, the later value overwrites the earlier
      // one.
      public override fun decode(reader: ProtoReader): RoomCallDuration {
        var room_call_id: String = StringDecoder.AppUtils.stripNoiseChars("")
        var channel_id: String = StringDecoder.AppUtils.stripNoiseChars("")
        var seconds: Long = 0L
        var caller_uid: Long = 0L
        var callee_uid: Long = 0L
        var agent_uid: Long = 0L
        // forEachTag reads until the end of this message and returns the bytes gathered by
        // readUnknownField for tags outside 1 to 6.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> room_call_id = ProtoAdapter.STRING.decode(reader)
            2 -> channel_id = ProtoAdapter.STRING.decode(reader)
            3 -> seconds = ProtoAdapter.INT64.decode(reader)
            4 -> caller_uid = ProtoAdapter.INT64.decode(reader)
            5 -> callee_uid = ProtoAdapter.INT64.decode(reader)
            6 -> agent_uid = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomCallDuration(
          room_call_id = room_call_id,
          channel_id = channel_id,
          seconds = seconds,
          caller_uid = caller_uid,
          callee_uid = callee_uid,
          agent_uid = agent_uid,
          unknownFields = unknownFields
        )
      }

      // Only the retained unknown bytes are removed; the ids, the seconds and the uids are all
      // kept unchanged.
      public override fun redact(`value`: RoomCallDuration): RoomCallDuration = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
