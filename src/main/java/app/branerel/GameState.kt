/*
 * Immutable protobuf message that holds two optional nested messages: a Roulette under tag 1 and a
 * RewardResult under tag 2. It also keeps any field bytes it does not recognise. The companion
 * ADAPTER does all the wire work. encodedSize and both encode overloads skip null fields and emit
 * the kept unknown bytes, decode fills the fields tag by tag, and redact rebuilds the message from
 * redacted children. equals, hashCode and toString are built from the same two fields plus the
 * unknown bytes.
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

class GameState(
  @field:WireField(tag = 1, adapter = "com.beltevik.lib.hiiu.api.gamegreedyking.Roulette#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val roulette: Roulette? = null,
  @field:WireField(tag = 2, adapter = "com.beltevik.lib.hiiu.api.gamegreedyking.RewardResult#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val result: RewardResult? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GameState, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Builders are not offered here. Calling newBuilder always throws AssertionError, and the HIDDEN
   * deprecation keeps it unreachable from Kotlin source.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): kotlin.Boolean {
    if (other === this) return true
    if (other !is GameState) return false
    // Unknown bytes are compared before the fields, so two states with equal fields but different
    // unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (roulette != other.roulette) return false
    if (result != other.result) return false
    return true
  }

  override fun hashCode(): kotlin.Int {
    // super.hashCode caches the value on the message, with 0 meaning not yet computed. A hash that
    // happens to come out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, or 0 for a null
      // field, so the order of fields changes the result.
      result = result * 37 + (roulette?.hashCode() ?: 0)
      result = result * 37 + (this.result?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<kotlin.String>()
    // A null field is left out of the text entirely rather than printed as null.
    if (roulette != null) result +=
        StringDecoder.AppUtils.stripNoiseChars("rou\$let%te=") + roulette
    if (this.result != null) result += StringDecoder.AppUtils.stripNoiseChars("res\$ult%=") +
        this.result
    return result.joinToString(
        separator =
            StringDecoder.AppUtils.stripNoiseChars(", "),
        prefix =
            StringDecoder.AppUtils.stripNoiseChars("Gam\$eSt%ate&{"),
        postfix =
            StringDecoder.AppUtils.stripNoiseChars("}"),
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GameState> = object : ProtoAdapter<GameState>(
      FieldEncoding.LENGTH_DELIMITED, 
      GameState::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,egr-eed.yki/ng.0Gam1eSt2ate"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/ga%me_&gre'edy(_ki)ng.*pro+to")
    ) {


      // Must agree byte for byte with what encode writes. For example, a roulette whose body is 5
      // bytes costs 1 key byte, 1 length byte and 5 body bytes, 7 in all.
      override fun encodedSize(value: GameState): kotlin.Int {
        var size = value.unknownFields.size
        if (value.roulette != null) size += Roulette.ADAPTER.encodedSizeWithTag(1, value.roulette)
        if (value.result != null) size += RewardResult.ADAPTER.encodedSizeWithTag(2, value.result)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GameState) {
        if (value.roulette != null) Roulette.ADAPTER.encodeWithTag(writer, 1, value.roulette)
        if (value.result != null) RewardResult.ADAPTER.encodeWithTag(writer, 2, value.result)
        // Unknown bytes are written after the known fields, so unrecognised data survives a decode
        // and re-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards. Writing the unknown bytes,
      // then tag 2, then tag 1 therefore yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: GameState) {
        writer.writeBytes(value.unknownFields)
        if (value.result != null) RewardResult.ADAPTER.encodeWithTag(writer, 2, value.result)
        if (value.roulette != null) Roulette.ADAPTER.encodeWithTag(writer, 1, value.roulette)
      }

      override fun decode(reader: ProtoReader): GameState {
        var roulette: Roulette? = null
        var result: RewardResult? = null
        // forEachTag returns the bytes collected by readUnknownField for any tag other than 1 or
        // 2. If a tag occurs twice, the later decoded value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> roulette = Roulette.ADAPTER.decode(reader)
            2 -> result = RewardResult.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GameState(
          roulette = roulette,
          result = result,
          unknownFields = unknownFields
        )
      }

      // Each nested message is passed through its own adapter's redact, and the unknown bytes are
      // replaced with an empty ByteString.
      override fun redact(value: GameState): GameState = GameState(
        roulette = value.roulette?.let(Roulette.ADAPTER::redact),
        result = value.result?.let(RewardResult.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: kotlin.Long = 0L
  }
}
