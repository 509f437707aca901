/*
 * Holds a proto3 request that carries a list of anchor ids under tag 1 and an AuditScene under tag
 * 2, and serializes it through the companion ADAPTER. encodedSize, both encode methods and decode
 * must agree on which fields are written: scene is left out whenever it equals
 * BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN, so a default request with no ids encodes to zero bytes.
 * Fields with unrecognised tags are gathered during decode, kept in unknownFields and written back
 * out on encode. Instances cannot be changed; copy makes a new request with some values replaced.
 */
package app.anchor

import app.anchor.AnchorStatusScene as AuditScene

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BatchGetAnchorStatusRequest(
    anchor_uids: List<String> = emptyList(),

    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.anchor.BatchGetAnchorStatusScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val scene: AuditScene = AuditScene.BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<BatchGetAnchorStatusRequest, Nothing>(ADAPTER, unknownFields) {
    /** The form the chat repository (Java) builds it by: the ids, with a defaults mask (bits 1, 2) leaving scene and unknownFields at their defaults. */
    constructor(anchor_uids: List<String>, @Suppress("UNUSED_PARAMETER") defaultsMask: Int) : this(anchor_uids)


    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "anchorUids",
        schemaIndex = 0,
    )
    /**
     * Stored as the list returned by immutableCopyOf, not as the caller's list.
     */
    val anchor_uids: List<String> = immutableCopyOf(StringDecoder.stripNoiseChars("anc\$hor%_ui&ds"), anchor_uids)

    /**
     * Builders are not supported and this always throws; use copy or the constructor instead.
     */
    override fun newBuilder() = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * unknownFields is part of equality, so two requests with the same ids and scene but different
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BatchGetAnchorStatusRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (anchor_uids != other.anchor_uids) return false
        if (scene != other.scene) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means "not computed yet". A hash
     * that really is 0 is therefore worked out again on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + anchor_uids.hashCode()
            result = result * 37 + scene.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The ids part is left out when the list is empty, while scene is always shown, even at
        // its default.
        if (anchor_uids.isNotEmpty()) result += StringDecoder.stripNoiseChars("anc\$hor%_ui&ds=").plus(sanitize(anchor_uids))
        result += StringDecoder.stripNoiseChars("sce\$ne=").plus(scene)
        return result.joinToString(separator = StringDecoder.stripNoiseChars(", "), prefix = StringDecoder.stripNoiseChars("Bat\$chG%etA&nch'orS(tat)usR*eq{"), postfix = StringDecoder.stripNoiseChars("}"))
    }

    fun copy(
        anchor_uids: List<String> = this.anchor_uids,
        scene: AuditScene = this.scene,
        unknownFields: ByteString = this.unknownFields,
    ): BatchGetAnchorStatusRequest = BatchGetAnchorStatusRequest(anchor_uids, scene, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BatchGetAnchorStatusRequest> = object : ProtoAdapter<BatchGetAnchorStatusRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            BatchGetAnchorStatusRequest::class, 
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Ba.tch/Get0Anc1hor2Sta3tus4Req"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.stripNoiseChars("api\$/an%cho&r.p'rot(o")
        ) {
            // The size must match exactly what encode writes, including the rule that skips scene
            // when it is the default.
            override fun encodedSize(value: BatchGetAnchorStatusRequest): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.anchor_uids)
                if (value.scene != AuditScene.BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN) size += AuditScene.ADAPTER.encodedSizeWithTag(2, value.scene)
                return size
            }

            override fun encode(writer: ProtoWriter, value: BatchGetAnchorStatusRequest) {
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.anchor_uids)
                if (value.scene != AuditScene.BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN) AuditScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the calls run in the opposite
            // order. The output bytes then match the forward encode: tag 1, then tag 2, then
            // unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: BatchGetAnchorStatusRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.scene != AuditScene.BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN) AuditScene.ADAPTER.encodeWithTag(writer, 2, value.scene)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.anchor_uids)
            }

            override fun decode(reader: ProtoReader): BatchGetAnchorStatusRequest {
                val anchorUids = mutableListOf<String>()
                var scene: AuditScene = AuditScene.BATCH_GET_ANCHOR_STATUS_SCENE_UNKNOWN
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each tag 1 entry adds one id, keeping wire order and any duplicates.
                        1 -> anchorUids.add(ProtoAdapter.STRING.decode(reader))
                        // If the enum number has no AuditScene constant, scene keeps its default
                        // and the raw number is kept as a varint unknown field under tag 2. For
                        // example, a value of 7 with no matching constant is written back as tag 2
                        // with the value 7 on the next encode.
                        2 -> try {
                            scene = AuditScene.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BatchGetAnchorStatusRequest(
                    anchor_uids = anchorUids,
                    scene = scene,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only unknownFields is cleared; the ids and scene are kept as they are.
            override fun redact(value: BatchGetAnchorStatusRequest): BatchGetAnchorStatusRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
