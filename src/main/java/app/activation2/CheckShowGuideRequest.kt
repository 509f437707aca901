/*
 * Holds a proto3 request with one enum field, scene, and turns it to and from protobuf bytes
 * through the companion ADAPTER. Encoding skips scene when it equals GUIDE_TIP_SCENE_NONE.
 * Decoding starts from that same value, so an absent field and the default value read back alike.
 * Tags the decoder does not know, and scene numbers the enum cannot map, are kept as
 * unknownFields. They are written back out after field 1.
 */
package app.activation2

import app.activation2.GuideTipScene as AvatarCallback
import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

class CheckShowGuideRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.hiiu.api.activation_giftbag.GuideTipScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val scene: AvatarCallback = AvatarCallback.GUIDE_TIP_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CheckShowGuideRequest, Nothing>(ADAPTER, unknownFields) {
    /** The defaults-mask form the catalog service builds it with: bit 2 takes unknownFields' default (empty). */
    constructor(scene: AvatarCallback, defaultsMask: Int) : this(scene, ByteString.EMPTY)

    /**
     * Always throws, so instances come only from the constructors or from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CheckShowGuideRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (scene != other.scene) return false
        return true
    }

    /**
     * Caches the result in the inherited hashCode slot, where 0 means not yet computed. A message
     * whose mix comes out as exactly 0 is recomputed on every call. The mix is unknownFields' hash
     * times 37 plus scene's hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + scene.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("sce\$ne=") + scene
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Che\$ckS%how&Gui'deT(ipR)eq{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    /**
     * Returns a new message and leaves the receiver as it was, since both fields are read-only.
     */
    fun copy(
        scene: AvatarCallback = this.scene,
        unknownFields: ByteString = this.unknownFields
    ): CheckShowGuideRequest = CheckShowGuideRequest(scene, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CheckShowGuideRequest> = object : ProtoAdapter<CheckShowGuideRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            CheckShowGuideRequest::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+act,iva-tio.n_g/ift0bag1.Ch2eck3Sho4wGu5ide6Tip7Req"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/ac%tiv&ati'on_(gif)tba*g.p+rot,o")
        ) {
            // Must count exactly the bytes encode writes: all of unknownFields, plus the tag and
            // value of field 1 only when scene is not GUIDE_TIP_SCENE_NONE. A default message with
            // no unknown fields therefore sizes to 0 and encodes to no bytes.
            override fun encodedSize(value: CheckShowGuideRequest): Int {
                var size = value.unknownFields.size
                if (value.scene != AvatarCallback.GUIDE_TIP_SCENE_NONE) size += AvatarCallback.ADAPTER.encodedSizeWithTag(1, value.scene)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CheckShowGuideRequest) {
                if (value.scene != AvatarCallback.GUIDE_TIP_SCENE_NONE) AvatarCallback.ADAPTER.encodeWithTag(writer, 1, value.scene)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end. Writing unknownFields first and
            // scene second gives the same byte order as the forward encode: field 1, then the
            // unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: CheckShowGuideRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.scene != AvatarCallback.GUIDE_TIP_SCENE_NONE) AvatarCallback.ADAPTER.encodeWithTag(writer, 1, value.scene)
            }

            override fun decode(reader: ProtoReader): CheckShowGuideRequest {
                var scene: AvatarCallback = AvatarCallback.GUIDE_TIP_SCENE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A scene number with no matching enum constant is not dropped. It is
                        // stored as a varint unknown field under tag 1, so encoding the message
                        // again keeps it, while scene keeps its earlier value.
                        1 -> try { scene = AvatarCallback.ADAPTER.decode(reader) } catch (e: EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CheckShowGuideRequest(scene, unknownFields)
            }

            // Keeps scene but drops every unknown field.
            override fun redact(value: CheckShowGuideRequest): CheckShowGuideRequest = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
