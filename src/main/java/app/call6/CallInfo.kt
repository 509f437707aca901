/*
 * Defines a proto3 call record for the Wire runtime: nine typed fields plus retained unknown-field
 * bytes, with a companion ProtoAdapter that sizes, encodes, decodes and redacts it. Writing runs
 * through encodedSize and then one of two encode paths, and each skips a scalar that equals its
 * identity value (a literal "" string, 0L or a NONE enum constant) and skips biz_info when it is
 * null. Decoding collects values in locals and builds the instance once at the end, so an instance
 * never changes after construction. equals and hashCode cover every field, unknownFields included,
 * and the hash is cached in the inherited field.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

/**
 * The tags are not contiguous (1 to 5, then 20 to 22, then 30). The adapter below hard-codes the
 * same numbers instead of reading these annotations, so any tag change has to be made in both
 * places.
 */
class CallInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callId",
        schemaIndex = 0
    )
    val call_id: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val token: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "channelId",
        schemaIndex = 2
    )
    val channel_id: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "oppositeUid",
        schemaIndex = 3
    )
    val opposite_uid: Long,
    @field:WireField(
        tag = 5,
        adapter = "com.beltevik.lib.api.hiiu.CallRole#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val role: CallRole,
    @field:WireField(
        tag = 20,
        adapter = "com.beltevik.lib.api.hiiu.CallScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5
    )
    val scene: CallScene,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "sceneId",
        schemaIndex = 6
    )
    val scene_id: String,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "traceId",
        schemaIndex = 7
    )
    val trace_id: String,
    @field:WireField(
        tag = 30,
        adapter = "com.beltevik.lib.api.hiiu.CallBizInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bizInfo",
        schemaIndex = 8
    )
    val biz_info: CallBilling?,
    unknownFields: ByteString
) : Message<CallInfo, Nothing>(ADAPTER, unknownFields) {

    // Builds an instance with both enums at their NONE constants, opposite_uid at 0L, biz_info
    // null and no unknown fields. The string fields come from StringDecoder.stripNoiseChars, so
    // their values depend on that helper.
    constructor() : this(
        StringDecoder.stripNoiseChars(""),
        StringDecoder.stripNoiseChars(""),
        StringDecoder.stripNoiseChars(""),
        0L,
        CallRole.CALL_ROLE_NONE,
        CallScene.CALL_SCENE_NONE,
        StringDecoder.stripNoiseChars(""),
        StringDecoder.stripNoiseChars(""),
        null,
        ByteString.EMPTY
    )

    // Only biz_info and unknownFields can be replaced. The other eight fields are carried over
    // from this instance, which is what redact needs.
    fun copy(
        biz_info: CallBilling?,
        unknownFields: ByteString
    ): CallInfo = CallInfo(
        call_id, token, channel_id, opposite_uid, role, scene, scene_id,
        trace_id, biz_info, unknownFields
    )

    // Always throws AssertionError, so new values must come from a constructor or from copy.
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallInfo) return false
        // unknownFields is compared first. Two messages with the same known fields but different
        // unrecognised tags from the wire are therefore unequal.
        if (unknownFields != other.unknownFields) return false
        if (call_id != other.call_id) return false
        if (token != other.token) return false
        if (channel_id != other.channel_id) return false
        if (opposite_uid != other.opposite_uid) return false
        if (role != other.role) return false
        if (scene != other.scene) return false
        if (scene_id != other.scene_id) return false
        if (trace_id != other.trace_id) return false
        if (biz_info != other.biz_info) return false
        return true
    }

    // Message's hashCode field serves as a cache, with 0 meaning not yet computed. A hash that
    // really comes out as 0 is recomputed on every call, but the answer is the same each time.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and Int overflow simply
            // wraps. For a Long, hashCode folds the high half into the low half, so opposite_uid =
            // 5L contributes 5.
            result = result * 37 + call_id.hashCode()
            result = result * 37 + token.hashCode()
            result = result * 37 + channel_id.hashCode()
            result = result * 37 + opposite_uid.hashCode()
            result = result * 37 + role.hashCode()
            result = result * 37 + scene.hashCode()
            result = result * 37 + scene_id.hashCode()
            result = result * 37 + trace_id.hashCode()
            // A null biz_info contributes 0, so null and a nested message that hashes to 0 give
            // the same hash. equals still tells them apart.
            result = result * 37 + (biz_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result.add("${StringDecoder.stripNoiseChars("cal\$l_i%d=")}$call_id")
        result.add("${StringDecoder.stripNoiseChars("tok\$en=")}$token")
        result.add("${StringDecoder.stripNoiseChars("cha\$nne%l_i&d=")}$channel_id")
        result.add("${StringDecoder.stripNoiseChars("opp\$osi%te_&uid'=")}$opposite_uid")
        result.add("${StringDecoder.stripNoiseChars("rol\$e=")}$role")
        result.add("${StringDecoder.stripNoiseChars("sce\$ne=")}$scene")
        result.add("${StringDecoder.stripNoiseChars("sce\$ne_%id=")}$scene_id")
        result.add("${StringDecoder.stripNoiseChars("tra\$ce_%id=")}$trace_id")
        // biz_info is the only field left out when absent. Every other field is always printed,
        // even when it holds its default.
        if (biz_info != null) result.add("${StringDecoder.stripNoiseChars("biz\$_in%fo=")}$biz_info")
        return result.joinToString(
            separator = StringDecoder.stripNoiseChars(", "),
            prefix = StringDecoder.stripNoiseChars("Cal\$lIn%fo{"),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    // The adapter also records the type URL, the proto3 syntax and the source proto path that Wire
    // reports for this message.
    companion object {
        @JvmField
        val ADAPTER : ProtoAdapter<CallInfo> = object : ProtoAdapter<CallInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            CallInfo::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-all.Inf/o"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api$/ca%ll.&pro'to")
        ) {
            // This must skip exactly the same fields that both encode methods skip, or the length
            // prefix written for an enclosing message will be wrong. For example, call_id "abc" at
            // tag 1 costs 5 bytes: a 1-byte key, a 1-byte length and 3 data bytes. Tags 20 to 22
            // and 30 need a 2-byte key because the key value, tag shifted left by 3 plus the wire
            // type, is 128 or more: 30 gives 242.
            override fun encodedSize(value: CallInfo): Int {
                var size = value.unknownFields.size
                if (value.call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.call_id)
                if (value.token != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.token)
                if (value.channel_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.channel_id)
                if (value.opposite_uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.opposite_uid)
                if (value.role != CallRole.CALL_ROLE_NONE) size += CallRole.ADAPTER.encodedSizeWithTag(5, value.role)
                if (value.scene != CallScene.CALL_SCENE_NONE) size += CallScene.ADAPTER.encodedSizeWithTag(20, value.scene)
                if (value.scene_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.scene_id)
                if (value.trace_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.trace_id)
                if (value.biz_info != null) size += CallBilling.ADAPTER.encodedSizeWithTag(30, value.biz_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CallInfo) {
                // Fields are written in ascending tag order, and unknown bytes go last, just as
                // Wire emits them.
                if (value.call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_id)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
                if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel_id)
                if (value.opposite_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.opposite_uid)
                if (value.role != CallRole.CALL_ROLE_NONE) CallRole.ADAPTER.encodeWithTag(writer, 5, value.role)
                if (value.scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 20, value.scene)
                if (value.scene_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 21, value.scene_id)
                if (value.trace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 22, value.trace_id)
                if (value.biz_info != null) CallBilling.ADAPTER.encodeWithTag(writer, 30, value.biz_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds its output from the end backwards. Writing unknownFields
            // first and the tags in descending order therefore produces the same byte layout as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CallInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.biz_info != null) CallBilling.ADAPTER.encodeWithTag(writer, 30, value.biz_info)
                if (value.trace_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 22, value.trace_id)
                if (value.scene_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 21, value.scene_id)
                if (value.scene != CallScene.CALL_SCENE_NONE) CallScene.ADAPTER.encodeWithTag(writer, 20, value.scene)
                if (value.role != CallRole.CALL_ROLE_NONE) CallRole.ADAPTER.encodeWithTag(writer, 5, value.role)
                if (value.opposite_uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 4, value.opposite_uid)
                if (value.channel_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.channel_id)
                if (value.token != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.token)
                if (value.call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.call_id)
            }

            // Clears unknownFields and redacts the nested billing message through its own adapter.
            // All string, numeric and enum fields are kept exactly as they are.
            override fun redact(value: CallInfo): CallInfo = value.copy(
                biz_info = value.biz_info?.let { CallBilling.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )

            // Each local starts at its default, so a field absent from the input keeps that value.
            // If a tag appears more than once, its last occurrence wins, and that includes
            // biz_info: a repeated nested message replaces the earlier one rather than being
            // merged with it.
            override fun decode(reader: ProtoReader): CallInfo {
                var call_id: String = StringDecoder.stripNoiseChars("")
                var token: String = StringDecoder.stripNoiseChars("")
                var channel_id: String = StringDecoder.stripNoiseChars("")
                var opposite_uid: Long = 0L
                var role: CallRole = CallRole.CALL_ROLE_NONE
                var scene: CallScene = CallScene.CALL_SCENE_NONE
                var scene_id: String = StringDecoder.stripNoiseChars("")
                var trace_id: String = StringDecoder.stripNoiseChars("")
                var biz_info: CallBilling? = null
                // forEachTag walks every tag in the current message and returns the bytes gathered
                // through readUnknownField and addUnknownField. Those bytes become the new
                // instance's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> call_id = ProtoAdapter.STRING.decode(reader)
                        2 -> token = ProtoAdapter.STRING.decode(reader)
                        3 -> channel_id = ProtoAdapter.STRING.decode(reader)
                        4 -> opposite_uid = ProtoAdapter.INT64.decode(reader)
                        // An enum number this build does not know leaves role at CALL_ROLE_NONE.
                        // The raw number is stored back as a VARINT unknown field on the same tag,
                        // so re-encoding the message keeps it.
                        5 -> try {
                            role = CallRole.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // scene follows the same rule as role: an unknown number keeps
                        // CALL_SCENE_NONE and the raw value is saved in the unknown fields.
                        20 -> try {
                            scene = CallScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        21 -> scene_id = ProtoAdapter.STRING.decode(reader)
                        22 -> trace_id = ProtoAdapter.STRING.decode(reader)
                        30 -> biz_info = CallBilling.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallInfo(call_id, token, channel_id, opposite_uid, role, scene, scene_id, trace_id, biz_info, unknownFields)
            }
        }
        /**
         * Fixes the serialization version at 0L for Java serialization of the class, since Message
         * is serializable.
         */
        private const val serialVersionUID: Long = 0L
    }
}
