/*
 * Wire protobuf message pairing a live flag with an optional nested LiveInfo, which is LiveSession
 * imported under an alias. Its ADAPTER leaves out a false flag and a null info, and decode turns
 * their absence back into those defaults. Nested sizing, encoding, decoding and redaction are
 * handed to LiveInfo.ADAPTER. As with the other messages, builders throw, and copy is how changed
 * values are made.
 */
package app.live4

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import strings.AppUtils
import app.live4.LiveSession as LiveInfo

class GiftName(
  is_living: Boolean = false,
  live_info: LiveInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GiftName, Nothing>(
    ADAPTER,
    unknownFields,
  ) {
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL", label =
      WireField.Label.OMIT_IDENTITY, jsonName = "isLiving", schemaIndex = 0)
  val is_living: Boolean = is_living

  /**
   * Null means the field is absent. When present, it is written as a length-delimited nested
   * message.
   */
  @field:WireField(tag = 2, adapter = "com.beltevik.lib.api.live.LiveInfo#ADAPTER", label =
      WireField.Label.OMIT_IDENTITY, jsonName = "liveInfo", schemaIndex = 1)
  val live_info: LiveInfo? = live_info

  /** [is_living] and [live_info] under the names the splash screen's room jump reads them by. */
  fun isAvailable(): Boolean = is_living

  fun getLiveInfo(): LiveInfo? = live_info

  /**
   * Always throws; use copy instead.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * live_info is compared by LiveInfo's equals, and two nulls count as equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GiftName) return false
    if (unknownFields != other.unknownFields) return false
    if (is_living != other.is_living) return false
    if (live_info != other.live_info) return false
    return true
  }

  /**
   * Kotlin's nullable hashCode gives 0 for a null live_info, so a missing info still hashes.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + is_living.hashCode()
      result = result * 37 + live_info.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * is_living is always printed, while live_info is printed only when non-null; the prefix is a
   * fixed label string.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """${AppUtils.stripNoiseChars("is_\$liv%ing&=")}$is_living"""
    if (live_info != null) result += """${AppUtils.stripNoiseChars("liv\$e_i%nfo&=")}$live_info"""
    return result.joinToString(prefix =
        AppUtils.stripNoiseChars("Get\$Liv%ing&Inf'oBy(UID)Rsp*{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  fun copy(
    is_living: Boolean = this.is_living,
    live_info: LiveInfo? = this.live_info,
    unknownFields: ByteString = this.unknownFields,
  ): GiftName = GiftName(is_living, live_info,
      unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<GiftName> = object : ProtoAdapter<GiftName>(
      FieldEncoding.LENGTH_DELIMITED,
      GiftName::class,
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etL.ivi/ngI0nfo1ByU2IDR3sp"),
      Syntax.PROTO_3,
      null,
      AppUtils.stripNoiseChars("api$/li%ve.&pro'to")
    ) {
      // A true flag costs 2 bytes (key and one-byte value). live_info costs a key byte, a length
      // varint and the nested size from LiveInfo.ADAPTER.
      override fun encodedSize(value: GiftName): Int {
        var size = value.unknownFields.size
        if (value.is_living != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_living)
        if (value.live_info != null) size += LiveInfo.ADAPTER.encodedSizeWithTag(2, value.live_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GiftName) {
        if (value.is_living != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_living)
        if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.live_info)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror order of the forward encoder, because ReverseProtoWriter fills from the end.
      override fun encode(writer: ReverseProtoWriter, value: GiftName) {
        writer.writeBytes(value.unknownFields)
        if (value.live_info != null) LiveInfo.ADAPTER.encodeWithTag(writer, 2, value.live_info)
        if (value.is_living != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_living)
      }

      // A repeated tag 2 replaces the earlier LiveInfo instead of merging with it, so the last one
      // wins.
      override fun decode(reader: ProtoReader): GiftName {
        var isLiving: Boolean = false
        var liveInfo: LiveInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> isLiving = ProtoAdapter.BOOL.decode(reader)
            2 -> liveInfo = LiveInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GiftName(
          is_living = isLiving,
          live_info = liveInfo,
          unknownFields = unknownFields
        )
      }

      // The nested info is redacted through its own adapter, and null stays null.
      override fun redact(value: GiftName): GiftName = value.copy(
        live_info = value.live_info?.let(LiveInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
