/*
 * Wraps one optional RoomRanking message as a proto3 payload, and the Wire ProtoAdapter in the
 * companion turns it to and from bytes. Encoding writes the ranking under tag 1 and then writes
 * the unknown-field bytes kept from decoding, so fields this class does not model survive a
 * decode-then-encode round trip. Instances are immutable and have no builder. The constructor is
 * the only way to make one, and the adapter uses it for both decode and redact.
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
import app.live4.RoomRanking
import okio.ByteString
import text.StringDecoder

class RoomRankingPayload(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.live.RoomRanking#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomRanking",
        schemaIndex = 0
    )
    val room_ranking: RoomRanking? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<RoomRankingPayload, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * This always throws, so callers must use the constructor. The Nothing return type lets the
     * compiler treat every call as one that never returns.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomRankingPayload) return false
        if (unknownFields != other.unknownFields) return false
        if (room_ranking != other.room_ranking) return false
        return true
    }

    override fun hashCode(): Int {
        // The Message base caches the hash, and 0 means it has not been computed yet. A payload
        // whose real hash is 0 is therefore recomputed on every call. For example, an
        // unknown-field hash of 2 and a ranking hash of 5 give 2 * 37 + 5 = 79.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (room_ranking?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null ranking is left out of the text rather than printed as null.
        if (room_ranking != null) result += StringDecoder.decode("roo\$m_r%ank&ing'=") + room_ranking
        return result.joinToString(prefix = StringDecoder.decode("Not\$ify%Roo&mRa'nki(ngC)han*ge{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    companion object {

        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RoomRankingPayload> = object : ProtoAdapter<RoomRankingPayload>(
            FieldEncoding.LENGTH_DELIMITED,
            RoomRankingPayload::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyR/oom0Ran1kin2gCh3ang4e"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: RoomRankingPayload): Int {
                var size = value.unknownFields.size
                // A null ranking adds no bytes, which matches encode, since encode writes nothing
                // for null. The two must agree, because an enclosing message uses this size as the
                // length prefix.
                size += value.room_ranking?.let { RoomRanking.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                return size
            }

            override fun encode(writer: ProtoWriter, value: RoomRankingPayload) {
                value.room_ranking?.let { RoomRanking.ADAPTER.encodeWithTag(writer, 1, it) }
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so these steps run in the opposite
            // order to the forward encode. Unknown fields are written first and tag 1 second,
            // which yields the same final bytes.
            override fun encode(writer: ReverseProtoWriter, value: RoomRankingPayload) {
                writer.writeBytes(value.unknownFields)
                value.room_ranking?.let { RoomRanking.ADAPTER.encodeWithTag(writer, 1, it) }
            }

            override fun decode(reader: ProtoReader): RoomRankingPayload {
                var roomRanking: RoomRanking? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each occurrence overwrites the previous
                        // one, so the last ranking in the input is kept.
                        1 -> roomRanking = RoomRanking.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RoomRankingPayload(
                    room_ranking = roomRanking,
                    unknownFields = unknownFields
                )
            }

            override fun redact(value: RoomRankingPayload): RoomRankingPayload = RoomRankingPayload(
                room_ranking = value.room_ranking?.let { RoomRanking.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
