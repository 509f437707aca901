/*
 * Holds one balance entry (a currency type, a signed 64-bit amount and a detail URL) as an
 * immutable proto3 message and converts it to and from protobuf bytes through the shared ADAPTER.
 * Encoding, size counting and decoding must agree: fields equal to their defaults are never
 * written, and decoding rebuilds them from those same defaults. Tags the adapter does not know
 * about are kept as raw bytes in unknownFields, written back out on encode, and counted in
 * equality and hashing.
 */
package app.account6

import app.text.StringDecoder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * Every field is optional with a default, so an empty message decodes to CURRENCY_TYPE_NONE, 0 and
 * the detail_url default; instances are built directly or by copy, never by a builder.
 */
class BalanceInfo(
  @WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.mcommon.CurrencyType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "currencyType",
    schemaIndex = 0,
  )
  val currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val amount: Long = 0L,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "detailUrl",
    schemaIndex = 2,
  )
  val detail_url: String = StringDecoder.decode(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BalanceInfo, Nothing>(ADAPTER, unknownFields) {
  /** [currency_type] under the name the game tab reads. */
  val currencyType: CurrencyType get() = currency_type

  /**
   * Always throws AssertionError, so callers must use the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * unknownFields is compared first, so two messages with the same known fields but different
   * retained unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BalanceInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (currency_type != other.currency_type) return false
    if (amount != other.amount) return false
    if (detail_url != other.detail_url) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode slot, where 0 means not yet computed; a hash
   * that really comes out as 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + currency_type.hashCode()
      result = result * 37 + amount.hashCode()
      result = result * 37 + detail_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * detail_url passes through sanitize before being joined, while currency_type and amount are
   * printed as they are.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.decode("cur\$ren%cy_&typ'e=") + currency_type
    result += StringDecoder.decode("amo\$unt%=") + amount
    result += StringDecoder.decode("det\$ail%_ur&l=") + sanitize(detail_url)
    return result.joinToString(prefix = StringDecoder.decode("Bal\$anc%eIn&fo{"), separator = ", ", postfix = StringDecoder.decode("}"))
  }

  /**
   * The unknown bytes carry over unless replaced, which is what redact relies on.
   */
  fun copy(
    currency_type: CurrencyType = this.currency_type,
    amount: Long = this.amount,
    detail_url: String = this.detail_url,
    unknownFields: ByteString = this.unknownFields,
  ): BalanceInfo = BalanceInfo(currency_type, amount, detail_url, unknownFields)

  companion object {
    // LENGTH_DELIMITED is the encoding used when this message is nested inside another one.
    @JvmField
    val ADAPTER: ProtoAdapter<BalanceInfo> = object : ProtoAdapter<BalanceInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      BalanceInfo::class, 
      StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mco,mmo-n.B.ala/nce0Inf1o"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.decode("api\$/mc%omm&on.'pro(to")
    ) {
      // Must match what encode writes. For example, amount = 300 adds 3 bytes: one key byte for
      // tag 2 and a two-byte varint. A negative amount is sign-extended as INT64 and always takes
      // a 10-byte varint.
      override fun encodedSize(`value`: BalanceInfo): Int {
        var size = value.unknownFields.size
        if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) size += CurrencyType.ADAPTER.encodedSizeWithTag(1, value.currency_type)
        if (value.amount != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.amount)
        if (value.detail_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.detail_url)
        return size
      }

      // Writes tags in ascending order and then the unknown bytes, skipping every field that still
      // holds its default.
      override fun encode(writer: ProtoWriter, `value`: BalanceInfo) {
        if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.currency_type)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
        if (value.detail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detail_url)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so steps run in the opposite order to the forward encode and
      // still produce tags 1, 2, 3 followed by the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, `value`: BalanceInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.detail_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.detail_url)
        if (value.amount != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.amount)
        if (value.currency_type != CurrencyType.CURRENCY_TYPE_NONE) CurrencyType.ADAPTER.encodeWithTag(writer, 1, value.currency_type)
      }

      // A tag that appears more than once keeps the last value read, and unrecognised tags are
      // collected by forEachTag into unknownFields.
      override fun decode(reader: ProtoReader): BalanceInfo {
        var currency_type: CurrencyType = CurrencyType.CURRENCY_TYPE_NONE
        var amount: Long = 0L
        var detail_url: String = StringDecoder.decode("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant leaves currency_type at NONE and is kept as
            // an unknown varint under tag 1, so re-encoding preserves it.
            1 -> try {
              currency_type = CurrencyType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> amount = ProtoAdapter.INT64.decode(reader)
            3 -> detail_url = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BalanceInfo(
          currency_type = currency_type,
          amount = amount,
          detail_url = detail_url,
          unknownFields = unknownFields
        )
      }

      // Only the retained unknown bytes are dropped; none of the three known fields is hidden.
      override fun redact(`value`: BalanceInfo): BalanceInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
