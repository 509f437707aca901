/*
 * Models a proto3 request carrying a play-type enum under tag 1 and a room call id string under
 * tag 2. ADAPTER handles size, encoding, decoding and redaction. A field is left off the wire
 * while the enum is NONE or the id is the empty string "", and unknown bytes from decoding are
 * written back so unrecognised data survives a round trip. The forward writer emits tag 1, then
 * tag 2, then the unknown bytes; the reverse writer builds the same layout from the end.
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

class FunGameRoomRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.FunGamePlayType#ADAPTER",
        jsonName = "playType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    ) val playType:
    FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "roomCallId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    ) val roomCallId: String = StringDecoder.stripNoiseChars(""), unknownFields: ByteString = ByteString.EMPTY) :
    Message<FunGameRoomRequest, Nothing>(ADAPTER, unknownFields) {

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FunGameRoomRequest> = object : ProtoAdapter<FunGameRoomRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            FunGameRoomRequest::class,
            StringDecoder.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.A-cce.ptF/unG0ame1Req"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api${'$'}/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // Counts each field only under the same condition encode uses. For example, a
            // roomCallId of "abc" adds 5 bytes: one for the tag-2 key, one for the length 3 and
            // three for the UTF-8 bytes.
            override fun encodedSize(message: FunGameRoomRequest): Int {
                var result = message.unknownFields.size
                if (message.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) {
                    result += FunGamePlayType.ADAPTER.encodedSizeWithTag(1, message.playType)
                }
                if (message.roomCallId != "") {
                    result += ProtoAdapter.STRING.encodedSizeWithTag(2, message.roomCallId)
                }
                return result
            }

            override fun encode(writer: ProtoWriter, message: FunGameRoomRequest) {
                if (message.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) {
                    FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, message.playType)
                }
                if (message.roomCallId != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, message.roomCallId)
                }
                writer.writeBytes(message.unknownFields)
            }

            // Only the unknown bytes are removed; the id and the play type stay as they were.
            override fun redact(message: FunGameRoomRequest): FunGameRoomRequest {
                return message.copy(ByteString.EMPTY)
            }

            // Reverse writing fills the buffer back to front. So after the unknown bytes, tags are
            // written in descending order, and the output ends up matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, message: FunGameRoomRequest) {
                writer.writeBytes(message.unknownFields)
                if (message.roomCallId != "") {
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, message.roomCallId)
                }
                if (message.playType != FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE) {
                    FunGamePlayType.ADAPTER.encodeWithTag(writer, 1, message.playType)
                }
            }

            // Each field starts at its default and is overwritten by every occurrence of its tag,
            // so the last one read is kept.
            override fun decode(reader: ProtoReader): FunGameRoomRequest {
                var playType: FunGamePlayType = FunGamePlayType.FUN_GAME_PLAY_TYPE_NONE
                var roomCallId: String = StringDecoder.stripNoiseChars("")
                val token = reader.beginMessage()
                while (true) {
                    when (val nextTag = reader.nextTag()) {
                        -1 -> return FunGameRoomRequest(playType, roomCallId, reader.endMessageAndGetUnknownFields(token))
                        1 -> try {
                            playType = FunGamePlayType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unrecognised play-type number is stored as an unknown varint
                            // under tag 1 rather than thrown, leaving playType at its earlier
                            // value.
                            reader.addUnknownField(nextTag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Reads a length-prefixed UTF-8 string.
                        2 -> roomCallId = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(nextTag)
                    }
                }
            }

        }
        private const val serialVersionUID = 0L
    }

    fun copy(unknownFields: ByteString) = FunGameRoomRequest(playType, roomCallId, unknownFields)

    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FunGameRoomRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (playType != other.playType) return false
        if (roomCallId != other.roomCallId) return false
        return true
    }

    /**
     * Computed once into the inherited hashCode field while that field reads 0. For hashes u, p
     * and r of unknownFields, playType and roomCallId, the result is (u*37+p)*37+r, which gives
     * 1446 when they are 1, 2 and 3.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + playType.hashCode()
            result = result * 37 + roomCallId.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always prints both fields as name=value pairs, even an empty id or a NONE play type.
     */
    override fun toString(): String {
        val list = mutableListOf<String>()
        list += StringDecoder.stripNoiseChars("pla${'$'}y_t%ype&=") + playType
        list += StringDecoder.stripNoiseChars("roo${'$'}m_c%all&_id'=") + roomCallId
        return list.joinToString(
            ", ",
            StringDecoder.stripNoiseChars("Acc${'$'}ept%Fun&Gam'eRe(q{"), StringDecoder.stripNoiseChars("}")
        )
    }
}
