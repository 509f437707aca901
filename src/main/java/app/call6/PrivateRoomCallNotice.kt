package app.call6

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.StringDecoder

/**
 * Proto3 message using tags 1, 2 and 11. Null call info, an empty toast and a zero ts_ms are left
 * off the wire. Any other tag that arrives, including 3 to 10, ends up in unknownFields.
 */
class PrivateRoomCallNotice(
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
        jsonName = "callInfo",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val call_info: PrivateRoomCallInfo2? = null,
    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val toast: String = StringDecoder.decode(""),
    @WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "tsMs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    val ts_ms: Long = 0,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PrivateRoomCallNotice, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Instances come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomCallNotice) return false
        // Unknown bytes count toward equality, so two notices with the same fields but different
        // unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (call_info != other.call_info) return false
        if (toast != other.toast) return false
        if (ts_ms != other.ts_ms) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode caches the result, with 0 meaning not yet computed. A hash that really
        // comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (call_info?.hashCode() ?: 0)
            result = result * 37 + toast.hashCode()
            result = result * 37 + ts_ms.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (call_info != null) result += StringDecoder.decode("cal\$l_i%nfo&=") + call_info
        // Only the string field goes through sanitize. The numbers are printed as they are.
        result += StringDecoder.decode("toa\$st=") + sanitize(toast)
        result += StringDecoder.decode("ts_\$ms=") + ts_ms
        return result.joinToString(
            prefix = StringDecoder.decode("Pri\$vat%eRo&omC'all(Rej)ect*{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    /** Copies this message with another call info and unknown fields, keeping the other fields. */
    fun copy(
        call_info: PrivateRoomCallInfo2? = this.call_info,
        unknownFields: ByteString = this.unknownFields
    ): PrivateRoomCallNotice = PrivateRoomCallNotice(call_info, toast, ts_ms, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCallNotice> = object : ProtoAdapter<PrivateRoomCallNotice>(
            FieldEncoding.LENGTH_DELIMITED, 
            PrivateRoomCallNotice::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mCa1llR2eje3ct"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: PrivateRoomCallNotice): Int {
                var size = value.unknownFields.size
                if (value.call_info != null) size += PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1, value.call_info)
                // The skip conditions must match encode. Tag 11 still fits a one-byte key ((11 <<
                // 3) | 0 = 88), so a ts_ms of 1 costs 2 bytes.
                if (value.toast != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.toast)
                if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.ts_ms)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PrivateRoomCallNotice) {
                if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
                if (value.toast != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toast)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                writer.writeBytes(value.unknownFields)
            }
            
            // Runs opposite to the forward encode because the reverse writer fills back to front.
            // The output is the same: tags 1, 2, 11, then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomCallNotice) {
                writer.writeBytes(value.unknownFields)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                if (value.toast != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.toast)
                if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
            }

            override fun decode(reader: ProtoReader): PrivateRoomCallNotice {
                var call_info: PrivateRoomCallInfo2? = null
                var toast = StringDecoder.decode("")
                var ts_ms: Long = 0
                // forEachTag returns the bytes of every tag passed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier call info instead of merging with
                        // it.
                        1 -> call_info = PrivateRoomCallInfo2.ADAPTER.decode(reader) as PrivateRoomCallInfo2
                        2 -> toast = ProtoAdapter.STRING.decode(reader) as String
                        11 -> ts_ms = ProtoAdapter.INT64.decode(reader) as Long
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrivateRoomCallNotice(
                    call_info = call_info,
                    toast = toast,
                    ts_ms = ts_ms,
                    unknownFields = unknownFields
                )
            }

            // Only call_info and the unknown fields change. toast and ts_ms are copied unchanged.
            override fun redact(value: PrivateRoomCallNotice): PrivateRoomCallNotice = value.copy(
                call_info = value.call_info?.let(PrivateRoomCallInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
