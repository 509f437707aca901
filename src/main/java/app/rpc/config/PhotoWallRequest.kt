/*
 * Defines the proto3 request message for a photo wall fetch, holding an optional Page, with the
 * Wire adapter that sizes, writes, reads and redacts it. The repository encodes it into the bytes
 * sent to the launcher. A null page is left out of the encoding entirely, and decoding input
 * without tag 1 yields a null page, so absence survives a round trip. Unrecognised tags are kept
 * as unknown fields and written back unchanged.
 */
package app.rpc.config

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.beltevik.lib.scommon.Page
import okio.ByteString

/**
 * Page is a nested message, so the field is nullable rather than defaulted; null means absent on
 * the wire.
 */
class PhotoWallRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val page: Page? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PhotoWallRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults form the photo feed's page loader (Java) builds it by: the page, then a mask
     * whose set bits leave a value at its default (bit 1 page, bit 2 unknown fields).
     */
    constructor(page: Page?, mask: Int) : this(if (mask and 1 != 0) null else page)

    /**
     * Always throws, so requests are built only through the constructors or the adapter's decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhotoWallRequest) return false
        // Unknown bytes count toward equality, and the nested page is compared by its own equals.
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        return true
    }

    override fun hashCode(): Int {
        // Cached like the other Wire messages; a null page contributes 0, so with unknown hash u
        // and page hash p the result is u*37 + p, or u*37 without a page.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null page is skipped, leaving nothing between the braces.
        if (page != null) result += StringDecoder.decode("pag\$e=") + page
        return result.joinToString(separator = StringDecoder.decode(", "),
                prefix = StringDecoder.decode("Pho\$toW%all&Vid'eoP(ict)ure*Req+{"),
                postfix = StringDecoder.decode("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PhotoWallRequest> = object : ProtoAdapter<PhotoWallRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            PhotoWallRequest::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+pho,tow-all..Ph/oto0Wal1lVi2deo3Pic4tur5eRe6q"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ph%oto&wal'l.p(rot)o")
        ) {
            override fun encodedSize(`value`: PhotoWallRequest): Int {
                var size = value.unknownFields.size
                // Only a present page adds its tag, length prefix and body; a null page with no
                // unknown fields sizes to 0.
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: PhotoWallRequest) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes go first here because the reverse writer prepends, which gives the
            // same output order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, `value`: PhotoWallRequest) {
                writer.writeBytes(value.unknownFields)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            override fun decode(reader: ProtoReader): PhotoWallRequest {
                var page: Page? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier page instead of merging with it,
                        // so the last one wins.
                        1 -> page = Page.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PhotoWallRequest(
                    page = page,
                    unknownFields = unknownFields
                )
            }

            // Unlike a plain copy, the nested page goes through Page.ADAPTER.redact, so redaction
            // reaches inside the page as well as clearing unknown bytes.
            override fun redact(`value`: PhotoWallRequest): PhotoWallRequest = PhotoWallRequest(
                page = value.page?.let(Page.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed id for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
