/*
 * Defines a proto3 message holding an optional nested call-info message under tag 1 and a 64-bit
 * integer under tag 11, along with its Wire adapter. Sizing and both writers skip a null call_info
 * and a zero ts_ms, and decode restores null and 0L for any tag that is absent. The nested value
 * is sized, written, read and redacted through PrivateRoomCallInfo2.ADAPTER, so this adapter's
 * output depends on that one. Unknown tags are kept as raw bytes and written back after the known
 * fields.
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

public class RoomCallSignal(
  @WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "callInfo",
    schemaIndex = 0,
  )
  public val call_info: PrivateRoomCallInfo2? = null,
  @WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "tsMs",
    schemaIndex = 1,
  )
  public val ts_ms: Long = 0L,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomCallSignal, Nothing>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * call_info is compared with its own equals, and null matches only null.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RoomCallSignal) return false
    if (unknownFields != other.unknownFields) return false
    if (call_info != other.call_info) return false
    if (ts_ms != other.ts_ms) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field; a null call_info contributes 0 before
   * the multiply by 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (call_info?.hashCode() ?: 0)
      result = result * 37 + ts_ms.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * call_info is left out of the text when it is null, whereas ts_ms always appears; the nested
   * value is rendered by its own toString.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (call_info != null) result += StringDecoder.AppUtils.stripNoiseChars("cal\$l_i%nfo&=") + call_info
    result += StringDecoder.AppUtils.stripNoiseChars("ts_\$ms=") + ts_ms
    return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Pri\$vat%eRo&omC'all(Rin)g{"), separator = ", ", postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
  }

  /**
   * Takes a replacement call_info and unknownFields but keeps ts_ms as it is; redact uses it to
   * swap in a redacted nested message.
   */
  public fun copy(call_info: PrivateRoomCallInfo2?, unknownFields: ByteString): RoomCallSignal =
      RoomCallSignal(call_info, ts_ms, unknownFields)

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<RoomCallSignal> = object : ProtoAdapter<RoomCallSignal>(
      FieldEncoding.LENGTH_DELIMITED, 
      RoomCallSignal::class, 
      StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mCa1llR2ing"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.AppUtils.stripNoiseChars("api\$/no%tif&y.p'rot(o")
    ) {
      // The nested adapter's encodedSizeWithTag covers the key, the length prefix and the body.
      // The key for tag 11 is (11 << 3) | 0 = 88, a single byte, so a nonzero ts_ms adds 1 byte
      // plus its varint length.
      public override fun encodedSize(`value`: RoomCallSignal): Int {
        var size = value.unknownFields.size
        if (value.call_info != null) size +=
            PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1, value.call_info)
        if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.ts_ms)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: RoomCallSignal) {
        if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1,
            value.call_info)
        if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer prepends, so unknown bytes go first and tag 1 last, giving the same
      // layout as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, `value`: RoomCallSignal) {
        writer.writeBytes(value.unknownFields)
        if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
        if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1,
            value.call_info)
      }

      // Values start at null and 0L, which are the constructor defaults, so missing tags produce
      // the same object the constructor would build.
      public override fun decode(reader: ProtoReader): RoomCallSignal {
        var call_info: PrivateRoomCallInfo2? = null
        var ts_ms: Long = 0L
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A second occurrence of tag 1 replaces the first nested message entirely rather than
            // merging with it.
            1 -> call_info = PrivateRoomCallInfo2.ADAPTER.decode(reader)
            11 -> ts_ms = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RoomCallSignal(
          call_info = call_info,
          ts_ms = ts_ms,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into call_info with the nested adapter, keeps ts_ms, and drops this
      // message's unknown bytes.
      public override fun redact(`value`: RoomCallSignal): RoomCallSignal = value.copy(
        call_info = value.call_info?.let(PrivateRoomCallInfo2.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
