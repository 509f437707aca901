/*
 * Describes one uploaded video by its URL, cover picture URL and length, and converts it to and
 * from protobuf bytes; MomentContent holds a list of these. Each field is left out when it equals
 * its default, "" or 0. Decode starts from those same defaults, so omitted and default values
 * round-trip to an equal object.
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
 * Proto3 message (api.moment): one uploaded video of a published moment, its cover picture and
 * length in ms. The tree shows no field numbers: 1, 2, 3 in the order the publish screen passes
 * them (a guess). Unknown fields are not kept.
 */
data class VideoContent(
    val url: String = "",
    val thumbUrl: String = "",
    val duration: Int = 0,
) : Message<VideoContent, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VideoContent> = object : ProtoAdapter<VideoContent>(
            FieldEncoding.LENGTH_DELIMITED, VideoContent::class,
            "type.googleapis.com/api.moment.VideoContent", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: VideoContent): Int {
                var size = 0
                // Both URLs count their key, length varint and UTF-8 bytes, so a 30-byte url adds
                // 1 + 1 + 30 = 32.
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                if (value.thumbUrl != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.thumbUrl)
                // INT32 writes a plain varint: duration 1500 adds 1 + 2 = 3 bytes. A negative
                // duration is sign-extended to 10 varint bytes, 11 in all.
                if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
                return size
            }

            override fun encode(writer: ProtoWriter, value: VideoContent) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                if (value.thumbUrl != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.thumbUrl)
                if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration)
            }

            // Unknown tags are read past and dropped, and a tag seen twice keeps its last value.
            override fun decode(reader: ProtoReader): VideoContent {
                var url = ""
                var thumbUrl = ""
                var duration = 0
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        2 -> thumbUrl = ProtoAdapter.STRING.decode(reader)
                        3 -> duration = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return VideoContent(url, thumbUrl, duration)
            }

            // The value is returned unchanged because no field is marked redacted.
            override fun redact(value: VideoContent): VideoContent = value
        }
    }
}
