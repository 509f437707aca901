/*
 * Represents the empty reply to a crash-file report: the message declares no fields, so its whole
 * content is whatever unknown bytes the decoder collected. ADAPTER sizes, writes and reads only
 * those bytes. Equality and hashing rest on them alone. A reply from a peer that sends extra tags
 * keeps them and re-sends them unchanged.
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
import okio.ByteString

class ReportCrashFileRsp(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReportCrashFileRsp, Nothing>(ADAPTER, unknownFields) {

    /**
     * Builders are not available, so construct the reply directly, with or without unknown bytes.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportCrashFileRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Unlike the request types, this one caches nothing in the base hashCode slot; it returns the
     * unknown bytes' hash on every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String = StringDecoder.decode("Rep\$ort%Cra&shF'ile(Rsp){}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportCrashFileRsp> = object : ProtoAdapter<ReportCrashFileRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReportCrashFileRsp::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*omm+.ap,i.a-ppc.ras/h.R0epo1rtC2ras3hFi4leR5sp"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro\$tob%uf/&api'/ap(pcr)ash*/ap+pcr,ash-.pr.oto")
        ) {
            // With no declared fields, the encoded size is exactly the unknown byte count, so a
            // reply built with the default argument encodes to zero bytes.
            override fun encodedSize(value: ReportCrashFileRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReportCrashFileRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ReportCrashFileRsp) {
                writer.writeBytes(value.unknownFields)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): ReportCrashFileRsp {
                // Every tag falls to readUnknownField, so all content ends up in unknownFields.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReportCrashFileRsp(reader.endMessageAndGetUnknownFields(token))
            }
            // Redaction yields a reply with no content, discarding every unknown byte.
            override fun redact(value: ReportCrashFileRsp): ReportCrashFileRsp = ReportCrashFileRsp(ByteString.EMPTY)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<ReportCrashFileRsp> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
