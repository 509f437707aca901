package momentproto

import app.melrara.MomentRecordContent
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message (api.moment): the answer of Moment.ListRecordContents, the page of recorded
 * contents. The tree shows no field numbers: 1, 2, 3... in the order listed (a guess). Unknown fields are not kept.
 */
data class RecordContentListResponse(
    val contents: List<MomentRecordContent> = emptyList(),
) : Message<RecordContentListResponse, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<RecordContentListResponse> = object : ProtoAdapter<RecordContentListResponse>(
            FieldEncoding.LENGTH_DELIMITED, RecordContentListResponse::class,
            "type.googleapis.com/api.moment.RecordContentListResponse", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: RecordContentListResponse): Int {
                var size = 0
                size += MomentRecordContent.ADAPTER.asRepeated().encodedSizeWithTag(1, value.contents)
                return size
            }

            override fun encode(writer: ProtoWriter, value: RecordContentListResponse) {
                MomentRecordContent.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.contents)
            }

            override fun decode(reader: ProtoReader): RecordContentListResponse {
                val contents = mutableListOf<MomentRecordContent>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> contents.add(MomentRecordContent.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return RecordContentListResponse(contents)
            }

            override fun redact(value: RecordContentListResponse): RecordContentListResponse = value
        }
    }
}
