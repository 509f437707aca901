/*
 * Carries three int64 values, total_duration_sec, countdown_sec and start_at, as a proto3 Wire
 * message whose companion ADAPTER sizes, writes, reads and redacts it. Every field follows the
 * omit-identity rule: encodedSize and both encode paths skip a value of 0, and decode returns 0
 * for a missing tag. As a result, 0 and absent cannot be told apart on the wire. Unknown tags
 * survive a decode and re-encode in unknownFields, take part in equals and hashCode, and are the
 * only thing redact removes.
 */
package app.melrara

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
 * Constructor defaults of 0 match the proto3 defaults, so a message built with no arguments
 * encodes to nothing beyond its unknown bytes.
 */
class TimeInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
    jsonName = "totalDurationSec",
  )
  public val total_duration_sec: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "countdownSec",
  )
  public val countdown_sec: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
    jsonName = "startAt",
  )
  public val start_at: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<TimeInfo, Nothing>(ADAPTER, unknownFields) {
  /** [total_duration_sec] under its JSON name, as the room's Java start step reads it. */
  val totalDurationSec: Long
    get() = total_duration_sec

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; the HIDDEN deprecation keeps it out of Kotlin code, so build values with the
   * constructor or copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Compares unknownFields before the three values, so two messages with equal values but
   * different preserved unknown bytes are unequal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TimeInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (total_duration_sec != other.total_duration_sec) return false
    if (countdown_sec != other.countdown_sec) return false
    if (start_at != other.start_at) return false
    return true
  }

  /**
   * Each step is result*37 plus the next field's hash, in tag order after unknownFields. For
   * example, with an unknown-bytes hash h and total 60, countdown 0 and start 0, the result is
   * ((h*37+60)*37+0)*37+0, since Long.hashCode of a small non-negative value is the value itself.
   * The result is cached, with 0 meaning not computed.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + total_duration_sec.hashCode()
      result = result * 37 + countdown_sec.hashCode()
      result = result * 37 + start_at.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Unlike the size and encode steps, toString prints all three values even when they are 0.
    result += StringDecoder.decode("tot\$al_%dur&ati'on_(sec)=") + total_duration_sec
    result += StringDecoder.decode("cou\$ntd%own&_se'c=") + countdown_sec
    result += StringDecoder.decode("sta\$rt_%at=") + start_at
    return result.joinToString(prefix = StringDecoder.decode("Pic\$kMe%Tim&eIn'fo{"), separator = ", ",
        postfix = StringDecoder.decode("}"))
  }

  public fun copy(
    total_duration_sec: Long = this.total_duration_sec,
    countdown_sec: Long = this.countdown_sec,
    start_at: Long = this.start_at,
    unknownFields: ByteString = this.unknownFields,
  ): TimeInfo = TimeInfo(total_duration_sec, countdown_sec, start_at, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<TimeInfo> = object : ProtoAdapter<TimeInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      TimeInfo::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pic,kme-.Pi.ckM/eTi0meI1nfo"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/pi%ckm&e.p'rot(o")
    ) {
      // Varints carry 7 bits per byte. So total_duration_sec 90 costs 2 bytes (1 key byte, 1 value
      // byte) and countdown_sec 300 costs 3. A negative value costs 11, because int64 varints
      // sign-extend to 10 bytes.
      override fun encodedSize(`value`: TimeInfo): Int {
        var size = value.unknownFields.size
        if (value.total_duration_sec != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(1, value.total_duration_sec)
        if (value.countdown_sec != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(2, value.countdown_sec)
        if (value.start_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.start_at)
        return size
      }

      // Writes tags 1, 2 and 3 in ascending order, then the preserved unknown bytes, so the byte
      // count equals encodedSize for the same value.
      override fun encode(writer: ProtoWriter, `value`: TimeInfo) {
        if (value.total_duration_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.total_duration_sec)
        if (value.countdown_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.countdown_sec)
        if (value.start_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_at)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end, so the tags are visited 3, 2, 1 after the
      // unknown bytes; the resulting bytes match the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: TimeInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.start_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.start_at)
        if (value.countdown_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.countdown_sec)
        if (value.total_duration_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1,
            value.total_duration_sec)
      }

      // Locals start at 0, so any tag missing from the input yields 0. A repeated tag keeps its
      // last value, and tags other than 1 to 3 go to readUnknownField and come back in the
      // returned unknownFields.
      override fun decode(reader: ProtoReader): TimeInfo {
        var total_duration_sec: Long = 0L
        var countdown_sec: Long = 0L
        var start_at: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> total_duration_sec = ProtoAdapter.INT64.decode(reader)
            2 -> countdown_sec = ProtoAdapter.INT64.decode(reader)
            3 -> start_at = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TimeInfo(
          total_duration_sec = total_duration_sec,
          countdown_sec = countdown_sec,
          start_at = start_at,
          unknownFields = unknownFields
        )
      }

      // No field carries a redacted marker, so all three values are kept and only unknown bytes
      // are dropped.
      override fun redact(`value`: TimeInfo): TimeInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
