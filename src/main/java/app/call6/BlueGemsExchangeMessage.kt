/*
 * Holds one proto3 boolean flag as an immutable Wire message and converts it to and from protobuf
 * bytes through the companion ADAPTER. The constructor stores the flag and any bytes it does not
 * recognise. equals and hashCode compare both of these. The adapter's encodedSize, encode and
 * decode methods read and write the flag under tag 1 and pass the unknown bytes through unchanged.
 * A false flag is the proto3 default and is never written, so decoding an empty payload yields a
 * message whose flag is false.
 */
package app.call6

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
 * unknownFields keeps tags this class does not model, so they survive a decode and re-encode round
 * trip.
 */
class BlueGemsExchangeMessage(
  unknownFields: ByteString = ByteString.EMPTY,
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    jsonName = "showBlueGemsExchangeUrl",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val show_blue_gems_exchange_url: Boolean = false,
) : Message<BlueGemsExchangeMessage, Nothing>(ADAPTER, unknownFields) {
  /**
   * The builder type parameter is Nothing, so there is no builder and this always throws; create
   * instances with the constructor or copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BlueGemsExchangeMessage) return false
    if (unknownFields != other.unknownFields) return false
    if (show_blue_gems_exchange_url != other.show_blue_gems_exchange_url) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed. With an
   * unknown-fields hash h and a true flag the result is h * 37 + 1231 (false gives h * 37 + 1237).
   * A result that happens to be 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + show_blue_gems_exchange_url.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += (StringDecoder.stripNoiseChars("sho\$w_b%lue&_ge'ms_(exc)han*ge_+url,=") + show_blue_gems_exchange_url)
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Not\$ify%Gra&ntB'lue(Dia)mon*d{"), separator = ", ", postfix = StringDecoder.stripNoiseChars("}"))
  }

  /** Whether the blue gems exchange entry shows (the flag, as the blue diamond hub reads it). */
  fun isShowing(): Boolean = show_blue_gems_exchange_url

  /**
   * Only unknownFields can be replaced; the flag is carried over unchanged.
   */
  fun copy(unknownFields: ByteString = this.unknownFields): BlueGemsExchangeMessage =
      BlueGemsExchangeMessage(unknownFields, show_blue_gems_exchange_url)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BlueGemsExchangeMessage> = object : ProtoAdapter<BlueGemsExchangeMessage>(
      FieldEncoding.LENGTH_DELIMITED, 
      BlueGemsExchangeMessage::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyG/ran0tBl1ueD2iam3ond"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/no%tif&y.p'rot(o")
    ) {
      // Example: a true flag costs one tag byte plus one value byte, so the size is
      // unknownFields.size + 2; a false flag adds nothing.
      override fun encodedSize(value: BlueGemsExchangeMessage): Int {
        var size = value.unknownFields.size
        if (value.show_blue_gems_exchange_url != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show_blue_gems_exchange_url)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BlueGemsExchangeMessage) {
        if (value.show_blue_gems_exchange_url != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_blue_gems_exchange_url)
        writer.writeBytes(value.unknownFields)
      }

      // A reverse writer lays bytes down from the end backwards. Writing unknownFields first and
      // the flag second therefore gives the same byte order as the forward encode: the flag, then
      // the unknown bytes.
      override fun encode(writer: ReverseProtoWriter, value: BlueGemsExchangeMessage) {
        writer.writeBytes(value.unknownFields)
        if (value.show_blue_gems_exchange_url != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show_blue_gems_exchange_url)
      }

      override fun decode(reader: ProtoReader): BlueGemsExchangeMessage {
        var show_blue_gems_exchange_url: Boolean = false
        // forEachTag returns the bytes collected by readUnknownField. If tag 1 appears more than
        // once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> show_blue_gems_exchange_url = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BlueGemsExchangeMessage(
          show_blue_gems_exchange_url = show_blue_gems_exchange_url,
          unknownFields = unknownFields
        )
      }

      // Redaction only clears unknownFields; the flag itself is kept.
      override fun redact(value: BlueGemsExchangeMessage): BlueGemsExchangeMessage = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
