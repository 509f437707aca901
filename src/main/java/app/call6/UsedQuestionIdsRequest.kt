/*
 * UsedQuestionIdsRequest pairs a room call id with a list of question id strings, and its
 * companion ADAPTER converts it to and from proto3 wire bytes. The list is stored through
 * immutableCopyOf at construction, and decode first gathers each tag-2 entry into a mutable list
 * before handing it to the constructor. An empty id and an empty list are not written, so they
 * decode back to the defaults, and other tags survive in unknownFields.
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

class UsedQuestionIdsRequest(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
                label = WireField.Label.OMIT_IDENTITY,
                jsonName = "roomCallId",
                schemaIndex = 0
        )
        val roomCallId: String = AppUtils.stripNoiseChars(""),
        usedQuestionIdList: List<String> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
) : Message<UsedQuestionIdsRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The list is declared in the class body rather than the constructor so the constructor
     * argument can pass through immutableCopyOf first. The first argument to that call names the
     * field for its checks.
     */
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
            jsonName = "usedQuestionIdList",
            schemaIndex = 1
    )
    val usedQuestionIdList: List<String> = immutableCopyOf(AppUtils.stripNoiseChars("use\$d_q%ues&tio'n_i(d_l)ist"), usedQuestionIdList)

    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    fun copy(
            roomCallId: String = this.roomCallId,
            usedQuestionIdList: List<String> = this.usedQuestionIdList,
            unknownFields: ByteString = this.unknownFields
    ): UsedQuestionIdsRequest = UsedQuestionIdsRequest(roomCallId, usedQuestionIdList, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UsedQuestionIdsRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (roomCallId != other.roomCallId) return false
        // List equality compares elements in order, so the same ids in a different order make the
        // messages unequal.
        if (usedQuestionIdList != other.usedQuestionIdList) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is cached in the base class slot, where zero means it has not been computed
        // yet.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roomCallId.hashCode()
            result = result * 37 + usedQuestionIdList.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("roo\$m_c%all&_id'=") + sanitize(roomCallId)
        // The list appears only when it is non-empty, while the id is always listed, even when it
        // is empty.
        if (usedQuestionIdList.isNotEmpty()) result += AppUtils.stripNoiseChars("use\$d_q%ues&tio'n_i(d_l)ist*=") + sanitize(usedQuestionIdList)
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Lis\$tWi%ner&Que'sti(onG)rou*pRe+q{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UsedQuestionIdsRequest> = object : ProtoAdapter<UsedQuestionIdsRequest>(
                FieldEncoding.LENGTH_DELIMITED,
                UsedQuestionIdsRequest::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.L-ist.Win/erQ0ues1tio2nGr3oup4Req"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // Repeated strings are length-delimited, with one record per element, so each entry
            // costs a key, a length and its data. For example, ["a","bc"] adds 3 + 4 = 7 bytes,
            // and an empty list adds 0.
            override fun encodedSize(value: UsedQuestionIdsRequest): Int = value.unknownFields.size + (if (value.roomCallId != "") ProtoAdapter.STRING.encodedSizeWithTag(1, value.roomCallId) else 0) + ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.usedQuestionIdList)

            override fun encode(writer: ProtoWriter, value: UsedQuestionIdsRequest) {
                if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomCallId)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.usedQuestionIdList)
                // Unknown bytes go after the known fields. The list needs no empty check because
                // the repeated adapter writes nothing for an empty list.
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: UsedQuestionIdsRequest) {
                // The steps run in the reverse order of the forward encoder, so both writers
                // produce the same layout.
                writer.writeBytes(value.unknownFields)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.usedQuestionIdList)
                if (value.roomCallId != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.roomCallId)
            }

            override fun decode(reader: ProtoReader): UsedQuestionIdsRequest {
                var roomCallId: String = AppUtils.stripNoiseChars("")
                val usedQuestionIdList = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> roomCallId = ProtoAdapter.STRING.decode(reader)
                        // Each tag-2 record appends one id in wire order, so an id that appears
                        // twice is kept twice.
                        2 -> usedQuestionIdList.add(ProtoAdapter.STRING.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UsedQuestionIdsRequest(
                        roomCallId = roomCallId,
                        usedQuestionIdList = usedQuestionIdList,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Only the unknown bytes are cleared, and the id and every list entry remain.
            override fun redact(value: UsedQuestionIdsRequest): UsedQuestionIdsRequest = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
