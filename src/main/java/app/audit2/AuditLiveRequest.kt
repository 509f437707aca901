/*
 * Defines an immutable protobuf (proto3) message that carries one audit decision about a live
 * item: identifiers, the result, reason texts, a scene, three 64-bit numbers and two repeated
 * lists of sub-messages. The companion ADAPTER is the only way to encode, size, decode and redact
 * instances, and each of those paths uses the same tag numbers 1 to 10. Scalar fields that equal
 * their identity value are never written, and repeated fields are written once per element.
 * Decoding also keeps unrecognised fields and enum numbers in unknownFields, so a decode followed
 * by an encode preserves them.
 */
package app.audit2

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
import app.account6.AuditResult
import wire.config.UrlMessage
import okio.ByteString
import text.StringDecoder

/**
 * Scalar fields are declared as constructor properties, while the two repeated lists arrive as
 * plain parameters and are stored as properties in the class body; unknownFields is handed
 * straight to Message.
 */
class AuditLiveRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0,
    )
    val live_id: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.mcommon.AuditResult#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "auditResult",
        schemaIndex = 1,
    )
    val audit_result: AuditResult = AuditResult.AUDIT_RESULT_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val reason: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "subReason",
        schemaIndex = 3,
    )
    val sub_reason: String = StringDecoder.stripNoiseChars(""),
    files: List<UrlMessage> = emptyList(),
    @field:WireField(
        tag = 6,
        adapter = "com.beltevik.lib.api.admin.AuditScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val scene: AuditScene = AuditScene.AUDIT_SCENE_NONE,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "auditId",
        schemaIndex = 6,
    )
    val audit_id: Long = 0L,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showAuditPopAt",
        schemaIndex = 7,
    )
    val show_audit_pop_at: Long = 0L,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "responseSec",
        schemaIndex = 8,
    )
    val response_sec: Long = 0L,
    reasons: List<Anchor> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AuditLiveRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 5,
        adapter = "com.beltevik.lib.sconfig.model.File#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4,
    )
    // The constructor's list is passed through Wire's immutableCopyOf before it is stored; the
    // first argument is the field name used by that call.
    val files: List<UrlMessage> = immutableCopyOf(StringDecoder.stripNoiseChars("fil\$es"), files)

    @field:WireField(
        tag = 10,
        adapter = "com.beltevik.lib.api.admin.AuditReason#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 9,
    )
    // Tag 10 stored the same way as files; the tag numbers here and in the adapter must stay in
    // step.
    val reasons: List<Anchor> = immutableCopyOf(StringDecoder.stripNoiseChars("rea\$son%s"), reasons)

    // Always throws, so no builder exists; use copy or the constructor to get a changed instance.
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    // Only the two lists and unknownFields can be replaced; every scalar is carried over
    // unchanged, and all three arguments are required because none has a default.
    fun copy(
        files: List<UrlMessage>,
        reasons: List<Anchor>,
        unknownFields: ByteString
    ): AuditLiveRequest = AuditLiveRequest(
        live_id, audit_result, reason, sub_reason, files, scene, audit_id, show_audit_pop_at,
        response_sec, reasons, unknownFields
    )

    // Compares unknownFields first and then every declared field in tag order, so two messages
    // that differ only in unrecognised bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuditLiveRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        if (audit_result !=
            other.audit_result
        ) {
            return false
        }
        if (reason != other.reason) return false
        if (sub_reason != other.sub_reason) return false
        if (files != other.files) return false
        if (scene != other.scene) return false
        if (audit_id != other.audit_id) return false
        if (show_audit_pop_at != other.show_audit_pop_at) return false
        if (response_sec != other.response_sec) return false
        if (reasons != other.reasons) return false
        return true
    }

    // Mixes fields in the same order as equals using the factor 37, so equal messages give equal
    // hashes.
    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not computed yet.
        var result = hashCode
        // A computed hash that happens to be 0 is indistinguishable from "not computed", so such a
        // message recomputes on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + audit_result.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + sub_reason.hashCode()
            result = result * 37 + files.hashCode()
            result = result * 37 + scene.hashCode()
            // Folds the 64-bit value into 32 bits, as Long.hashCode does: for audit_id
            // 0x1_0000_0002 the xor with its upper half (1) gives 0x1_0000_0003, and toInt keeps
            // 3.
            result = result * 37 + (audit_id xor (audit_id ushr 32)).toInt()
            result = result * 37 + (show_audit_pop_at xor (show_audit_pop_at ushr 32)).toInt()
            result = result * 37 + (response_sec xor (response_sec ushr 32)).toInt()
            result = result * 37 + reasons.hashCode()
            hashCode = result
        }
        return result
    }

    // String fields go through sanitize; repeated fields appear only when non-empty, while scalars
    // are always listed even at their identity values.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += "${StringDecoder.stripNoiseChars("liv\$e_i%d=")}${sanitize(live_id)}"
        result += "${StringDecoder.stripNoiseChars("aud\$it_%res&ult'=")}$audit_result"
        result += "${StringDecoder.stripNoiseChars("rea\$son%=")}${sanitize(reason)}"
        result += "${StringDecoder.stripNoiseChars("sub\$_re%aso&n=")}${sanitize(sub_reason)}"
        if (files.isNotEmpty()) result += "${StringDecoder.stripNoiseChars("fil\$es=")}$files"
        result += "${StringDecoder.stripNoiseChars("sce\$ne=")}${scene}"
        result += "${StringDecoder.stripNoiseChars("aud\$it_%id=")}$audit_id"
        result += "${StringDecoder.stripNoiseChars("sho\$w_a%udi&t_p'op_(at=")}$show_audit_pop_at"
        result += "${StringDecoder.stripNoiseChars("res\$pon%se_&sec'=")}$response_sec"
        if (reasons.isNotEmpty()) result += "${StringDecoder.stripNoiseChars("rea\$son%s=")}$reasons"
        return result.joinToString(
            StringDecoder.stripNoiseChars(", "),
            StringDecoder.stripNoiseChars("Aud\$itL%ive&Req'{"),
            StringDecoder.stripNoiseChars("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<AuditLiveRequest> = object : ProtoAdapter<AuditLiveRequest>(
            FieldEncoding.LENGTH_DELIMITED, AuditLiveRequest::class, StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+adm,in.-Aud.itL/ive0Req"), Syntax.PROTO_3, null, StringDecoder.stripNoiseChars("api\$/ad%min&.pr'oto")
        ) {
            // Must predict exactly the bytes encode writes: the same identity checks are applied
            // here, and unknownFields are counted in full.
            override fun encodedSize(value: AuditLiveRequest): Int {
                var size = value.unknownFields.size
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.live_id)
                if (value.audit_result != AuditResult.AUDIT_RESULT_NONE) size += AuditResult.ADAPTER.encodedSizeWithTag(2, value.audit_result)
                if (value.reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.reason)
                if (value.sub_reason != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.sub_reason)
                // Repeated fields have no identity check; an empty list contributes nothing, and
                // each element adds its own tag and length.
                size += UrlMessage.ADAPTER.asRepeated().encodedSizeWithTag(5, value.files)
                if (value.scene != AuditScene.AUDIT_SCENE_NONE) size += AuditScene.ADAPTER.encodedSizeWithTag(6, value.scene)
                if (value.audit_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.audit_id)
                if (value.show_audit_pop_at != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.show_audit_pop_at)
                if (value.response_sec != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.response_sec)
                size += Anchor.ADAPTER.asRepeated().encodedSizeWithTag(10, value.reasons)
                return size
            }

            // Writes fields in ascending tag order, skipping any scalar that equals its identity
            // value, and appends the preserved unknown bytes last.
            override fun encode(writer: ProtoWriter, value: AuditLiveRequest) {
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
                if (value.audit_result != AuditResult.AUDIT_RESULT_NONE) AuditResult.ADAPTER.encodeWithTag(writer, 2, value.audit_result)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
                if (value.sub_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_reason)
                UrlMessage.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.files)
                if (value.scene != AuditScene.AUDIT_SCENE_NONE) AuditScene.ADAPTER.encodeWithTag(writer, 6, value.scene)
                if (value.audit_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.audit_id)
                if (value.show_audit_pop_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.show_audit_pop_at)
                if (value.response_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.response_sec)
                Anchor.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.reasons)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter builds its output back to front, so fields are written here in
            // descending order with unknownFields first; the finished bytes then read in the same
            // order as the forward encoder's output.
            override fun encode(writer: ReverseProtoWriter, value: AuditLiveRequest) {
                writer.writeBytes(value.unknownFields)
                Anchor.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.reasons)
                if (value.response_sec != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 9, value.response_sec)
                if (value.show_audit_pop_at != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 8, value.show_audit_pop_at)
                if (value.audit_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.audit_id)
                if (value.scene != AuditScene.AUDIT_SCENE_NONE) AuditScene.ADAPTER.encodeWithTag(writer, 6, value.scene)
                UrlMessage.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.files)
                if (value.sub_reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.sub_reason)
                if (value.reason != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reason)
                if (value.audit_result != AuditResult.AUDIT_RESULT_NONE) AuditResult.ADAPTER.encodeWithTag(writer, 2, value.audit_result)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            }

            // Scalars start at their identity values, so a field absent from the input decodes to
            // the same value that encode would have skipped.
            override fun decode(reader: ProtoReader): AuditLiveRequest {
                var liveId: String = StringDecoder.stripNoiseChars("")
                var auditResult: AuditResult = AuditResult.AUDIT_RESULT_NONE
                var reason: String = StringDecoder.stripNoiseChars("")
                var subReason: String = StringDecoder.stripNoiseChars("")
                val files = mutableListOf<UrlMessage>()
                var scene: AuditScene = AuditScene.AUDIT_SCENE_NONE
                val reasons = mutableListOf<Anchor>()
                // The token ties this message's unknown-field buffer to the
                // endMessageAndGetUnknownFields call below, and it must be obtained before the
                // first nextTag call.
                val token = reader.beginMessage()
                var auditId: Long = 0L
                var showAuditPopAt: Long = 0L
                var responseSec: Long = 0L
                while (true) {
                    // A scalar tag that appears more than once keeps its last value; for example,
                    // two tag-1 fields "a" then "b" leave liveId as "b".
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> liveId = ProtoAdapter.STRING.decode(reader)
                        // An enum number this build does not know is not dropped; it is stored as
                        // an unknown varint under tag 2, so re-encoding keeps it while auditResult
                        // keeps its default.
                        2 -> try {
                            auditResult = AuditResult.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        3 -> reason = ProtoAdapter.STRING.decode(reader)
                        4 -> subReason = ProtoAdapter.STRING.decode(reader)
                        // Each occurrence of tag 5 appends one element, so a list of three arrives
                        // as three separate tagged entries.
                        5 -> files.add(UrlMessage.ADAPTER.decode(reader))
                        // Same handling as tag 2: an unrecognised scene number survives in
                        // unknownFields and scene keeps its default.
                        6 -> try {
                            scene = AuditScene.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }

                        7 -> auditId = ProtoAdapter.INT64.decode(reader)
                        8 -> showAuditPopAt = ProtoAdapter.INT64.decode(reader)
                        9 -> responseSec = ProtoAdapter.INT64.decode(reader)
                        // Each occurrence of tag 10 appends one Anchor to reasons.
                        10 -> reasons.add(Anchor.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are handed to the constructor, which stores them through
                // immutableCopyOf.
                return AuditLiveRequest(
                    live_id = liveId,
                    audit_result = auditResult,
                    reason = reason,
                    sub_reason = subReason,
                    files = files,
                    scene = scene,
                    audit_id = auditId,
                    show_audit_pop_at = showAuditPopAt,
                    response_sec = responseSec,
                    reasons = reasons,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction keeps every scalar as it is, redacts each list element through its own
            // adapter, and discards all unknown fields.
            override fun redact(value: AuditLiveRequest): AuditLiveRequest = value.copy(
                files = value.files.redactElements(UrlMessage.ADAPTER),
                reasons = value.reasons.redactElements(Anchor.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
