/*
 * Holds the plain text of a published moment and converts it to and from protobuf bytes;
 * MomentPublishBody embeds it as its text field. An empty string is the proto3 default and is not
 * written. So TextContent() encodes to zero bytes and still decodes back to an equal value.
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
 * Proto3 message (api.moment): the text of a published moment. The tree shows no field number;
 * text is 1 (a guess). Unknown fields are not kept.
 */
data class TextContent(
    val text: String = "",
) : Message<TextContent, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TextContent> = object : ProtoAdapter<TextContent>(
            FieldEncoding.LENGTH_DELIMITED, TextContent::class,
            "type.googleapis.com/api.moment.TextContent", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: TextContent): Int {
                var size = 0
                // The size counts the key, the length varint and the UTF-8 bytes: "hello" adds 1 +
                // 1 + 5 = 7. A 200-byte text needs a 2-byte length, so it adds 1 + 2 + 200 = 203.
                if (value.text != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TextContent) {
                if (value.text != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
            }

            // Other tags are skipped and dropped, and a repeated tag 1 keeps the last string.
            override fun decode(reader: ProtoReader): TextContent {
                var text = ""
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> text = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return TextContent(text)
            }

            // The value is returned unchanged because the text is not marked redacted.
            override fun redact(value: TextContent): TextContent = value
        }
    }
}
