/*
 * A Wire protocol-buffer message that carries one optional nested call-info message as field 1,
 * plus the raw bytes of any fields it does not recognise. The companion ADAPTER sizes, writes,
 * reads and redacts it. The forward and reverse encoders both produce field 1 followed by the
 * unknown bytes. Decoding keeps every other tag as unknown fields, and equality and hashing cover
 * both properties.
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

class CallInfoResponse2(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callInfo",
        schemaIndex = 0
    )
    val call_info: PrivateRoomCallInfo2?,
    unknownFields: ByteString
) : Message<CallInfoResponse2, Nothing>(ADAPTER, unknownFields) {

    /**
     * This always throws, so a changed copy has to be built through the constructor instead.
     */
    override fun newBuilder(): Nothing {
        throw java.lang.AssertionError(
            StringDecoder.stripNoiseChars(
                "Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"
            )
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallInfoResponse2) return false
        // Two messages with the same call_info but different unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (call_info != other.call_info) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed; a combined
        // hash that really is 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Combines with a multiplier of 37, and a null call_info contributes 0.
            result = result * 37 + (call_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only a non-null call_info is listed, so an empty message prints just the prefix and
        // postfix.
        if (call_info != null) result += StringDecoder.stripNoiseChars("cal\$l_i%nfo&=") + call_info
        return result.joinToString(separator = StringDecoder.stripNoiseChars(", "), prefix = StringDecoder.stripNoiseChars("Rep\$ort%Rsp&{"), postfix = StringDecoder.stripNoiseChars("}"))
    }

    /**
     * Chains through the Int constructor to give an empty message with a null call_info and no
     * unknown bytes.
     */
    constructor() : this(0)
    constructor(unused: Int) : this(null, ByteString.EMPTY)

    companion object {
        private const val serialVersionUID: Long = 0

        @JvmField
        val ADAPTER: ProtoAdapter<CallInfoResponse2> = object : ProtoAdapter<CallInfoResponse2>(
            FieldEncoding.LENGTH_DELIMITED,
            CallInfoResponse2::class,
            StringDecoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.R-epo.rtR/sp"),
            Syntax.PROTO_3,
            null,
            StringDecoder.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // A null call_info adds nothing, so an empty message's size is just its unknown bytes.
            override fun encodedSize(value: CallInfoResponse2): Int {
                var size = value.unknownFields.size
                if (value.call_info != null) size += PrivateRoomCallInfo2.ADAPTER.encodedSizeWithTag(1, value.call_info)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CallInfoResponse2) {
                if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter fills its buffer from the end, so writing the unknown bytes first
            // puts them after field 1, as the forward encoder does.
            override fun encode(writer: ReverseProtoWriter, value: CallInfoResponse2) {
                writer.writeBytes(value.unknownFields)
                if (value.call_info != null) PrivateRoomCallInfo2.ADAPTER.encodeWithTag(writer, 1, value.call_info)
            }

            override fun decode(reader: ProtoReader): CallInfoResponse2 {
                var callInfo: PrivateRoomCallInfo2? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each decode overwrites callInfo and the
                        // last one wins.
                        1 -> callInfo = PrivateRoomCallInfo2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CallInfoResponse2(
                    call_info = callInfo,
                    unknownFields = unknownFields
                )
            }

            // Unknown bytes are dropped, the nested message is redacted by its own adapter, and a
            // null stays null.
            override fun redact(value: CallInfoResponse2): CallInfoResponse2 = CallInfoResponse2(
                call_info = value.call_info?.let(PrivateRoomCallInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
