/*
 * A proto3 Wire response for a guide lookup, holding a flag, a reason, an optional nested
 * GuideConfig, an optional nested EnterRoomGuideWrapper and an id. Instances come from the
 * constructors or copy, since newBuilder only throws. The companion ADAPTER does all wire work.
 * encodedSize and both encode overloads apply the same skip rules, so the reported size matches
 * the bytes written. decode rebuilds an instance tag by tag, and redact hands the nested messages
 * to their own adapters.
 */
package app.guide

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * 获取陪玩信息的响应
 *
 * @property can_guide 是否可以陪玩
 * @property reason 原因
 * @property guide_config 陪玩配置
 * @property guide_info 陪玩信息
 * @property guide_id 陪玩ID
 */
class GetGuideInfoResponse(
    @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "canGuide",
    schemaIndex = 0
    )
    val can_guide: Boolean,
    @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
    )
    val reason: String,
    @WireField(
    tag = 3,
    adapter = "com.beltevik.lib.api.guide.GuideConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "guideConfig",
    schemaIndex = 2
    )
    val guide_config: GuideConfig?,
    @WireField(
    tag = 4,
    adapter = "com.beltevik.lib.api.guide.GuideInfo#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "guideInfo",
    schemaIndex = 3
    )
    val guide_info: EnterRoomGuideWrapper?,
    @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    jsonName = "guideId",
    schemaIndex = 4
    )
    val guide_id: String,
    unknownFields: ByteString,
) : Message<GetGuideInfoResponse, Nothing>(ADAPTER, unknownFields) {
  /** [can_guide] under the name the guide loader reads it by. */
  val isGuideEnabled: Boolean get() = can_guide

  /** [guide_id] under the name the guide loader reads it by. */
  val guideId: String get() = guide_id

  /** [guide_info] (the banner's anchor) and [guide_config] under the names the guide loader reads them by. */
  val bannerInfo: EnterRoomGuideWrapper? get() = guide_info

  val extraInfo: GuideConfig? get() = guide_config

  /**
   * The no-argument constructor gives a false flag, absent nested messages and no unknown fields.
   */
  public constructor() : this(
    can_guide = false,
    reason = StringDecoder.stripNoiseChars(""),
    guide_config = null,
    guide_info = null,
    guide_id = StringDecoder.stripNoiseChars(""),
    unknownFields = ByteString.EMPTY,
  )

  /**
   * This is a shallow copy: any omitted argument, unknownFields included, keeps this instance's
   * value, so copy(can_guide = true) changes only the flag.
   */
  public fun copy(
    can_guide: Boolean = this.can_guide,
    reason: String = this.reason,
    guide_config: GuideConfig? = this.guide_config,
    guide_info: EnterRoomGuideWrapper? = this.guide_info,
    guide_id: String = this.guide_id,
    unknownFields: ByteString = this.unknownFields,
  ): GetGuideInfoResponse = GetGuideInfoResponse(can_guide, reason, guide_config, guide_info, guide_id,
      unknownFields)

  /**
   * Compares unknownFields first and then each field in turn; nested messages are compared through
   * their own equals, and two nulls count as equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGuideInfoResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (can_guide != other.can_guide) return false
    if (reason != other.reason) return false
    if (guide_config != other.guide_config) return false
    if (guide_info != other.guide_info) return false
    if (guide_id != other.guide_id) return false
    return true
  }

  /**
   * The hash is cached in the base class's slot, where 0 means not yet computed, so a result that
   * happens to be 0 is recomputed on every call. Each field is folded in as result * 37 plus its
   * hash, and a null nested message contributes 0 through Kotlin's nullable hashCode.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + can_guide.hashCode()
      result = result * 37 + reason.hashCode()
      result = result * 37 + guide_config.hashCode()
      result = result * 37 + guide_info.hashCode()
      result = result * 37 + guide_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Strings pass through sanitize, while the flag and nested messages are appended as they are; a
   * nested message appears only when it is non-null.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += StringDecoder.stripNoiseChars("can\$_gu%ide&=") + can_guide
    result += StringDecoder.stripNoiseChars("rea\$son%=") + sanitize(reason)
    if (guide_config != null) result += StringDecoder.stripNoiseChars("gui\$de_%con&fig'=") + guide_config
    if (guide_info != null) result += StringDecoder.stripNoiseChars("gui\$de_%inf&o=") + guide_info
    result += StringDecoder.stripNoiseChars("gui\$de_%id=") + sanitize(guide_id)
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Get\$Gui%deI&nfo'Rsp({"), separator = ", ",
        postfix = StringDecoder.stripNoiseChars("}"))
  }

  /**
   * Always throws, because this class offers no builder; use copy or a constructor instead.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(StringDecoder.stripNoiseChars(
      "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public companion object {
    private const val serialVersionUID: Long = 0L

    // The arguments give the length-delimited encoding, the Kotlin class, the type URL, proto3
    // syntax, no identity instance and the source .proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGuideInfoResponse> = object :
        ProtoAdapter<GetGuideInfoResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGuideInfoResponse::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gui,de.-Get.Gui/deI0nfo1Rsp"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/gu%ide&.pr'oto")
    ) {
      // A field counts only if encode would write it. The flag counts only when true and strings
      // only when non-empty, and a null nested message adds 0 through encodedSizeWithTag. For
      // example, can_guide = true adds 1 tag byte and 1 value byte, and reason = "no" adds 1 tag
      // byte, 1 length byte and 2 data bytes. With nothing else set, the total is 6.
      public override fun encodedSize(value: GetGuideInfoResponse): Int {
        var size = value.unknownFields.size
        if (value.can_guide != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_guide)
        if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.reason)
        size += GuideConfig.ADAPTER.encodedSizeWithTag(3, value.guide_config)
        size += EnterRoomGuideWrapper.ADAPTER.encodedSizeWithTag(4, value.guide_info)
        if (value.guide_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.guide_id)
        return size
      }

      // Writes the fields in ascending tag order and then appends the unknown-field bytes, so a
      // decoded and re-encoded message keeps them after the known fields.
      public override fun encode(writer: ProtoWriter, value: GetGuideInfoResponse): Unit {
        if (value.can_guide != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_guide)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        GuideConfig.ADAPTER.encodeWithTag(writer, 3, value.guide_config)
        EnterRoomGuideWrapper.ADAPTER.encodeWithTag(writer, 4, value.guide_info)
        if (value.guide_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guide_id)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds its output from the end backwards, so these steps run in the
      // opposite order to the forward encode, and the resulting bytes come out the same.
      public override fun encode(writer: ReverseProtoWriter, value: GetGuideInfoResponse): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.guide_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.guide_id)
        EnterRoomGuideWrapper.ADAPTER.encodeWithTag(writer, 4, value.guide_info)
        GuideConfig.ADAPTER.encodeWithTag(writer, 3, value.guide_config)
        if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.reason)
        if (value.can_guide != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_guide)
      }

      // The locals start at proto3 defaults, so a field missing from the input keeps its default.
      // When a tag repeats, the later value replaces the earlier one; this holds for the nested
      // messages too, which are replaced rather than merged.
      public override fun decode(reader: ProtoReader): GetGuideInfoResponse {
        var can_guide: Boolean = false
        var reason: String = StringDecoder.stripNoiseChars("")
        var guide_config: GuideConfig? = null
        var guide_info: EnterRoomGuideWrapper? = null
        var guide_id: String = StringDecoder.stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> can_guide = ProtoAdapter.BOOL.decode(reader)
            2 -> reason = ProtoAdapter.STRING.decode(reader)
            3 -> guide_config = GuideConfig.ADAPTER.decode(reader)
            4 -> guide_info = EnterRoomGuideWrapper.ADAPTER.decode(reader)
            5 -> guide_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GetGuideInfoResponse(
          can_guide = can_guide,
          reason = reason,
          guide_config = guide_config,
          guide_info = guide_info,
          guide_id = guide_id,
          unknownFields = unknownFields
        )
      }

      // Keeps the flag and both strings, redacts each nested message through its own adapter when
      // it is present, and drops the unknown fields.
      public override fun redact(value: GetGuideInfoResponse): GetGuideInfoResponse = value.copy(
        guide_config = value.guide_config?.let(GuideConfig.ADAPTER::redact),
        guide_info = value.guide_info?.let(EnterRoomGuideWrapper.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
