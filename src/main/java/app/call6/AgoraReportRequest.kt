/*
 * Models a proto3 request that holds two report enums: an audio action under tag 1 and a video
 * action under tag 2. ADAPTER converts it to and from the wire form. Encoding skips a field while
 * it holds its NONE constant, and it writes back the unknown-field bytes kept from decoding, so
 * values this code does not know still survive a round trip. The forward and reverse writers must
 * emit the same bytes, so the reverse path walks the fields in the opposite order. Equality and
 * hashing cover both enums and the unknown bytes.
 */
package app.call6

import text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import report.VideoReportAction

/**
 * A single enum field under tag 1. The NONE constant is its identity and is never written.
 * [video] is the camera report beside the audio one (the private video screen reports the camera
 * through the same call); its tag 2 follows the audio field's, a guess: the tree shows none.
 */
class AgoraReportRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomAgoraReportAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    ) val action:
    PrivateRoomAgoraReportAction = PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE,
    @field:WireField(
        tag = 2, // GUESSED tag: the next after the audio field's
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomVideoReportAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    ) val video: VideoReportAction = VideoReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_NONE,
    unknownFields: ByteString = ByteString.EMPTY) :
    Message<AgoraReportRequest, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AgoraReportRequest> = object : ProtoAdapter<AgoraReportRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            AgoraReportRequest::class,
            StringDecoder.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.A-gor.aRe/por0tRe1q"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api${'$'}/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // Must agree byte for byte with encode, so a field counts only when encode would write
            // it. For example, an action constant numbered between 0 and 127 adds 2 bytes, one for
            // the tag-1 key and one for the varint, while a NONE video adds nothing.
            override fun encodedSize(message: AgoraReportRequest): Int {
                var result = message.unknownFields.size
                if (message.action != PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) {
                    result += PrivateRoomAgoraReportAction.ADAPTER.encodedSizeWithTag(1, message.action)
                }
                if (message.video != VideoReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_NONE) {
                    result += VideoReportAction.ADAPTER.encodedSizeWithTag(2, message.video)
                }
                return result
            }

            // Writes the fields in ascending tag order and puts the unknown bytes last, the order
            // a forward ProtoWriter needs.
            override fun encode(writer: ProtoWriter, message: AgoraReportRequest) {
                if (message.action != PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) {
                    PrivateRoomAgoraReportAction.ADAPTER.encodeWithTag(writer, 1, message.action)
                }
                if (message.video != VideoReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_NONE) {
                    VideoReportAction.ADAPTER.encodeWithTag(writer, 2, message.video)
                }
                writer.writeBytes(message.unknownFields)
            }

            // Neither field is marked redacted, so only the unknown bytes are dropped and both
            // enums pass through unchanged.
            override fun redact(message: AgoraReportRequest): AgoraReportRequest {
                return message.copy(ByteString.EMPTY)
            }

            // A ReverseProtoWriter builds its output from the end backwards. So the unknown bytes
            // go in first and tag 2 before tag 1, and the result matches the forward encode.
            override fun encode(writer: ReverseProtoWriter, message: AgoraReportRequest) {
                writer.writeBytes(message.unknownFields)
                if (message.video != VideoReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_NONE) {
                    VideoReportAction.ADAPTER.encodeWithTag(writer, 2, message.video)
                }
                if (message.action != PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) {
                    PrivateRoomAgoraReportAction.ADAPTER.encodeWithTag(writer, 1, message.action)
                }
            }

            // Both fields start at NONE, so an absent tag leaves the identity. When a tag appears
            // more than once, the last value read wins.
            override fun decode(reader: ProtoReader): AgoraReportRequest {
                var action: PrivateRoomAgoraReportAction = PrivateRoomAgoraReportAction.PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE
                var video: VideoReportAction = VideoReportAction.PRIVATE_ROOM_VIDEO_REPORT_ACTION_NONE
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message's bytes are used up, which ends the loop
                    // and gathers every skipped field as unknown bytes.
                    when (val nextTag = reader.nextTag()) {
                        -1 -> return AgoraReportRequest(action, video, reader.endMessageAndGetUnknownFields(token))
                        1 -> try {
                            action = PrivateRoomAgoraReportAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An enum number with no matching constant is kept as an unknown
                            // varint under the same tag instead of failing. Re-encoding sends it
                            // back unchanged, while the field itself keeps its earlier value.
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> try {
                            video = VideoReportAction.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(nextTag)
                    }
                }
            }

        }
        private const val serialVersionUID = 0L
    }

    /**
     * redact uses this to rebuild the request with the same enums but cleared unknown bytes.
     */
    fun copy(unknownFields: ByteString) = AgoraReportRequest(action, video, unknownFields)

    override fun newBuilder(): Nothing {
        // Builders are not offered for this type, so every call fails.
        throw AssertionError(StringDecoder.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AgoraReportRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (action != other.action) return false
        if (video != other.video) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * real hash of 0 is recomputed on each call. If unknownFields hashed to 1, action to 2 and
     * video to 3, the steps give 1*37+2 = 39, then 39*37+3 = 1446.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + video.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists both fields as name=value entries, NONE values included, joined between the prefix and
     * suffix strings.
     */
    override fun toString(): String {
        val list = mutableListOf<String>()
        list += StringDecoder.stripNoiseChars("act${'$'}ion%=") + action
        list += "video=" + video
        return list.joinToString(
            StringDecoder.stripNoiseChars(", "),
            StringDecoder.stripNoiseChars("Ago${'$'}raR%epo&rtR'eq{"), StringDecoder.stripNoiseChars("}")
        )
    }
}
