/*
 * A protobuf message holding one proto3 string field, url at tag 1, and keeping any fields it does
 * not know as raw bytes. ADAPTER sizes, encodes, decodes and redacts it. equals and hashCode take
 * both the url and the unknown bytes into account.
 */
package wire.config

import app.format.FieldFormatter
import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.util.ArrayList

class UrlMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val url: String = StringDecoder.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws, so new values come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Keeps url and replaces only the unknown bytes.
     */
    fun copy(unknownFields: ByteString): UrlMessage = UrlMessage(url, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (url != other.url) return false
        return true
    }

    /**
     * The hash is stored in Message's hashCode field, where 0 means not yet computed. For example,
     * unknown bytes hashing to 2 and a url hashing to 5 give 2*37+5 = 79. A result that is itself
     * 0 is computed again on each call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + url.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Joins the entries of result between the prefix and postfix, using as separator whatever
     * FieldFormatter.appendField returns for the url.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        val builder = StringBuilder().append(StringDecoder.stripNoiseChars("url$="))
        return result.joinToString(
            separator = FieldFormatter.appendField(url, builder, result, ", "),
            prefix = StringDecoder.stripNoiseChars("Fil\$e{"),
            postfix = StringDecoder.stripNoiseChars("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<UrlMessage> = object : ProtoAdapter<UrlMessage>(
            FieldEncoding.LENGTH_DELIMITED,
            UrlMessage::class, StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/s*con+fig,.mo-del..Fi/le"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("pro\$tob%uf/&api'/sc(onf)ig/*mod+el.,pro-to")
        ) {
            // An empty url is not counted, which matches encode: proto3 leaves out a field that
            // holds its default value.
            override fun encodedSize(value: UrlMessage): Int {
                var size = value.unknownFields.size
                if (value.url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UrlMessage) {
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter writes from the end backwards, so writing the unknown bytes first
            // puts them after the url in the output, the same layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: UrlMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.url != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
            }

            // A message without tag 1 keeps url at its initial value. If tag 1 appears more than
            // once, the last one wins, and every other tag is kept among the unknown bytes.
            override fun decode(reader: ProtoReader): UrlMessage {
                var url: String = StringDecoder.stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UrlMessage(
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Redaction removes only the unknown bytes, because url is not marked as redacted.
            override fun redact(value: UrlMessage): UrlMessage = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
