/*
 * Holds a proto3 request carrying a guide type and a guide scene, both enums, along with unknown
 * fields from the wire. Its companion ADAPTER sizes, encodes and decodes the request. It treats
 * GUIDE_TYPE_NONE and GUIDE_SCENE_NONE as defaults that are never written and are assumed when a
 * tag is absent. Enum numbers that the enum adapters reject are not lost: decode moves them into
 * the unknown fields, and both encoders write those back out.
 */
package app.guide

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

class GetGuideInfoReq(
  guide_type: GuideType = GuideType.GUIDE_TYPE_NONE,
  guide_scene: GuideScene = GuideScene.GUIDE_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetGuideInfoReq, Nothing>(ADAPTER, unknownFields) {
  /** The form callers use with a defaults mask (4: unknownFields left at its default). */
  constructor(guide_type: GuideType, guide_scene: GuideScene, defaultsMask: Int) : this(guide_type, guide_scene)

  @field:WireField(tag = 1, adapter = "com.beltevik.lib.api.guide.GuideType#ADAPTER", jsonName = "guideType", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
  val guide_type: GuideType = guide_type

  @field:WireField(tag = 2, adapter = "com.beltevik.lib.api.guide.GuideScene#ADAPTER", jsonName = "guideScene", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1)
  val guide_scene: GuideScene = guide_scene

  /**
   * Always throws; build changed requests with copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGuideInfoReq) return false
    // Unknown fields count toward equality, so a request holding an unrecognised enum number
    // differs from one that never had it, even though both fields read NONE.
    if (unknownFields != other.unknownFields) return false
    if (guide_type != other.guide_type) return false
    if (guide_scene != other.guide_scene) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached in the base class and recomputed while the stored value is 0. The combination is
    // (unknown-bytes hash * 37 + type hash) * 37 + scene hash.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + guide_type.hashCode()
      result = result * 37 + guide_scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Enum values print through their own toString with no sanitize, and both fields always
    // appear, even at NONE.
    result += """${StringDecoder.stripNoiseChars("gui\$de_%typ&e=")}$guide_type"""
    result += """${StringDecoder.stripNoiseChars("gui\$de_%sce&ne=")}$guide_scene"""
    return result.joinToString(prefix = StringDecoder.stripNoiseChars("Get\$Gui%deI&nfo'Req({"), separator = StringDecoder.stripNoiseChars(", "), postfix = StringDecoder.stripNoiseChars("}"))
  }

  public fun copy(
    guide_type: GuideType = this.guide_type,
    guide_scene: GuideScene = this.guide_scene,
    unknownFields: ByteString = this.unknownFields,
  ): GetGuideInfoReq = GetGuideInfoReq(guide_type, guide_scene, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GetGuideInfoReq> = object : ProtoAdapter<GetGuideInfoReq>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGuideInfoReq::class, 
      StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gui,de.-Get.Gui/deI0nfo1Req"), 
      Syntax.PROTO_3, 
      null, 
      StringDecoder.stripNoiseChars("api\$/gu%ide&.pr'oto")
    ) {
      override fun encodedSize(value: GetGuideInfoReq): Int {
        var size = value.unknownFields.size
        // Mirrors the default checks in both encode methods, so a request at NONE and NONE sizes
        // to just its unknown bytes and encodes only them.
        if (value.guide_type != GuideType.GUIDE_TYPE_NONE) size += GuideType.ADAPTER.encodedSizeWithTag(1, value.guide_type)
        if (value.guide_scene != GuideScene.GUIDE_SCENE_NONE) size += GuideScene.ADAPTER.encodedSizeWithTag(2, value.guide_scene)
        return size
      }

      override fun encode(writer: ProtoWriter, value: GetGuideInfoReq) {
        if (value.guide_type != GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 1, value.guide_type)
        if (value.guide_scene != GuideScene.GUIDE_SCENE_NONE) GuideScene.ADAPTER.encodeWithTag(writer, 2, value.guide_scene)
        writer.writeBytes(value.unknownFields)
      }

      // Runs in the reverse order of the forward encode, because this writer fills from the end.
      override fun encode(writer: ReverseProtoWriter, value: GetGuideInfoReq) {
        writer.writeBytes(value.unknownFields)
        if (value.guide_scene != GuideScene.GUIDE_SCENE_NONE) GuideScene.ADAPTER.encodeWithTag(writer, 2, value.guide_scene)
        if (value.guide_type != GuideType.GUIDE_TYPE_NONE) GuideType.ADAPTER.encodeWithTag(writer, 1, value.guide_type)
      }

      override fun decode(reader: ProtoReader): GetGuideInfoReq {
        var guide_type: GuideType = GuideType.GUIDE_TYPE_NONE
        var guide_scene: GuideScene = GuideScene.GUIDE_SCENE_NONE
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            // An enum number with no GuideType constant raises EnumConstantNotFoundException. The
            // number is kept as an unknown varint under tag 1, and guide_type stays at its NONE
            // default. For example, a wire value of 99 decodes to GUIDE_TYPE_NONE with 99 in
            // unknownFields, and re-encoding writes that 99 back under tag 1.
            1 -> try {
              guide_type = GuideType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling for GuideScene values arriving under tag 2.
            2 -> try {
              guide_scene = GuideScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            -1 -> break
            else -> reader.readUnknownField(tag)
          }
        }
        // Unknown tags, and any enum numbers moved aside above, come back from
        // endMessageAndGetUnknownFields as the request's unknown bytes.
        return GetGuideInfoReq(guide_type, guide_scene, reader.endMessageAndGetUnknownFields(token))
      }

      // Clears only unknownFields, which also drops any enum numbers that decode kept there; the
      // two known fields are kept.
      override fun redact(value: GetGuideInfoReq): GetGuideInfoReq = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
