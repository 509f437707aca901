/*
 * Encodes and decodes one media entry of a publish request under Wire's proto3 rules. A field
 * equal to its default (the NONE kind, an empty url, a zero length) is left out of the bytes.
 * Decoding starts from those same defaults, so an omitted field and a default value read back
 * alike.
 */
package publishproto

import app.melrara.MomentRecordContentType
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import okio.ByteString

/**
 * Proto3 message (api.moment): one medium of a publish request, its kind (the recorded content's
 * type), address and length. The tree shows no field numbers: 1, 2, 3 in the order the publish
 * screen passes them (a guess). Unknown fields are not kept.
 */
data class MomentMediaInfo(
    val mediaType: MomentRecordContentType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE,
    val url: String = "",
    val duration: Int = 0,
) : Message<MomentMediaInfo, Nothing>(ADAPTER, ByteString.EMPTY) {

    override fun newBuilder(): Nothing = throw AssertionError("Builders are not available; use the constructor or copy")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MomentMediaInfo> = object : ProtoAdapter<MomentMediaInfo>(
            FieldEncoding.LENGTH_DELIMITED, MomentMediaInfo::class,
            "type.googleapis.com/api.moment.MomentMediaInfo", Syntax.PROTO_3, null, "api/moment.proto"
        ) {
            // Must count exactly the fields encode writes, with the same tags and skip rules.
            // Otherwise the length prefix written for this message inside a PublishRequest would
            // not match its bytes.
            override fun encodedSize(value: MomentMediaInfo): Int {
                var size = 0
                if (value.mediaType != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE) {
                    size += MomentRecordContentType.ADAPTER.encodedSizeWithTag(1, value.mediaType)
                }
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
                // For example, a duration of 15 adds 2 bytes (one tag byte for field 3 and one
                // varint byte), while 0 adds nothing.
                if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.duration)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MomentMediaInfo) {
                if (value.mediaType != MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE) {
                    MomentRecordContentType.ADAPTER.encodeWithTag(writer, 1, value.mediaType)
                }
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
                if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3, value.duration)
            }

            // Reads tags until nextTag returns -1 at the end of this message. A repeated tag
            // overwrites the earlier value, and unknown tags are read past.
            override fun decode(reader: ProtoReader): MomentMediaInfo {
                var mediaType = MomentRecordContentType.MOMENT_RECORD_CONTENT_TYPE_NONE
                var url = ""
                var duration = 0
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // An enum number this build lacks throws after its varint is consumed.
                        // Catching it lets reading go on with the next tag.
                        1 -> try {
                            mediaType = MomentRecordContentType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // A kind this build does not know keeps the default.
                        }
                        2 -> url = ProtoAdapter.STRING.decode(reader)
                        3 -> duration = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Closes the nesting opened by beginMessage; the unknown bytes it returns are
                // dropped.
                reader.endMessageAndGetUnknownFields(token)
                return MomentMediaInfo(mediaType, url, duration)
            }

            override fun redact(value: MomentMediaInfo): MomentMediaInfo = value
        }
    }
}
