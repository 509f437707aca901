/*
 * Carries a list of AnchorRecallBell entries as an immutable proto3 message, with the companion
 * ADAPTER converting it to and from the wire format. The list is a repeated message field under
 * tag 1. Each element is written as its own tag-1 record, and decoding appends one element per
 * record, keeping their order. Tags other than 1 are kept in unknownFields and written after the
 * list. Element encoding, decoding and redaction are all delegated to AnchorRecallBell.ADAPTER.
 */
package app.anchor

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
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * The list parameter is not stored as given; the body property holds the result of
 * immutableCopyOf. decode and redact also build their results through this constructor.
 */
class ListAnchorRecallResponse @JvmOverloads constructor(
    list: List<AnchorRecallBell> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ListAnchorRecallResponse, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.anchor.AnchorRecallBell#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 0
    )
    val list: List<AnchorRecallBell> = immutableCopyOf(AppUtils.stripNoiseChars("lis\$t"), list)

    /** [list] under the name the recall list fetch reads it by. */
    val items: List<AnchorRecallBell> get() = list

    /**
     * Always throws; build instances with the constructor instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * List equality compares elements in order using their own equals, so the same bells in a
     * different order are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ListAnchorRecallResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (list != other.list) return false
        return true
    }

    /**
     * Uses the same cached 37-multiplier scheme as the other messages, so the hash depends on
     * every element's hashCode and on their order.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + list.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // An empty list adds no part, so an empty response prints as just the prefix followed by
        // the postfix.
        if (list.isNotEmpty()) result += "${AppUtils.stripNoiseChars("lis\$t=")}$list"
        return result.joinToString(prefix = AppUtils.stripNoiseChars(
            "Lis\$tAn%cho&rRe'cal(lBe)llR*sp{"
        ), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ListAnchorRecallResponse> = object :
            ProtoAdapter<ListAnchorRecallResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            ListAnchorRecallResponse::class, 
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Li.stA/nch0orR1eca2llB3ell4Rsp"), 
            Syntax.PROTO_3, 
            null, 
            AppUtils.stripNoiseChars("api\$/an%cho&r.p'rot(o")
        ) {
            // asRepeated counts one tag-plus-length record per element. An empty list adds 0, and
            // three bells add three records.
            override fun encodedSize(value: ListAnchorRecallResponse): Int {
                var size = value.unknownFields.size
                size += AnchorRecallBell.ADAPTER.asRepeated().encodedSizeWithTag(1, value.list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ListAnchorRecallResponse) {
                AnchorRecallBell.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
                writer.writeBytes(value.unknownFields)
            }

            // Unknown bytes are written first because the reverse writer fills from the end, which
            // leaves the list ahead of them in the output, as in the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ListAnchorRecallResponse) {
                writer.writeBytes(value.unknownFields)
                AnchorRecallBell.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.list)
            }

            // Starts from an empty mutable list, so a response with no tag-1 records decodes to an
            // empty list.
            override fun decode(reader: ProtoReader): ListAnchorRecallResponse {
                val list = mutableListOf<AnchorRecallBell>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> list.add(AnchorRecallBell.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ListAnchorRecallResponse(
                    list = list,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Rebuilds the list with each element redacted by AnchorRecallBell.ADAPTER and drops
            // the unknown bytes.
            override fun redact(value: ListAnchorRecallResponse): ListAnchorRecallResponse = ListAnchorRecallResponse(
                list = value.list.redactElements(AnchorRecallBell.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
