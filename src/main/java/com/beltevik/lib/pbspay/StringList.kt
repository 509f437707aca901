/*
 * Wraps a repeated string field as a proto3 message, so a list of strings can be encoded, decoded,
 * compared and passed in a Parcel. The companion ADAPTER writes each value as its own tag 1 entry
 * and rebuilds the list in wire order. Any other tags pass through untouched as unknownFields.
 * copy swaps only those unknown fields and is what redact uses.
 */
package com.beltevik.lib.pbspay

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import text.StringDecoder

public class StringList(
  values: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<StringList, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Immutable copy of the argument, so the mutable list filled by decode cannot change the message
   * later.
   */
  public val values: List<String> = immutableCopyOf(StringDecoder.stripNoiseChars("val\$ues"), values)

  @Deprecated(message =
      "Shouldn't be used in Kotlin")
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringList) return false
    // Unknown fields take part in equality, matching their use in hashCode below.
    if (unknownFields != other.unknownFields) return false
    if (values != other.values) return false
    return true
  }

  public override fun hashCode(): Int {
    // Computed once and cached in the inherited field, where 0 is treated as not computed.
    // Example: unknownFields hashing to 3 and values hashing to 4 give 3*37+4 = 115.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + values.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Values pass through sanitize before printing; an empty list leaves nothing between the
    // prefix and postfix.
    if (values.isNotEmpty()) result += "values=${sanitize(values)}"
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Str\$ing%Lis&t{"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
  }

  /**
   * Keeps the same values and swaps only unknownFields; the new instance copies values again in
   * its initializer.
   */
  public fun copy(unknownFields: ByteString): StringList = StringList(values, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StringList> = object : ProtoAdapter<StringList>(
      FieldEncoding.LENGTH_DELIMITED, 
      StringList::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bsp+ay.,Str-ing.Lis/t"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/pa(y/c)omm*on.+pro,to")
    ) {
      public override fun encodedSize(list: StringList): Int {
        var size = list.unknownFields.size
        // Each string is sized with its own tag, so an empty list adds 0, while an empty string
        // still costs a tag and a zero length.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, list.values)
        return size
      }

      public override fun encode(writer: ProtoWriter, list: StringList) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, list.values)
        writer.writeBytes(list.unknownFields)
      }

      // Unknown fields are written first on the reverse writer so they end up after the values,
      // matching the forward encode.
      public override fun encode(writer: ReverseProtoWriter, list: StringList) {
        writer.writeBytes(list.unknownFields)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, list.values)
      }

      public override fun decode(reader: ProtoReader): StringList {
        val values = mutableListOf<String>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence appends one string, so order and duplicates from the wire are
            // kept.
            1 -> values.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return StringList(
          values = values,
          unknownFields = unknownFields
        )
      }

      // The strings are kept as they are; only the unknown fields are dropped.
      public override fun redact(list: StringList): StringList = list.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable support reuses ADAPTER, so a parcel holds the same bytes as the wire encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<StringList> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
