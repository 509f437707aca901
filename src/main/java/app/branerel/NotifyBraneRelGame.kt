/*
 * Immutable protobuf message that carries two optional GameState values, under tags 1 and 3, and a
 * Currency enum under tag 2 whose default is CURRENCY_NONE. It also keeps any unrecognised field
 * bytes. The companion ADAPTER sizes, encodes, decodes and redacts the message, delegating both
 * state fields to GameState.ADAPTER. CURRENCY_NONE is treated as the identity value: it is never
 * written and is what decode assumes when tag 2 is absent. redact goes through copy, so it changes
 * only the state fields and the unknown bytes.
 */
package app.branerel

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

class NotifyBraneRelGame(
  @field:WireField(tag = 1, adapter = "com.beltevik.lib.hiiu.api.gamegreedyking.GameState#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val state: GameState? = null,
  @field:WireField(tag = 2, adapter = "com.beltevik.lib.hiiu.api.gamegreedyking.Currency#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val ct: Currency = Currency.CURRENCY_NONE,
  @field:WireField(tag = 3, adapter = "com.beltevik.lib.hiiu.api.gamegreedyking.GameState#ADAPTER", jsonName = "stateBlue", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2)
  val state_blue: GameState? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<NotifyBraneRelGame, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not offered here. This method always throws AssertionError and is hidden from
   * Kotlin callers.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is NotifyBraneRelGame) return false
    // Unknown bytes take part in equality, so a message that kept an unrecognised currency number
    // differs from one that did not.
    if (unknownFields != other.unknownFields) return false
    if (state != other.state) return false
    if (ct != other.ct) return false
    if (state_blue != other.state_blue) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    // super.hashCode caches the result. When the computed hash is exactly 0, it is recomputed on
    // every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (state?.hashCode() ?: 0)
      // ct is non-null, so its hash is always mixed in without a fallback, unlike the two nullable
      // state fields.
      result = result * 37 + ct.hashCode()
      result = result * 37 + (state_blue?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<kotlin.String>()
    if (state != null) result += StringDecoder.AppUtils.stripNoiseChars("sta\$te=") + state
    // ct is always printed, even when it holds CURRENCY_NONE, while null state fields are omitted.
    result += StringDecoder.AppUtils.stripNoiseChars("ct=") + ct
    if (state_blue != null) result +=
        StringDecoder.AppUtils.stripNoiseChars("sta\$te_%blu&e=") + state_blue
    return result.joinToString(
        separator =
            StringDecoder.AppUtils.stripNoiseChars(", "),
        prefix =
            StringDecoder.AppUtils.stripNoiseChars("Not\$ify%Gre&edy'Kin(gGa)me{"),
        postfix =
            StringDecoder.AppUtils.stripNoiseChars("}"),
    )
  }

  /**
   * Each parameter defaults to the current value, so a caller replaces only the fields it names;
   * redact relies on this to keep ct unchanged.
   */
  fun copy(
    state: GameState? = this.state,
    ct: Currency = this.ct,
    state_blue: GameState? = this.state_blue,
    unknownFields: ByteString = this.unknownFields,
  ): NotifyBraneRelGame = NotifyBraneRelGame(state, ct, state_blue, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<NotifyBraneRelGame> = object : ProtoAdapter<NotifyBraneRelGame>(
      FieldEncoding.LENGTH_DELIMITED, 
      NotifyBraneRelGame::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,egr-eed.yki/ng.0Not1ify2Gre3edy4Kin5gGa6me"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/ga%me_&gre'edy(_ki)ng.*pro+to")
    ) {


      override fun encodedSize(value: NotifyBraneRelGame): kotlin.Int {
        var size = value.unknownFields.size
        if (value.state != null) size += GameState.ADAPTER.encodedSizeWithTag(1, value.state)
        // CURRENCY_NONE is skipped here and in both encode overloads. Because decode starts ct at
        // CURRENCY_NONE, a message that omits tag 2 reads back with the same value.
        if (value.ct != Currency.CURRENCY_NONE) size +=
            Currency.ADAPTER.encodedSizeWithTag(2, value.ct)
        if (value.state_blue != null) size += GameState.ADAPTER.encodedSizeWithTag(3,
            value.state_blue)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NotifyBraneRelGame) {
        if (value.state != null) GameState.ADAPTER.encodeWithTag(writer, 1, value.state)
        if (value.ct != Currency.CURRENCY_NONE) Currency.ADAPTER.encodeWithTag(writer, 2,
            value.ct)
        if (value.state_blue != null) GameState.ADAPTER.encodeWithTag(writer, 3, value.state_blue)
        // Unknown bytes come last, including any currency number that decode could not map to a
        // constant.
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written in descending tag order because ReverseProtoWriter prepends. The
      // finished bytes match the forward encode: tag 1, tag 2, tag 3, then the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: NotifyBraneRelGame) {
        writer.writeBytes(value.unknownFields)
        if (value.state_blue != null) GameState.ADAPTER.encodeWithTag(writer, 3, value.state_blue)
        if (value.ct != Currency.CURRENCY_NONE) Currency.ADAPTER.encodeWithTag(writer, 2,
            value.ct)
        if (value.state != null) GameState.ADAPTER.encodeWithTag(writer, 1, value.state)
      }

      override fun decode(reader: ProtoReader): NotifyBraneRelGame {
        var state: GameState? = null
        var ct: Currency = Currency.CURRENCY_NONE
        var state_blue: GameState? = null
        // The returned ByteString holds every field routed to readUnknownField or addUnknownField.
        // A repeated tag 1 or tag 3 keeps only its last decoded GameState.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> state = GameState.ADAPTER.decode(reader)
            // When the enum number on the wire has no Currency constant, ct stays at
            // CURRENCY_NONE. The raw number is instead stored as an unknown varint under tag 2, so
            // re-encoding still emits it.
            2 -> try {
              ct = Currency.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> state_blue = GameState.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NotifyBraneRelGame(
          state = state,
          ct = ct,
          state_blue = state_blue,
          unknownFields = unknownFields
        )
      }

      // Both states are redacted through GameState.ADAPTER and ct is kept. Clearing the unknown
      // bytes also discards any currency number that decode had kept there.
      override fun redact(value: NotifyBraneRelGame): NotifyBraneRelGame = value.copy(
        state = value.state?.let(GameState.ADAPTER::redact),
        state_blue = value.state_blue?.let(GameState.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
