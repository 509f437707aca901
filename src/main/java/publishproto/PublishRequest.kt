/*
 * Encodes and decodes a publish request as proto3 through Wire. The media list goes out as
 * repeated field 1, one nested MomentMediaInfo per element, and the source enum as field 2 only
 * when it differs from NONE. Decoding collects the field-1 entries in order and falls back to NONE
 * for a missing or unknown source.
 */
package publishproto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message (api.moment): the publish screen's business data, the media of the moment and
 * where they came from; it travels encoded in momentproto.BizData. The tree shows no field
 * numbers: 1, 2 in the order the publish screen passes them (a guess). Unknown fields are not
 * kept.
 */
data class PublishRequest(
    val medias: List<MomentMediaInfo> = emptyList(),
    val source: PublishSource = PublishSource.MOMENT_PUBLISH_SOURCE_NONE,
) : Message<PublishRequest, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PublishRequest> = object : ProtoAdapter<PublishRequest>(
            FieldEncoding.LENGTH_DELIMITED, PublishRequest::class,
            "type.googleapis.com/api.moment.PublishRequest", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            override fun encodedSize(value: PublishRequest): Int {
                // asRepeated sizes each element with its own tag and length prefix, and an empty
                // list adds 0 bytes. A request with no media and source NONE therefore encodes to
                // no bytes at all.
                var size = MomentMediaInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.medias)
                if (value.source != PublishSource.MOMENT_PUBLISH_SOURCE_NONE) {
                    size += PublishSource.ADAPTER.encodedSizeWithTag(2, value.source)
                }
                return size
            }

            override fun encode(writer: ProtoWriter, value: PublishRequest) {
                // Each medium is written as its own length-delimited field 1, in list order, which
                // decode relies on to rebuild the list in the same order.
                MomentMediaInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.medias)
                if (value.source != PublishSource.MOMENT_PUBLISH_SOURCE_NONE) {
                    PublishSource.ADAPTER.encodeWithTag(writer, 2, value.source)
                }
            }

            override fun decode(reader: ProtoReader): PublishRequest {
                val medias = mutableListOf<MomentMediaInfo>()
                var source = PublishSource.MOMENT_PUBLISH_SOURCE_NONE
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each field-1 occurrence decodes one nested medium and appends it, so two
                        // tagged entries give a two-element list.
                        1 -> medias.add(MomentMediaInfo.ADAPTER.decode(reader))
                        2 -> try {
                            source = PublishSource.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A source this build does not know keeps the default.
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the message opened by beginMessage; the unknown fields it returns are
                // dropped.
                reader.endMessageAndGetUnknownFields(token)
                return PublishRequest(medias, source)
            }

            override fun redact(value: PublishRequest): PublishRequest = value
        }
    }
}
