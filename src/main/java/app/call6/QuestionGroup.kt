/*
 * Wraps a repeated list of WinnerQuestion messages under tag 1 and exposes the same list through
 * the WinerQuestionGroup interface as questions. ADAPTER writes each element as its own tag-1
 * record, decodes the records back into a list in wire order and keeps any other tags as unknown
 * bytes for re-encoding. Redaction goes one level down and asks WinnerQuestion's adapter to redact
 * each element. Equality and hashing cover both the list and the unknown bytes.
 */
package app.call6

import text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

/**
 * Takes the list and the unknown bytes with no defaults; the no-argument constructor supplies an
 * empty list and no bytes.
 */
class QuestionGroup(questionList:
                    List<WinnerQuestion>, unknownFields: ByteString) : Message<QuestionGroup, Nothing>(ADAPTER, unknownFields), WinerQuestionGroup {
    /** [questionList] under the name app.lazy.PrivateRoomMapper reads. */
    override val questions: List<QuestionItem> get() = questionList

    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.WinerQuestion#ADAPTER",
        jsonName = "questionList",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    /**
     * Stored through immutableCopyOf, so the message keeps its own read-only list rather than the
     * caller's.
     */
    val questionList: List<WinnerQuestion> =
        immutableCopyOf(StringDecoder.stripNoiseChars("que${'$'}sti%on_&lis't"), questionList)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<QuestionGroup> = object : ProtoAdapter<QuestionGroup>(
            FieldEncoding.LENGTH_DELIMITED,
            QuestionGroup::class,
            StringDecoder.stripNoiseChars("typ${'$'}e.g%oog&lea'pis(.co)m/a*pi.+hii,u.W-ine.rQu/est0ion1Gro2up"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api${'$'}/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // Sums one tagged, length-prefixed record per element; an empty list adds nothing,
            // leaving only the unknown bytes.
            override fun encodedSize(message: QuestionGroup): Int {
                return message.unknownFields.size + WinnerQuestion.ADAPTER.asRepeated()
                    .encodedSizeWithTag(1, message.questionList)
            }

            override fun encode(writer: ProtoWriter, message: QuestionGroup) {
                WinnerQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 1, message.questionList)
                writer.writeBytes(message.unknownFields)
            }

            // Each element's own redaction decides what that question keeps; this level only drops
            // its own unknown bytes.
            override fun redact(message: QuestionGroup): QuestionGroup {
                return QuestionGroup(
                    message.questionList.redactElements(
                        WinnerQuestion.ADAPTER
                    ), ByteString.EMPTY
                )
            }

            // Written back to front: the unknown bytes go in first so that they land after the
            // tag-1 records, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, message: QuestionGroup) {
                writer.writeBytes(message.unknownFields)
                WinnerQuestion.ADAPTER.asRepeated().encodeWithTag(writer, 1, message.questionList)
            }

            override fun decode(reader: ProtoReader): QuestionGroup {
                // Each tag-1 record is decoded as a full WinnerQuestion and appended, so the list
                // follows the order on the wire.
                val questionList = ArrayList<WinnerQuestion>()
                val token = reader.beginMessage()
                while (true) {
                    val nextTag = reader.nextTag()
                    if (nextTag == -1) {
                        return QuestionGroup(questionList, reader.endMessageAndGetUnknownFields(token))
                    }
                    when (nextTag) {
                        1 -> questionList.add(WinnerQuestion.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(nextTag)
                    }
                }
            }

        }
        private const val serialVersionUID = 0L
    }

    constructor() : this(emptyList(), ByteString.EMPTY)

    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.stripNoiseChars("Bui${'$'}lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is QuestionGroup) return false
        if (unknownFields != other.unknownFields) return false
        if (questionList != other.questionList) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field and recomputed only while that field reads 0. A group
     * whose unknownFields hashes to 1 and whose list hashes to 2 gets 1*37+2 = 39.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + questionList.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list = mutableListOf<String>()
        // An empty list adds no entry, so the output is just the prefix followed by the suffix.
        if (!questionList.isEmpty()) {
            list += StringDecoder.stripNoiseChars("que${'$'}sti%on_&lis't=") + questionList
        }
        return list.joinToString(
            StringDecoder.stripNoiseChars(", "),
            StringDecoder.stripNoiseChars("Win${'$'}erQ%ues&tio'nGr(oup){"), StringDecoder.stripNoiseChars("}")
        )
    }
}
