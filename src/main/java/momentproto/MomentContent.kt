/*
 * Groups the media kind with the picture and video lists of a moment and maps them to protobuf
 * bytes. The adapter hands each element to ContentType.ADAPTER, ImageContent.ADAPTER or
 * VideoContent.ADAPTER, so a change to those messages changes this encoding too. encodedSize and
 * encode must visit the same fields with the same tags. Otherwise the length prefix written for an
 * enclosing message will not match the bytes that follow it.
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
 * Proto3 message (api.moment): the media of a published moment, its kind and the uploaded
 * pictures or videos. The tree shows no field numbers: 1, 2, 3 in the order the publish screen
 * passes them (a guess). Unknown fields are not kept.
 */
data class MomentContent(
    val contentType: ContentType = ContentType.CONTENT_TYPE_NONE,
    val images: List<ImageContent> = emptyList(),
    val videos: List<VideoContent> = emptyList(),
) : Message<MomentContent, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MomentContent> = object : ProtoAdapter<MomentContent>(
            FieldEncoding.LENGTH_DELIMITED, MomentContent::class,
            "type.googleapis.com/api.moment.MomentContent", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: MomentContent): Int {
                var size = 0
                // CONTENT_TYPE_NONE is the proto3 default and is left out, so a decoder finds no
                // tag 1 and restores NONE.
                if (value.contentType != ContentType.CONTENT_TYPE_NONE) {
                    size += ContentType.ADAPTER.encodedSizeWithTag(1, value.contentType)
                }
                // asRepeated writes one tagged, length-prefixed entry per element and nothing for
                // an empty list. Two images of 12 bytes each add 2 × (1 + 1 + 12) = 28.
                size += ImageContent.ADAPTER.asRepeated().encodedSizeWithTag(2, value.images)
                size += VideoContent.ADAPTER.asRepeated().encodedSizeWithTag(3, value.videos)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MomentContent) {
                if (value.contentType != ContentType.CONTENT_TYPE_NONE) {
                    ContentType.ADAPTER.encodeWithTag(writer, 1, value.contentType)
                }
                ImageContent.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.images)
                VideoContent.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.videos)
            }

            override fun decode(reader: ProtoReader): MomentContent {
                var contentType = ContentType.CONTENT_TYPE_NONE
                val images = mutableListOf<ImageContent>()
                val videos = mutableListOf<VideoContent>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> try {
                            contentType = ContentType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A kind this build does not know keeps the default.
                        }
                        // Each occurrence of tag 2 or tag 3 appends one element, so both lists
                        // keep the order in which their entries arrive.
                        2 -> images.add(ImageContent.ADAPTER.decode(reader))
                        3 -> videos.add(VideoContent.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                // The lists handed to the constructor are the mutable ones built above, exposed
                // only as List.
                return MomentContent(contentType, images, videos)
            }

            override fun redact(value: MomentContent): MomentContent = value
        }
    }
}
