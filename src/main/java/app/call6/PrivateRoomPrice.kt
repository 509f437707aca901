/*
 * Defines a proto3 Wire message holding three Int32 values, baseMinute, basePrice and pricePerMin,
 * together with the ProtoAdapter that sizes, encodes, decodes and redacts it. A field is left off
 * the wire when it is 0, and decode starts each field at 0, so zero and absent cannot be told
 * apart. Decode collects unrecognised tags into unknownFields and encode appends them, and equals
 * and hashCode both include these bytes.
 */
package app.call6

import app.text.AppUtils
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
 * unknownFields is the second constructor parameter, between baseMinute and basePrice, so
 * positional calls must follow that order. decode passes named arguments instead.
 */
class PrivateRoomPrice(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val baseMinute: Int,
  unknownFields: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val basePrice: Int,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val pricePerMin: Int,
) : Message<PrivateRoomPrice, Nothing>(ADAPTER, unknownFields) {
  /**
   * Sets all three values to 0 with no unknown bytes, matching the decode defaults. Encoding such
   * an instance writes zero bytes.
   */
  constructor() : this(0, ByteString.EMPTY, 0, 0)

  /**
   * Only the unknown bytes can be replaced. redact uses this to clear them.
   */
  fun copy(unknownFields: ByteString): PrivateRoomPrice =
      PrivateRoomPrice(baseMinute, unknownFields, basePrice, pricePerMin)

  /**
   * Always throws, so values are built with a constructor or with copy.
   */
  public override fun newBuilder(): Nothing =
      throw AssertionError(AppUtils.stripNoiseChars("Bui${"$"}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields is compared first, so retained unknown bytes affect equality.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PrivateRoomPrice) return false
    if (unknownFields != other.unknownFields) return false
    if (baseMinute != other.baseMinute) return false
    if (basePrice != other.basePrice) return false
    if (pricePerMin != other.pricePerMin) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, where 0 means not yet computed, so a
   * genuine hash of 0 is recomputed on every call. Fields are folded in with a multiplier of 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + baseMinute.hashCode()
      result = result * 37 + basePrice.hashCode()
      result = result * 37 + pricePerMin.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists all three fields every time, including those that are zero.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.stripNoiseChars("Bas${"$"}eMi%nut&e=") + baseMinute
    result += AppUtils.stripNoiseChars("Bas${"$"}ePr%ice&=") + basePrice
    result += AppUtils.stripNoiseChars("Pri${"$"}ceP%erM&in=") + pricePerMin
    return result.joinToString(prefix = AppUtils.stripNoiseChars("Pri${"$"}vat%eRo&omP'ric(eSe)tti*ng{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PrivateRoomPrice> = object : ProtoAdapter<PrivateRoomPrice>(
      FieldEncoding.LENGTH_DELIMITED, 
      PrivateRoomPrice::class, 
      AppUtils.stripNoiseChars("typ${"$"}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mPr1ice2Set3tin4g"), 
      Syntax.PROTO_3, 
      null, AppUtils.stripNoiseChars("api${"$"}/pr%iva&te_'roo(m.p)rot*o")
    ) {
      // Each non-zero field costs a 1-byte key plus its varint. For example, pricePerMin = 300
      // adds 3 bytes (the key and two varint bytes). A negative value such as -1 is sign-extended
      // to a 10-byte varint, so it adds 11.
      public override fun encodedSize(`value`: PrivateRoomPrice): Int {
        var size = value.unknownFields.size
        if (value.baseMinute != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.baseMinute)
        if (value.basePrice != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.basePrice)
        if (value.pricePerMin != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.pricePerMin)
        return size
      }

      // Writes fields in ascending tag order, using the same zero checks as encodedSize, and then
      // the unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: PrivateRoomPrice): Unit {
        if (value.baseMinute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.baseMinute)
        if (value.basePrice != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.basePrice)
        if (value.pricePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.pricePerMin)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in reverse order (unknown bytes, then tags 3, 2, 1) because ReverseProtoWriter builds
      // its output from the end. The resulting bytes match the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: PrivateRoomPrice): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.pricePerMin != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.pricePerMin)
        if (value.basePrice != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.basePrice)
        if (value.baseMinute != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.baseMinute)
      }

      // Any tag other than 1, 2 or 3 is kept as unknown. If a tag repeats, its last value wins.
      public override fun decode(reader: ProtoReader): PrivateRoomPrice {
        var baseMinute: Int = 0
        var basePrice: Int = 0
        var pricePerMin: Int = 0
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> baseMinute = ProtoAdapter.INT32.decode(reader)
            2 -> basePrice = ProtoAdapter.INT32.decode(reader)
            3 -> pricePerMin = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PrivateRoomPrice(
          baseMinute = baseMinute,
          basePrice = basePrice,
          pricePerMin = pricePerMin,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes. All three numbers pass through unchanged.
      public override fun redact(`value`: PrivateRoomPrice): PrivateRoomPrice = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
