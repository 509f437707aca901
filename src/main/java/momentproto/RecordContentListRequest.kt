/*
 * Asks for one page of recorded contents of a given kind, starting at an offset, and converts that
 * request to and from protobuf bytes. MomentRecordContentType.ADAPTER encodes the kind as a
 * varint, and the offset is an INT64 varint. Both defaults are left out, so a request for kind
 * NONE at offset 0 encodes to zero bytes. A first page of another kind sends only tag 1.
 */
package momentproto

import app.melrara.MomentRecordContentType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message (api.moment): the request of Moment.ListRecordContents, one page of the user's
 * recorded contents of one kind from the offset. The tree shows no field numbers: 1, 2, 3... in the order listed (a guess). Unknown fields are not kept.
 */
data class RecordContentListRequest(
    val type: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE,
    val offset: Long = 0L,
) : Message<RecordContentListRequest, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RecordContentListRequest> = object : ProtoAdapter<RecordContentListRequest>(
            FieldEncoding.LENGTH_DELIMITED, RecordContentListRequest::class,
            "type.googleapis.com/api.moment.RecordContentListRequest", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: RecordContentListRequest): Int {
                var size = 0
                // Kind NONE is the default and is not written, and on decode its absence restores
                // NONE.
                if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE) size += MomentRecordContentType.ADAPTER.encodedSizeWithTag(1, value.type)
                // Offset 20 adds 1 + 1 = 2 bytes and offset 200 adds 1 + 2 = 3. A negative offset
                // takes a 10-byte varint, 11 bytes in all.
                if (value.offset != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.offset)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RecordContentListRequest) {
                // encode checks the same defaults as encodedSize, so the size reported matches the
                // bytes written.
                if (value.type != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE) MomentRecordContentType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.offset != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.offset)
            }

            // Tags other than 1 and 2 are read past and discarded, and a repeated tag keeps its
            // last decoded value.
            override fun decode(reader: ProtoReader): RecordContentListRequest {
                var type = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE
                var offset = 0L
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> try {
                            type = MomentRecordContentType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A value this build does not know keeps the default.
                        }
                        2 -> offset = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return RecordContentListRequest(type, offset)
            }

            // The value is returned unchanged because no field is marked redacted.
            override fun redact(value: RecordContentListRequest): RecordContentListRequest = value
        }
    }
}
