/*
 * Represents one call-evaluation option (text, icon, type, selection flag and code) as a proto3
 * message carried through Wire. The companion ADAPTER sizes, writes and reads it, omitting any
 * field at its default (empty string, false, CALL_EVALUATION_TYPE_NONE) on output and restoring
 * that default when the tag is missing on input. Unrecognized tags and unmatched enum numbers are
 * kept as unknown bytes and re-emitted after the known fields. Value equality and the cached hash
 * include those unknown bytes.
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
import okio.ByteString

/**
 * Tags 1 to 5 come from the WireField annotations; OMIT_IDENTITY lets the adapter leave a property
 * out when it equals its default, and unknownFields holds bytes for tags this class does not
 * declare.
 */
class CallEvaluationMaterial(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val content: String,
    
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val icon: String,
    
    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.hiiu.CallEvaluationType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "evaluationType",
        schemaIndex = 2
    )
    val evaluation_type: CallEvaluationType,
    
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "isSelected",
        schemaIndex = 3
    )
    val is_selected: Boolean,
    
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4
    )
    val code: String,
    
    unknownFields: ByteString
) : Message<CallEvaluationMaterial, Nothing>(ADAPTER, unknownFields) {

    /**
     * All-default instance; it encodes to no bytes and equals what decoding an empty buffer
     * returns.
     */
    constructor() : this(
        "",
        "",
        CallEvaluationType.CALL_EVALUATION_TYPE_NONE,
        false,
        "",
        ByteString.EMPTY
    )

    /**
     * Only the unknown bytes change; content, icon, evaluation_type, is_selected and code are
     * carried over as they are.
     */
    fun copy(unknownFields: ByteString): CallEvaluationMaterial =
        CallEvaluationMaterial(content, icon, evaluation_type, is_selected, code, unknownFields)

    /**
     * Field order in the chain is irrelevant to the result; any mismatch, including in
     * unknownFields, makes two instances unequal.
     */
    override fun equals(other: Any?): Boolean =
        if (other === this) {
            true
        } else if (other !is CallEvaluationMaterial) {
            false
        } else {
            unknownFields == other.unknownFields &&
                    content == other.content &&
                    icon == other.icon &&
                    evaluation_type == other.evaluation_type &&
                    is_selected == other.is_selected &&
                    code == other.code
        }

    /**
     * The hash is stored in the inherited hashCode field, and since 0 stands for not computed, a
     * hash that comes out as 0 is rebuilt on each call; the multiply-by-37 folding may overflow
     * and wrap.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + content.hashCode()
            result = result * 37 + icon.hashCode()
            result = result * 37 + evaluation_type.hashCode()
            result = result * 37 + is_selected.hashCode()
            result = result * 37 + code.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Always throws AssertionError; build instances with the constructors or copy instead.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Every field appears as name=value in declaration order, joined with ", " and closed with
     * "}".
     */
    override fun toString(): String {
        val components = mutableListOf<String>()
        components += StringDecoder.decode("con\$ten%t=") + content
        components += StringDecoder.decode("ico\$n=") + icon
        components += StringDecoder.decode("eva\$lua%tio&n_t'ype(=") + evaluation_type
        components += StringDecoder.decode("is_\$sel%ect&ed=") + is_selected
        components += StringDecoder.decode("cod\$e=") + code
        return components.joinToString(prefix = StringDecoder.decode("Cal\$lEv%alu&ati'onM(ate)ria*l{"), separator = ", ", postfix = "}")
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallEvaluationMaterial> = object : ProtoAdapter<CallEvaluationMaterial>(
            FieldEncoding.LENGTH_DELIMITED,
            CallEvaluationMaterial::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-all.Eva/lua0tio1nMa2ter3ial"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ca%ll.&pro'to")
        ) {
            // Sums unknown bytes plus each non-default field with its key. For example is_selected
            // = true adds 2 bytes (key 0x20 and value 1), and content = "abc" adds 5 (key, length
            // 3, three bytes); false and "" add nothing.
            override fun encodedSize(value: CallEvaluationMaterial): Int {
                var size = value.unknownFields.size
                if (value.content != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
                if (value.icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.icon)
                if (value.evaluation_type != CallEvaluationType.CALL_EVALUATION_TYPE_NONE) size += CallEvaluationType.ADAPTER.encodedSizeWithTag(3, value.evaluation_type)
                if (value.is_selected != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_selected)
                if (value.code != "") size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.code)
                return size
            }

            // Known fields are written in ascending tag order before the unknown bytes, matching
            // the size computed above.
            override fun encode(writer: ProtoWriter, value: CallEvaluationMaterial) {
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
                if (value.evaluation_type != CallEvaluationType.CALL_EVALUATION_TYPE_NONE) CallEvaluationType.ADAPTER.encodeWithTag(writer, 3, value.evaluation_type)
                if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
                if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.code)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so tags are written 5 down to 1 after the unknown bytes
            // to yield the same final layout as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: CallEvaluationMaterial) {
                writer.writeBytes(value.unknownFields)
                if (value.code != "") ProtoAdapter.STRING.encodeWithTag(writer, 5, value.code)
                if (value.is_selected != false) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_selected)
                if (value.evaluation_type != CallEvaluationType.CALL_EVALUATION_TYPE_NONE) CallEvaluationType.ADAPTER.encodeWithTag(writer, 3, value.evaluation_type)
                if (value.icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.icon)
                if (value.content != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
            }

            // Defaults are set before the loop, so a missing tag leaves its field at that default;
            // a tag seen twice keeps the later value.
            override fun decode(reader: ProtoReader): CallEvaluationMaterial {
                var content = ""
                var icon = ""
                var evaluationType = CallEvaluationType.CALL_EVALUATION_TYPE_NONE
                var isSelected = false
                var code = ""
                val token = reader.beginMessage()
                while (true) {
                    // nextTag yields -1 at the end of this message's bytes; any tag outside 1 to 5
                    // is passed to readUnknownField and kept.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> content = ProtoAdapter.STRING.decode(reader)
                        2 -> icon = ProtoAdapter.STRING.decode(reader)
                        3 -> try {
                            evaluationType = CallEvaluationType.ADAPTER.decode(reader)
                        } catch (ex: ProtoAdapter.EnumConstantNotFoundException) {
                            // An evaluation type number with no CallEvaluationType constant survives as a
                            // VARINT unknown field, and evaluation_type keeps the NONE default.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, ex.value.toLong())
                        }
                        4 -> isSelected = ProtoAdapter.BOOL.decode(reader)
                        5 -> code = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes collected during the loop are taken here with the beginMessage
                // token, so this call has to follow the loop.
                return CallEvaluationMaterial(
                    content = content,
                    icon = icon,
                    evaluation_type = evaluationType,
                    is_selected = isSelected,
                    code = code,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Clears only the unknown bytes; content, icon and code are not redacted and survive
            // as they are.
            override fun redact(value: CallEvaluationMaterial): CallEvaluationMaterial = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Serialization version constant for this Message subclass, fixed at 0.
         */
        private const val serialVersionUID: Long = 0
    }
}
