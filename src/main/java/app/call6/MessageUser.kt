/*
 * Keeps a MessageUser body as raw bytes in unknownFields. Decoding reads every tag into those
 * bytes, and encoding writes them back as a single chunk, so unread fields pass through intact.
 * equals, hashCode and copy use only that ByteString.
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
 * Proto3 message: the sender of a room chat message. No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class MessageUser(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<MessageUser, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws AssertionError when called from Java; use copy for modified instances.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    /**
     * Byte-level comparison, so the same fields in a different wire order make unequal instances.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MessageUser) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Leaves out all payload bytes, so logs stay free of the sender data the body holds.
     */
    override fun toString(): String = "MessageUser{}"

    fun copy(unknownFields: ByteString = this.unknownFields): MessageUser = MessageUser(unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MessageUser> = object : ProtoAdapter<MessageUser>(
            FieldEncoding.LENGTH_DELIMITED,
            MessageUser::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            // Size is the length of the stored bytes, since there are no declared fields.
            override fun encodedSize(value: MessageUser): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: MessageUser) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: MessageUser) {
                writer.writeBytes(value.unknownFields)
            }

            // An empty body decodes to an instance equal to the default one.
            override fun decode(reader: ProtoReader): MessageUser {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return MessageUser(unknownFields)
            }

            // Clearing unknownFields leaves an empty instance, because it is the only content.
            override fun redact(value: MessageUser): MessageUser = MessageUser(ByteString.EMPTY)
        }
    }
}
