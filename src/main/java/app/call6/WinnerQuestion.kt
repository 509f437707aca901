/*
 * Pairs a message id under tag 1 with a question text under tag 2 as a proto3 message. It exposes
 * the two through QuestionItem's first and second, so code typed against QuestionItem reads them
 * without knowing this class. The companion ADAPTER sizes, writes and reads both strings, leaves
 * out any string equal to "", and keeps unrecognized tags in unknownFields. equals, hashCode and
 * toString cover both fields plus the unknown bytes, and copy plus redact derive new instances.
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

class WinnerQuestion(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "msgId",
        schemaIndex = 0,
    )
    @JvmField
    val msgId: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val question: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WinnerQuestion, Nothing>(ADAPTER, unknownFields), QuestionItem {
    /** msgId and question under the names app.lazy.PrivateRoomMapper reads. */
    override val first: String get() = msgId
    /**
     * Both overrides are getters with no storage of their own, so copy, decode and redact need no
     * extra handling for them.
     */
    override val second: String get() = question
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Messages that differ only in unknown bytes compare unequal, because unknownFields is checked
     * before msgId and question.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WinnerQuestion) return false
        if (unknownFields != other.unknownFields) return false
        if (msgId != other.msgId) return false
        if (question != other.question) return false
        return true
    }

    /**
     * The hash starts from unknownFields' hash and folds in msgId, then question, multiplying by
     * 37 each time. Because of this order, swapping the two strings generally changes the hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + msgId.hashCode()
            result = result * 37 + question.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Both fields are printed even when empty, each passed through sanitize.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("msg\$_id%=") + sanitize(msgId)
        result += StringDecoder.decode("que\$sti%on=") + sanitize(question)
        return result.joinToString(prefix = StringDecoder.decode("Win\$erQ%ues&tio'n{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    /**
     * redact below calls this with only unknownFields replaced, so both declared fields carry
     * over.
     */
    fun copy(
        msgId: String = this.msgId,
        question: String = this.question,
        unknownFields: ByteString = this.unknownFields,
    ): WinnerQuestion = WinnerQuestion(msgId, question, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WinnerQuestion> = object : ProtoAdapter<WinnerQuestion>(
            FieldEncoding.LENGTH_DELIMITED, 
            WinnerQuestion::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.W-ine.rQu/est0ion"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // For example, msgId "ab" and question "xyz" with no unknown bytes give (1 + 1 + 2) +
            // (1 + 1 + 3) = 9 bytes, the same count encode writes.
            override fun encodedSize(`value`: WinnerQuestion): Int {
                var size = value.unknownFields.size
                if (value.msgId != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.msgId)
                if (value.question != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.question)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: WinnerQuestion) {
                if (value.msgId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msgId)
                if (value.question != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question)
                writer.writeBytes(value.unknownFields)
            }

            // Tags are written in reverse, 2 before 1, after the unknown bytes, because
            // ReverseProtoWriter builds its output from the end.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, `value`: WinnerQuestion) {
                writer.writeBytes(value.unknownFields)
                if (value.question != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.question)
                if (value.msgId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.msgId)
            }

            // A field missing from the input keeps its default, and when a tag repeats, the last
            // value read wins.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): WinnerQuestion {
                var msgId: String = StringDecoder.decode("")
                var question: String = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> msgId = ProtoAdapter.STRING.decode(reader)
                    2 -> question = ProtoAdapter.STRING.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
                return WinnerQuestion(
                    msgId = msgId,
                    question = question,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; msgId and question are kept as they are.
            override fun redact(`value`: WinnerQuestion): WinnerQuestion = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
