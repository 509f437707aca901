/*
 * Represents the empty reply to a crash-information report, with no declared fields. Whatever the
 * decoder meets is stored as unknown bytes, and ADAPTER writes those bytes back verbatim. Size,
 * equality, hashing and parcelling therefore all depend on that one ByteString. A reply built with
 * the default argument encodes to zero bytes and equals any other reply built that way.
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

class ReportCrashInfoRsp(
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ReportCrashInfoRsp, Nothing>(ADAPTER, unknownFields) {

    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportCrashInfoRsp) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * The text is fixed and never shows unknown bytes, so two replies that differ only there print
     * the same.
     */
    override fun toString(): String = StringDecoder.decode("Rep\$ort%Cra&shI'nfo(Rsp){}")

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReportCrashInfoRsp> = object : ProtoAdapter<ReportCrashInfoRsp>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReportCrashInfoRsp::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/c*omm+.ap,i.a-ppc.ras/h.R0epo1rtC2ras3hIn4foR5sp"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro\$tob%uf/&api'/ap(pcr)ash*/ap+pcr,ash-.pr.oto")
        ) {
            // The size is just the unknown byte count, which keeps it in step with both encode
            // methods.
            override fun encodedSize(value: ReportCrashInfoRsp): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: ReportCrashInfoRsp) {
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: ReportCrashInfoRsp) {
                writer.writeBytes(value.unknownFields)
            }

            @Suppress("DEPRECATION")
            override fun decode(reader: ProtoReader): ReportCrashInfoRsp {
                // Reads to the end of the message, where nextTag gives -1, and sends every tag to
                // readUnknownField so that nothing the sender wrote is lost.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReportCrashInfoRsp(reader.endMessageAndGetUnknownFields(token))
            }
            // Redaction returns a reply with no content at all.
            override fun redact(value: ReportCrashInfoRsp): ReportCrashInfoRsp = ReportCrashInfoRsp(ByteString.EMPTY)
        }

        // Parcelling goes through ADAPTER, so the unknown bytes cross the Parcel as well.
        @JvmField
        val CREATOR: Parcelable.Creator<ReportCrashInfoRsp> = AndroidMessage.newCreator(ADAPTER)
        private const val serialVersionUID: Long = 0L
    }
}
