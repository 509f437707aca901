/*
 * Carries a list of question groups as a proto3 response, together with the Wire adapter that
 * sizes, writes, reads and redacts it. Each element travels as its own tag 1 entry. Decoding
 * appends the elements in wire order and keeps all other tags as unknownFields bytes, which both
 * encode paths write back. The list is stored through Wire's immutableCopyOf, the instance is
 * immutable, and copy takes the place of a builder.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

public class QuestionGroupListResponse(
  question_group_list: List<QuestionGroup> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<QuestionGroupListResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * 問題句群
   */
  @field:WireField(
    tag = 1,
    adapter = "com.beltevik.lib.api.hiiu.WinerQuestionGroup#ADAPTER",
    label = WireField.Label.REPEATED,
    jsonName = "questionGroupList",
    schemaIndex = 0,
  )
  /**
   * The field name passed to immutableCopyOf is the label the helper uses for this list. An empty
   * list is the default and puts nothing on the wire.
   */
  public val question_group_list: List<QuestionGroup> =
      immutableCopyOf(AppUtils.stripNoiseChars("que\$sti%on_&gro'up_(lis)t"), question_group_list)

  /**
   * Always throws, so this message has no builder. Use copy to derive a changed instance.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is QuestionGroupListResponse) return false
    // Lists compare element by element in order, so the same groups in a different order make two
    // responses unequal.
    if (unknownFields != other.unknownFields) return false
    if (question_group_list != other.question_group_list) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the cache held by the Message base. Zero means not yet computed, so an empty
    // unknown-field set with an empty list may be recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + question_group_list.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The list appears in the text only when it has at least one element.
    if (question_group_list.isNotEmpty()) result +=
        "${AppUtils.stripNoiseChars("que\$sti%on_&gro'up_(lis)t=")}$question_group_list"
    return result.joinToString(prefix = "${AppUtils.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*pRs+p{")}", separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
  }

  public fun copy(question_group_list: List<QuestionGroup> = this.question_group_list,
      unknownFields: ByteString = this.unknownFields): QuestionGroupListResponse =
      QuestionGroupListResponse(question_group_list, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<QuestionGroupListResponse> =
        object : ProtoAdapter<QuestionGroupListResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      QuestionGroupListResponse::class, 
      AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.L-ist.Win/erQ0ues1tio2nGr3oup4Rsp"), 
      Syntax.PROTO_3, 
      null, 
      AppUtils.stripNoiseChars("api$/pr%iva&te_'roo(m.p)rot*o")
    ) {
      override fun encodedSize(`value`: QuestionGroupListResponse): Int {
        var size = value.unknownFields.size
        // The repeated adapter sums a key, a length prefix and a body for each element. With two
        // groups of 4 and 6 body bytes that gives (1+1+4)+(1+1+6) = 14 bytes, and an empty list
        // adds 0.
        size += QuestionGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.question_group_list)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: QuestionGroupListResponse) {
        QuestionGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.question_group_list)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: QuestionGroupListResponse) {
        writer.writeBytes(value.unknownFields)
        // The repeated adapter keeps the element order when writing in reverse, and writing
        // unknown bytes first places them after the list in the final output.
        QuestionGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.question_group_list)
      }

      override fun decode(reader: ProtoReader): QuestionGroupListResponse {
        // The list is built mutably while reading and then handed to the constructor, which stores
        // it through immutableCopyOf.
        val question_group_list = mutableListOf<QuestionGroup>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence adds one element, so elements split across non-adjacent tag 1
            // entries are still kept in arrival order.
            1 -> question_group_list.add(QuestionGroup.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return QuestionGroupListResponse(
          question_group_list = question_group_list,
          unknownFields = unknownFields
        )
      }

      override
          // Each group is redacted through its own adapter, and the unknown bytes are dropped. The
          // list keeps its length and order.
          fun redact(`value`: QuestionGroupListResponse): QuestionGroupListResponse = value.copy(
        question_group_list = value.question_group_list.redactElements(QuestionGroup.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
