package app.feature

import app.camera.impl.FieldAppender
import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import Lists.ListJoiner
import okio.ByteString

/**
 * Proto3 message with two string fields. An empty string is the default and is never written, so a
 * decoded message with a field missing equals one built with "".
 */
class NamedTag(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val name: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "tagEnum",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val tag_enum: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NamedTag, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Instances come only from the constructor, copy or ADAPTER.decode.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NamedTag) return false
        // Unknown fields count toward equality. Two messages with the same name and tag_enum but
        // different unread bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (name != other.name) return false
        if (tag_enum != other.tag_enum) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero means the cached hash is not computed yet. A real hash of zero is simply recomputed
        // on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + name.hashCode()
            result = result * 37 + tag_enum.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        val builder = StringBuilder().append(StringDecoder.decode("nam\$e="))
        val nextBuilder = FieldAppender.appendField(name, builder, result).append(StringDecoder.decode("tag\$_en%um="))
        // The helper stores the last field in the list and hands back the separator for the join
        return result.joinToString(ListJoiner.appendFieldSeparated(tag_enum, nextBuilder, result, ", "), StringDecoder.decode("Sub\$Tag%Con&fig'{"), StringDecoder.decode("}"))
    }

    fun copy(unknownFields: ByteString): NamedTag = NamedTag(name, tag_enum, unknownFields)

    @Suppress("EXPERIMENTAL_API_USAGE")
    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<NamedTag> = object : ProtoAdapter<NamedTag>(
            FieldEncoding.LENGTH_DELIMITED, 
            NamedTag::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+app,fea-tur.e.S/ubT0agC1onf2ig"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/cl%ien&t.p'rot(o")
        ) {
            // This must skip exactly the empty fields that encode skips. Otherwise the length
            // prefix an enclosing message writes would not match the bytes.
            override fun encodedSize(value: NamedTag): Int {
                var size = value.unknownFields.size
                if (value.name != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
                if (value.tag_enum != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.tag_enum)
                return size
            }

            override fun encode(writer: ProtoWriter, value: NamedTag) {
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                if (value.tag_enum != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_enum)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so steps run backwards. Writing
            // unknown fields first, then tag 2, then tag 1 gives the same bytes as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: NamedTag) {
                writer.writeBytes(value.unknownFields)
                if (value.tag_enum != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.tag_enum)
                if (value.name != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            }

            override fun decode(reader: ProtoReader): NamedTag {
                var name: String = StringDecoder.decode("")
                var tagEnum: String = StringDecoder.decode("")
                val token = reader.beginMessage()
                while (true) {
                    val tag = reader.nextTag()
                    // nextTag returns -1 once this message's bytes are used up.
                    if (tag == -1) break
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        2 -> tagEnum = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // If a tag appears more than once, the last value read is kept.
                return NamedTag(name, tagEnum, reader.endMessageAndGetUnknownFields(token))
            }

            // Only unknown fields are dropped. Both strings are kept unchanged.
            override fun redact(value: NamedTag): NamedTag = value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
