/*
 * Builds the publish request from the moment's text, media and business data, each a nested
 * message with its own adapter. Null fields are left out of the encoding, and decode leaves a
 * field null when its tag never appears, so on the wire null and absent are the same. A present
 * but empty nested message differs: TextContent("") still writes its tag and a zero length, and it
 * decodes back to a non-null TextContent.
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
 * Proto3 message (api.moment): the request of Moment.Publish, the moment's text, media and
 * business data. The tree shows no field numbers: 1, 2, 3 in the order the publish screen passes
 * them (a guess). Unknown fields are not kept.
 */
data class MomentPublishBody(
    val text: TextContent? = null,
    val content: MomentContent? = null,
    val bizData: BizData? = null,
) : Message<MomentPublishBody, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MomentPublishBody> = object : ProtoAdapter<MomentPublishBody>(
            FieldEncoding.LENGTH_DELIMITED, MomentPublishBody::class,
            "type.googleapis.com/api.moment.MomentPublishBody", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: MomentPublishBody): Int {
                var size = 0
                // Each nested field counts its key, its length varint and its body, so an empty
                // TextContent adds 1 + 1 + 0 = 2 bytes.
                value.text?.let { size += TextContent.ADAPTER.encodedSizeWithTag(1, it) }
                value.content?.let { size += MomentContent.ADAPTER.encodedSizeWithTag(2, it) }
                value.bizData?.let { size += BizData.ADAPTER.encodedSizeWithTag(3, it) }
                return size
            }

            override fun encode(writer: ProtoWriter, value: MomentPublishBody) {
                value.text?.let { TextContent.ADAPTER.encodeWithTag(writer, 1, it) }
                value.content?.let { MomentContent.ADAPTER.encodeWithTag(writer, 2, it) }
                value.bizData?.let { BizData.ADAPTER.encodeWithTag(writer, 3, it) }
            }

            // If a tag appears more than once, the later nested message replaces the earlier one
            // rather than being merged with it.
            override fun decode(reader: ProtoReader): MomentPublishBody {
                var text: TextContent? = null
                var content: MomentContent? = null
                var bizData: BizData? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> text = TextContent.ADAPTER.decode(reader)
                        2 -> content = MomentContent.ADAPTER.decode(reader)
                        3 -> bizData = BizData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                reader.endMessageAndGetUnknownFields(token)
                return MomentPublishBody(text, content, bizData)
            }

            // The value is returned unchanged, and no nested message is passed through its own
            // redact.
            override fun redact(value: MomentPublishBody): MomentPublishBody = value
        }
    }
}
