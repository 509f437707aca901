/*
 * Holds a two-field proto3 message, an INT64 amount on tag 1 and an INT32 level on tag 2, with an
 * anonymous adapter that sizes, encodes, decodes and redacts it. The constructor takes level,
 * unknownFields and amount in that order, which differs from the tag order, so decode and copy
 * rearrange their arguments to match. Equality and the cached hash include the unknown bytes kept
 * from decoding.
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

class GiftAmountLevel(
  level: Int,
  unknownFields: ByteString,
  amount: Long
) : Message<GiftAmountLevel, Nothing>(ADAPTER, unknownFields) {
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
  )
  val amount: Long = amount

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
  )
  val level: Int = level

  /**
   * Zero amount, zero level and no unknown bytes.
   */
  constructor() : this(0, ByteString.EMPTY, 0L)

  /**
   * Always throws, so use copy to get a changed value.
   */
  public override fun newBuilder(): Nothing {
    throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftAmountLevel) return false
    // Unknown bytes count, so two values with equal amounts and levels can still compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    if (level != other.level) return false
    return true
  }

  /**
   * Cached in the inherited hashCode property, with 0 meaning not computed. If the unknown bytes
   * hash to 1, amount is 2 and level is 3, the result is (1*37+2)*37+3 = 1446.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + level
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "${StringDecoder.decode("amo\$unt%=")}$amount"
    result += "${StringDecoder.decode("lev\$el=")}$level"
    return result.joinToString(StringDecoder.decode(", "), StringDecoder.decode("Gif\$tAm%oun&tLe'vel({"), StringDecoder.decode("}"))
  }

  fun copy(
    amount: Long = this.amount,
    level: Int = this.level,
    unknownFields: ByteString = this.unknownFields
  ): GiftAmountLevel = GiftAmountLevel(level, unknownFields, amount)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftAmountLevel> = object : ProtoAdapter<GiftAmountLevel>(
        FieldEncoding.LENGTH_DELIMITED,
        GiftAmountLevel::class,
        StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tAm/oun0tLe1vel"),
        Syntax.PROTO_3,
        null,
        StringDecoder.decode("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
    ) {
      // Must equal what encode writes. For example, amount 150 costs one key byte plus a two-byte
      // varint, 3 in all, and level 0 costs nothing.
      override fun encodedSize(`value`: GiftAmountLevel): Int {
        var size = value.unknownFields.size
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.amount)
        if (value.level != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.level)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GiftAmountLevel) {
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
        if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.level)
        writer.writeBytes(value.unknownFields)
      }

      // Runs the forward order backwards because ReverseProtoWriter fills from the end, so both
      // encoders yield the same bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: GiftAmountLevel) {
        writer.writeBytes(value.unknownFields)
        if (value.level != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.level)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.amount)
      }

      override fun decode(reader: ProtoReader): GiftAmountLevel {
        var amount: Long = 0L
        var level: Int = 0
        // A later occurrence of a tag overwrites an earlier one, and any tag other than 1 or 2
        // goes to unknownFields and is re-emitted on encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.INT64.decode(reader)
            2 -> level = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The arguments follow the constructor's order of level, unknownFields, amount.
        return GiftAmountLevel(level, unknownFields, amount)
      }

      // Neither field is redacted; only the unknown bytes are dropped.
      override fun redact(`value`: GiftAmountLevel): GiftAmountLevel = value.copy(
          unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
