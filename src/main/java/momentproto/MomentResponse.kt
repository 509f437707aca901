package momentproto

import chat.beltevik.videocall.data.model.moment.MomentData
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message (api.moment): the answer of Moment.Get and Moment.Publish, the moment (none when
 * it is not found). The tree shows no field numbers: 1, 2, 3... in the order listed (a guess). Unknown fields are not kept.
 */
data class MomentResponse(
    val moment: MomentData? = null,
) : Message<MomentResponse, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MomentResponse> = object : ProtoAdapter<MomentResponse>(
            FieldEncoding.LENGTH_DELIMITED, MomentResponse::class,
            "type.googleapis.com/api.moment.MomentResponse", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: MomentResponse): Int {
                var size = 0
                value.moment?.let { size += MomentWire.encodedSizeWithTag(1, it) }
                return size
            }

            override fun encode(writer: ProtoWriter, value: MomentResponse) {
                value.moment?.let { MomentWire.encodeWithTag(writer, 1, it) }
            }

            override fun decode(reader: ProtoReader): MomentResponse {
                var moment: MomentData? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> moment = MomentWire.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return MomentResponse(moment)
            }

            override fun redact(value: MomentResponse): MomentResponse = value
        }
    }
}
