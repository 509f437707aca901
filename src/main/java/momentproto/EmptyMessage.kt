/*
 * Encodes a message that carries no fields and decodes any message body into a fresh instance. The
 * adapter writes nothing and reports a size of zero. On decode it reads past and throws away every
 * field it meets, so any field in the input is lost.
 */
package momentproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message (api.moment) with no fields: the request of Moment.GetPublishTask and the answer
 * of Moment.Like and Moment.Delete.
 */
class EmptyMessage : Message<EmptyMessage, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    /**
     * All instances are equal because there is no state, and hashCode returns one constant, so
     * equals and hashCode stay consistent.
     */
    override fun equals(other: Any?): Boolean = other is EmptyMessage

    override fun hashCode(): Int = 0

    override fun toString(): String = "EmptyMessage{}"

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EmptyMessage> = object : ProtoAdapter<EmptyMessage>(
            FieldEncoding.LENGTH_DELIMITED, EmptyMessage::class,
            "type.googleapis.com/api.moment.EmptyMessage", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: EmptyMessage): Int {
                var size = 0
                return size
            }

            override fun encode(writer: ProtoWriter, value: EmptyMessage) {
            }

            // Every tag, known or not, goes through readUnknownField so the reader moves past it,
            // and the bytes collected at the end are dropped.
            override fun decode(reader: ProtoReader): EmptyMessage {
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return EmptyMessage()
            }

            override fun redact(value: EmptyMessage): EmptyMessage = value
        }
    }
}
