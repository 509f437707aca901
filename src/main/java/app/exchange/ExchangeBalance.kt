/*
 * Holds one exchange balance record as an immutable Wire protobuf message of nine fields, and
 * converts it to and from the proto3 wire format. The companion ADAPTER does the byte work.
 * encodedSize and encode(ProtoWriter) walk tags 1 to 9 forward, encode(ReverseProtoWriter) walks
 * them backward, and decode rebuilds an instance through the public constructor. A scalar field at
 * its identity value (zero, CURRENCY_TYPE_NONE or "") is not written, and decoding leaves absent
 * fields at their initial values. Tags the adapter doesn't know are kept in unknownFields, which
 * encoding writes back out and which equals and hashCode both compare.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Constructor parameters follow tag order 1 to 9, and every one has a default so callers can omit
 * any field. The repeated gears list (tag 5) is a plain parameter rather than a property, so the
 * class body can route it through immutableCopyOf before storing it.
 */
public class ExchangeBalance(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "sourceCurrencyType",
  )
  public val sourceCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 1,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currentSourceQuantity",
  )
  public val currentSourceQuantity: Long = 0L,
  @field:WireField(
    tag = 3,
    adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
    schemaIndex = 2,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "targetCurrencyType",
  )
  public val targetCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 3,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "availableTargetQuantity",
  )
  public val availableTargetQuantity: Long = 0L,
  exchangeGears: List<CurrencyConversion> = emptyList(),
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 5,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "freezeQuantity",
  )
  public val freezeQuantity: Long = 0L,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "availableSourceQuantity",
  )
  public val availableSourceQuantity: Long = 0L,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 7,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "balanceExpirationDate",
  )
  public val balanceExpirationDate: String = StringDecoder.decode(""),
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 8,
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "exchangeRedeemAmountRate",
  )
  public val exchangeRedeemAmountRate: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExchangeBalance, Nothing>(ADAPTER, unknownFields) {
  // With the REPEATED label, each element travels as its own tag-5 record. Unlike the scalar
  // fields there is no identity check: an empty list simply produces no records.
  @field:WireField(
    tag = 5,
    adapter = "com.beltevik.lib.api.exchange.ExchangeGear#ADAPTER",
    schemaIndex = 4,
    label = WireField.Label.REPEATED,
    jsonName = "exchangeGears",
  )
  // Passes a field label and the caller's list to immutableCopyOf. The result is the list that
  // equals, hashCode, toString and both encoders read.
  public val exchangeGears: List<CurrencyConversion> =
      immutableCopyOf(StringDecoder.decode("exc\$han%ge_&gea'rs"), exchangeGears)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // The HIDDEN deprecation keeps Kotlin callers from seeing this method. Any call that still
  // reaches it, such as one from Java, throws AssertionError instead of returning a builder. New
  // values come from the constructor or copy instead.
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  // Identity short-circuits first. unknownFields is compared before the declared fields, so two
  // messages with equal fields but different retained unknown bytes are unequal. exchangeGears
  // uses list equality, so element order and each element's equals both matter.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ExchangeBalance) return false
    if (unknownFields != other.unknownFields) return false
    if (sourceCurrencyType != other.sourceCurrencyType) return false
    if (currentSourceQuantity != other.currentSourceQuantity) return false
    if (targetCurrencyType != other.targetCurrencyType) return false
    if (availableTargetQuantity != other.availableTargetQuantity) return false
    if (exchangeGears != other.exchangeGears) return false
    if (freezeQuantity != other.freezeQuantity) return false
    if (availableSourceQuantity != other.availableSourceQuantity) return false
    if (balanceExpirationDate != other.balanceExpirationDate) return false
    if (exchangeRedeemAmountRate != other.exchangeRedeemAmountRate) return false
    return true
  }

  // Caches the hash in the Message base's hashCode slot, using 0 to mean not computed yet. A hash
  // that truly comes out 0 is therefore recomputed on every call. Fields are folded in declaration
  // order as result*37 plus the field's hash, with Int overflow wrapping. For example,
  // unknownFields hash 1 and sourceCurrencyType hash 2 give 1*37+2 = 39 before
  // currentSourceQuantity is added. The cache stays valid only because every field is a val.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + sourceCurrencyType.hashCode()
      result = result * 37 + currentSourceQuantity.hashCode()
      result = result * 37 + targetCurrencyType.hashCode()
      result = result * 37 + availableTargetQuantity.hashCode()
      result = result * 37 + exchangeGears.hashCode()
      result = result * 37 + freezeQuantity.hashCode()
      result = result * 37 + availableSourceQuantity.hashCode()
      result = result * 37 + balanceExpirationDate.hashCode()
      result = result * 37 + exchangeRedeemAmountRate.hashCode()
      super.hashCode = result
    }
    return result
  }

  // Appends field=value entries and joins them with ", " between the decoded prefix and closing
  // brace. Every scalar is listed even at its default, but the gears list appears only when it is
  // non-empty. The two string fields pass through sanitize before they are appended.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("sou\$rce%_cu&rre'ncy(_ty)pe=") + sourceCurrencyType
    result += StringDecoder.decode("cur\$ren%t_s&our'ce_(qua)nti*ty=") + currentSourceQuantity
    result += StringDecoder.decode("tar\$get%_cu&rre'ncy(_ty)pe=") + targetCurrencyType
    result += StringDecoder.decode("ava\$ila%ble&_ta'rge(t_q)uan*tit+y=") + availableTargetQuantity
    if (exchangeGears.isNotEmpty()) result += StringDecoder.decode("exc\$han%ge_&gea'rs=") + exchangeGears
    result += StringDecoder.decode("fre\$eze%_qu&ant'ity(=") + freezeQuantity
    result += StringDecoder.decode("ava\$ila%ble&_so'urc(e_q)uan*tit+y=") + availableSourceQuantity
    result += StringDecoder.decode("bal\$anc%e_e&xpi'rat(ion)_da*te=") + sanitize(balanceExpirationDate)
    result += StringDecoder.decode("exc\$han%ge_&red'eem(_am)oun*t_r+ate,=") + sanitize(exchangeRedeemAmountRate)
    return result.joinToString(prefix = StringDecoder.decode("Get\$Exc%han&geC'onf(igR)sp{"), separator = ", ",
        postfix = StringDecoder.decode("}"))
  }

  // Copies every scalar field, replacing only the gears list and the unknown fields.
  public fun copy(exchangeGears: List<CurrencyConversion>, unknownFields: ByteString): ExchangeBalance =
      ExchangeBalance(sourceCurrencyType, currentSourceQuantity, targetCurrencyType, availableTargetQuantity,
          exchangeGears, freezeQuantity, availableSourceQuantity, balanceExpirationDate,
          exchangeRedeemAmountRate, unknownFields)

  // ADAPTER is the codec handed to the Message superclass in the class header. It declares
  // LENGTH_DELIMITED encoding, PROTO_3 syntax, a decoded type URL and a decoded source path.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ExchangeBalance> = object : ProtoAdapter<ExchangeBalance>(
      FieldEncoding.LENGTH_DELIMITED, 
      ExchangeBalance::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+exc,han-ge..Get/Exc0han1geC2onf3igR4sp"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/ex%cha&nge'.pr(oto")
    ) {
      // Returns the byte count that encode will produce: the retained unknown bytes, plus tag and
      // payload size for each scalar not at its identity value. These skip tests must match both
      // encode methods exactly, or a buffer sized from this count will disagree with the bytes
      // written.
      public override fun encodedSize(`value`: ExchangeBalance): Int {
        var size = value.unknownFields.size
        if (value.sourceCurrencyType != CurrencyType.CURRENCY_TYPE_NONE) size +=
            CurrencyType.ADAPTER.encodedSizeWithTag(1, value.sourceCurrencyType)
        if (value.currentSourceQuantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2,
            value.currentSourceQuantity)
        if (value.targetCurrencyType != CurrencyType.CURRENCY_TYPE_NONE) size +=
            CurrencyType.ADAPTER.encodedSizeWithTag(3, value.targetCurrencyType)
        if (value.availableTargetQuantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4,
            value.availableTargetQuantity)
        // Needs no guard, because the repeated adapter sums one tagged record per element and
        // gives 0 for an empty list.
        size += CurrencyConversion.ADAPTER.asRepeated().encodedSizeWithTag(5, value.exchangeGears)
        if (value.freezeQuantity != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(6,
            value.freezeQuantity)
        if (value.availableSourceQuantity != 0L) size +=
            ProtoAdapter.INT64.encodedSizeWithTag(7, value.availableSourceQuantity)
        // Strings are skipped only when equal to "" by value. Any other text, including
        // whitespace, costs a tag, a length and its UTF-8 bytes.
        if (value.balanceExpirationDate != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(8, value.balanceExpirationDate)
        if (value.exchangeRedeemAmountRate != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(9, value.exchangeRedeemAmountRate)
        return size
      }

      // Writes tags in ascending order, then the retained unknown bytes last. A decode followed by
      // an encode therefore keeps unrecognized data, but places it after the known fields.
      public override fun encode(writer: ProtoWriter, `value`: ExchangeBalance) {
        if (value.sourceCurrencyType != CurrencyType.CURRENCY_TYPE_NONE)
            CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.sourceCurrencyType)
        if (value.currentSourceQuantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.currentSourceQuantity)
        if (value.targetCurrencyType != CurrencyType.CURRENCY_TYPE_NONE)
            CurrencyType.ADAPTER.encodeWithTag(writer, 3, value.targetCurrencyType)
        if (value.availableTargetQuantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.availableTargetQuantity)
        CurrencyConversion.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.exchangeGears)
        if (value.freezeQuantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6,
            value.freezeQuantity)
        if (value.availableSourceQuantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7,
            value.availableSourceQuantity)
        if (value.balanceExpirationDate != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.balanceExpirationDate)
        if (value.exchangeRedeemAmountRate != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.exchangeRedeemAmountRate)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end toward the front. This method therefore
      // emits in the opposite order to the forward encode: unknown bytes first, then tag 9 down to
      // tag 1. The finished bytes match the forward layout, and reordering these steps would
      // change that layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: ExchangeBalance) {
        writer.writeBytes(value.unknownFields)
        if (value.exchangeRedeemAmountRate != "") ProtoAdapter.STRING.encodeWithTag(writer, 9,
            value.exchangeRedeemAmountRate)
        if (value.balanceExpirationDate != "") ProtoAdapter.STRING.encodeWithTag(writer, 8,
            value.balanceExpirationDate)
        if (value.availableSourceQuantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7,
            value.availableSourceQuantity)
        if (value.freezeQuantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 6,
            value.freezeQuantity)
        CurrencyConversion.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.exchangeGears)
        if (value.availableTargetQuantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4,
            value.availableTargetQuantity)
        if (value.targetCurrencyType != CurrencyType.CURRENCY_TYPE_NONE)
            CurrencyType.ADAPTER.encodeWithTag(writer, 3, value.targetCurrencyType)
        if (value.currentSourceQuantity != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2,
            value.currentSourceQuantity)
        if (value.sourceCurrencyType != CurrencyType.CURRENCY_TYPE_NONE)
            CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.sourceCurrencyType)
      }

      // Starts each field at its initial value, then lets forEachTag visit the records in stream
      // order. A scalar tag seen twice keeps its last value, while each tag-5 record appends one
      // CurrencyConversion. Tags 1 to 9 have their own branches; any other tag goes to
      // readUnknownField. forEachTag returns the bytes gathered by readUnknownField and
      // addUnknownField as unknownFields.
      public override fun decode(reader: ProtoReader): ExchangeBalance {
        var sourceCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var currentSourceQuantity: Long = 0L
        var targetCurrencyType: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var availableTargetQuantity: Long = 0L
        val exchangeGears = mutableListOf<CurrencyConversion>()
        var freezeQuantity: Long = 0L
        var availableSourceQuantity: Long = 0L
        var balanceExpirationDate: String = StringDecoder.decode("")
        var exchangeRedeemAmountRate: String = StringDecoder.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A number that CurrencyType does not define raises EnumConstantNotFoundException. The
            // field keeps its earlier value, and the raw number is saved as a varint unknown field
            // under the same tag. For example, if 99 isn't a defined constant, tag 1 = 99 leaves
            // sourceCurrencyType unchanged, and re-encoding writes tag 1 = 99 back among the
            // unknown bytes.
            1 -> try {
              sourceCurrencyType = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> currentSourceQuantity = ProtoAdapter.INT64.decode(reader)
            // Same fallback as tag 1, applied to the target currency.
            3 -> try {
              targetCurrencyType = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> availableTargetQuantity = ProtoAdapter.INT64.decode(reader)
            5 -> exchangeGears.add(CurrencyConversion.ADAPTER.decode(reader))
            6 -> freezeQuantity = ProtoAdapter.INT64.decode(reader)
            7 -> availableSourceQuantity = ProtoAdapter.INT64.decode(reader)
            8 -> balanceExpirationDate = ProtoAdapter.STRING.decode(reader)
            9 -> exchangeRedeemAmountRate = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds through the public constructor, so the mutable list gathered above reaches
        // immutableCopyOf just as a caller-supplied list does.
        return ExchangeBalance(
          sourceCurrencyType = sourceCurrencyType,
          currentSourceQuantity = currentSourceQuantity,
          targetCurrencyType = targetCurrencyType,
          availableTargetQuantity = availableTargetQuantity,
          exchangeGears = exchangeGears,
          freezeQuantity = freezeQuantity,
          availableSourceQuantity = availableSourceQuantity,
          balanceExpirationDate = balanceExpirationDate,
          exchangeRedeemAmountRate = exchangeRedeemAmountRate,
          unknownFields = unknownFields
        )
      }

      // Every scalar field is carried over unchanged through copy. Each gear is replaced by its
      // adapter's redacted form, and the retained unknown bytes are dropped entirely.
      public override fun redact(`value`: ExchangeBalance): ExchangeBalance = value.copy(
        exchangeGears = value.exchangeGears.redactElements(CurrencyConversion.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixes the Java serialization version of the message class at 0.
    private const val serialVersionUID: Long = 0L
  }
}
