/*
 * Carries a proto3 boolean show with tag 1 and a string content with tag 2, alongside unknown
 * fields. The companion ADAPTER leaves out either field while it holds its identity value (false
 * or the empty string), so only set fields cost bytes. Decode starts from those defaults and
 * overwrites them tag by tag. Instances are immutable and are changed through copy, and redact
 * uses copy to keep both fields while dropping the unknown bytes.
 */
package app.feature

import app.text.StringDecoder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize

import okio.ByteString

class ShowContentMessage(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val show: Boolean = false,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val content: String = StringDecoder.AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ShowContentMessage, Nothing>(ADAPTER, unknownFields) {
    /**
     * Throws unconditionally; build values with the constructor or with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShowContentMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (show != other.show) return false
        if (content != other.content) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        // The result is stored in the base class's hashCode slot; folding runs over the unknown
        // bytes, then show, then content, multiplying by 37 at each step.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + show.hashCode()
            result = result * 37 + content.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.AppUtils.stripNoiseChars("sho\$w=") + show
        // Content goes through Wire's sanitize before joining, while show is appended as plain
        // text.
        result += StringDecoder.AppUtils.stripNoiseChars("con\$ten%t=") + sanitize(content)
        return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get\$Anc%hor&Int'rod(uce)Pop*Inf+oRs,p{"), separator = ", ", postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
    }

    public fun copy(
        show: Boolean = this.show,
        content: String = this.content,
        unknownFields: ByteString = this.unknownFields,
    ): ShowContentMessage = ShowContentMessage(show, content, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ShowContentMessage> = object :
                ProtoAdapter<ShowContentMessage>(
            FieldEncoding.LENGTH_DELIMITED, 
            ShowContentMessage::class, 
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.G/etA0nch1orI2ntr3odu4ceP5opI6nfo7Rsp"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.AppUtils.stripNoiseChars("api\$/cl%ien&t.p'rot(o")
        ) {
            public override fun encodedSize(value: ShowContentMessage): Int {
                var size = value.unknownFields.size
                // Worked size: show = true with content "abc" and no unknown bytes gives 2 for tag
                // 1 (key plus value) and 5 for tag 2 (key, length, three bytes), 7 in total.
                if (value.show != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.show)
                // The comparison is against the empty literal, so any non-empty content is
                // counted, including whitespace.
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: ShowContentMessage): Unit {
                if (value.show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, value: ShowContentMessage): Unit {
                // Fields go in reverse tag order after the unknown bytes because this writer fills
                // from the end; the final bytes match the forward encoder's order of tag 1, tag 2,
                // then unknown.
                writer.writeBytes(value.unknownFields)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                if (value.show != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.show)
            }

            public override fun decode(reader: ProtoReader): ShowContentMessage {
                // The locals start at the identity values, so a tag absent from the input leaves
                // its field at the default.
                var show: Boolean = false
                var content: String = StringDecoder.AppUtils.stripNoiseChars("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> show = ProtoAdapter.BOOL.decode(reader)
                        // A repeated tag simply replaces the earlier value, so the last occurrence
                        // wins.
                        2 -> content = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ShowContentMessage(
                    show = show,
                    content = content,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps show and content as they are; only unknownFields is emptied.
            public override fun redact(value: ShowContentMessage): ShowContentMessage = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
