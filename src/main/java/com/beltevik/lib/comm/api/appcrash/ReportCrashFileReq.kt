/*
 * Carries a crash-file report request as a proto3 Wire message with three string fields at tags 1
 * to 3, plus any unknown fields read off the wire. The companion ADAPTER is the single codec: it
 * sizes, writes (forward or reverse), reads and redacts instances. CREATOR and the AndroidMessage
 * base use ADAPTER to move the message through a Parcel. Decoding builds a fresh instance from
 * what the reader saw, and encoding writes back any preserved unknown bytes, so unrecognised tags
 * survive a round trip. Instances are immutable: copy makes changed versions, and hashCode is
 * cached in the base class.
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
import com.squareup.wire.internal.sanitize
import Lists.ListJoiner
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner
import okio.ByteString

/**
 * 崩溃文件
 */
class ReportCrashFileReq(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val anm: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "reportId"
    )
    val report_id: String = StringDecoder.decode(""),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "fileUrl"
    )
    val file_url: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReportCrashFileReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * Builders are not available for this type, so any call fails with AssertionError; make
     * changed instances through copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Two requests are equal only when their unknown bytes and all three strings match, so a
     * decoded message carrying extra tags is not equal to one built locally with the same strings.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportCrashFileReq) return false
        if (unknownFields != other.unknownFields) return false
        if (anm != other.anm) return false
        if (report_id != other.report_id) return false
        if (file_url != other.file_url) return false
        return true
    }

    /**
     * The value is cached in the base message's hashCode slot, where 0 means not yet computed, so
     * a result that happens to be 0 is recomputed on each call. The unknown-field hash is
     * multiplied by 37 and folded with anm, then report_id, through HashCombiner.combine. The hash
     * of file_url is added at the end without passing through combine.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            val seed = unknownFields.hashCode() * 37
            val combined = HashCombiner.combine(anm, seed, 37)
            result = HashCombiner.combine(report_id, combined, 37) + file_url.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Each field is written as name=value after Wire's sanitize has escaped it, so commas or
     * braces inside a value are not taken for separators; all three fields are listed even when
     * they are empty.
     */
    override fun toString(): String {
        val list = ArrayList<String>()
        FragmentedMp4Factory.addConcatenated("anm=", sanitize(anm), list)
        FragmentedMp4Factory.addConcatenated("report_id=", sanitize(report_id), list)
        list.add("file_url=" + sanitize(file_url))
        return ListJoiner.join(
            list,
            StringDecoder.decode(", "),
            StringDecoder.decode("Rep\$ort%Cra&shF'ile(Req){"),
            StringDecoder.decode("}"),
            null,
            56
        )
    }

    /** [anm], [report_id] and [file_url] under the names the crash plug-in reads. */
    val appName: String get() = anm
    val reportId: String get() = report_id
    val fileUrl: String get() = file_url

    /** copy under the names the crash plug-in passes. */
    fun copy(appName: String, reportId: String, fileUrl: String): ReportCrashFileReq =
        copy(anm = appName, report_id = reportId, file_url = fileUrl)

    /**
     * The named arguments anm, report_id and file_url exist only on this overload, so the
     * appName-style copy lands here rather than calling itself. A plain positional call with three
     * strings goes to the other overload, which still keeps unknownFields.
     */
    fun copy(
        anm: String = this.anm,
        report_id: String = this.report_id,
        file_url: String = this.file_url,
        unknownFields: ByteString = this.unknownFields,
    ): ReportCrashFileReq = ReportCrashFileReq(anm, report_id, file_url, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportCrashFileReq> = object : ProtoAdapter<ReportCrashFileReq>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReportCrashFileReq::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*omm+.ap,i.a-ppc.ras/h.R0epo1rtC2ras3hFi4leR5eq"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro\$tob%uf/&api'/ap(pcr)ash*/ap+pcr,ash-.pr.oto")
        ) {
            // Each field equal to "" is left out, matching OMIT_IDENTITY, and the total must equal
            // what encode writes. For example, an anm of "ab" adds 4 bytes: one tag byte, one
            // length byte and two UTF-8 bytes.
            override fun encodedSize(value: ReportCrashFileReq): Int {
                var size = value.unknownFields.size
                if (value.anm != "") size += STRING.encodedSizeWithTag(1, value.anm)
                if (value.report_id != "") size += STRING.encodedSizeWithTag(2, value.report_id)
                if (value.file_url != "") size += STRING.encodedSizeWithTag(3, value.file_url)
                return size
            }

            // Writes the fields in ascending tag order and then the preserved unknown bytes, so a
            // decoded message re-encodes its unrecognised tags after the known ones.
            override fun encode(writer: ProtoWriter, value: ReportCrashFileReq) {
                if (value.anm != "") STRING.encodeWithTag(writer, 1, value.anm)
                if (value.report_id != "") STRING.encodeWithTag(writer, 2, value.report_id)
                if (value.file_url != "") STRING.encodeWithTag(writer, 3, value.file_url)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills its buffer from the end, so the steps run in the opposite
            // order: unknown bytes first, then tags 3, 2 and 1. This gives the same byte layout as
            // the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: ReportCrashFileReq) {
                writer.writeBytes(value.unknownFields)
                if (value.file_url != "") STRING.encodeWithTag(writer, 3, value.file_url)
                if (value.report_id != "") STRING.encodeWithTag(writer, 2, value.report_id)
                if (value.anm != "") STRING.encodeWithTag(writer, 1, value.anm)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): ReportCrashFileReq {
                // The locals start from the same call the constructor defaults use, so an absent
                // tag yields the same field as an unset one.
                var value1 = StringDecoder.decode("")
                var value2 = StringDecoder.decode("")
                var value3 = StringDecoder.decode("")
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A tag seen twice overwrites
                    // the earlier value, and any other tag is kept by readUnknownField for the
                    // result's unknownFields.
                    when (val tag = reader.nextTag()) {
                        1 -> value1 = STRING.decode(reader)
                        2 -> value2 = STRING.decode(reader)
                        3 -> value3 = STRING.decode(reader)
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReportCrashFileReq(value1, value2, value3, reader.endMessageAndGetUnknownFields(token))
            }
            // Redaction only drops the unknown bytes; none of the three strings is marked
            // redacted, so they are kept as they are.
            override fun redact(value: ReportCrashFileReq): ReportCrashFileReq = value.copy(unknownFields = ByteString.EMPTY)
        }

        // Parcels the message through ADAPTER, so a Parcel round trip carries the same bytes as a
        // wire round trip, unknown fields included.
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCrashFileReq> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
