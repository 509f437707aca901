/*
 * Models a proto3 request that carries one string id at tag 1 and a list of string ids at tag 2,
 * and keeps unrecognized fields as raw bytes. The companion ADAPTER decodes wire bytes into the
 * constructor and writes the same fields through either writer. It measures them in encodedSize
 * and redacts by clearing the unknown fields. copy and redact both go through the constructor, so
 * the list is wrapped again each time. equals and hashCode compare all three properties.
 */
package app.call6

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * used_question_id_list is a plain constructor parameter here, not a property. The stored property
 * below is built from it.
 */
class UsedQuestionRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "questionId",
        schemaIndex = 0,
    )
    val question_id: String = AppUtils.stripNoiseChars(""),
    used_question_id_list: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UsedQuestionRequest, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED,
        jsonName = "usedQuestionIdList",
        schemaIndex = 1,
    )
    /**
     * immutableCopyOf stores a read-only copy, so later changes to the caller's list do not alter
     * this message. The first argument only labels the error raised if the list holds a null.
     */
    val used_question_id_list: List<String> =
        immutableCopyOf(AppUtils.stripNoiseChars("use\$d_q%ues&tio'n_i(d_l)ist"), used_question_id_list)

    /**
     * Always throws AssertionError, so modified values come from copy or the constructor.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UsedQuestionRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (question_id != other.question_id) return false
        if (used_question_id_list != other.used_question_id_list) return false
        return true
    }

    /**
     * The hash is cached in the base field like the other messages, so a hash that really is 0 is
     * recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + question_id.hashCode()
            result = result * 37 + used_question_id_list.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("que\$sti%on_&id=") + sanitize(question_id)
        // question_id is always printed, even when empty, while the list appears only when it has
        // elements. sanitize escapes both values for display.
        if (used_question_id_list.isNotEmpty()) result += AppUtils.stripNoiseChars("use\$d_q%ues&tio'n_i(d_l)ist*=") + sanitize(used_question_id_list)
        return result.joinToString(
            AppUtils.stripNoiseChars(", "),
            AppUtils.stripNoiseChars("Han\$dle%Fun&Gam'ePa(rma)m{"),
            AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Each default reuses the current value, so copy() with no arguments returns a distinct
     * instance that is equal to this one.
     */
    fun copy(
        question_id: String = this.question_id,
        used_question_id_list: List<String> = this.used_question_id_list,
        unknownFields: ByteString = this.unknownFields,
    ): UsedQuestionRequest = UsedQuestionRequest(question_id, used_question_id_list, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UsedQuestionRequest> = object : ProtoAdapter<UsedQuestionRequest>(
            FieldEncoding.LENGTH_DELIMITED, 
            UsedQuestionRequest::class, 
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.H-and.leF/unG0ame1Par2mam"), 
            Syntax.PROTO_3, 
            null, 
            AppUtils.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            override fun decode(reader: ProtoReader): UsedQuestionRequest {
                var questionId: String = AppUtils.stripNoiseChars("")
                val usedQuestionIdList = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    // Tags other than 1 and 2 are kept by readUnknownField, and
                    // endMessageAndGetUnknownFields returns them as bytes.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> questionId = ProtoAdapter.STRING.decode(reader)
                        // Tag 2 may repeat, and each occurrence appends one element in wire order,
                        // while a repeated tag 1 keeps its last value. Example: tags 2 "a", 1 "q",
                        // 2 "b" decode to question_id "q" and the list [a, b].
                        2 -> usedQuestionIdList.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UsedQuestionRequest(
                    question_id = questionId,
                    used_question_id_list = usedQuestionIdList,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            override fun encode(writer: ProtoWriter, value: UsedQuestionRequest) {
                // question_id is skipped when it equals "", the proto3 default, so an empty id
                // costs no bytes. The list is written as one tagged entry per element and writes
                // nothing when empty.
                if (value.question_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.used_question_id_list)
                writer.writeBytes(value.unknownFields)
            }

            // The fields go in reverse order, unknown fields first and tag 1 last, because
            // ReverseProtoWriter fills its output back to front.
            override fun encode(writer: ReverseProtoWriter, value: UsedQuestionRequest) {
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.used_question_id_list)
                if (value.question_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id)
            }

            // This must match encode byte for byte. Example: question_id "q1" adds 1 tag byte, 1
            // length byte and 2 data bytes, for 4. The list ["ab", "c"] adds (1+1+2) + (1+1+1) =
            // 7, so with no unknown fields the size is 11.
            override fun encodedSize(value: UsedQuestionRequest): Int {
                var size = value.unknownFields.size
                if (value.question_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.used_question_id_list)
                return size
            }

            // Neither field is marked redacted in its WireField annotation. Both strings are kept,
            // and only unknownFields is cleared.
            override fun redact(value: UsedQuestionRequest): UsedQuestionRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}
