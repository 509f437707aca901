/*
 * Holds one proto3 record with a text field, a 64-bit score and a flag. The companion ADAPTER
 * sizes, writes, reads and redacts it in Wire's format. The constructor takes current_score,
 * show_content, unknownFields and then is_show_content, which differs from tag order (1 text, 2
 * score, 3 flag). copy matches that order positionally, while decode uses named arguments. Each
 * field is left out of the output when it holds its identity value ("" text, 0, false), and decode
 * starts each field from the constructor's default. Unread tags are kept in unknownFields and
 * written back on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * is_show_content comes after unknownFields, so a positional call must pass the unknown bytes
 * third. Named arguments avoid that mismatch.
 */
class ShowContentMessage(
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        jsonName = "currentScore"
    )
    val current_score: Long = 0L,
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        jsonName = "showContent"
    )
    val show_content: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        jsonName = "isShowContent"
    )
    val is_show_content: Boolean = false
) : Message<ShowContentMessage, Nothing>(ADAPTER, unknownFields) {
    /** The fields under their JSON names, as the picture score dialog reads them. */
    val isShowContent: Boolean
        get() = is_show_content

    val currentScore: Long
        get() = current_score

    val showContent: String
        get() = show_content

    /**
     * Always throws, so instances are made only through the constructor or copy.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(
            AppUtils.stripNoiseChars(
                "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
            )
        )
    }

    /**
     * Returns false at the first difference, starting with the kept unknown bytes. All four values
     * must match for true.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ShowContentMessage) return false
        if (unknownFields != other.unknownFields) return false
        if (show_content != other.show_content) return false
        if (current_score != other.current_score) return false
        if (is_show_content != other.is_show_content) return false
        return true
    }

    /**
     * Cached in Message's hashCode field, where zero means not yet computed. Fields are folded in
     * tag order rather than constructor order. Example: a true flag adds Boolean's hash 1231 as
     * the last term after multiplying by 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + show_content.hashCode()
            result = result * 37 + current_score.hashCode()
            result = result * 37 + is_show_content.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the text value passes through Wire's sanitize before joining. The score and flag
        // are printed directly.
        result += """${AppUtils.stripNoiseChars("sho\$w_c%ont&ent'=")}${sanitize(show_content)}"""
        result += """${AppUtils.stripNoiseChars("cur\$ren%t_s&cor'e=")}$current_score"""
        result += """${AppUtils.stripNoiseChars("is_\$sho%w_c&ont'ent(=")}$is_show_content"""
        return result.joinToString(
            prefix = AppUtils.stripNoiseChars("Che\$ckA%nch&orP'ict(ure)Rsp*{"),
            separator = ", ",
            postfix = AppUtils.stripNoiseChars("}"),
            transform = null
        )
    }

    /**
     * Passes the arguments positionally in the constructor's own order, so the fields keep their
     * values and only the unknown bytes change.
     */
    fun copy(unknownFields: ByteString): ShowContentMessage =
        ShowContentMessage(current_score, show_content, unknownFields, is_show_content)

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<ShowContentMessage> = object :
            ProtoAdapter<ShowContentMessage>(
                FieldEncoding.LENGTH_DELIMITED,
                ShowContentMessage::class,
                AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+anc,hor-.Ch.eck/Anc0hor1Pic2tur3eRs4p"),
                Syntax.PROTO_3,
                null,
                AppUtils.stripNoiseChars("api\$/an%cho&r.p'rot(o")
            ) {
            // Starts from the unknown bytes plus the text field, and adds the score and flag only
            // when encode would write them. Example: show_content "abc" costs 1 tag byte, 1 length
            // byte and 3 data bytes, so 5. A true flag adds 2 more.
            override fun encodedSize(value: ShowContentMessage): Int {
                var size = value.unknownFields.size + if (value.show_content != "") ProtoAdapter.STRING.encodedSizeWithTag(
                    1,
                    value.show_content
                ) else 0
                size += if (value.current_score != 0L) ProtoAdapter.INT64.encodedSizeWithTag(
                    2,
                    value.current_score
                ) else 0
                size += if (value.is_show_content) ProtoAdapter.BOOL.encodedSizeWithTag(
                    3,
                    value.is_show_content
                ) else 0
                return size
            }

            // Emits fields in ascending tag order 1, 2, 3, then appends the kept unknown bytes.
            override fun encode(writer: ProtoWriter, value: ShowContentMessage) {
                if (value.show_content != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    1,
                    value.show_content
                )
                if (value.current_score != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    2,
                    value.current_score
                )
                if (value.is_show_content) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    3,
                    value.is_show_content
                )
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds its output back to front, so the unknown bytes go first
            // and tags run 3, 2, 1. The final bytes come out in the same order as the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: ShowContentMessage) {
                writer.writeBytes(value.unknownFields)
                if (value.is_show_content) ProtoAdapter.BOOL.encodeWithTag(
                    writer,
                    3,
                    value.is_show_content
                )
                if (value.current_score != 0L) ProtoAdapter.INT64.encodeWithTag(
                    writer,
                    2,
                    value.current_score
                )
                if (value.show_content != "") ProtoAdapter.STRING.encodeWithTag(
                    writer,
                    1,
                    value.show_content
                )
            }

            // Each local starts at the constructor's default, so a missing tag leaves that default
            // in place. A repeated tag overwrites the earlier value. With no enum field, there is
            // no unknown-constant case to catch here.
            override fun decode(reader: ProtoReader): ShowContentMessage {
                var show_content = AppUtils.stripNoiseChars("")
                var current_score = 0L
                var is_show_content = false
                // Unhandled tags are read by readUnknownField, and forEachTag returns them as the
                // bytes passed on below.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> show_content = ProtoAdapter.STRING.decode(reader)
                        2 -> current_score = ProtoAdapter.INT64.decode(reader)
                        3 -> is_show_content = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments keep the constructor's unusual parameter order from swapping
                // fields.
                return ShowContentMessage(
                    show_content = show_content,
                    current_score = current_score,
                    is_show_content = is_show_content,
                    unknownFields = unknownFields
                )
            }

            // Clears only the retained unknown bytes. The text, score and flag are carried over
            // unchanged.
            override fun redact(value: ShowContentMessage): ShowContentMessage =
                value.copy(unknownFields = ByteString.EMPTY)
        }
    }
}
