/*
 * Defines an immutable proto3 message that holds a SendGiftScene enum and a scene_id string, plus
 * the Wire ProtoAdapter that sizes, encodes, decodes and redacts it. Default values,
 * SEND_GIFT_SCENE_NONE and an empty scene_id, are left off the wire and restored on decode.
 * Unknown tags and unrecognised enum numbers are kept in unknownFields, take part in equality and
 * hashing, and are written back on encode. There is no builder, so changed instances come from
 * copy.
 */
package app.gift3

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
import text.AppUtils

class SendGiftInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.hiiu.api.gift.SendGiftScene#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val scene: SendGiftScene = SendGiftScene.SEND_GIFT_SCENE_NONE,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
    jsonName = "sceneId",
  )
  val scene_id: String = AppUtils.stripNoiseChars(""),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SendGiftInfo, Nothing>(ADAPTER, unknownFields) {
  /**
   * unknownFields are compared first, then scene and scene_id, and any difference makes the
   * messages unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SendGiftInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (scene != other.scene) return false
    if (scene_id != other.scene_id) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where zero means uncomputed, so a true hash of 0
   * is recomputed on each call. It folds unknownFields, scene and scene_id with the factor 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + scene.hashCode()
      result = result * 37 + scene_id.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * This always throws, so derive changed messages with copy or the constructor.
   */
  override fun newBuilder(): Nothing = throw AssertionError(
    AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
  )

  /**
   * Unlike the enum, scene_id passes through Wire's sanitize before it is joined, and
   * unknownFields are not shown.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += AppUtils.stripNoiseChars("sce\$ne=") + scene
    result += AppUtils.stripNoiseChars("sce\$ne_%id=") + sanitize(scene_id)
    return result.joinToString(
      prefix = AppUtils.stripNoiseChars("Sen\$dGi%ftS&cen'eIn(fo{"),
      separator = ", ",
      postfix = AppUtils.stripNoiseChars("}"),
    )
  }

  fun copy(
    scene: SendGiftScene = this.scene,
    scene_id: String = this.scene_id,
    unknownFields: ByteString = this.unknownFields,
  ): SendGiftInfo = SendGiftInfo(scene, scene_id, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SendGiftInfo> = object : ProtoAdapter<SendGiftInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      SendGiftInfo::class,
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gif,t.S-end.Gif/tSc0ene1Inf2o"),
      Syntax.PROTO_3,
      null,
      AppUtils.stripNoiseChars("api\$/gi%ft.&pro'to")
    ) {
      // The size matches encode: only a non-NONE scene and a non-empty scene_id add bytes. For
      // scene_id "ab" with scene NONE, one tag byte, one length byte and two UTF-8 bytes give 4.
      override fun encodedSize(`value`: SendGiftInfo): Int {
        var size = value.unknownFields.size
        if (value.scene != SendGiftScene.SEND_GIFT_SCENE_NONE) size += SendGiftScene.ADAPTER.encodedSizeWithTag(1, value.scene)
        if (value.scene_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.scene_id)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: SendGiftInfo) {
        if (value.scene != SendGiftScene.SEND_GIFT_SCENE_NONE) SendGiftScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
        if (value.scene_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scene_id)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer works last-to-first (unknown bytes, then tag 2, then tag 1), so the
      // finished buffer matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: SendGiftInfo) {
        writer.writeBytes(value.unknownFields)
        if (value.scene_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.scene_id)
        if (value.scene != SendGiftScene.SEND_GIFT_SCENE_NONE) SendGiftScene.ADAPTER.encodeWithTag(writer, 1, value.scene)
      }

      // Decoding starts from the defaults, and each tag seen overwrites its variable, so when a
      // tag is duplicated the last value wins.
      override fun decode(reader: ProtoReader): SendGiftInfo {
        var scene: SendGiftScene = SendGiftScene.SEND_GIFT_SCENE_NONE
        var scene_id: String = AppUtils.stripNoiseChars("")
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A scene number with no matching constant is kept as a varint unknown field, and
            // scene stays NONE.
            1 -> try {
              scene = SendGiftScene.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> scene_id = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SendGiftInfo(
          scene = scene,
          scene_id = scene_id,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields are removed, and scene and scene_id are kept as they are.
      override fun redact(`value`: SendGiftInfo): SendGiftInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
