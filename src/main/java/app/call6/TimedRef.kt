/*
 * Pairs an optional PrivateRoomCallInfo2 at tag 1 with a signed 64-bit ts_ms value at tag 11 as an
 * immutable proto3 message. The companion ProtoAdapter computes sizes, encodes with a forward or
 * reverse writer, decodes, and redacts. All of these follow the proto3 omit-identity rule: a zero
 * ts_ms and a null call_info are never written, and decoding starts from those same defaults, so
 * absent fields come back unchanged. Unknown tags read during decode are kept as raw bytes and
 * written back after the known fields.
 */
package app.call6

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

class TimedRef(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callInfo",
        schemaIndex = 0
    )
    val call_info: PrivateRoomCallInfo2? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "tsMs",
        schemaIndex = 1
    )
    val ts_ms: Long = 0L,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<TimedRef, Nothing>(
    ADAPTER,
    unknownFields
) {
    /**
     * This always throws, so instances come only from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TimedRef) return false
        // Preserved unknown bytes count toward equality, so two values with the same fields but
        // different leftover bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (call_info != other.call_info) return false
        if (ts_ms != other.ts_ms) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (call_info?.hashCode() ?: 0)
            // Long.hashCode folds the high and low 32 bits together, so timestamps that differ
            // only in the upper half still change the result.
            result = result * 37 + ts_ms.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (call_info != null) result += StringDecoder.decode("cal\$l_i%nfo&=") + call_info
        result += StringDecoder.decode("ts_\$ms=") + ts_ms
        return result.joinToString(prefix = StringDecoder.decode("Pri\$vat%eRo&omC'all(End){"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    /**
     * ts_ms is not a parameter here and is always carried over from this instance, so redact keeps
     * the timestamp as it is.
     */
    fun copy(call_info: PrivateRoomCallInfo2? = this.call_info, unknownFields: ByteString = this.unknownFields): TimedRef = TimedRef(call_info, ts_ms, unknownFields)

    companion object {

        private const val serialVersionUID: Long = 0L
        @JvmField
        val ADAPTER: ProtoAdapter<TimedRef> = object : ProtoAdapter<TimedRef>(
            FieldEncoding.LENGTH_DELIMITED,
            TimedRef::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.P-riv.ate/Roo0mCa1llE2nd"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/no%tif&y.p'rot(o")
        ) {
            override fun encodedSize(value: TimedRef): Int {
                var size = value.unknownFields.size
                size += value.call_info?.let { PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1, it) } ?: 0
                // Tag 11 with varint wire type gives the key 11 << 3 = 88, which fits in one byte.
                // ts_ms = 1 therefore costs 2 bytes, while 0 costs none. A negative value is
                // sign-extended to a 10-byte varint, so it costs 11 bytes.
                if (value.ts_ms != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.ts_ms)
                return size
            }

            override fun encode(writer: ProtoWriter, value: TimedRef) {
                value.call_info?.let { PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, it) }
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output from the back, so steps run in descending order:
            // unknown fields, then tag 11, then tag 1. The resulting bytes match the forward
            // encode.
            override fun encode(writer: ReverseProtoWriter, value: TimedRef) {
                writer.writeBytes(value.unknownFields)
                if (value.ts_ms != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 11, value.ts_ms)
                value.call_info?.let { PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, it) }
            }

            override fun decode(reader: ProtoReader): TimedRef {
                var callInfo: PrivateRoomCallInfo2? = null
                // This stays 0 when tag 11 is absent, which is what encode produced for a zero
                // ts_ms.
                var tsMs = 0L
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 replaces the earlier call info rather than merging with
                        // it, so the last occurrence wins.
                        1 -> callInfo = PrivateRoomCallInfo2.ADAPTER.decode(reader)
                        11 -> tsMs = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TimedRef(
                    call_info = callInfo,
                    ts_ms = tsMs,
                    unknownFields = unknownFields
                )
            }

            // Only the nested call info is redacted. Unknown bytes are dropped because their
            // contents cannot be inspected.
            override fun redact(value: TimedRef): TimedRef = value.copy(
                call_info = value.call_info?.let { PrivateRoomCallInfo2.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
