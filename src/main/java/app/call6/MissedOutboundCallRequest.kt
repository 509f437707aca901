/*
 * Holds one string, match_id, as a proto3 message and moves it to and from the wire through the
 * ADAPTER in its companion object. On write, ADAPTER emits tag 1 only when match_id is not the
 * literal empty string, and then appends any unrecognized bytes. On read, it walks the tags in a
 * loop and rebuilds the object. Instances are immutable. equals and hashCode cover match_id and
 * the retained unknown bytes. copy is the only way to derive a changed instance, because
 * newBuilder always throws.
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

class MissedOutboundCallRequest(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "matchId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0) val match_id: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MissedOutboundCallRequest, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws an AssertionError, so there is no builder path and every modified instance has
     * to come from copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MissedOutboundCallRequest) return false
        // Unknown bytes take part in equality, so two requests with the same match_id but
        // different unrecognized wire data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (match_id != other.match_id) return false
        return true
    }

    override fun hashCode(): Int {
        // The hashCode field inherited from Message caches the result, and 0 means "not computed
        // yet", so a message whose real hash is 0 is simply recomputed on each call.
        return hashCode.takeIf { it != 0 } ?: run {
            val h = unknownFields.hashCode() * 37 + match_id.hashCode()
            hashCode = h
            h
        }
    }

    /**
     * With only one entry the separator is never used; the output is the prefix, the labelled
     * match_id, and the closing postfix.
     */
    override fun toString(): String = listOf(StringDecoder.decode("mat\$ch_%id=") + match_id)
        .joinToString(prefix = StringDecoder.decode("Sho\$wMi%sse&dOu'tbo(und)Cal*lMo+del,Req-{"), separator = ", ", postfix = StringDecoder.decode("}"))

    fun copy(
        match_id: String = this.match_id,
        unknownFields: ByteString = this.unknownFields,
    ): MissedOutboundCallRequest = MissedOutboundCallRequest(match_id, unknownFields)

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<MissedOutboundCallRequest> = object : ProtoAdapter<MissedOutboundCallRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            MissedOutboundCallRequest::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.S-how.Mis/sed0Out1bou2ndC3all4Mod5elR6eq"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ca%ll.&pro'to")
        ) {
            // Example: match_id "ab" costs 1 key byte, 1 length byte and 2 data bytes, so 4 bytes
            // plus unknownFields.size; an empty match_id adds nothing.
            override fun encodedSize(value: MissedOutboundCallRequest): Int = value.unknownFields.size + if (value.match_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.match_id) else 0
            override fun encode(writer: ProtoWriter, value: MissedOutboundCallRequest) {
                // Proto3 omits identity values, so an empty match_id is not written and a reader
                // falls back to the decode default.
                if (value.match_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.match_id)
                writer.writeBytes(value.unknownFields)
            }
            // ReverseProtoWriter fills the buffer from the end, so writing unknownFields first
            // places them after tag 1, giving the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: MissedOutboundCallRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.match_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.match_id)
            }
            override fun decode(reader: ProtoReader): MissedOutboundCallRequest {
                var match_id = StringDecoder.decode("")
                // A repeated tag 1 overwrites the earlier value, so the last one wins; other tags
                // are read into the bytes that forEachTag returns as unknownFields.
                val unknownFields = reader.forEachTag { tag -> if (tag == 1) {
                    match_id = ProtoAdapter.STRING.decode(reader)
                } else reader.readUnknownField(tag) }
                return MissedOutboundCallRequest(match_id, unknownFields)
            }
            // Only the unknown bytes are dropped; match_id is kept as is.
            override fun redact(value: MissedOutboundCallRequest): MissedOutboundCallRequest = value.copy(unknownFields = ByteString.EMPTY)
        }

        // Fixed at 0, so the Java serialization identity of this class does not change when the
        // class is edited.
        private const val serialVersionUID: Long = 0L
    }
}
