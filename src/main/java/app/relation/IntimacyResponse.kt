/*
 * Holds a proto3 response made of an optional page, a repeated list of IntimacyDetail entries and
 * a level limit, and converts it to and from protobuf bytes. The companion ADAPTER does all size
 * counting, encoding, decoding and redaction, and the Message base class is built with that same
 * adapter. Fields at their default (null page, empty list, zero limit) are never written. Tags the
 * decoder does not know are kept in unknownFields and written after the known fields.
 */
package app.relation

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
import com.beltevik.lib.scommon.Page
import okio.ByteString

class IntimacyResponse(
    @field:WireField(tag = 1, adapter = "com.beltevik.lib.scommon.Page#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val page: Page? = null,

    list: List<IntimacyDetail> = emptyList(),

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, jsonName = "levelLimit")
    val level_limit: Long = 0,

    unknownFields: ByteString = ByteString.EMPTY,
) : Message<IntimacyResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Declared in the body so the caller's list is copied into an immutable list, and later
     * changes to the passed list do not reach this message.
     */
    @field:WireField(tag = 2, adapter = "com.beltevik.lib.hiiu.api.relation.IntimacyDetail#ADAPTER", label = WireField.Label.REPEATED, schemaIndex = 1)
    val list: List<IntimacyDetail> = immutableCopyOf(AppUtils.stripNoiseChars("lis\$t"), list)

    /**
     * Any call throws, so use copy to get a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is IntimacyResponse) return false
        // Unknown fields count for equality, so two messages with the same known values but
        // different retained tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (page != other.page) return false
        if (list != other.list) return false
        if (level_limit != other.level_limit) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class, and 0 means it has not been computed yet. A null
        // page adds 0, so with no page the running value after that step is unknownFields' hash
        // times 37.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + page.hashCode()
            result = result * 37 + list.hashCode()
            result = result * 37 + level_limit.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Page is left out when null and list when empty, while level_limit is always printed,
        // even when it is zero.
        if (page != null) result += AppUtils.stripNoiseChars("pag\$e=") + page
        if (list.isNotEmpty()) result += AppUtils.stripNoiseChars("lis\$t=") + list
        result += AppUtils.stripNoiseChars("lev\$el_%lim&it=") + level_limit
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Lis\$tIn%tim&acy'Rsp({"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
    }

    fun copy(
        page: Page? = this.page,
        list: List<IntimacyDetail> = this.list,
        level_limit: Long = this.level_limit,
        unknownFields: ByteString = this.unknownFields,
    ): IntimacyResponse = IntimacyResponse(page, list, level_limit, unknownFields)

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<IntimacyResponse> = object : ProtoAdapter<IntimacyResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            IntimacyResponse::class, 
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Lis/tIn0tim1acy2Rsp"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/re%lat&ion'.pr(oto")
        ) {
            // Must count exactly what encode writes, so it skips the same defaults. For
            // level_limit = 5 the field adds 2 bytes: one tag byte for field 3 and one varint
            // byte. An empty list adds nothing.
            override fun encodedSize(value: IntimacyResponse): Int {
                var size = value.unknownFields.size
                if (value.page != null) size += Page.ADAPTER.encodedSizeWithTag(1, value.page)
                size += IntimacyDetail.ADAPTER.asRepeated().encodedSizeWithTag(2, value.list)
                if (value.level_limit != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.level_limit)
                return size
            }

            override fun encode(writer: ProtoWriter, value: IntimacyResponse) {
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
                IntimacyDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                if (value.level_limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.level_limit)
                writer.writeBytes(value.unknownFields)
            }

            // Fills the buffer from the end, so writing unknownFields first and page last yields
            // the same byte order as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: IntimacyResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.level_limit != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 3, value.level_limit)
                IntimacyDetail.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.list)
                if (value.page != null) Page.ADAPTER.encodeWithTag(writer, 1, value.page)
            }

            override fun decode(reader: ProtoReader): IntimacyResponse {
                var page: Page? = null
                val list = mutableListOf<IntimacyDetail>()
                var levelLimit: Long = 0
                // A repeated tag 1 keeps the last page, and each tag 2 appends one entry, so list
                // order follows the input. Other tags are returned as the unknownFields bytes.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> page = Page.ADAPTER.decode(reader)
                        2 -> list.add(IntimacyDetail.ADAPTER.decode(reader))
                        3 -> levelLimit = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return IntimacyResponse(
                    page = page,
                    list = list,
                    level_limit = levelLimit,
                    unknownFields = unknownFields
                )
            }

            // Page and every list entry are redacted by their own adapters, unknown fields are
            // dropped, and level_limit is kept.
            override fun redact(value: IntimacyResponse): IntimacyResponse = value.copy(
                page = value.page?.let(Page.ADAPTER::redact),
                list = value.list.redactElements(IntimacyDetail.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
        // Version marker for Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
