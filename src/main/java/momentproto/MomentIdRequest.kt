/*
 * Wraps a single moment id for the id-based moment calls and converts it to and from protobuf
 * bytes through ADAPTER. A zero id is never written, so MomentIdRequest() encodes to zero bytes.
 * Any body lacking tag 1 decodes to id 0.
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
 * Proto3 message (api.moment): the request of Moment.Get, Moment.Like and Moment.Delete, the
 * moment's id. The tree shows no field numbers: 1, 2, 3... in the order listed (a guess). Unknown fields are not kept.
 */
data class MomentIdRequest(
    val momentId: Long = 0L,
) : Message<MomentIdRequest, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MomentIdRequest> = object : ProtoAdapter<MomentIdRequest>(
            FieldEncoding.LENGTH_DELIMITED, MomentIdRequest::class,
            "type.googleapis.com/api.moment.MomentIdRequest", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: MomentIdRequest): Int {
                var size = 0
                // INT64 uses a plain varint: id 300 costs a 1-byte key plus 2 bytes, 3 in all. Any
                // negative id takes 10 varint bytes, 11 in all.
                if (value.momentId != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.momentId)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MomentIdRequest) {
                if (value.momentId != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.momentId)
            }

            // Tags other than 1 are read past, and their bytes are discarded at
            // endMessageAndGetUnknownFields. A repeated tag 1 leaves the last value.
            override fun decode(reader: ProtoReader): MomentIdRequest {
                var momentId = 0L
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> momentId = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return MomentIdRequest(momentId)
            }

            // Nothing here is marked redacted, so redaction returns the value itself.
            override fun redact(value: MomentIdRequest): MomentIdRequest = value
        }
    }
}
