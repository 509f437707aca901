package app.account6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import okio.Buffer
import okio.ByteString

/**
 * Proto3 message: a user's package item (the decorations and frames they own) as common messages carry it. No code reads its fields, so every tag is kept as an unknown field and
 * written back unchanged.
 */
class DecorationFrames(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DecorationFrames, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form the room message sender (Java) builds it by (Kotlin's synthetic defaults
     * constructor): the avatar frame and the chat frame (wire decoration items; null: absent), the mask
     * marking the fields after them as left to their defaults. As this message declares no fields, the
     * frames are written into its unknown fields under their tags (1 and 2, GUESS: the tree shows no
     * schema), which is how they go over the wire.
     */
    constructor(avatarFrame: Message<*, *>?, chatFrame: Message<*, *>?, mask: Int) :
        this(encodeFrames(avatarFrame, chatFrame))

    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    override fun newBuilder(): Nothing = throw AssertionError()

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DecorationFrames) return false
        return unknownFields == other.unknownFields
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = "DecorationFrames{}"

    fun copy(unknownFields: ByteString = this.unknownFields): DecorationFrames = DecorationFrames(unknownFields)

    companion object {
        /** Encodes each present frame as a length-delimited field under its tag. */
        @Suppress("UNCHECKED_CAST")
        private fun encodeFrames(avatarFrame: Message<*, *>?, chatFrame: Message<*, *>?): ByteString {
            val buffer = Buffer()
            val writer = ProtoWriter(buffer)
            if (avatarFrame != null) (avatarFrame.adapter as ProtoAdapter<Any>).encodeWithTag(writer, 1, avatarFrame)
            if (chatFrame != null) (chatFrame.adapter as ProtoAdapter<Any>).encodeWithTag(writer, 2, chatFrame)
            return buffer.readByteString()
        }

        @JvmField
        val ADAPTER: ProtoAdapter<DecorationFrames> = object : ProtoAdapter<DecorationFrames>(
            FieldEncoding.LENGTH_DELIMITED,
            DecorationFrames::class,
            null,
            Syntax.PROTO_3,
            null,
            null
        ) {
            override fun encodedSize(value: DecorationFrames): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: DecorationFrames) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: DecorationFrames) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DecorationFrames {
                val unknownFields = reader.forEachTag(reader::readUnknownField)
                return DecorationFrames(unknownFields)
            }

            override fun redact(value: DecorationFrames): DecorationFrames = DecorationFrames(ByteString.EMPTY)
        }
    }
}
