/*
 * Defines a proto3 message holding a source currency type and quantity and a target currency type
 * and quantity, with the Wire adapter that sizes, encodes, decodes and redacts it. Each field
 * defaults to its identity value (CURRENCY_TYPE_NONE or 0) and is left out of the wire bytes while
 * it holds that value, so a default message encodes to just its unknown-field bytes. Decoding
 * gathers tags it does not recognize into unknownFields, and both encoders write those bytes back,
 * so unrecognized data survives a decode and re-encode. Equality and the cached hash both include
 * unknownFields.
 */
package app.exchange

import app.account6.CurrencyType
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
 * Instances are immutable; new values are made through the constructor with named arguments, since
 * no builder is offered.
 */
class CurrencyConversion(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sourceCurrencyType",
    schemaIndex = 0,
  )
  val source_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sourceQuantity",
    schemaIndex = 1,
  )
  val source_quantity: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetCurrencyType",
    schemaIndex = 2,
  )
  val target_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetQuantity",
    schemaIndex = 3,
  )
  val target_quantity: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<CurrencyConversion, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must construct instances directly instead of through a builder.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CurrencyConversion) return false
    // Unknown fields take part in equality, so two messages with the same four values but
    // different preserved unknown bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (source_currency_type != other.source_currency_type) return false
    if (source_quantity != other.source_quantity) return false
    if (target_currency_type != other.target_currency_type) return false
    return target_quantity == other.target_quantity
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result and 0 means not yet computed, so a hash that truly works
    // out to 0 is recomputed on each call; fields are folded in with multiplier 37 in the same
    // order equals checks them.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + source_currency_type.hashCode()
      result = result * 37 + source_quantity.hashCode()
      result = result * 37 + target_currency_type.hashCode()
      result = result * 37 + target_quantity.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists each field as name=value, comma separated, between a decoded prefix and suffix; unknown
   * fields are not shown.
   */
  override fun toString(): String = buildList {
    add(StringDecoder.decode("sou${'$'}rce%_cu&rre'ncy(_ty)pe=") + source_currency_type)
    add(StringDecoder.decode("sou${'$'}rce%_qu&ant'ity(=") + source_quantity)
    add(StringDecoder.decode("tar${'$'}get%_cu&rre'ncy(_ty)pe=") + target_currency_type)
    add(StringDecoder.decode("tar${'$'}get%_qu&ant'ity(=") + target_quantity)
  }.joinToString(
      prefix = StringDecoder.decode("Exc${'$'}han%geG&ear'{"),
      separator = ", ",
      postfix = StringDecoder.decode("}")
  )

  /**
   * Keeps the four field values and swaps only the unknown-field bytes; redact calls it with an
   * empty ByteString.
   */
  fun copy(unknownFields: ByteString): CurrencyConversion = CurrencyConversion(
      source_currency_type, source_quantity, target_currency_type, target_quantity,
      unknownFields)

  companion object {
    // Fixed id for the Java serialization that Message supports.
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<CurrencyConversion> = object : ProtoAdapter<CurrencyConversion>(
        FieldEncoding.LENGTH_DELIMITED,
        CurrencyConversion::class,
        StringDecoder.decode("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+exc,han-ge..Exc/han0geG1ear"),
        Syntax.PROTO_3,
        null,
        StringDecoder.decode("api$/ex%cha&nge'.pr(oto")
    ) {
      override fun encodedSize(`value`: CurrencyConversion): Int {
        // Starts from the unknown-field byte count and adds a tag-plus-value size only for fields
        // off their default, matching exactly what encode writes. For example source_quantity =
        // 150 adds 3 bytes, 1 for the tag 2 key and 2 for the varint 150; a negative quantity
        // needs a 10-byte varint, so 11.
        var size = value.unknownFields.size
        if (value.source_currency_type != CurrencyType.CURRENCY_TYPE_NONE) size +=
            CurrencyType.ADAPTER.encodedSizeWithTag(1, value.source_currency_type)
        if (value.source_quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.source_quantity)
        if (value.target_currency_type != CurrencyType.CURRENCY_TYPE_NONE) size +=
            CurrencyType.ADAPTER.encodedSizeWithTag(3, value.target_currency_type)
        if (value.target_quantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.target_quantity)
        return size
      }

      // Writes fields in ascending tag order, then the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: CurrencyConversion) {
        if (value.source_currency_type != CurrencyType.CURRENCY_TYPE_NONE)
            CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.source_currency_type)
        if (value.source_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.source_quantity)
        if (value.target_currency_type != CurrencyType.CURRENCY_TYPE_NONE)
            CurrencyType.ADAPTER.encodeWithTag(writer, 3, value.target_currency_type)
        if (value.target_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.target_quantity)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: CurrencyConversion) {
        // ReverseProtoWriter fills its buffer from the end, so writing unknown fields first and
        // tags 4 down to 1 yields the same byte order as the forward encoder.
        writer.writeBytes(value.unknownFields)
        if (value.target_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.target_quantity)
        if (value.target_currency_type != CurrencyType.CURRENCY_TYPE_NONE)
            CurrencyType.ADAPTER.encodeWithTag(writer, 3, value.target_currency_type)
        if (value.source_quantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.source_quantity)
        if (value.source_currency_type != CurrencyType.CURRENCY_TYPE_NONE)
            CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.source_currency_type)
      }

      override fun decode(reader: ProtoReader): CurrencyConversion {
        var source_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var source_quantity: Long = 0L
        var target_currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var target_quantity: Long = 0L
        // forEachTag reads every tag and returns the bytes recorded by readUnknownField or
        // addUnknownField; a tag seen twice overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number CurrencyType does not know leaves the field at CURRENCY_TYPE_NONE and
            // is kept as a varint unknown field, so re-encoding still emits it.
            1 -> try {
              source_currency_type = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> source_quantity = ProtoAdapter.INT64.decode(reader)
            3 -> try {
              target_currency_type = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> target_quantity = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CurrencyConversion(
            source_currency_type = source_currency_type,
            source_quantity = source_quantity,
            target_currency_type = target_currency_type,
            target_quantity = target_quantity,
            unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; all four known fields are kept as they are.
      override fun redact(`value`: CurrencyConversion): CurrencyConversion = value.copy(
          unknownFields = ByteString.EMPTY)
    }
  }
}
