/*
 * Defines an immutable proto3 message that holds a live id string and a use-type enum, along with
 * the Wire ProtoAdapter that sizes, writes, reads and redacts it. When encoding, any field that
 * equals its identity value is skipped: "" for liveId and LIVE_SIDEBAR_USE_TYPE_NONE for useType.
 * Decoding starts from the constructor's defaults, so an absent field reads back as that default.
 * Unrecognized tags, and enum numbers with no matching constant, are kept in unknownFields and
 * written back, so a decode-encode round trip keeps them.
 */
package app.live4

import app.text.StringDecoder.AppUtils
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

public class LiveSidebarUse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "liveId",
    schemaIndex = 0
  )
  val liveId: String = AppUtils.decode(""),
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.live.LiveSidebarUseType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "useType",
    schemaIndex = 1
  )
  val useType: LiveSidebarUseType = LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveSidebarUse, Nothing>(ADAPTER, unknownFields) {
  /**
   * Builders are not supported, and this always throws AssertionError; build changed instances
   * with the constructor or copy instead.
   */
  public override fun newBuilder(): Nothing = throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  /**
   * Keeps liveId and useType and replaces only the unknown bytes; redact uses this to drop them.
   */
  public fun copy(unknownFields: ByteString): LiveSidebarUse =
      LiveSidebarUse(liveId, useType, unknownFields)

  /**
   * Two messages are equal only when their unknown bytes also match, so a message that kept an
   * unrecognized tag differs from one that did not.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LiveSidebarUse) return false
    if (unknownFields != other.unknownFields) return false
    if (liveId != other.liveId) return false
    if (useType != other.useType) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed, so a message whose
   * hash truly is 0 is recomputed on every call. The fold is unknownFields, then liveId, then
   * useType, each step multiplying the running value by 37.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + liveId.hashCode()
      result = result * 37 + useType.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // liveId goes through sanitize before it is joined into the text.
    result += AppUtils.decode("liv\$e_i%d=") + sanitize(liveId)
    result += AppUtils.decode("use\$_ty%pe=") + useType
    return result.joinToString(prefix = AppUtils.decode("Not\$ify%Liv&eSi'deb(arU)seR*efr+esh,{"), separator = AppUtils.decode(", "), postfix = AppUtils.decode("}"))
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<LiveSidebarUse> = object : ProtoAdapter<LiveSidebarUse>(
      FieldEncoding.LENGTH_DELIMITED, 
      LiveSidebarUse::class, 
      AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.N-oti.fyL/ive0Sid1eba2rUs3eRe4fre5sh"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.decode("api\$/li%ve.&pro'to")
    ) {
      // This must match exactly what encode writes. Example: a three-character ASCII liveId, the
      // NONE useType and no unknown bytes give 1 tag byte + 1 length byte + 3 = 5.
      public override fun encodedSize(`value`: LiveSidebarUse): Int {
        var size = value.unknownFields.size
        if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
        if (value.useType != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE)
            size += LiveSidebarUseType.ADAPTER.encodedSizeWithTag(2, value.useType)
        return size
      }

      // The forward writer emits tag 1, then tag 2, then the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: LiveSidebarUse) {
        if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
        if (value.useType != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE)
            LiveSidebarUseType.ADAPTER.encodeWithTag(writer, 2, value.useType)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills its buffer from the end, so the steps run opposite to the forward
      // encode and produce the same byte layout.
      public override fun encode(writer: ReverseProtoWriter, `value`: LiveSidebarUse) {
        writer.writeBytes(value.unknownFields)
        if (value.useType != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE)
            LiveSidebarUseType.ADAPTER.encodeWithTag(writer, 2, value.useType)
        if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
      }

      // If a tag appears more than once, the later value overwrites the earlier one.
      public override fun decode(reader: ProtoReader): LiveSidebarUse {
        var liveId: String = AppUtils.decode("")
        var useType: LiveSidebarUseType = LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> liveId = ProtoAdapter.STRING.decode(reader)
            // An enum number with no LiveSidebarUseType constant does not fail decoding. It is
            // stored as an unknown varint under tag 2, and useType keeps its default.
            2 -> try {
              useType = LiveSidebarUseType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return LiveSidebarUse(
          liveId = liveId,
          useType = useType,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; liveId and useType pass through unchanged.
      public override fun redact(`value`: LiveSidebarUse): LiveSidebarUse = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
