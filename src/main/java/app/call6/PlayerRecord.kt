/*
 * Holds a proto3 message with a room call id, a seconds count and a hint string, and carries the
 * Wire adapter that sizes, writes, reads and redacts it. Instances are immutable. copy builds
 * changed ones, and newBuilder always throws, so new values come from the constructor, copy or the
 * adapter's decode. Both writers skip a field when it equals the value the adapter checks against.
 * Unknown tags met on decode are kept in unknownFields and written back out, so they survive a
 * round trip and also count in equals and hashCode.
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

/**
 * Positional parameters run remain_second, room_call_id, hint_msg, which is not tag order. copy
 * passes its arguments positionally in exactly this order, so the two must be kept aligned if
 * parameters are moved.
 */
class PlayerRecord(
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "remainSecond",
    schemaIndex = 1,
  )
  val remain_second: Long = 0L,
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "roomCallId",
    schemaIndex = 0,
  )
  val room_call_id: String = StringDecoder.stripNoiseChars(""),
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "hintMsg",
    schemaIndex = 2,
  )
  val hint_msg: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<PlayerRecord, Nothing>(ADAPTER, unknownFields) {
  /** [room_call_id] under the name the private call screen matches its room by. */
  val roomId: String
    get() = room_call_id

  /** [remain_second] under the name the charging tip's countdown (ChargingTipCountdown) starts from. */
  val countdownSeconds: Long
    get() = remain_second

  /** [hint_msg], the tip's text with one %d for the seconds left, under the name the countdown formats it by. */
  val tipFormat: String
    get() = hint_msg

  /**
   * Always throws, so a changed record has to be made with copy instead of a builder.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Two records with the same three known fields are still unequal if the unknown bytes they kept
   * from decoding differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PlayerRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (room_call_id != other.room_call_id) return false
    if (remain_second != other.remain_second) return false
    if (hint_msg != other.hint_msg) return false
    return true
  }

  /**
   * Caches the hash in the message's hashCode slot, with 0 meaning not yet computed. A combination
   * that happens to come out as 0 is therefore recomputed on every call. It mixes the same fields
   * that equals compares, so the two must change together.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + room_call_id.hashCode()
      result = result * 37 + remain_second.hashCode()
      result = result * 37 + hint_msg.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * The two string fields pass through sanitize before joining, and the labels, prefix and postfix
   * come from StringDecoder calls.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("roo\$m_c%all&_id'=") + sanitize(room_call_id)
    result += StringDecoder.stripNoiseChars("rem\$ain%_se&con'd=") + remain_second
    result += StringDecoder.stripNoiseChars("hin\$t_m%sg=") + sanitize(hint_msg)
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Pri\$vat%eRo&omM'inu(teC)har*gin+gCo,min-g{"), separator = ", ", postfix = StringDecoder.stripNoiseChars("}"))
  }

  public fun copy(
    room_call_id: String = this.room_call_id,
    remain_second: Long = this.remain_second,
    hint_msg: String = this.hint_msg,
    unknownFields: ByteString = this.unknownFields,
  ): PlayerRecord = PlayerRecord(remain_second, room_call_id, hint_msg, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PlayerRecord> = object : ProtoAdapter<PlayerRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      PlayerRecord::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mMi1nut2eCh3arg4ing5Com6ing"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
    ) {
      // Example: a room_call_id of "ab" adds a 1-byte key, a 1-byte length and 2 bytes, which is
      // 4. A remain_second of 30 adds a 1-byte key and a 1-byte varint, which is 2. A negative
      // remain_second is a 10-byte varint. With no hint, the total is 6 plus the unknown bytes.
      public override fun encodedSize(`value`: PlayerRecord): Int {
        var size = value.unknownFields.size
        if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
            value.room_call_id)
        if (value.remain_second != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.remain_second)
        if (value.hint_msg != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.hint_msg)
        return size
      }

      // Writes tags in ascending order and appends the unknown bytes last. Each field is written
      // under the same condition that encodedSize counts it, so both methods must change together.
      public override fun encode(writer: ProtoWriter, `value`: PlayerRecord): Unit {
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
        if (value.remain_second != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.remain_second)
        if (value.hint_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hint_msg)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so these steps run in the exact reverse
      // of the forward encode to produce the same byte order.
      public override fun encode(writer: ReverseProtoWriter, `value`: PlayerRecord): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.hint_msg != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hint_msg)
        if (value.remain_second != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.remain_second)
        if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
      }

      // If a tag appears more than once, its last value wins. If a tag never appears, its local
      // keeps its initial value, so an absent field and one sent at that value decode alike.
      public override fun decode(reader: ProtoReader): PlayerRecord {
        var roomCallId: String = StringDecoder.stripNoiseChars("")
        var remainSecond: Long = 0L
        var hintMsg: String = StringDecoder.stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> roomCallId = ProtoAdapter.STRING.decode(reader)
            2 -> remainSecond = ProtoAdapter.INT64.decode(reader)
            3 -> hintMsg = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PlayerRecord(
          room_call_id = roomCallId,
          remain_second = remainSecond,
          hint_msg = hintMsg,
          unknownFields = unknownFields
        )
      }

      // No field carries a redaction mark, so all three values are kept and only the unknown bytes
      // are dropped.
      public override fun redact(`value`: PlayerRecord): PlayerRecord = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
