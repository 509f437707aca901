/*
 * Defines an immutable protobuf message that holds one repeated field of Sort messages and keeps
 * the bytes of any fields it does not recognize, along with the Wire ProtoAdapter that converts it
 * to and from the wire format. Decoding adds one element per tag-1 field as it arrives and keeps
 * all other tags as unknown bytes. Encoding writes the list under tag 1 and then those unknown
 * bytes, so they survive a round trip. Changed instances come only from copy, because newBuilder
 * always throws.
 */
package com.beltevik.lib.scommon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import text.stripNoiseChars

class Sorts(
  sorts: List<Sort> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Sorts, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.scommon.Sort#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Tag 1 is repeated, so an empty list writes nothing, and an input with no tag-1 fields decodes
   * to an empty list.
   */
  val sorts: List<Sort> = immutableCopyOf(stripNoiseChars("sor\$ts"), sorts)

  public override fun newBuilder(): Nothing = throw
      AssertionError(stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Sorts) return false
    // Unknown fields count toward equality, so two instances with equal sorts but different
    // retained unknown bytes are not equal.
    return (unknownFields == other.unknownFields) &&
        (sorts == other.sorts)
  }

  public override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base class, and zero means not yet computed, so a hash that really
    // is zero is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode() * 37 + sorts.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (sorts.isNotEmpty()) result += stripNoiseChars("sor\$ts=") + sorts
    return result.joinToString(stripNoiseChars(", "), stripNoiseChars("Sor\$ts{"), stripNoiseChars("}"))
  }

  fun copy(sorts: List<Sort> = this.sorts, unknownFields: ByteString = this.unknownFields): Sorts =
      Sorts(sorts, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Sorts> = object : ProtoAdapter<Sorts>(
      FieldEncoding.LENGTH_DELIMITED,
      Sorts::class,
      stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/s*com+mon,.So-rts"),
      Syntax.PROTO_3,
      null,
      stripNoiseChars("pro\$tob%uf/&api'/co(mmo)n/c*omm+on.,pro-to")
    ) {
      public override fun encodedSize(`value`: Sorts): Int {
        var size = value.unknownFields.size
        // Each Sort is written as its own tag-1 entry. For example, two elements that each encode
        // to 3 bytes cost 1 tag byte, 1 length byte and 3 data bytes apiece, which adds 10.
        size += Sort.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sorts)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: Sorts) {
        Sort.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sorts)
        writer.writeBytes(value.unknownFields)
      }

      // A ReverseProtoWriter fills its buffer from the end, so unknown bytes written first end up
      // after the sorts, in the same layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: Sorts) {
        writer.writeBytes(value.unknownFields)
        Sort.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sorts)
      }

      public override fun decode(reader: ProtoReader): Sorts {
        val sorts = mutableListOf<Sort>()
        val unknownFields = reader.forEachTag { tag -> when (tag) {
            1 -> sorts.add(Sort.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Sorts(
          sorts = sorts,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through Sort.ADAPTER, and the retained unknown bytes are dropped.
      public override fun redact(`value`: Sorts): Sorts = value.copy(
        sorts = value.sorts.redactElements(Sort.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
