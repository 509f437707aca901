/*
 * Models a proto3 request carrying a RoomType, a live id, a chatroom id and an optional
 * ChatMessage, with the companion ADAPTER converting it to and from wire bytes. Scalar fields
 * equal to their defaults are never written and decode back to those same defaults, so values
 * round-trip without presence flags. encodedSize, both encode overloads and decode must agree on
 * tags 1, 2, 10 and 11 and on the same default checks. Unrecognised tags and unknown enum numbers
 * are kept in unknownFields and written back after the known fields.
 */
package app.call6

import app.live4.RoomType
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

class RoomMessageRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.live.RoomType#ADAPTER",
        jsonName = "roomType",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val roomType: RoomType = RoomType.ROOM_TYPE_COMMON,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "liveId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val liveId: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "chatroomId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val chatroomId: Long = 0L,
    @field:WireField(
        tag = 11,
        adapter = "com.beltevik.lib.api.hiiu.Message#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3
    )
    val message: ChatMessage? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<RoomMessageRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(roomType: RoomType, liveId: String, chatroomId: Long, message: ChatMessage?, mask: Int) : this(roomType, liveId, chatroomId, message, ByteString.EMPTY)


    override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    /**
     * The raw unknown bytes are compared first, so two requests with equal known fields but
     * different unknownFields are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomMessageRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (roomType != other.roomType) return false
        if (liveId != other.liveId) return false
        if (chatroomId != other.chatroomId) return false
        if (message != other.message) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class's hashCode field caches the result, with 0 meaning not yet computed, so a
        // hash that really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash: with
            // unknown-bytes hash h and roomType hash r, the value after this line is h*37+r, and a
            // null message adds 0 at the end.
            result = result * 37 + roomType.hashCode()
            result = result * 37 + liveId.hashCode()
            result = result * 37 + chatroomId.hashCode()
            result = result * 37 + (message?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * roomType, liveId and chatroomId always appear in the text, while the message appears only
     * when it is non-null.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("roo\$m_t%ype&=") + roomType
        result += StringDecoder.decode("liv\$e_i%d=") + liveId
        result += StringDecoder.decode("cha\$tro%om_&id=") + chatroomId
        message?.let {
            result += StringDecoder.decode("mes\$sag%e=") + it
        }
        return result.joinToString(
            prefix = StringDecoder.decode("Sen\$dRo%omM&ess'age(Req){"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    /** Returns a copy that keeps the room fields and takes the given message and unknown fields. */
    fun copy(message: ChatMessage?, unknownFields: ByteString): RoomMessageRequest =
        RoomMessageRequest(roomType, liveId, chatroomId, message, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RoomMessageRequest> = object :
            ProtoAdapter<RoomMessageRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                RoomMessageRequest::class,
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.S-end.Roo/mMe0ssa1geR2eq"),
                Syntax.PROTO_3,
                null,
                StringDecoder.decode("api\$/ro%om_&msg'.pr(oto")
            ) {

            // Mirrors the default checks in encode so the computed size matches the bytes written.
            // For example, chatroomId 5 costs one key byte (tag 10 as varint 80) plus one value
            // byte, 2 in all. liveId "abc" costs a key byte, a length byte and 3 data bytes, 5 in
            // all.
            override fun encodedSize(value: RoomMessageRequest): Int {
                var size = value.unknownFields.size
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) size += RoomType.ADAPTER.encodedSizeWithTag(
                    1,
                    value.roomType
                )
                if (value.liveId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.liveId)
                if (value.chatroomId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(10, value.chatroomId)
                if (value.message != null) size += ChatMessage.ADAPTER.encodedSizeWithTag(11, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RoomMessageRequest) {
                // The forward writer emits the set fields in ascending tag order, then appends the
                // retained unknown bytes last.
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.roomType
                )
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.chatroomId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.chatroomId)
                if (value.message != null) ChatMessage.ADAPTER.encodeWithTag(writer, 11, value.message)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: RoomMessageRequest) {
                // ReverseProtoWriter fills its buffer from the end, so this writes the unknown
                // bytes first and the fields in descending tag order, producing the same layout as
                // the forward encode.
                writer.writeBytes(value.unknownFields)
                if (value.message != null) ChatMessage.ADAPTER.encodeWithTag(writer, 11, value.message)
                if (value.chatroomId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 10, value.chatroomId)
                if (value.liveId != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.liveId)
                if (value.roomType != RoomType.ROOM_TYPE_COMMON) RoomType.ADAPTER.encodeWithTag(
                    writer,
                    1,
                    value.roomType
                )
            }

            override fun decode(reader: ProtoReader): RoomMessageRequest {
                // These locals start at the constructor's defaults, so any tag absent from the
                // input leaves its field at the default.
                var roomType: RoomType = RoomType.ROOM_TYPE_COMMON
                var liveId: String = StringDecoder.decode("")
                var chatroomId: Long = 0L
                var message: ChatMessage? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            roomType = RoomType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A roomType number with no matching RoomType constant is not an
                            // error: the raw number is stored as an unknown varint under tag 1 so
                            // it is re-encoded later, while roomType keeps its default.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> liveId = ProtoAdapter.STRING.decode(reader)
                        10 -> chatroomId = ProtoAdapter.INT64.decode(reader)
                        // If a tag occurs more than once, the later value replaces the earlier
                        // one; nested messages are not merged.
                        11 -> message = ChatMessage.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return RoomMessageRequest(
                    roomType = roomType,
                    liveId = liveId,
                    chatroomId = chatroomId,
                    message = message,
                    unknownFields = unknownFields
                )
            }

            // Keeps the room fields as they are, redacts the nested message through its own
            // adapter and drops the unknown bytes.
            override fun redact(value: RoomMessageRequest): RoomMessageRequest = value.copy(
                message = value.message?.let(ChatMessage.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
