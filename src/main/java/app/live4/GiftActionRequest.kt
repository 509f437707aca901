/*
 * Carries a live id string and a scene enum for a gift-action request and converts it to and from
 * proto3 bytes through the companion ADAPTER. Decoding replaces starting values tag by tag and
 * keeps unrecognized tags in unknownFields. Scene numbers that the enum does not define are also
 * kept there, so both survive a decode and re-encode. The encoders skip a live_id equal to "" and
 * the NONE scene, and encodedSize follows the same rule. equals and hashCode include
 * unknownFields, and redact clears only those.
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
import app.camera.impl.FieldAppender
import okio.ByteString
import app.text.AppUtils

/**
 * Immutable. Both fields are OMIT_IDENTITY, so a default value is never written and reads back as
 * the default.
 */
class GiftActionRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0
    )
    val live_id: String = AppUtils.stripNoiseChars(""),
    @WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.live.GetGiftActionScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val scene: GetGiftActionScene = GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GiftActionRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(live_id: String, scene: GetGiftActionScene, mask: Int) : this(live_id, scene, ByteString.EMPTY)


    /**
     * Rebuilds the request with the same id and scene and swaps only the unknown bytes.
     */
    fun copy(unknownFields: ByteString): GiftActionRequest = GiftActionRequest(live_id, scene, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GiftActionRequest) return false
        // Unknown bytes count toward equality, including any scene number preserved from decoding.
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        if (scene != other.scene) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash, and 0 means it has not been computed, so a hash that
        // really is 0 is recomputed each call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + scene.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, so a changed request has to be built through the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * The formatted live_id and scene entries end up in one list element, which is then wrapped in
     * the prefix and postfix; unknownFields are not shown.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        val builder = StringBuilder().append(AppUtils.stripNoiseChars("liv\$e_i%d="))
        // appendField records the live_id entry and hands back a builder for the next one
        result += FieldAppender.appendField(live_id, builder, result).append(AppUtils.stripNoiseChars("sce\$ne=")).append(scene).toString()
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Get\$Gif%tAc&tio'nRe(q{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<GiftActionRequest> =
            object : ProtoAdapter<GiftActionRequest>(FieldEncoding.LENGTH_DELIMITED, GiftActionRequest::class, AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etG.ift/Act0ion1Req"), Syntax.PROTO_3, null, AppUtils.stripNoiseChars("api\$/li%ve.&pro'to")) {
                // A string costs a tag byte, a length varint and its UTF-8 bytes. For example,
                // live_id "abc" adds 1 + 1 + 3 = 5 bytes. The scene enum is sized as a varint
                // under tag 2.
                override fun encodedSize(`value`: GiftActionRequest): Int = `value`.unknownFields.size + (if (value.live_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.live_id) else 0) +
                        (if (value.scene != GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE) GetGiftActionScene.ADAPTER.encodedSizeWithTag(2, `value`.scene) else 0)

                // Writes the fields in tag order and then the preserved unknown bytes. An unknown
                // scene number held there is therefore written after live_id.
                override fun encode(writer: ProtoWriter, `value`: GiftActionRequest) {
                    if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.live_id)
                    if (value.scene != GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE) {
                        GetGiftActionScene.ADAPTER.encodeWithTag(writer, 2, `value`.scene)
                    }
                    writer.writeBytes(`value`.unknownFields)
                }

                // The reverse writer prepends, so the steps run backwards to produce the same byte
                // order as the forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: GiftActionRequest) {
                    writer.writeBytes(`value`.unknownFields)
                    if (value.scene != GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE) {
                        GetGiftActionScene.ADAPTER.encodeWithTag(writer, 2, `value`.scene)
                    }
                    if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.live_id)
                }

                override fun decode(reader: ProtoReader): GiftActionRequest {
                    // These are nullable only by declaration. The !! checks at the end hold as
                    // long as the starting values and every decoded value are non-null.
                    var liveId: String? = AppUtils.stripNoiseChars("")
                    var scene: GetGiftActionScene? = GetGiftActionScene.GET_GIFT_ACTION_SCENE_NONE
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> liveId = ProtoAdapter.STRING.decode(reader)
                            // An enum number outside GetGiftActionScene makes the enum adapter
                            // throw. The scene then stays at its current value, and the raw number
                            // is stored under tag 2 as a varint unknown field. For example, if
                            // number 9 is undefined, scene reads as NONE, yet encoding writes the
                            // 9 back from the unknown bytes.
                            2 -> try {
                                scene = GetGiftActionScene.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return GiftActionRequest(
                        live_id = liveId!!,
                        scene = scene!!,
                        unknownFields = unknownFields
                    )
                }

                // Redaction also discards any preserved unknown scene number, because that number
                // lives in unknownFields.
                override fun redact(`value`: GiftActionRequest): GiftActionRequest = value.copy(unknownFields = ByteString.EMPTY)
            }
    }
}
