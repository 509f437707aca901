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
 * Proto3 message (api.moment): the answer of Moment.ListComments, the page, whether more follow
 * and the cursor of the next page. The tree shows no field numbers: 1, 2, 3... in the order listed (a guess). Unknown fields are not kept.
 */
data class CommentListResponse(
    val comments: List<MomentComment> = emptyList(),
    val hasMore: Boolean = false,
    val nextCursor: Long = 0L,
) : Message<CommentListResponse, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CommentListResponse> = object : ProtoAdapter<CommentListResponse>(
            FieldEncoding.LENGTH_DELIMITED, CommentListResponse::class,
            "type.googleapis.com/api.moment.CommentListResponse", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: CommentListResponse): Int {
                var size = 0
                size += CommentWire.asRepeated().encodedSizeWithTag(1, value.comments)
                if (value.hasMore != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.hasMore)
                if (value.nextCursor != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.nextCursor)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CommentListResponse) {
                CommentWire.asRepeated().encodeWithTag(writer, 1, value.comments)
                if (value.hasMore != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.hasMore)
                if (value.nextCursor != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.nextCursor)
            }

            override fun decode(reader: ProtoReader): CommentListResponse {
                val comments = mutableListOf<MomentComment>()
                var hasMore = false
                var nextCursor = 0L
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> comments.add(CommentWire.decode(reader))
                        2 -> hasMore = ProtoAdapter.BOOL.decode(reader)
                        3 -> nextCursor = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return CommentListResponse(comments, hasMore, nextCursor)
            }

            override fun redact(value: CommentListResponse): CommentListResponse = value
        }
    }
}
