/*
 * Defines a proto3 message that pairs an enum value in field 1 with a boolean flag in field 2,
 * plus the Wire adapter that sizes, writes and reads it. The adapter leaves out the enum when it
 * is GIFT_HIDDEN_TYPE_NONE and the flag when it is false, so an absent field reads back the same
 * as a default one. While decoding, enum numbers that GiftHiddenType cannot map are stored in
 * unknownFields instead of failing. A later encode writes them out again after the known fields.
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
 * Default values match what decode assumes when a tag is absent, and encode omits them, so
 * defaults and absence cannot be told apart.
 */
class GiftHidden(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.pbrevenue.GiftHiddenType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val type: GiftHiddenType = GiftHiddenType.GIFT_HIDDEN_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val hidden: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftHidden, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws AssertionError; build values with the constructor or copy.
   */
  override fun newBuilder(): Nothing =
      throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Unknown-field bytes count too, so two values with the same type and flag but different
   * leftover tags are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftHidden) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    return hidden == other.hidden
  }

  /**
   * Cached in the inherited slot, where 0 marks not yet computed. Boolean.hashCode gives 1231 for
   * true and 1237 for false, so flipping hidden always changes the last term.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + hidden.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("typ\$e=") + type
    result += StringDecoder.stripNoiseChars("hid\$den%=") + hidden
    return result.joinToString(
        prefix = StringDecoder.stripNoiseChars("Gif\$tHi%dde&nSw'itc(h{"),
        separator = ", ",
        postfix = StringDecoder.stripNoiseChars("}"),
    )
  }

  /**
   * Keeps type and hidden and swaps only the unknown-field bytes; redact passes empty bytes.
   */
  fun copy(unknownFields: ByteString): GiftHidden = GiftHidden(type, hidden, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftHidden> = object : ProtoAdapter<GiftHidden>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftHidden::class,
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tHi/dde0nSw1itc2h"),
      Syntax.PROTO_3,
      null,
      StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o"),
    ) {
      // Kept in step with encode so reported and written sizes agree. Example: type NONE and
      // hidden true costs one key byte plus one value byte, so 2; the enum's cost depends on its
      // number's varint length.
      override fun encodedSize(value: GiftHidden): Int {
        var size = value.unknownFields.size
        if (value.type != GiftHiddenType.GIFT_HIDDEN_TYPE_NONE) {
          size += GiftHiddenType.ADAPTER.encodedSizeWithTag(1, value.type)
        }
        if (value.hidden) {
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hidden)
        }
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftHidden) {
        if (value.type != GiftHiddenType.GIFT_HIDDEN_TYPE_NONE) {
          GiftHiddenType.ADAPTER.encodeWithTag(writer, 1, value.type)
        }
        if (value.hidden) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hidden)
        }
        writer.writeBytes(value.unknownFields)
      }

      // Writes back to front, so unknown bytes go first here and end up last, matching the forward
      // encode's layout.
      override fun encode(writer: ReverseProtoWriter, value: GiftHidden) {
        writer.writeBytes(value.unknownFields)
        if (value.hidden) {
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hidden)
        }
        if (value.type != GiftHiddenType.GIFT_HIDDEN_TYPE_NONE) {
          GiftHiddenType.ADAPTER.encodeWithTag(writer, 1, value.type)
        }
      }

      override fun decode(reader: ProtoReader): GiftHidden {
        var type: GiftHiddenType = GiftHiddenType.GIFT_HIDDEN_TYPE_NONE
        var hidden = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number is not recognised, type keeps its earlier value, which is
            // GIFT_HIDDEN_TYPE_NONE unless a previous tag 1 was decoded.
            1 -> try {
              type = GiftHiddenType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Keep unrecognised enum values as unknown fields.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2 overwrites the earlier value; any tag other than 1 or 2 is copied
            // into the unknown-field bytes.
            2 -> hidden = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftHidden(type, hidden, unknownFields)
      }

      // Drops unknown fields only; type and hidden pass through unchanged.
      override fun redact(value: GiftHidden): GiftHidden = value.copy(ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
