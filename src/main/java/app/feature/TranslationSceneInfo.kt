/*
 * Wraps a TranslationScene enum (tag 1) and an optional nested TranslationSwitchInfo message (tag
 * 2) as an immutable proto3 Wire message, and supplies the companion ProtoAdapter that sizes,
 * writes, reads and redacts it. Each field is written only when it differs from its default, which
 * is NONE for scene and null for switch_info, and decoding starts from those same defaults. Tags
 * the adapter does not handle, and scene numbers with no matching constant, are kept in
 * unknownFields. Redaction reaches into the nested message through that message's own adapter.
 */
package app.feature

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import okio.ByteString

class TranslationSceneInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.appfeature.TranslationScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val scene: TranslationScene = TranslationScene.TRANSLATION_SCENE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.appfeature.TranslationSwitchInfo#ADAPTER",
    jsonName = "switchInfo",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val switch_info: TranslationSwitchInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TranslationSceneInfo, Nothing>(ADAPTER, unknownFields) {
  /** [switch_info] as the translation fetch reads it. */
  fun getSwitchInfo(): TranslationSwitchInfo? = switch_info

  /**
   * Always throws, so instances must be built with the constructor or with copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.decode("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TranslationSceneInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (scene != other.scene) return false
    if (switch_info != other.switch_info) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning not yet computed. A null switch_info
   * adds 0 through Kotlin's nullable hashCode, so with no switch info the result is (unknownFields
   * hash * 37 + scene hash) * 37.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + switch_info.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result +=
        AppUtils.decode("sce${'$'}ne=") + scene
    // switch_info is listed only when present, while scene is always listed, even at NONE.
    if (switch_info != null) result += AppUtils.decode("swi${'$'}tch%_in&fo=") + switch_info
    return result.joinToString(separator = AppUtils.decode(", "),
        prefix = AppUtils.decode("Ope${'$'}rat%eTr&ans'lat(ion)Fun*cti+onR,sp{"), postfix = AppUtils.decode("}"))
  }

  /**
   * scene cannot be changed through copy; only switch_info and unknownFields can, which is exactly
   * what redact needs.
   */
  public fun copy(
    switch_info: TranslationSwitchInfo? = this.switch_info,
    unknownFields: ByteString = this.unknownFields
  ): TranslationSceneInfo =
      TranslationSceneInfo(scene, switch_info, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TranslationSceneInfo> = object :
        ProtoAdapter<TranslationSceneInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      TranslationSceneInfo::class,
      AppUtils.decode("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.O/per0ate1Tra2nsl3ati4onF5unc6tio7nRs8p"),
      PROTO_3,
      null,
      AppUtils.decode("api${'$'}/cl%ien&t.p'rot(o")
    ) {
      // Mirrors the encode methods. For example, scene number 2 with no switch_info and empty
      // unknowns gives 2 bytes. A present switch_info adds a key byte, a length varint and its
      // body size, even when that body is empty.
      public override fun encodedSize(value: TranslationSceneInfo): Int {
        var size = value.unknownFields.size
        if (value.scene != TranslationScene.TRANSLATION_SCENE_NONE) size +=
            TranslationScene.ADAPTER.encodedSizeWithTag(1, value.scene)
        if (value.switch_info != null) size +=
            TranslationSwitchInfo.ADAPTER.encodedSizeWithTag(2, value.switch_info)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TranslationSceneInfo): Unit {
        if (value.scene != TranslationScene.TRANSLATION_SCENE_NONE) TranslationScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
        if (value.switch_info != null) TranslationSwitchInfo.ADAPTER.encodeWithTag(writer, 2, value.switch_info)
        writer.writeBytes(value.unknownFields)
      }

      // Fields are written highest tag first because the reverse writer builds from the end, which
      // leaves the output in the order tag 1, tag 2, unknowns, the same as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: TranslationSceneInfo): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.switch_info != null) TranslationSwitchInfo.ADAPTER.encodeWithTag(writer, 2, value.switch_info)
        if (value.scene != TranslationScene.TRANSLATION_SCENE_NONE) TranslationScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
      }

      public override fun decode(reader: ProtoReader): TranslationSceneInfo {
        var scene: TranslationScene = TranslationScene.TRANSLATION_SCENE_NONE
        var switch_info: TranslationSwitchInfo? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unmatched scene number keeps the previous scene and is stored as a varint unknown
            // field under tag 1, so re-encoding writes it back.
            1 -> try {
              scene = TranslationScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A second tag-2 entry replaces the earlier switch_info instead of merging with it.
            2 -> switch_info = TranslationSwitchInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TranslationSceneInfo(
          scene = scene,
          switch_info = switch_info,
          unknownFields = unknownFields
        )
      }

      // Strips unknown fields at this level and, through the nested adapter, inside switch_info. A
      // null switch_info stays null, and scene is left unchanged.
      public override fun redact(value: TranslationSceneInfo): TranslationSceneInfo =
          value.copy(
        switch_info = value.switch_info?.let(TranslationSwitchInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Fixed version number for the serializable Message base.
    private const val serialVersionUID: Long = 0L
  }
}
