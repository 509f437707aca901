/*
 * Wraps a chatroom_id and an optional ChatMessage in a protobuf notification and moves it to and
 * from wire bytes through the companion ADAPTER. Unlike the scalar id, message is nullable: null
 * means tag 2 is absent, and size, encode, equals, hashCode and toString all skip it in that case.
 * Tags that decode doesn't recognise are kept in unknownFields and written after the known fields.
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
import app.text.AppUtils

/**
 * chatroom_id is OMIT_IDENTITY, so a value of 0 is never written and a missing tag 1 decodes back
 * as 0.
 */
class RoomMessageNotify(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", jsonName = "chatroomId", schemaIndex = 0, label = WireField.Label.OMIT_IDENTITY)
    val chatroom_id: Long,
    @field:WireField(tag = 2, adapter = "com.beltevik.lib.api.hiiu.Message#ADAPTER", schemaIndex = 1, label = WireField.Label.OMIT_IDENTITY)
    val message: ChatMessage?,
    unknownFields: ByteString
) : Message<RoomMessageNotify, Nothing>(ADAPTER, unknownFields) {
    /**
     * Uses the same starting values as decode, so decoding input with no tags gives field values
     * equal to these.
     */
    constructor() : this(0L, null, ByteString.EMPTY)

    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Unknown bytes take part in equality, and the nested message is compared with its own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RoomMessageNotify) return false
        if (unknownFields != other.unknownFields) return false
        if (chatroom_id != other.chatroom_id) return false
        if (message != other.message) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field like the other Wire messages; a null message
     * contributes 0 to the hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + chatroom_id.hashCode()
            result = result * 37 + (message?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("cha${'$'}tro%om_&id=") + chatroom_id
        if (message != null) result += AppUtils.stripNoiseChars("mes${'$'}sag%e=") + message
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Not\$ify%Roo&mMe'ssa(ge{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    /**
     * chatroom_id is always carried over; only message and unknownFields can be swapped, which
     * redact relies on.
     */
    fun copy(
        message: ChatMessage?,
        unknownFields: ByteString
    ) = RoomMessageNotify(chatroom_id, message, unknownFields)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<RoomMessageNotify> = object : ProtoAdapter<RoomMessageNotify>(
            FieldEncoding.LENGTH_DELIMITED, RoomMessageNotify::class,
            AppUtils.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.N-oti.fyR/oom0Mes1sag2e"), Syntax.PROTO_3, null,
            AppUtils.stripNoiseChars("api${'$'}/no%tif&y.p'rot(o")
        ) {
            // Adds each present field to the preserved unknown bytes. For example, chatroom_id =
            // 300 costs 3 bytes: one tag byte and a two-byte varint.
            override fun encodedSize(value: RoomMessageNotify): Int {
                var size = value.unknownFields.size
                if (value.chatroom_id != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.chatroom_id)
                if (value.message != null) size += ChatMessage.ADAPTER.encodedSizeWithTag(2, value.message)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RoomMessageNotify) {
                if (value.chatroom_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.chatroom_id)
                if (value.message != null) ChatMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
                writer.writeBytes(value.unknownFields)
            }

            // Runs in the reverse of the forward encode (unknown bytes, then tag 2, then tag 1),
            // so the finished bytes read tag 1, tag 2, then the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, value: RoomMessageNotify) {
                writer.writeBytes(value.unknownFields)
                if (value.message != null) ChatMessage.ADAPTER.encodeWithTag(writer, 2, value.message)
                if (value.chatroom_id != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.chatroom_id)
            }

            override fun decode(reader: ProtoReader): RoomMessageNotify {
                var chatroom_id: Long = 0L
                var message: ChatMessage? = null
                // If tag 2 appears more than once, the last decoded ChatMessage replaces the
                // earlier one rather than being merged with it.
                val unknownFields = reader.forEachTag { tag ->when (tag) {
                    1 -> chatroom_id = ProtoAdapter.INT64.decode(reader)
                    2 -> message = ChatMessage.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return RoomMessageNotify(chatroom_id, message, unknownFields)
            }

            // Also redacts the nested message through ChatMessage.ADAPTER, so its own redaction
            // rules apply; a null message stays null.
            override fun redact(value: RoomMessageNotify): RoomMessageNotify = value.copy(message = value.message?.let(ChatMessage.ADAPTER::redact), unknownFields = ByteString.EMPTY)
        }
    }
}
