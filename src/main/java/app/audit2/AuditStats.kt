/*
 * Models a proto3 message with two 64-bit counts and one float average. It also exposes these
 * three figures through the stats.StatsRecord methods, so callers can read them without the proto
 * field names. Its Wire adapter sizes, writes and reads the values under tags 1 to 3 and skips any
 * value equal to zero. Unrecognised tags are kept as unknownFields bytes and written back after
 * the known fields. Changed values come from copy, since newBuilder always throws.
 */
package app.audit2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import text.StringDecoder

/**
 * Because OMIT_IDENTITY keeps zero values off the wire, a decoded message cannot tell an explicit
 * zero from a field that was never sent.
 */
class AuditStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "auditCnt",
        schemaIndex = 0
    )
    val audit_cnt: Long = 0L,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "systemPushAuditCnt",
        schemaIndex = 1
    )
    val system_push_audit_cnt: Long = 0L,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "avgResponseSecond",
        schemaIndex = 2
    )
    val avg_response_second: Float = 0f,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AuditStats, Nothing>(ADAPTER, unknownFields), stats.StatsRecord {
    /** The audit banner's reading of these figures (stats.StatsRecord). */
    override fun primaryCount(): Long = audit_cnt

    /**
     * Returns system_push_audit_cnt as is.
     */
    override fun secondaryCount(): Long = system_push_audit_cnt

    /**
     * Returns avg_response_second with no rounding or range check.
     */
    override fun averageValue(): Float = avg_response_second

    /**
     * Always throws AssertionError; use copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AuditStats) return false
        if (unknownFields != other.unknownFields) return false
        if (audit_cnt != other.audit_cnt) return false
        if (system_push_audit_cnt != other.system_push_audit_cnt) return false
        if (avg_response_second != other.avg_response_second) return false
        return true
    }

    /**
     * Cached in the base class, with 0 meaning not yet computed. The Long and Float fields add
     * their standard hashCode values in tag order.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + audit_cnt.hashCode()
            result = result * 37 + system_push_audit_cnt.hashCode()
            result = result * 37 + avg_response_second.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * All three numbers are always printed, zeros included.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("aud\$it_%cnt&=") + audit_cnt
        result += StringDecoder.decode("sys\$tem%_pu&sh_'aud(it_)cnt*=") + system_push_audit_cnt
        result += StringDecoder.decode("avg\$_re%spo&nse'_se(con)d=") + avg_response_second
        return result.joinToString(
            prefix = StringDecoder.decode("Que\$ryD%ail&yAu'dit(Dat)aRs*p{"),
            separator = StringDecoder.decode(", "),
            postfix = StringDecoder.decode("}")
        )
    }

    fun copy(
        audit_cnt: Long = this.audit_cnt,
        system_push_audit_cnt: Long = this.system_push_audit_cnt,
        avg_response_second: Float = this.avg_response_second,
        unknownFields: ByteString = this.unknownFields
    ): AuditStats = AuditStats(
        audit_cnt = audit_cnt,
        system_push_audit_cnt = system_push_audit_cnt,
        avg_response_second = avg_response_second,
        unknownFields = unknownFields
    )

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AuditStats> = object : ProtoAdapter<AuditStats>(
            FieldEncoding.LENGTH_DELIMITED,
            AuditStats::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+adm,in.-Que.ryD/ail0yAu1dit2Dat3aRs4p"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/ad%min&.pr'oto")
        ) {
            // INT64 values are varints. An audit_cnt of 300 costs one key byte plus two varint
            // bytes, 3 in all, while any negative count takes ten varint bytes plus the key, 11. A
            // non-zero float is fixed 32-bit, so it always costs 5 bytes.
            override fun encodedSize(value: AuditStats): Int {
                var size = value.unknownFields.size
                if (value.audit_cnt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.audit_cnt)
                if (value.system_push_audit_cnt != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.system_push_audit_cnt)
                // The explicit equals compares the values as objects, so -0f counts as non-zero
                // and is written, while 0f is skipped.
                if (!value.avg_response_second.equals(0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.avg_response_second)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AuditStats) {
                if (value.audit_cnt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.audit_cnt)
                if (value.system_push_audit_cnt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.system_push_audit_cnt)
                if (!value.avg_response_second.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.avg_response_second)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writer: unknownFields first, then tags 3 down to 1, so the finished bytes
            // match the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: AuditStats) {
                writer.writeBytes(value.unknownFields)
                if (!value.avg_response_second.equals(0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.avg_response_second)
                if (value.system_push_audit_cnt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.system_push_audit_cnt)
                if (value.audit_cnt != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.audit_cnt)
            }

            override fun decode(reader: ProtoReader): AuditStats {
                var audit_cnt = 0L
                var system_push_audit_cnt = 0L
                var avg_response_second = 0f
                // A missing tag leaves its zero default, a repeated tag keeps the value read last,
                // and any other tag is captured into unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> audit_cnt = ProtoAdapter.INT64.decode(reader)
                        2 -> system_push_audit_cnt = ProtoAdapter.INT64.decode(reader)
                        3 -> avg_response_second = ProtoAdapter.FLOAT.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AuditStats(
                    audit_cnt = audit_cnt,
                    system_push_audit_cnt = system_push_audit_cnt,
                    avg_response_second = avg_response_second,
                    unknownFields = unknownFields
                )
            }

            // Keeps the three numbers and clears only unknownFields.
            override fun redact(value: AuditStats): AuditStats = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
