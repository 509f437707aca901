/*
 * Carries the moment id and comment text for posting a comment and converts them to and from
 * protobuf bytes. Both fields follow proto3 defaults: a zero id or an empty text is left out of
 * the encoding and comes back as 0 or "" on decode. So PostCommentRequest() encodes to nothing.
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
 * Proto3 message (api.moment): the request of Moment.PostComment, the moment and the text.
 * The tree shows no field numbers: 1, 2, 3... in the order listed (a guess). Unknown fields are not kept.
 */
data class PostCommentRequest(
    val momentId: Long = 0L,
    val text: String = "",
) : Message<PostCommentRequest, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PostCommentRequest> = object : ProtoAdapter<PostCommentRequest>(
            FieldEncoding.LENGTH_DELIMITED, PostCommentRequest::class,
            "type.googleapis.com/api.moment.PostCommentRequest", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: PostCommentRequest): Int {
                var size = 0
                // For id 5 and text "hi", the id adds 1 + 1 = 2 bytes and the text 1 + 1 + 2 = 4,
                // giving 6. The text counts UTF-8 bytes, not characters, so "é" adds 2 bytes of
                // body.
                if (value.momentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.momentId)
                if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.text)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PostCommentRequest) {
                if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.momentId)
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.text)
            }

            // Unknown tags are skipped and dropped, and a repeated tag keeps its last value.
            override fun decode(reader: ProtoReader): PostCommentRequest {
                var momentId = 0L
                var text = ""
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> momentId = ProtoAdapter.INT64.decode(reader)
                        2 -> text = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return PostCommentRequest(momentId, text)
            }

            // The value is returned unchanged because neither field is marked redacted.
            override fun redact(value: PostCommentRequest): PostCommentRequest = value
        }
    }
}
