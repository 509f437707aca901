/*
 * Describes a proto3 request made of a target uid (INT64, tag 1) and a scene enum (tag 2). Each is
 * left off the wire while it holds its default of 0 or INTIMACY_SCENE_NONE. The companion ADAPTER
 * repeats those default checks in encodedSize and in both encode overloads. Its decode starts from
 * the same defaults and keeps scene numbers it can't map as unknown fields, and its redact reuses
 * copy to drop the unknown bytes. equals, hashCode, toString and copy all work on the two fields
 * plus unknownFields.
 */
package app.relation

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import okio.ByteString

class IntimacyDetailRequest(
  @WireField(
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    jsonName = "targetUid",
    tag = 1,
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val targetUid: Long = 0L,
  @WireField(
    adapter = "com.beltevik.lib.hiiu.api.relation.IntimacyScene#ADAPTER",
    tag = 2,
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val scene: AvatarCallback = AvatarCallback.INTIMACY_SCENE_NONE,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IntimacyDetailRequest, Nothing>(ADAPTER, unknownFields) {
  /**
   * The defaults form the intimacy data source (Java) builds it by: the uid and scene, then a mask
   * whose set bits leave a value at its default (bit 1 the uid, bit 2 the scene).
   */
  constructor(targetUid: Long, scene: AvatarCallback, mask: Int) : this(
    if (mask and 1 != 0) 0L else targetUid,
    if (mask and 2 != 0) AvatarCallback.INTIMACY_SCENE_NONE else scene,
  )

  /**
   * Typed as Nothing, so any call throws; use the constructors or copy to build changed instances.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IntimacyDetailRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (targetUid != other.targetUid) return false
    if (scene != other.scene) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Long.hashCode is the xor of the upper and lower 32 bits, e.g. a uid of 5 hashes to 5.
      result = result * 37 + targetUid.hashCode()
      result = result * 37 + scene.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Both fields are printed even at their defaults, so a default request still shows a uid of 0
    // and the INTIMACY_SCENE_NONE scene.
    result +=
        AppUtils.stripNoiseChars("tar\$get%_ui&d=") + "$targetUid"
    result +=
        AppUtils.stripNoiseChars("sce\$ne=") + "$scene"
    return result.joinToString(prefix =
        AppUtils.stripNoiseChars("Get\$Int%ima&cyD'eta(ilR)eq{"),
        separator = AppUtils.stripNoiseChars(", "),
        postfix = AppUtils.stripNoiseChars("}"))
  }

  /**
   * Unknown fields carry over unless they are replaced; redact relies on this by passing an empty
   * ByteString.
   */
  fun copy(
    targetUid: Long = this.targetUid,
    scene: AvatarCallback = this.scene,
    unknownFields: ByteString = this.unknownFields,
  ): IntimacyDetailRequest = IntimacyDetailRequest(
    targetUid = targetUid,
    scene = scene,
    unknownFields = unknownFields
  )

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IntimacyDetailRequest> = object :
        ProtoAdapter<IntimacyDetailRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      IntimacyDetailRequest::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Get/Int0ima1cyD2eta3ilR4eq"), 
      PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api\$/re%lat&ion'.pr(oto")
    ) {
      override fun encodedSize(`value`: IntimacyDetailRequest): Int {
        var size = value.unknownFields.size
        // A uid of 0 costs no bytes. Otherwise it takes a one-byte key plus a varint, e.g. 5 takes
        // 2 bytes, while any negative uid takes 11 because INT64 writes negatives as ten-byte
        // varints.
        if (value.targetUid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1,
            value.targetUid)
        // The scene is skipped at INTIMACY_SCENE_NONE, the same default that decode starts from,
        // so a default scene round-trips without being written.
        if (value.scene != AvatarCallback.INTIMACY_SCENE_NONE) size +=
            AvatarCallback.ADAPTER.encodedSizeWithTag(2, value.scene)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: IntimacyDetailRequest) {
        if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
        if (value.scene != AvatarCallback.INTIMACY_SCENE_NONE)
            AvatarCallback.ADAPTER.encodeWithTag(writer, 2, value.scene)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: IntimacyDetailRequest) {
        // Runs opposite to the forward encode because this writer fills from the end: it writes
        // unknown bytes, then scene, then uid, and the output reads uid, scene, unknown bytes.
        writer.writeBytes(value.unknownFields)
        if (value.scene != AvatarCallback.INTIMACY_SCENE_NONE)
            AvatarCallback.ADAPTER.encodeWithTag(writer, 2, value.scene)
        if (value.targetUid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.targetUid)
      }

      override fun decode(reader: ProtoReader): IntimacyDetailRequest {
        var targetUid: Long = 0L
        var scene: AvatarCallback = AvatarCallback.INTIMACY_SCENE_NONE
        // Fields absent from the input keep the defaults set just above, which are exactly the
        // values encode leaves out.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps the last value read.
            1 -> targetUid = ProtoAdapter.INT64.decode(reader)
            // A scene number with no AvatarCallback constant leaves scene at INTIMACY_SCENE_NONE
            // and stores the raw number as a varint under tag 2, so a re-encode writes it back
            // from unknownFields.
            2 -> try {
              scene = AvatarCallback.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // Unknown enum values are kept as unknown fields
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return IntimacyDetailRequest(
          targetUid = targetUid,
          scene = scene,
          unknownFields = unknownFields
        )
      }

      // Both known fields are scalars with nothing nested to redact, so only the unknown bytes are
      // cleared.
      override fun redact(`value`: IntimacyDetailRequest): IntimacyDetailRequest =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
