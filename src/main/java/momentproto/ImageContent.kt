/*
 * Carries one picture URL and converts it to and from protobuf bytes through ADAPTER. encodedSize
 * and encode skip an empty url, the proto3 default for strings. So ImageContent() encodes to zero
 * bytes and decodes back to an equal value.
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
 * Proto3 message (api.moment): one uploaded picture of a published moment. The tree shows no
 * field number; url is 1 (a guess). Unknown fields are not kept.
 */
data class ImageContent(
    val url: String = "",
) : Message<ImageContent, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImageContent> = object : ProtoAdapter<ImageContent>(
            FieldEncoding.LENGTH_DELIMITED, ImageContent::class,
            "type.googleapis.com/api.moment.ImageContent", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: ImageContent): Int {
                var size = 0
                // The size counts the key, the length prefix and the UTF-8 bytes: a 10-character
                // ASCII url gives 1 + 1 + 10 = 12.
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ImageContent) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            // Decoding starts from the default, so a body without tag 1 yields an empty url. If
            // tag 1 repeats, the last occurrence wins, and other tags are read and dropped.
            override fun decode(reader: ProtoReader): ImageContent {
                var url = ""
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return ImageContent(url)
            }

            // No field is marked redacted, so the value comes back as it is.
            override fun redact(value: ImageContent): ImageContent = value
        }
    }
}
