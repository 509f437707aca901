package momentproto

import chat.beltevik.videocall.data.model.moment.MomentComment
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message (api.moment): the answer of Moment.PostComment, the posted comment.
 * The tree shows no field numbers: 1, 2, 3... in the order listed (a guess). Unknown fields are not kept.
 */
data class CommentResponse(
    val comment: MomentComment? = null,
) : Message<CommentResponse, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CommentResponse> = object : ProtoAdapter<CommentResponse>(
            FieldEncoding.LENGTH_DELIMITED, CommentResponse::class,
            "type.googleapis.com/api.moment.CommentResponse", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: CommentResponse): Int {
                var size = 0
                value.comment?.let { size += CommentWire.encodedSizeWithTag(1, it) }
                return size
            }

            override fun encode(writer: ProtoWriter, value: CommentResponse) {
                value.comment?.let { CommentWire.encodeWithTag(writer, 1, it) }
            }

            override fun decode(reader: ProtoReader): CommentResponse {
                var comment: MomentComment? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> comment = CommentWire.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return CommentResponse(comment)
            }

            override fun redact(value: CommentResponse): CommentResponse = value
        }
    }
}
