/*
 * Holds a badge made of four strings as an immutable Wire protobuf message, together with the
 * binary codec that reads and writes it. The companion ADAPTER is passed to the Message
 * superclass, so every encode and decode of an instance goes through it. encodedSize, both encode
 * methods and decode must agree on the same four tags. Strings equal to "" are left off the wire
 * and come back as decode's starting value. Tags the adapter does not know are kept as
 * unknownFields, so they survive a decode and re-encode.
 */
package app.gift4

import app.camera.impl.Json2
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
import unnamed.HashCombiner
import java.util.ArrayList

/**
 * Each property maps to one proto3 field by its tag. OMIT_IDENTITY means a field holding its
 * identity value is not written, which the adapter enforces with its != "" checks. jsonName
 * supplies the camel-case JSON key for the two snake-case fields.
 */
class UserBadge(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val icon: String,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY
    )
    val content: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "textColor"
    )
    val text_color: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bgColor"
    )
    val bg_color: String,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserBadge, Nothing>(ADAPTER, unknownFields) {
    /**
     * The builder type parameter is Nothing, so any call throws AssertionError. Build values
     * through the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw
            AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Uses the same starting values that decode begins with, plus no unknown bytes.
     */
    constructor() : this(
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        ByteString.EMPTY
    )

    /**
     * Keeps all four strings and swaps only the unknown-field bytes. redact relies on this to drop
     * those bytes.
     */
    fun copy(unknownFields: ByteString): UserBadge =
        UserBadge(icon, content, text_color, bg_color, unknownFields)

    /**
     * unknownFields take part in the comparison, so two badges with equal strings but different
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserBadge) return false
        return unknownFields == other.unknownFields &&
                icon == other.icon &&
                content == other.content &&
                text_color == other.text_color &&
                bg_color == other.bg_color
    }

    /**
     * The hash is cached in the hashCode field inherited from Message, where 0 means not yet
     * computed. A message whose computed hash is 0 is therefore recomputed on every call. Each
     * step passes one more property and the running result to HashCombiner with 37. bg_color's
     * hash is added last without a further combine.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = HashCombiner.combine(icon, result, 37)
            result = HashCombiner.combine(content, result, 37)
            result = HashCombiner.combine(text_color, result, 37) + bg_color.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Each label is appended to a builder and passed with a value and the list s to
     * Json2.addField. The builder that call returns takes the next label, and whatever ends up in
     * s is joined between the prefix and postfix.
     */
    override fun toString(): String {
        val s = ArrayList<String>()
        val builder = StringBuilder().append(StringDecoder.decode("ico\$n="))
        val builder1 = Json2.addField(icon, builder, s).append(StringDecoder.decode("con\$ten%t="))
        val builder2 = Json2.addField(content, builder1, s).append(StringDecoder.decode("tex\$t_c%olo&r="))
        val builder3 = Json2.addField(text_color, builder2, s).append(StringDecoder.decode("bg_\$col%or="))
        // The last addField call runs only for its effect on builder3 and s. let discards its
        // result, so the separator is the literal ", ".
        return s.joinToString(
            separator = Json2.addField(bg_color, builder3, s).let { ", " },
            prefix = StringDecoder.decode("Use\$rAu%thI&nfo'{"),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * UserInfo2 uses this adapter for its tag 5 field. LENGTH_DELIMITED is the wire type a
         * nested UserBadge takes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UserBadge> = object : ProtoAdapter<UserBadge>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserBadge::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Use.rAu/thI0nfo"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro\$tob%uf/&api'/re(ven)ue/*com+mon,.pr-oto")
        ) {
            // The result must equal the byte count that encode writes, because a writer nesting
            // this message uses it as the length prefix. For tags 1 to 15, a string costs one key
            // byte, a varint length and its UTF-8 bytes. For example, icon "ab" adds 1 + 1 + 2 =
            // 4, while "" adds nothing.
            override fun encodedSize(value: UserBadge): Int {
                var size = value.unknownFields.size
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.icon)
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
                if (value.text_color != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.text_color)
                if (value.bg_color != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.bg_color)
                return size
            }

            // Writes fields in ascending tag order, skipping any equal to "", then appends the
            // preserved unknown bytes unchanged.
            override fun encode(writer: ProtoWriter, value: UserBadge) {
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                if (value.text_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text_color)
                if (value.bg_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bg_color)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so the steps run in reverse:
            // unknown bytes first, then tags 4 down to 1. The result has the same byte order as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: UserBadge) {
                writer.writeBytes(value.unknownFields)
                if (value.bg_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bg_color)
                if (value.text_color != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text_color)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.icon)
            }

            // Every field starts at its default, so an absent tag keeps it. A tag seen twice keeps
            // the later value. Tags outside 1 to 4 go through readUnknownField and are collected
            // into the ByteString that forEachTag returns.
            override fun decode(reader: ProtoReader): UserBadge {
                var icon: String = StringDecoder.decode("")
                var content: String = StringDecoder.decode("")
                var text_color: String = StringDecoder.decode("")
                var bg_color: String = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> icon = ProtoAdapter.STRING.decode(reader)
                        2 -> content = ProtoAdapter.STRING.decode(reader)
                        3 -> text_color = ProtoAdapter.STRING.decode(reader)
                        4 -> bg_color = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserBadge(
                    icon = icon,
                    content = content,
                    text_color = text_color,
                    bg_color = bg_color,
                    unknownFields = unknownFields
                )
            }

            // No field is marked redacted, so redaction keeps all four strings and drops only the
            // unknown bytes.
            override fun redact(value: UserBadge): UserBadge = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
