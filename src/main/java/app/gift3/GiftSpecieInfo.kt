/*
 * Defines an immutable proto3 message that holds a 64-bit specie value and a GiftSpecieType,
 * together with the Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Fields left at
 * their defaults (0 and GIFT_SPECIE_TYPE_NONE) are left off the wire and come back as defaults on
 * decode, so a default field and an absent one encode the same way. Unrecognised tags and enum
 * numbers are kept in unknownFields and written back out, which lets the message round-trip data
 * it cannot interpret. There is no builder, so copy is the way to get a changed instance.
 */
package app.gift3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.AppUtils

class GiftSpecieInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val specie: Long = 0L,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.hiiu.api.gift.GiftSpecieType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "specieType",
  )
  val specie_type: GiftSpecieType = GiftSpecieType.GIFT_SPECIE_TYPE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftSpecieInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * Equality also compares unknownFields, so two messages with the same known fields but different
   * preserved unknown bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftSpecieInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (specie != other.specie) return false
    if (specie_type != other.specie_type) return false
    return true
  }

  /**
   * The hash is cached in the base class field, and zero means not yet computed, so a message
   * whose real hash is 0 is recomputed on every call. The hash folds unknownFields, specie and
   * specie_type together with the multiplier 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + specie.hashCode()
      result = result * 37 + specie_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * This always throws, so callers must use copy or the constructor instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
  )

  /**
   * Both known fields are listed in declaration order between the prefix and the closing brace,
   * and unknownFields are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.stripNoiseChars("spe\$cie%=") + specie
    result += AppUtils.stripNoiseChars("spe\$cie%_ty&pe=") + specie_type
    return result.joinToString(
      prefix = AppUtils.stripNoiseChars("Gif\$tSp%eci&eIn'fo{"),
      separator = AppUtils.stripNoiseChars(", "),
      postfix = AppUtils.stripNoiseChars("}"),
    )
  }

  fun copy(
    specie: Long = this.specie,
    specie_type: GiftSpecieType = this.specie_type,
    unknownFields: ByteString = this.unknownFields,
  ): GiftSpecieInfo = GiftSpecieInfo(specie, specie_type, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftSpecieInfo> = object : ProtoAdapter<GiftSpecieInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      GiftSpecieInfo::class,
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gif,t.G-ift.Spe/cie0Inf1o"),
      Syntax.PROTO_3,
      null,
      AppUtils.stripNoiseChars("api\$/gi%ft.&pro'to")
    ) {
      // The size counts only non-default fields plus the raw unknown bytes, which mirrors what
      // encode writes. For example, specie 5 with type NONE and no unknown fields costs one tag
      // byte and one varint byte, giving 2.
      override fun encodedSize(`value`: GiftSpecieInfo): Int {
        var size = value.unknownFields.size
        if (value.specie != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.specie)
        if (value.specie_type != GiftSpecieType.GIFT_SPECIE_TYPE_NONE) size += GiftSpecieType.ADAPTER.encodedSizeWithTag(2, value.specie_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GiftSpecieInfo) {
        if (value.specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.specie)
        if (value.specie_type != GiftSpecieType.GIFT_SPECIE_TYPE_NONE) GiftSpecieType.ADAPTER.encodeWithTag(writer, 2,
            value.specie_type)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so fields are written in the opposite
      // order (unknown bytes, then tag 2, then tag 1) to give the same byte layout as the forward
      // encode.
      override fun encode(writer: ReverseProtoWriter, `value`: GiftSpecieInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.specie_type != GiftSpecieType.GIFT_SPECIE_TYPE_NONE) GiftSpecieType.ADAPTER.encodeWithTag(writer, 2,
            value.specie_type)
        if (value.specie != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.specie)
      }

      // Tags that are missing leave the proto3 defaults in place, and a repeated tag overwrites
      // the earlier value, so the last occurrence wins.
      override fun decode(reader: ProtoReader): GiftSpecieInfo {
        var specie: Long = 0L
        var specie_type: GiftSpecieType = GiftSpecieType.GIFT_SPECIE_TYPE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> specie = ProtoAdapter.INT64.decode(reader)
            // An enum number with no matching GiftSpecieType constant is not treated as an error:
            // the raw number is saved as a varint unknown field and specie_type stays NONE, so
            // re-encoding still carries the number.
            2 -> try {
              specie_type = GiftSpecieType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftSpecieInfo(
          specie = specie,
          specie_type = specie_type,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknownFields, and both known fields survive unchanged.
      override fun redact(`value`: GiftSpecieInfo): GiftSpecieInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
