/*
 * Defines a proto3 Wire message with one optional Page field at tag 1, and keeps unrecognised tags
 * as unknown fields so they survive a decode and re-encode. The companion ADAPTER sizes, writes,
 * reads and redacts the message, and it hands the page field to Page.ADAPTER. newBuilder always
 * throws, so instances are made through the constructor.
 */
package app.call6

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

class PageMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.scommon.Page#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val page: Page? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PageMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Unknown fields take part in equality, so two messages with the same page but different
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PageMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed. For
     * example, with a null page the value is the unknownFields hash times 37. A result that
     * happens to be 0 is recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (page?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * A null page is left out, so an empty message prints only the prefix and the postfix.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (page != null) result += StringDecoder.stripNoiseChars("pag\$e=") +
                page
        return result.joinToString(prefix =
            StringDecoder.stripNoiseChars("Get\$Aux%ili&ary'Top(ics)Req*{"), separator
            = StringDecoder.stripNoiseChars(", "), postfix =
            StringDecoder.stripNoiseChars("}"))
    }

    override fun newBuilder(): Nothing =
        throw
        AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<PageMessage> = object : ProtoAdapter<PageMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            PageMessage::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etA.uxi/lia0ryT1opi2csR3eq"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // The size must match what encode writes: the unknown-field bytes plus the tagged
            // page, with a null page adding nothing.
            override fun encodedSize(`value`: PageMessage): Int {
                var size = value.unknownFields.size
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                return size
            }

            // The forward writer puts the page first and the unknown fields after it.
            override fun encode(writer: ProtoWriter, `value`: PageMessage) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter builds its output from the back, so writing the unknown fields
            // first places them after the page. This gives the same byte order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, `value`: PageMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            // If tag 1 appears more than once, each decode overwrites the last, so the final page
            // wins. Every other tag is kept in the returned unknownFields.
            override fun decode(reader: ProtoReader): PageMessage {
                var page: Page? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page = Page.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PageMessage(
                    page = page,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops all unknown fields and redacts a non-null page through Page.ADAPTER.
            override fun redact(`value`: PageMessage): PageMessage = PageMessage(
                page = value.page?.let(Page.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
