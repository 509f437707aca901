/*
 * Defines an Android-parcelable protobuf message that holds two strings, min under tag 1 and max
 * under tag 2, plus retained unknown field bytes, along with the Wire ProtoAdapter that serializes
 * it. Both fields use identity omission: encodedSize and both encode paths skip a value equal to
 * the empty string. All three must keep the same checks, or the computed size will not match the
 * bytes written. Decoding starts from default values and overwrites them as tags arrive. The class
 * stores the two strings as given and never parses or compares them.
 */
package com.beltevik.lib.scommon

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.stripNoiseChars

class VersionRange(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val min: String = stripNoiseChars(""),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val max: String = stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<VersionRange, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError(stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VersionRange) return false
    return (unknownFields == other.unknownFields) &&
        (min == other.min) && (max == other.max)
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + min.hashCode()
      // Fields are folded in declaration order. For example, if unknownFields hashes to 1, min to
      // 2 and max to 3, the result is (1 * 37 + 2) * 37 + 3 = 1446.
      result = result * 37 + max.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both entries are added unconditionally, so toString shows min and max even when they are
    // empty.
    result += stripNoiseChars("min\$=") + min
    result += stripNoiseChars("max\$=") + max
    return result.joinToString(stripNoiseChars(", "), stripNoiseChars("Ver\$sio%nRa&nge'{"), stripNoiseChars("}"))
  }

  fun copy(
    min: String = this.min,
    max: String = this.max,
    unknownFields: ByteString = this.unknownFields
  ): VersionRange = VersionRange(min, max, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<VersionRange> = object : ProtoAdapter<VersionRange>(
      FieldEncoding.LENGTH_DELIMITED,
      VersionRange::class,
      stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/s*com+mon,.Ve-rsi.onR/ang0e"),
      Syntax.PROTO_3,
      null,
      stripNoiseChars("pro\$tob%uf/&api'/co(mmo)n/c*omm+on-,net-.pr.oto")
    ) {
      public override fun encodedSize(`value`: VersionRange): Int {
        var size = value.unknownFields.size
        // For example, a min of 5 ASCII characters adds 1 tag byte, 1 length byte and 5 data
        // bytes, which makes 7.
        if (value.min != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.min)
        if (value.max != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.max)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: VersionRange) {
        if (value.min != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.min)
        if (value.max != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.max)
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter, `value`: VersionRange) {
        writer.writeBytes(value.unknownFields)
        // Fields are written in reverse tag order because the reverse writer prepends, so the
        // output reads min, then max, then the unknown bytes, the same as the forward encode.
        if (value.max != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.max)
        if (value.min != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.min)
      }

      public override fun decode(reader: ProtoReader): VersionRange {
        var min: String = stripNoiseChars("")
        var max: String = stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag -> when (tag) {
            // If a tag repeats, the last value read wins, and a field that never appears keeps its
            // starting default.
            1 -> min = ProtoAdapter.STRING.decode(reader)
            2 -> max = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VersionRange(
          min = min,
          max = max,
          unknownFields = unknownFields
        )
      }

      public override fun redact(`value`: VersionRange): VersionRange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<VersionRange> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
