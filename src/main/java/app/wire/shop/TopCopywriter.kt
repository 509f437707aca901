/*
 * Carries two strings, copywriter and deeplink, and a CallBizInfo value named point as an
 * immutable proto3 Wire message on tags 1 to 3. In the companion ADAPTER, encodedSize and both
 * encode paths skip any field equal to its default (an empty string, or TOP_COPYWRITER_POINT_NONE)
 * and then append unknownFields. Decoding reads the three tags into locals seeded with those same
 * defaults, so absent fields come back as defaults. Any other tag, or a point number that matches
 * no constant, is preserved in unknownFields. equals, hashCode and toString all cover the three
 * fields, and equals and hashCode also cover unknownFields.
 */
package app.wire.shop

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class TopCopywriter(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val copywriter: String = StringDecoder.stripNoiseChars(""),
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val deeplink: String = StringDecoder.stripNoiseChars(""),
    @WireField(
        tag = 3,
        adapter = "com.beltevik.lib.hiiu.api.im.TopCopywriterPoint#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    public val point: CallBizInfo = CallBizInfo.TOP_COPYWRITER_POINT_NONE,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TopCopywriter, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError; build values with the constructor or with copy.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.stripNoiseChars("Bui${'$'}lde%rs &are\' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TopCopywriter) return false
        // unknownFields take part in equality, so two messages with equal fields still differ if
        // only one was decoded with extra tags.
        if (unknownFields != other.unknownFields) return false
        if (copywriter != other.copywriter) return false
        if (deeplink != other.deeplink) return false
        if (point != other.point) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // Starts from unknownFields and folds copywriter, deeplink and point in declaration
            // order with a multiplier of 37; the result is cached in super.hashCode once it is
            // non-zero.
            result = unknownFields.hashCode()
            result = result * 37 + copywriter.hashCode()
            result = result * 37 + deeplink.hashCode()
            result = result * 37 + point.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // sanitize is applied to the two string values so that their contents are escaped in the
        // text, while point is printed through its own toString.
        result += "${StringDecoder.stripNoiseChars("cop${'$'}ywr%ite&r=")}${sanitize(copywriter)}"
        result += "${StringDecoder.stripNoiseChars("dee${'$'}pli%nk=")}${sanitize(deeplink)}"
        result += "${StringDecoder.stripNoiseChars("poi${'$'}nt=")}$point"
        return result.joinToString(
            prefix = StringDecoder.stripNoiseChars("Top${'$'}Cop%ywr&ite\'r{"),
            separator = StringDecoder.stripNoiseChars(", "),
            postfix = StringDecoder.stripNoiseChars("}"),
        )
    }

    public fun copy(
        copywriter: String = this.copywriter,
        deeplink: String = this.deeplink,
        point: CallBizInfo = this.point,
        unknownFields: ByteString = this.unknownFields,
    ): TopCopywriter = TopCopywriter(copywriter, deeplink, point, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<TopCopywriter> = object :
            ProtoAdapter<TopCopywriter>(
                FieldEncoding.LENGTH_DELIMITED,
                TopCopywriter::class,
                StringDecoder.stripNoiseChars("typ${'$'}e.g%oog&lea\'pis(.co)m/a*pi.+im.,Top-Cop.ywr/ite0r"),
                Syntax.PROTO_3,
                null,
                StringDecoder.stripNoiseChars("api${'$'}/im%.pr&oto")
            ) {
            override fun encodedSize(value: TopCopywriter): Int {
                var size = value.unknownFields.size
                // Example: copywriter = "hi" adds 1 key byte, 1 length byte and 2 UTF-8 bytes, 4
                // in total; an empty string adds nothing, and encode skips it the same way.
                if (value.copywriter != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.copywriter)
                if (value.deeplink != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.deeplink)
                // point adds one key byte plus the varint of its enum number and is skipped only
                // for the NONE constant.
                if (value.point != CallBizInfo.TOP_COPYWRITER_POINT_NONE) size +=
                    CallBizInfo.ADAPTER.encodedSizeWithTag(3, value.point)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TopCopywriter) {
                if (value.copywriter != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.copywriter)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.point != CallBizInfo.TOP_COPYWRITER_POINT_NONE) CallBizInfo.ADAPTER.encodeWithTag(writer, 3, value.point)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written in descending tag order because ReverseProtoWriter prepends, so
            // the output reads tags 1, 2 and 3 and then unknownFields, matching the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: TopCopywriter) {
                writer.writeBytes(value.unknownFields)
                if (value.point != CallBizInfo.TOP_COPYWRITER_POINT_NONE) CallBizInfo.ADAPTER.encodeWithTag(writer, 3,
                    value.point)
                if (value.deeplink != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.deeplink)
                if (value.copywriter != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.copywriter)
            }

            override fun decode(reader: ProtoReader): TopCopywriter {
                // The locals start at the constructor defaults, so a message with no tags decodes
                // to the same value as TopCopywriter() built with no arguments.
                var copywriter: String = StringDecoder.stripNoiseChars("")
                var deeplink: String = StringDecoder.stripNoiseChars("")
                var point: CallBizInfo = CallBizInfo.TOP_COPYWRITER_POINT_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> copywriter = ProtoAdapter.STRING.decode(reader)
                        2 -> deeplink = ProtoAdapter.STRING.decode(reader)
                        // A point number with no matching constant is stored as a VARINT unknown
                        // field on tag 3 and point stays NONE; re-encoding then writes that number
                        // back after the known fields.
                        3 -> try {
                            point = CallBizInfo.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(
                                tag = tag,
                                fieldEncoding = FieldEncoding.VARINT,
                                value = e.value.toLong()
                            )
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TopCopywriter(
                    copywriter = copywriter,
                    deeplink = deeplink,
                    point = point,
                    unknownFields = unknownFields
                )
            }

            // Redaction returns copywriter, deeplink and point unchanged and strips only
            // unknownFields.
            override fun redact(value: TopCopywriter): TopCopywriter = value.copy(unknownFields =
                ByteString.EMPTY)
        }
        // This is the fixed serial version used when the message goes through Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
