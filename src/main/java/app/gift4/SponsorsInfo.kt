/*
 * Defines a proto3 Wire message listing sponsors as repeated UserInfo messages at tag 1, with
 * int64 start and end times at tags 2 and 3. The companion ADAPTER decodes each tag-1 record into
 * one list element and reads the times as plain int64 values. When writing, it emits the list and
 * then each nonzero time, followed by unknown bytes. encodedSize follows the same skip rules.
 * redact passes every sponsor through UserInfo's own redaction and clears unknown bytes.
 */
package app.gift4

import app.text.StringDecoder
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
 * Only the sponsors list and unknownFields can be replaced through copy; the two times always
 * carry over from the source message.
 */
class SponsorsInfo(sponsors: List<UserInfo>, start_time: Long, end_time: Long, unknownFields: ByteString
) : Message<SponsorsInfo, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(tag=1, adapter="com.beltevik.lib.pbrevenue.UserInfo#ADAPTER", label=WireField.Label.REPEATED, schemaIndex=0) val sponsors: List<UserInfo>
    @field:WireField(tag=2, adapter="com.squareup.wire.ProtoAdapter#INT64", jsonName="startTime", label=WireField.Label.OMIT_IDENTITY, schemaIndex=1) val start_time: Long
    @field:WireField(tag=3, adapter="com.squareup.wire.ProtoAdapter#INT64", jsonName="endTime", label=WireField.Label.OMIT_IDENTITY, schemaIndex=2) val end_time: Long

    constructor(): this(emptyList(), 0, 0, ByteString.EMPTY)

    fun copy(sponsors: List<UserInfo> = this.sponsors, unknownFields: ByteString = this.unknownFields) = SponsorsInfo(sponsors, start_time, end_time, unknownFields)

    init {
        // The list is stored through immutableCopyOf, so changes to the caller's list afterwards
        // do not alter it.
        this.sponsors = immutableCopyOf(StringDecoder.decode("spo\$nso%rs"), sponsors)
        this.start_time = start_time
        this.end_time = end_time
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SponsorsInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (sponsors != other.sponsors) return false
        if (start_time != other.start_time) return false
        if (end_time != other.end_time) return false
        return true
    }

    override fun hashCode(): Int {
        var result = this.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + sponsors.hashCode()
            result = result * 37 + start_time.hashCode()
            result = result * 37 + end_time.hashCode()
            this.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty sponsor list is left out of the text, while both times are always shown, even
        // when 0.
        if (sponsors.isNotEmpty()) result += StringDecoder.decode("spo\$nso%rs=") + sponsors
        result += StringDecoder.decode("sta\$rt_%tim&e=") + start_time
        result += StringDecoder.decode("end\$_ti%me=") + end_time
        return result.joinToString(", ", StringDecoder.decode("Gif\$tSp%ons&orI'nfo({"), StringDecoder.decode("}"))
    }

    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))  // Builder should not be used!

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SponsorsInfo> = object : ProtoAdapter<SponsorsInfo>(
                FieldEncoding.LENGTH_DELIMITED,
                SponsorsInfo::class,
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Gif.tSp/ons0orI1nfo"),
                Syntax.PROTO_3,
                null,
                StringDecoder.decode("pro\$tob%uf/&api'/re(ven)ue/*gif+t.p,rot-o")
        ) {
            // The repeated adapter sizes each sponsor as its own tag-1 record, and an empty list
            // adds 0. A time adds bytes only when nonzero, mirroring encode.
            override fun encodedSize(value: SponsorsInfo): Int {
                return value.unknownFields.size + UserInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.sponsors) +
                        (if (value.start_time != 0L) INT64.encodedSizeWithTag(2, value.start_time) else 0) +
                        (if (value.end_time != 0L) INT64.encodedSizeWithTag(3, value.end_time) else 0)
            }

            override fun encode(writer: ProtoWriter, value: SponsorsInfo) {
                // Each sponsor is written as a separate length-delimited tag-1 record, in list
                // order; an empty list writes nothing.
                UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sponsors)
                if (value.start_time != 0L) INT64.encodeWithTag(writer,2, value.start_time)
                if (value.end_time != 0L) INT64.encodeWithTag(writer,3, value.end_time)
                writer.writeBytes(value.unknownFields)
            }

            // Fields go in descending tag order because the reverse writer prepends. The final
            // bytes still read tag 1, tag 2, tag 3, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: SponsorsInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.end_time != 0L) INT64.encodeWithTag(writer,3, value.end_time)
                if (value.start_time != 0L) INT64.encodeWithTag(writer,2, value.start_time)
                UserInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.sponsors)
            }

            override fun decode(reader: ProtoReader): SponsorsInfo {
                val sponsors = mutableListOf<UserInfo>()
                var start_time = 0L
                var end_time = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every tag-1 record appends one UserInfo, so the list keeps the order in
                        // which records arrive, duplicates included.
                        1 -> sponsors += UserInfo.ADAPTER.decode(reader)
                        2 -> start_time = INT64.decode(reader)
                        // A later tag-3 record overwrites an earlier one, as for tag 2; only the
                        // last value of each time survives.
                        3 -> end_time = INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SponsorsInfo(sponsors, start_time, end_time, unknownFields)
            }

            // redactElements applies UserInfo.ADAPTER's redact to each sponsor, while start_time
            // and end_time stay unchanged because copy never replaces them.
            override fun redact(value: SponsorsInfo): SponsorsInfo = value.copy(sponsors = value.sponsors.redactElements(UserInfo.ADAPTER), unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
