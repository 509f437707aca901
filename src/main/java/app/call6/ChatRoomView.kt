/*
 * Wraps a ChatRoomView body as raw bytes held in unknownFields. ADAPTER decodes by collecting
 * every tag into those bytes and encodes by emitting them unchanged. equals, hashCode and copy all
 * use only those bytes.
 */
package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message: the request that cancels an outbound call (CallSignalService.subscribeRoomState). No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class ChatRoomView(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChatRoomView, Nothing>(ADAPTER, unknownFields) {
    /**
     * Hidden from Kotlin, and a Java call throws AssertionError, so a changed instance has to come
     * from copy or the constructor.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Byte-wise comparison: two bodies with the same fields in another order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChatRoomView) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Shows no field content, whatever the bytes hold.
     */
    override fun toString(): String = "ChatRoomView{}"

    fun copy(unknownFields: ByteString = this.unknownFields): ChatRoomView = ChatRoomView(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChatRoomView> = object : ProtoAdapter<ChatRoomView>(
            FieldEncoding.LENGTH_DELIMITED,
            ChatRoomView::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            // No known fields add to the size, so it equals the stored byte count.
            override fun encodedSize(value: ChatRoomView): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: ChatRoomView) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ChatRoomView) {
                // One chunk only, so the reverse writer produces the same bytes as the forward
                // one.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ChatRoomView {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return ChatRoomView(unknownFields)
            }

            // Drops every stored byte, leaving an instance that encodes to nothing.
            override fun redact(value: ChatRoomView): ChatRoomView = ChatRoomView(ByteString.EMPTY)
        }
    }
}
