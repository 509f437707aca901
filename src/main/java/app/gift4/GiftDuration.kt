/*
 * Defines a proto3 message with a string in field 1 and a signed 64-bit seconds count in field 2,
 * together with the Wire adapter that sizes, writes and reads it. The adapter skips any field
 * still at its default (empty string, 0), so an all-default value with no unknown fields encodes
 * to zero bytes. Decoding keeps tags it does not know in unknownFields, and both encode paths
 * write those bytes back out.
 */
package app.gift4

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
 * Constructor parameters run seconds then duration, the reverse of tag order, so positional calls
 * in copy and decode must pass seconds first.
 */
class GiftDuration(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val seconds: Long = 0L,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val duration: String = StringDecoder.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftDuration, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError, so this type has no builder; create instances with the
   * constructor or copy instead.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown-field bytes take part in equality, so a decoded value carrying extra tags differs from
   * one built with the same known fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftDuration) return false
    if (unknownFields != other.unknownFields) return false
    if (duration != other.duration) return false
    return seconds == other.seconds
  }

  /**
   * The result is cached in the inherited hashCode slot, with 0 meaning not yet computed, so a
   * hash that really is 0 is recomputed on each call. It mixes the same three parts that equals
   * compares, so equal values hash alike.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + duration.hashCode()
      result = result * 37 + seconds.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("dur\$ati%on=") + duration
    result += StringDecoder.stripNoiseChars("sec\$ond%s=") + seconds
    return result.joinToString(
        prefix = StringDecoder.stripNoiseChars("Gif\$tDu%rat&ion'{"),
        separator = ", ",
        postfix = StringDecoder.stripNoiseChars("}"),
    )
  }

  /**
   * Replaces only the unknown-field bytes and keeps both known fields.
   */
  fun copy(unknownFields: ByteString): GiftDuration = GiftDuration(seconds, duration, unknownFields)

  companion object {
    // Exposed as a static field to Java callers; the Message base class is handed this same
    // adapter in the class header.
    @JvmField
    val ADAPTER: ProtoAdapter<GiftDuration> = object : ProtoAdapter<GiftDuration>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftDuration::class,
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tDu/rat0ion"),
      Syntax.PROTO_3,
      null,
      StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o"),
    ) {
      // Must apply the same skip conditions as encode, or the length written for an enclosing
      // message will not match the bytes. Example: duration empty and seconds 60 gives one key
      // byte plus one varint byte, so 2; a negative seconds value takes a 10-byte varint.
      override fun encodedSize(value: GiftDuration): Int {
        var size = value.unknownFields.size
        if (value.duration != "") {
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.duration)
        }
        if (value.seconds != 0L) {
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.seconds)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftDuration) {
        if (value.duration != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.duration)
        }
        if (value.seconds != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seconds)
        }
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the back, so the steps run opposite to the
      // forward encode to give the same layout: field 1, field 2, then unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: GiftDuration) {
        writer.writeBytes(value.unknownFields)
        if (value.seconds != 0L) {
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.seconds)
        }
        if (value.duration != "") {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.duration)
        }
      }

      // Fields absent from the input keep their defaults, and a tag that repeats keeps its last
      // value. forEachTag returns the bytes of every tag passed to readUnknownField.
      override fun decode(reader: ProtoReader): GiftDuration {
        var duration: String = StringDecoder.stripNoiseChars("")
        var seconds: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> duration = ProtoAdapter.STRING.decode(reader)
            2 -> seconds = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftDuration(seconds, duration, unknownFields)
      }

      // Only unknown fields are dropped; duration and seconds pass through unchanged.
      override fun redact(value: GiftDuration): GiftDuration = value.copy(ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
