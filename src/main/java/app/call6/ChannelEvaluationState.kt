/*
 * Defines an immutable proto3 message holding a channel's evaluation state: an identifier, a call
 * scene, two flags, a repeated list of materials, an optional nested call-info message, and any
 * bytes the decoder did not recognize. The companion ADAPTER handles all wire conversion.
 * encodedSize and both encode overloads must agree on which fields are written and under which
 * tags, and decode rebuilds an instance by looping over tags. Changed versions come from copy,
 * which redact also uses. hashCode caches its result in the inherited hashCode field, so the
 * fields are normally walked only once per instance.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * The scalar fields use OMIT_IDENTITY, so the adapter writes them only when they differ from the
 * value each encode branch compares against. callInfo is written only when non-null.
 */
class ChannelEvaluationState(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "channelId",
        schemaIndex = 0
    )
    val channelId: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.hiiu.CallScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callScene",
        schemaIndex = 1
    )
    val callScene: CallScene = CallScene.CALL_SCENE_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isNeedEvaluation",
        schemaIndex = 2
    )
    val isNeedEvaluation: Boolean = false,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isCanNextMatch",
        schemaIndex = 3
    )
    val isCanNextMatch: Boolean = false,
    materials: List<CallEvaluationMaterial> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.beltevik.lib.api.hiiu.EvaluationCallInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callInfo",
        schemaIndex = 5
    )
    val callInfo: EvaluationCallInfo?=null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChannelEvaluationState, Nothing>(ADAPTER, unknownFields) {
    // The annotation has no jsonName, unlike the constructor fields.
    @field:WireField(
        tag = 5,
        adapter = "com.beltevik.lib.api.hiiu.CallEvaluationMaterial#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4
    )
    // Declared in the body rather than the constructor so the incoming list can pass through
    // immutableCopyOf before it is stored.
    val materials: List<CallEvaluationMaterial> = immutableCopyOf(StringDecoder.decode("mat\$eri%als"), materials)

    // unknownFields are compared too. Two messages with identical known fields but different
    // unrecognized bytes are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChannelEvaluationState) return false
        if (unknownFields != other.unknownFields) return false
        if (channelId != other.channelId) return false
        if (callScene != other.callScene) return false
        if (isNeedEvaluation != other.isNeedEvaluation) return false
        if (isCanNextMatch != other.isCanNextMatch) return false
        if (materials != other.materials) return false
        if (callInfo != other.callInfo) return false
        return true
    }

    // Zero in the cached field means "not yet computed". If the combined value itself comes out as
    // zero, it is recomputed on every call. Each step multiplies the running value by 37 and then
    // adds the next field's hash, starting from unknownFields.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + channelId.hashCode()
            result = result * 37 + callScene.hashCode()
            result = result * 37 + isNeedEvaluation.hashCode()
            result = result * 37 + isCanNextMatch.hashCode()
            result = result * 37 + materials.hashCode()
            // A null callInfo contributes zero, so null and absent hash the same way.
            result = result * 37 + (callInfo?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Always throws, so callers must use copy to derive modified instances.
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    // The scalar fields are always listed. materials and callInfo appear only when non-empty or
    // non-null.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // channelId is passed through sanitize before being appended, unlike the other values.
        result += StringDecoder.decode("cha\$nne%l_i&d=") + sanitize(channelId)
        result += StringDecoder.decode("cal\$l_s%cen&e=") + callScene
        result += StringDecoder.decode("is_\$nee%d_e&val'uat(ion)=") + isNeedEvaluation
        result += StringDecoder.decode("is_\$can%_ne&xt_'mat(ch=") + isCanNextMatch
        if (materials.isNotEmpty()) result += StringDecoder.decode("mat\$eri%als&=") + materials
        if (callInfo != null) result += StringDecoder.decode("cal\$l_i%nfo&=") + callInfo
        return result.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("Cal\$lEv%alu&ati'onM(ate)ria*lIn+fo{"),
            postfix = StringDecoder.decode("}")
        )
    }

    // The new instance goes through the constructor, so materials is wrapped again by
    // immutableCopyOf.
    fun copy(
        channelId: String = this.channelId,
        callScene: CallScene = this.callScene,
        isNeedEvaluation: Boolean = this.isNeedEvaluation,
        isCanNextMatch: Boolean = this.isCanNextMatch,
        materials: List<CallEvaluationMaterial> = this.materials,
        callInfo: EvaluationCallInfo? = this.callInfo,
        unknownFields: ByteString = this.unknownFields
    ): ChannelEvaluationState = ChannelEvaluationState(channelId, callScene, isNeedEvaluation, isCanNextMatch, materials, callInfo, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        // Messages are length-delimited on the wire. The null argument means no identity value is
        // supplied to the adapter.
        @JvmField
        val ADAPTER: ProtoAdapter<ChannelEvaluationState> = object : ProtoAdapter<ChannelEvaluationState>(
            FieldEncoding.LENGTH_DELIMITED,
            ChannelEvaluationState::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-all.Eva/lua0tio1nMa2ter3ial4Inf5o"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ca%ll.&pro'to")
        ) {
            // The result must equal the byte count encode produces. The repeated field is added
            // unconditionally because an empty list contributes no bytes.
            override fun encodedSize(value: ChannelEvaluationState): Int {
                // The unknownFields bytes are counted as they are, since encode writes them back
                // verbatim.
                var size = value.unknownFields.size
                if (value.channelId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.channelId)
                if (value.callScene != CallScene.CALL_SCENE_NONE) size += CallScene.ADAPTER.encodedSizeWithTag(2, value.callScene)
                if (value.isNeedEvaluation) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.isNeedEvaluation)
                if (value.isCanNextMatch) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.isCanNextMatch)
                size += CallEvaluationMaterial.ADAPTER.asRepeated().encodedSizeWithTag(5, value.materials)
                if (value.callInfo != null) size += EvaluationCallInfo.ADAPTER.encodedSizeWithTag(6, value.callInfo)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ChannelEvaluationState) {
                // The forward writer emits fields in ascending tag order, then the unknown bytes
                // last.
                if (value.channelId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channelId)
                if (value.callScene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 2, value.callScene)
                if (value.isNeedEvaluation) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNeedEvaluation)
                if (value.isCanNextMatch) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isCanNextMatch)
                CallEvaluationMaterial.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.materials)
                if (value.callInfo != null) EvaluationCallInfo.ADAPTER.encodeWithTag(writer, 6, value.callInfo)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, value: ChannelEvaluationState) {
                // ReverseProtoWriter fills its buffer from the end backwards. Calling the steps in
                // exactly the reverse order of the forward encode yields the same byte sequence.
                writer.writeBytes(value.unknownFields)
                if (value.callInfo != null) EvaluationCallInfo.ADAPTER.encodeWithTag(writer, 6, value.callInfo)
                CallEvaluationMaterial.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.materials)
                if (value.isCanNextMatch) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.isCanNextMatch)
                if (value.isNeedEvaluation) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.isNeedEvaluation)
                if (value.callScene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 2, value.callScene)
                if (value.channelId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.channelId)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ChannelEvaluationState {
                // Locals start at the field defaults, so any tag missing from the input leaves its
                // default in place.
                var channelId: String = StringDecoder.decode("")
                var callScene: CallScene = CallScene.CALL_SCENE_NONE
                var isNeedEvaluation: Boolean = false
                var isCanNextMatch: Boolean = false
                val materials = mutableListOf<CallEvaluationMaterial>()
                var callInfo: EvaluationCallInfo? = null
                // forEachTag returns the bytes gathered through readUnknownField and
                // addUnknownField. They become the new instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> channelId = ProtoAdapter.STRING.decode(reader)
                        // An enum number with no matching CallScene constant does not fail the
                        // decode. It is kept as a varint unknown field, and callScene stays at
                        // CALL_SCENE_NONE.
                        2 -> try {
                            callScene = CallScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> isNeedEvaluation = ProtoAdapter.BOOL.decode(reader)
                        4 -> isCanNextMatch = ProtoAdapter.BOOL.decode(reader)
                        // Each tag-5 record appends one element, so repeated entries accumulate in
                        // wire order.
                        5 -> materials.add(CallEvaluationMaterial.ADAPTER.decode(reader))
                        // If tag 6 appears more than once, the last decoded value replaces earlier
                        // ones.
                        6 -> callInfo = EvaluationCallInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list passes through the constructor's immutableCopyOf before being
                // stored.
                return ChannelEvaluationState(channelId, callScene, isNeedEvaluation, isCanNextMatch,  materials, callInfo, unknownFields)
            }

            // Drops all unknown bytes and redacts each material and callInfo through their own
            // adapters. channelId, callScene and both flags are kept unchanged.
            override fun redact(value: ChannelEvaluationState): ChannelEvaluationState = value.copy(
                materials = value.materials.redactElements(CallEvaluationMaterial.ADAPTER),
                callInfo = value.callInfo?.let { EvaluationCallInfo.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
