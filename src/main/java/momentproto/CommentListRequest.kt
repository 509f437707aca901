/*
 * Wire adapter for a moment-comment page request: a moment id and a cursor. encodedSize and encode
 * skip any field at zero, as proto3 omits defaults, and decode reads tags until the end, leaving
 * absent fields at zero.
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
 * Proto3 message (api.moment): the request of Moment.ListComments, one page of a moment's
 * comments from the cursor (0 for the first page). The tree shows no field numbers: 1, 2, 3... in the order listed (a guess). Unknown fields are not kept.
 */
data class CommentListRequest(
    val momentId: Long = 0L,
    val cursor: Long = 0L,
) : Message<CommentListRequest, Nothing>(ADAPTER, ByteString.EMPTY) {

    /**
     * Any call throws, so changes go through copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CommentListRequest> = object : ProtoAdapter<CommentListRequest>(
            FieldEncoding.LENGTH_DELIMITED, CommentListRequest::class,
            "type.googleapis.com/api.moment.CommentListRequest", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            // Must count exactly the bytes encode writes, so it skips zero fields the same way;
            // for example momentId 5 alone gives 2 bytes, a tag byte and a one-byte varint.
            override fun encodedSize(value: CommentListRequest): Int {
                var size = 0
                if (value.momentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.momentId)
                if (value.cursor != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.cursor)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CommentListRequest) {
                if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.momentId)
                if (value.cursor != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.cursor)
            }

            override fun decode(reader: ProtoReader): CommentListRequest {
                var momentId = 0L
                var cursor = 0L
                val token = reader.beginMessage()
                while (true) {
                    // Tag -1 marks the message end; a repeated field number keeps its last value.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> momentId = ProtoAdapter.INT64.decode(reader)
                        2 -> cursor = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Unknown fields read above are dropped here, so re-encoding loses them.
                reader.endMessageAndGetUnknownFields(token)
                return CommentListRequest(momentId, cursor)
            }

            // Neither field is redacted, so the value is returned unchanged.
            override fun redact(value: CommentListRequest): CommentListRequest = value
        }
    }
}
