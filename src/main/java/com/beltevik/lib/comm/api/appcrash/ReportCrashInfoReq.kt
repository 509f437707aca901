/*
 * Wraps one optional CrashReport as a proto3 message at tag 10, the payload of a crash-information
 * report. ADAPTER writes the report as a length-delimited nested message by delegating to
 * CrashReport.ADAPTER, and reads it back the same way; other tags are kept as unknown bytes. A
 * null report is absent both on the wire and in toString. Redaction applies CrashReport's own
 * redact rules to the nested report and drops the unknown bytes.
 */
package com.beltevik.lib.comm.api.appcrash

import android.os.Parcelable
import text.StringDecoder
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import Lists.ListJoiner
import okio.ByteString

class ReportCrashInfoReq(
    @field:WireField(
        tag = 10,
        adapter = "com.beltevik.lib.comm.api.appcrash.CrashReport#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "crashReport"
    )
    val crash_report: CrashReport? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReportCrashInfoReq, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Compares the nested report with its own equals, so two requests match when their reports and
     * their unknown bytes agree; two null reports count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportCrashInfoReq) return false
        if (unknownFields != other.unknownFields) return false
        if (crash_report != other.crash_report) return false
        return true
    }

    /**
     * The value is cached in the base hashCode slot like the other request, and recomputed while
     * it is 0. A null report contributes 0. For example, an unknown-field hash of 2 and a report
     * hash of 5 give 2 * 37 + 5 = 79.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37 + (crash_report?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val list = ArrayList<String>()
        // The report's own toString is embedded. When the report is null no entry is added, so
        // only the surrounding strings remain.
        if (crash_report != null) list.add("crash_report=$crash_report")
        return ListJoiner.join(
            list,
            StringDecoder.decode(", "),
            StringDecoder.decode("Rep\$ort%Cra&shI'nfo(Req){"),
            StringDecoder.decode("}"),
            null,
            56
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportCrashInfoReq> = object : ProtoAdapter<ReportCrashInfoReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReportCrashInfoReq::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*omm+.ap,i.a-ppc.ras/h.R0epo1rtC2ras3hIn4foR5eq"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro\$tob%uf/&api'/ap(pcr)ash*/ap+pcr,ash-.pr.oto")
        ) {
            override fun encodedSize(value: ReportCrashInfoReq): Int {
                var size = value.unknownFields.size
                // A null report adds nothing beyond the unknown bytes. Otherwise the nested
                // adapter adds the tag, the length prefix and the report's own size.
                if (value.crash_report != null) size += CrashReport.ADAPTER.encodedSizeWithTag(10, value.crash_report)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReportCrashInfoReq) {
                if (value.crash_report != null) CrashReport.ADAPTER.encodeWithTag(writer, 10, value.crash_report)
                writer.writeBytes(value.unknownFields)
            }

            // Reverse writing puts the unknown bytes first, so they end up after tag 10 once the
            // buffer is read from front to back.
            override fun encode(writer: ReverseProtoWriter, value: ReportCrashInfoReq) {
                writer.writeBytes(value.unknownFields)
                if (value.crash_report != null) CrashReport.ADAPTER.encodeWithTag(writer, 10, value.crash_report)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): ReportCrashInfoReq {
                var value1: CrashReport? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        // Each occurrence of tag 10 is decoded on its own and replaces the
                        // previous one, so the last report seen is kept.
                        10 -> value1 = CrashReport.ADAPTER.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReportCrashInfoReq(value1, reader.endMessageAndGetUnknownFields(token))
            }
            // The nested report is redacted by CrashReport.ADAPTER, and a null report stays null.
            override fun redact(value: ReportCrashInfoReq): ReportCrashInfoReq = ReportCrashInfoReq(
                value.crash_report?.let { CrashReport.ADAPTER.redact(it) },
                ByteString.EMPTY
            )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReportCrashInfoReq> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
