/*
 * Carries a live ID and a scene enum value as a proto3 wire message, and converts it to and from
 * protobuf bytes through the ADAPTER in its companion. ADAPTER.decode builds an instance from tags
 * 1 and 2 and keeps every other tag as unknown bytes. encodedSize and the two encode methods write
 * only the fields that differ from their defaults, then replay the unknown bytes. equals and
 * hashCode take the unknown bytes into account, so two instances with the same fields but
 * different retained tags are unequal.
 */
package app.live4

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * An immutable value with no builder, so callers construct it directly. Both fields use implicit
 * proto3 presence, so a field set to its default decodes to the same value as a field that was
 * never sent.
 */
class GetEnterTicketInfoRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0
    )
    val liveId: String = StringDecoder.AppUtils.stripNoiseChars(""),
    @WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.live.GetEnterTicketInfoScene#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val scene: CallBizInfo = CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_NONE,
    unknownBytes: ByteString = ByteString.EMPTY
) : Message<GetEnterTicketInfoRequest, Nothing>(ADAPTER, unknownBytes) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownBytes as left to its default (its only defaulted field in those calls).
     */
    constructor(liveId: String, scene: CallBizInfo, mask: Int) : this(liveId, scene, ByteString.EMPTY)


    /**
     * Always throws, because the builder type parameter is Nothing. Make a changed copy through
     * the constructor or copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Keeps liveId and scene and replaces only the retained unknown tags. redact calls it with an
     * empty ByteString.
     */
    fun copy(unknownBytes: ByteString): GetEnterTicketInfoRequest = GetEnterTicketInfoRequest(liveId, scene, unknownBytes)

    /**
     * Unknown bytes are compared first, so two messages with the same liveId and scene but
     * different unrecognised tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetEnterTicketInfoRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (liveId != other.liveId) return false
        if (scene != other.scene) return false
        return true
    }

    /**
     * The result is cached in the base Message hashCode field, where 0 means not yet computed, so
     * a hash that works out to exactly 0 is recomputed on every call. Example: unknown hash 1,
     * liveId hash 2 and scene hash 3 give (1*37+2)*37+3 = 1446.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + liveId.hashCode()
            result = result * 37 + scene.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.AppUtils.stripNoiseChars("liv\$e_i%d=") + liveId
        result += StringDecoder.AppUtils.stripNoiseChars("sce\$ne=") + scene
        return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get\$Ent%erT&ick'etI(nfo)Req*{"), separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetEnterTicketInfoRequest> = object : ProtoAdapter<GetEnterTicketInfoRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            GetEnterTicketInfoRequest::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etE.nte/rTi0cke1tIn2foR3eq"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api\$/li%ve.&pro'to")
        ) {
            // Must match encode byte for byte. A liveId equal to "" and the NONE scene add
            // nothing, mirroring the fields encode skips, and the unknown bytes count at their
            // full size.
            override fun encodedSize(value: GetEnterTicketInfoRequest): Int {
                var size = value.unknownFields.size
                if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
                if (value.scene != CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_NONE) size += CallBizInfo.ADAPTER.encodedSizeWithTag(
                    2,
                    value.scene
                )
                return size
            }

            // Writes tag 1 and then tag 2, skipping default values. It appends the retained
            // unknown bytes last, so tags this class does not know survive a decode followed by a
            // re-encode.
            override fun encode(writer: ProtoWriter, value: GetEnterTicketInfoRequest) {
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
                if (value.scene != CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_NONE) CallBizInfo.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.scene
                )
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. The steps therefore run in the
            // opposite order to the forward encode, which produces the same byte sequence.
            override fun encode(writer: ReverseProtoWriter, value: GetEnterTicketInfoRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.scene != CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_NONE) CallBizInfo.ADAPTER.encodeWithTag(
                    writer,
                    2,
                    value.scene
                )
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
            }

            // Starts from the same defaults the constructor uses, so a missing tag leaves its
            // field at the default. If a tag repeats, the last value read wins.
            override fun decode(reader: ProtoReader): GetEnterTicketInfoRequest {
                var liveId: String = StringDecoder.AppUtils.stripNoiseChars("")
                var scene: CallBizInfo = CallBizInfo.GET_ENTER_TICKET_INFO_SCENE_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> liveId = ProtoAdapter.STRING.decode(reader)
                        // A scene number with no matching CallBizInfo constant is not dropped. It
                        // is stored as a VARINT unknown field under tag 2, scene keeps its prior
                        // value, and re-encoding writes the number out again.
                        2 -> try {
                            scene = CallBizInfo.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetEnterTicketInfoRequest(
                    liveId = liveId,
                    scene = scene,
                    unknownBytes = unknownFields
                )
            }

            // Keeps liveId and scene as they are and clears only the unknown bytes.
            override fun redact(value: GetEnterTicketInfoRequest): GetEnterTicketInfoRequest = value.copy(
                unknownBytes = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
