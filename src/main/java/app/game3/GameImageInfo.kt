/*
 * Holds a proto3 message of two strings, tag and icon, and maps it to and from protobuf bytes with
 * the Wire adapter in its companion. It follows the same path as the other messages here: decode
 * builds an instance, encodedSize then encode writes it, and copy and redact make variants. A
 * string equal to the empty literal is left out of the bytes.
 */
package app.game3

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
import strings.StringDecoder

/**
 * Field numbers 1 and 2 fix the wire format. Renaming the properties leaves the bytes unchanged,
 * but changing a tag number makes older encoded data decode into the wrong field or into
 * unknownFields.
 */
class GameImageInfo(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val tag: String = StringDecoder.decode(""),
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val icon: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GameImageInfo, Nothing>(ADAPTER,unknownFields) {
    public override fun newBuilder(): Nothing = throw AssertionError(
        StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin")
    )

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GameImageInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (tag != other.tag) return false
        if (icon != other.icon) return false
        return true
    }

    /**
     * Example: starting from the unknownFields hash h, the result is h*37 + tag.hashCode(), and
     * that total is then multiplied by 37 and icon.hashCode() is added. Int arithmetic may
     * overflow and wrap, which hashing tolerates.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + tag.hashCode()
            result = result * 37 + icon.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("tag\$=") + sanitize(tag)
        result += StringDecoder.decode("ico\$n=") + sanitize(icon)
        return result.joinToString(
            prefix = StringDecoder.decode("Tag\$Inf%o{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    public fun copy(tag: String = this.tag, icon: String = this.icon,
                    unknownFields: ByteString = this.unknownFields): GameImageInfo =
        GameImageInfo(tag, icon, unknownFields)

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<GameImageInfo> = object : ProtoAdapter<GameImageInfo>(
            FieldEncoding.LENGTH_DELIMITED, GameImageInfo::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.T-agI.nfo"), Syntax.PROTO_3,
            null, StringDecoder.decode("api\$/ga%me.&pro'to")
        ) {
            override fun encodedSize(value: GameImageInfo): Int {
                var size = value.unknownFields.size
                // Each non-empty string costs one tag byte, a varint length and its UTF-8 bytes. A
                // 200-byte icon takes 1 + 2 + 200 = 203 bytes, since lengths of 128 and over need
                // a two-byte varint.
                if (value.tag != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tag)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
                return size
            }

            override fun encode(writer: ProtoWriter, value: GameImageInfo) {
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
                writer.writeBytes(value.unknownFields)
            }

            // The fields are written back to front for the reverse writer, so the final bytes
            // still read tag 1, tag 2, then unknownFields, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GameImageInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
                if (value.tag != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tag)
            }

            override fun decode(reader: ProtoReader): GameImageInfo {
                var tag: String = StringDecoder.decode("")
                var icon: String = StringDecoder.decode("")
                // The lambda parameter is named tag1 because the local var tag already holds field
                // 1. Reusing the name would shadow the variable that the first branch must assign.
                val unknownFields = reader.forEachTag { tag1 ->
                    when (tag1) {
                        1 -> tag = ProtoAdapter.STRING.decode(reader)
                        2 -> icon = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag1)
                    }
                }
                return GameImageInfo(
                    tag = tag,
                    icon = icon,
                    unknownFields = unknownFields
                )
            }

            // Both strings are kept and only the unrecognised bytes are cleared.
            override fun redact(value: GameImageInfo): GameImageInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }


}
