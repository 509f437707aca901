/*
 * Pairs a TranslationScene (tag 1) with an on/off flag switch_ (tag 2) as an immutable proto3 Wire
 * message, and supplies the companion ProtoAdapter for sizing, writing, reading and redacting it.
 * Both fields follow proto3 identity rules: a NONE scene or a false flag is never written, and
 * decoding starts from those values, so a missing field and a default one look the same. Unknown
 * tags and unmatched scene numbers are carried in unknownFields, and redaction clears only those.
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

class TranslationSceneSwitch(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.appfeature.TranslationScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  val scene: TranslationScene = TranslationScene.TRANSLATION_SCENE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val switch_: Boolean = false,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TranslationSceneSwitch, Nothing>(ADAPTER, unknownFields) {
  /**
   * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
   * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
   */
  constructor(scene: TranslationScene, switch_: Boolean, mask: Int) : this(scene, switch_, ByteString.EMPTY)

  /**
   * Always throws, so instances come only from the constructors or from copy.
   */
  public override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.decode("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TranslationSceneSwitch) return false
    if (unknownFields != other.unknownFields) return false
    if (scene != other.scene) return false
    if (switch_ != other.switch_) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, with 0 meaning uncomputed. switch_ contributes
   * Boolean's hash, which is 1231 for true and 1237 for false, so two messages that differ only in
   * the flag hash differently.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + switch_.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result +=
        AppUtils.decode("sce${'$'}ne=") + scene
    // switch_ is always listed, even when false, whereas a null-free scene is also always listed.
    result += AppUtils.decode("swi${'$'}tch%=") + switch_
    return result.joinToString(separator = ", ",
        prefix = AppUtils.decode("Ope${'$'}rat%eTr&ans'lat(ion)Fun*cti+onR,eq{"), postfix = AppUtils.decode("}"))
  }

  /**
   * scene and switch_ stay fixed; only unknownFields can be replaced.
   */
  public fun copy(unknownFields: ByteString = this.unknownFields): TranslationSceneSwitch =
      TranslationSceneSwitch(scene, switch_, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TranslationSceneSwitch> = object :
        ProtoAdapter<TranslationSceneSwitch>(
      FieldEncoding.LENGTH_DELIMITED,
      TranslationSceneSwitch::class,
      AppUtils.decode("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.O/per0ate1Tra2nsl3ati4onF5unc6tio7nRe8q"),
      PROTO_3,
      null,
      AppUtils.decode("api${'$'}/cl%ien&t.p'rot(o")
    ) {
      // A true flag adds 2 bytes (a key byte for tag 2 plus a one-byte varint 1), while false adds
      // nothing, matching what both encode methods write.
      public override fun encodedSize(value: TranslationSceneSwitch): Int {
        var size = value.unknownFields.size
        if (value.scene != TranslationScene.TRANSLATION_SCENE_NONE) size +=
            TranslationScene.ADAPTER.encodedSizeWithTag(1, value.scene)
        if (value.switch_ != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.switch_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: TranslationSceneSwitch): Unit {
        if (value.scene != TranslationScene.TRANSLATION_SCENE_NONE) TranslationScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
        if (value.switch_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.switch_)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds from the end, so unknowns go first and tags descend; the
      // finished bytes read tag 1, tag 2, unknowns, the same as the forward encode.
      public override fun encode(writer: ReverseProtoWriter, value: TranslationSceneSwitch): Unit {
        writer.writeBytes(value.unknownFields)
        if (value.switch_ != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.switch_)
        if (value.scene != TranslationScene.TRANSLATION_SCENE_NONE) TranslationScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
      }

      public override fun decode(reader: ProtoReader): TranslationSceneSwitch {
        var scene: TranslationScene = TranslationScene.TRANSLATION_SCENE_NONE
        var switch_: Boolean = false
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scene number without a constant leaves scene unchanged and is kept as a varint
            // unknown field under tag 1, so it survives re-encoding.
            1 -> try {
              scene = TranslationScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // A repeated tag 2 overwrites the earlier value, so the last occurrence wins.
            2 -> switch_ = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return TranslationSceneSwitch(
          scene = scene,
          switch_ = switch_,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; scene and switch_ are kept as they are.
      public override fun redact(value: TranslationSceneSwitch): TranslationSceneSwitch =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    // Fixed version number for the serializable Message base.
    private const val serialVersionUID: Long = 0L
  }
}
