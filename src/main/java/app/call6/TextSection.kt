/*
 * Holds one immutable proto3 message of five string fields and one Long, and its companion ADAPTER
 * converts it to and from protobuf wire bytes. The adapter's encodedSize, both encode overloads
 * and decode all use tag numbers 1 to 6. Each encoder skips a string equal to "" and a fontSize of
 * 0L, so these conditions must stay identical across all three. Bytes under tags the decoder does
 * not know are kept in unknownFields, written back out by both encoders, and counted by equals and
 * hashCode. Instances are made through the constructors or copy, since newBuilder only throws.
 */
package app.call6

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
import text.StringDecoder
import java.io.IOException

/**
 * Every parameter except unknownFields is a val; unknownFields is handed to Message, which stores
 * it. OMIT_IDENTITY on each field marks it as left off the wire when it holds its identity value.
 */
class TextSection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val content: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val color: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bgColor",
        schemaIndex = 2,
    )
    val bgColor: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val font: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fontSize",
        schemaIndex = 4,
    )
    val fontSize: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "extJson",
        schemaIndex = 5,
    )
    val extJson: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<TextSection, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(content: String, color: String, bgColor: String, font: String, fontSize: Long, extJson: String, mask: Int) : this(content, color, bgColor, font, fontSize, extJson, ByteString.EMPTY)

    // Kotlin callers build through the constructor or copy instead. This override exists only to
    // satisfy Message and always throws an AssertionError; the HIDDEN level keeps Kotlin code from
    // calling it.
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // unknownFields is compared before the declared fields, so two sections with equal fields
    // still differ if one was decoded with extra unrecognized tags.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TextSection) return false
        if (unknownFields != other.unknownFields) return false
        if (content != other.content) return false
        if (color != other.color) return false
        if (bgColor != other.bgColor) return false
        if (font != other.font) return false
        if (fontSize != other.fontSize) return false
        if (extJson != other.extJson) return false
        return true
    }

    // The hash is cached in Message's hashCode field, with 0 meaning not yet computed, so a hash
    // that really comes out as 0 is recomputed on every call. Each step is result * 37 + next and
    // wraps on Int overflow; for example, a running value of 1 followed by a field hash of 5 gives
    // 42.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + color.hashCode()
            result = result * 37 + bgColor.hashCode()
            result = result * 37 + font.hashCode()
            result = result * 37 + fontSize.hashCode()
            result = result * 37 + extJson.hashCode()
            super.hashCode = result
        }
        return result
    }

    // All six fields are listed even when empty. Strings go through sanitize, while fontSize is
    // appended as its raw number.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("con\$ten%t=") + sanitize(content)
        result += StringDecoder.decode("col\$or=") + sanitize(color)
        result += StringDecoder.decode("bg_\$col%or=") + sanitize(bgColor)
        result += StringDecoder.decode("fon\$t=") + sanitize(font)
        result += StringDecoder.decode("fon\$t_s%ize&=") + fontSize
        result += StringDecoder.decode("ext\$_js%on=") + sanitize(extJson)
        return result.joinToString(prefix = StringDecoder.decode("Tex\$tSe%cti&on{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    // Any argument left out keeps this instance's value, unknownFields included. redact relies on
    // this to replace only unknownFields.
    fun copy(
        content: String = this.content,
        color: String = this.color,
        bgColor: String = this.bgColor,
        font: String = this.font,
        fontSize: Long = this.fontSize,
        extJson: String = this.extJson,
        unknownFields: ByteString = this.unknownFields,
    ): TextSection = TextSection(content, color, bgColor, font, fontSize, extJson, unknownFields)

    companion object {
        // The arguments are the wire encoding, the Kotlin class, the type URL, proto3 syntax, a
        // null identity and the source file. LENGTH_DELIMITED is what lets a TextSection be
        // written as a nested field of another message.
        @JvmField
        val ADAPTER: ProtoAdapter<TextSection> = object : ProtoAdapter<TextSection>(
            FieldEncoding.LENGTH_DELIMITED, 
            TextSection::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.T-ext.Sec/tio0n"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/ro%om_&msg'.pr(oto")
        ) {
            // This must return exactly the byte count encode writes, because a writer uses it for
            // the length prefix when this message is nested. For example, content "hi" adds 1 key
            // byte + 1 length byte + 2 bytes = 4, and fontSize -1 adds 1 + 10 = 11, because a
            // negative INT64 takes a ten-byte varint.
            override fun encodedSize(`value`: TextSection): Int {
                var size = value.unknownFields.size
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
                if (value.color != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.color)
                if (value.bgColor != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bgColor)
                if (value.font != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.font)
                if (value.fontSize != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.fontSize)
                if (value.extJson != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.extJson)
                return size
            }

            // Fields are written in ascending tag order, then the preserved unknown bytes are
            // appended, under the same skip conditions as encodedSize.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: TextSection) {
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
                if (value.color != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color)
                if (value.bgColor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bgColor)
                if (value.font != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.font)
                if (value.fontSize != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.fontSize)
                if (value.extJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.extJson)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end. Writing unknownFields first and
            // then tags 6 down to 1 therefore yields the same byte order as the forward encode.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, `value`: TextSection) {
                writer.writeBytes(value.unknownFields)
                if (value.extJson != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.extJson)
                if (value.fontSize != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.fontSize)
                if (value.font != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.font)
                if (value.bgColor != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bgColor)
                if (value.color != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.color)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
            }

            // Each local starts at its default and is overwritten as its tag arrives. A field
            // absent from the input keeps the default, and a tag seen twice keeps its last value.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): TextSection {
                var content: String = StringDecoder.decode("")
                var color: String = StringDecoder.decode("")
                var bgColor: String = StringDecoder.decode("")
                var font: String = StringDecoder.decode("")
                var extJson: String = StringDecoder.decode("")
                var fontSize: Long = 0L
                // forEachTag reads until the message ends and returns the bytes that
                // readUnknownField collected for any tag outside 1 to 6.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> content = ProtoAdapter.STRING.decode(reader)
                    2 -> color = ProtoAdapter.STRING.decode(reader)
                    3 -> bgColor = ProtoAdapter.STRING.decode(reader)
                    4 -> font = ProtoAdapter.STRING.decode(reader)
                    5 -> fontSize = ProtoAdapter.INT64.decode(reader)
                    6 -> extJson = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
                return TextSection(
                    content = content,
                    color = color,
                    bgColor = bgColor,
                    font = font,
                    fontSize = fontSize,
                    extJson = extJson,
                    unknownFields = unknownFields
                )
            }

            // Every declared field is kept as it is; only unknownFields is cleared.
            override fun redact(`value`: TextSection): TextSection = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        // This is a fixed serial version for the Serializable Message base.
        private const val serialVersionUID: Long = 0L
    }
}
