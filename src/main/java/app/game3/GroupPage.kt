/*
 * Pairs a group id with an optional Page as a proto3 message, and keeps unrecognized wire fields
 * alongside. The id follows proto3 identity rules and is skipped when it equals the empty literal.
 * Page is a nested message whose presence is tracked by null: an absent field decodes to null, and
 * any non-null page is written even if its contents are all defaults. ADAPTER handles sizing, both
 * encode directions, decode and redaction, and hands the nested part to Page.ADAPTER.
 */
package app.game3

import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.beltevik.lib.scommon.Page
import debug.DebugFormatter
import okio.ByteString
import text.StringDecoder

class GroupPage(
    @field:WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "groupId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0, tag = 1)
    val group_id: String = StringDecoder.stripNoiseChars(""),
    @field:WireField(adapter = "com.beltevik.lib.scommon.Page#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, tag = 2)
    val page: Page? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<GroupPage, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    /**
     * group_id is not a parameter, so a copy always keeps this instance's id; only page and
     * unknownFields can change.
     */
    fun copy(page: Page? = this.page, unknownFields: ByteString = this.unknownFields): GroupPage = GroupPage(group_id, page, unknownFields)
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GroupPage) return false
        if (unknownFields != other.unknownFields) return false
        if (group_id != other.group_id) return false
        // Equality compares the nested pages with ==, and two null pages count as equal.
        if (page != other.page) return false
        return true
    }
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + group_id.hashCode()
            // A null page contributes 0, so a message without a page hashes as
            // ((unknown*37)+id)*37.
            result = result * 37 + (page?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }
    override fun toString(): String {
        val components = ArrayList<String>()
        val builder = StringBuilder().append(StringDecoder.stripNoiseChars("gro\$up_%id="))
        DebugFormatter.appendField(group_id, builder, components)
        // The page entry is added only when a page is present.
        page?.let { components += "${StringDecoder.stripNoiseChars("pag\$e=")}$it" }
        return components.joinToString(separator = StringDecoder.stripNoiseChars(", "), prefix = StringDecoder.stripNoiseChars("Gam\$eLi%stB&yGr'oup(Req){"), postfix = StringDecoder.stripNoiseChars("}"))
    }
    companion object {
        private const val serialVersionUID: Long = 0L
        /**
         * Length-delimited with no identity value, like other message adapters, and the decoded
         * strings fill the type-URL and source-file slots.
         */
        @JvmField val ADAPTER = object : com.squareup.wire.ProtoAdapter<GroupPage>(com.squareup.wire.FieldEncoding.LENGTH_DELIMITED, GroupPage::class,
                StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+gam,e.G-ame.Lis/tBy0Gro1upR2eq"), Syntax.PROTO_3, null,
                StringDecoder.stripNoiseChars("api\$/ga%me.&pro'to")) {
             override fun encodedSize(value: GroupPage) = value.unknownFields.size +
                (if (value.group_id != "") com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(1, value.group_id) else 0) +
                (value.page?.let { Page.ADAPTER.encodedSizeWithTag(2, it) } ?: 0)
             override fun encode(writer: ProtoWriter, value: GroupPage) {
                if (value.group_id != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
                // A non-null page is written even when its own encoding is empty, which keeps its
                // presence on the wire.
                value.page?.let { Page.ADAPTER.encodeWithTag(writer, 2, it) }
                writer.writeBytes(value.unknownFields)
             }
             override fun decode(reader: ProtoReader): GroupPage {
                var group_id: String = StringDecoder.stripNoiseChars("")
                var page: Page? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> group_id = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                        // A repeated tag 2 replaces the earlier page instead of merging with it.
                        2 -> page = Page.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GroupPage(group_id, page, unknownFields)
             }
             // Redaction recurses into the page through Page.ADAPTER, then drops this message's
             // unknownFields; group_id is kept.
             override fun redact(value: GroupPage): GroupPage = value.copy(page = value.page?.let{ Page.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
             // Written back to front, with unknown bytes first, then page, then id, so the
             // resulting bytes match encode(ProtoWriter).
             override fun encode(writer: ReverseProtoWriter, value: GroupPage) {
                writer.writeBytes(value.unknownFields)
                value.page?.let { Page.ADAPTER.encodeWithTag(writer, 2, it) }
                if (value.group_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.group_id)
             }
        }
    }
}
