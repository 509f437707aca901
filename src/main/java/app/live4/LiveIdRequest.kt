/*
 * Wraps a single live ID as a proto3 wire message and moves it to and from protobuf bytes through
 * the companion ADAPTER. decode reads tag 1 into liveId and keeps any other tag as unknown bytes.
 * encodedSize and the two encode methods write liveId only when it is not "", then the unknown
 * bytes, so a decode followed by an encode passes unrecognised tags through unchanged.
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

class LiveIdRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0
    )
    val liveId: String = StringDecoder.AppUtils.stripNoiseChars(""),
    unknownBytes: ByteString = ByteString.EMPTY
) : Message<LiveIdRequest, Nothing>(ADAPTER, unknownBytes) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownBytes as left to its default (its only defaulted field in those calls).
     */
    constructor(liveId: String, mask: Int) : this(liveId, ByteString.EMPTY)


    /**
     * Always throws, because the message has no builder type. Use the constructor or copy instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Replaces only the retained unknown bytes and keeps liveId. redact calls it with an empty
     * ByteString.
     */
    fun copy(unknownBytes: ByteString): LiveIdRequest = LiveIdRequest(liveId, unknownBytes)

    /**
     * Two instances are equal only when both liveId and the retained unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveIdRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (liveId != other.liveId) return false
        return true
    }

    /**
     * The result is cached in the base Message hashCode field, with 0 as the not-yet-computed
     * marker. Example: unknown hash 5 and liveId hash 4 give 5*37+4 = 189.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + liveId.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.AppUtils.stripNoiseChars("liv\$e_i%d=") + liveId
        return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Cla\$imN%ewU&ser'Tas(kRe)war*dRe+q{"), separator = ", ", postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveIdRequest> = object : ProtoAdapter<LiveIdRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            LiveIdRequest::class,
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.C-lai.mNe/wUs0erT1ask2Rew3ard4Req"),
            Syntax.PROTO_3,
            null,
            StringDecoder.AppUtils.stripNoiseChars("api\$/li%ve.&pro'to")
        ) {
            // Must equal the length that encode writes. A liveId equal to "" is omitted and adds
            // nothing, and the unknown bytes add their full size.
            override fun encodedSize(value: LiveIdRequest): Int {
                var size = value.unknownFields.size
                if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.liveId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LiveIdRequest) {
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds from the back, so the unknown bytes are written first here
            // and land after tag 1 in the output, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LiveIdRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.liveId)
            }

            // A missing tag 1 leaves liveId at the constructor default. If tag 1 repeats, the last
            // value is kept.
            override fun decode(reader: ProtoReader): LiveIdRequest {
                var liveId: String = StringDecoder.AppUtils.stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> liveId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LiveIdRequest(
                    liveId = liveId,
                    unknownBytes = unknownFields
                )
            }

            // Drops only the unknown bytes and carries liveId over unchanged.
            override fun redact(value: LiveIdRequest): LiveIdRequest = value.copy(
                unknownBytes = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
