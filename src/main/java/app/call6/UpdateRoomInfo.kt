/*
 * Wraps one optional PrivateRoomInfo2 under tag 1 as a proto3 message. All sizing, encoding,
 * decoding and redaction of that field is delegated to PrivateRoomInfo2.ADAPTER. A null roomInfo
 * is left off the wire, and unrecognized tags survive decode and both encoders through
 * unknownFields.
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
import java.io.IOException

class UpdateRoomInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomInfo",
        schemaIndex = 0,
    )
    val roomInfo: PrivateRoomInfo2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateRoomInfo, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * unknownFields is compared first. roomInfo is compared with PrivateRoomInfo2's own equals,
     * and two null values count as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateRoomInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (roomInfo != other.roomInfo) return false
        return true
    }

    /**
     * Kotlin's hashCode on a null roomInfo returns 0, so an empty message hashes to
     * unknownFields.hashCode() * 37. As in the other messages, a computed 0 is not cached.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + roomInfo.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * roomInfo appears only when non-null, so an empty message prints as the prefix followed
     * directly by the closing brace.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (roomInfo != null) result += StringDecoder.decode("roo\$m_i%nfo&=") + roomInfo
        return result.joinToString(prefix = StringDecoder.decode("Upd\$ate%Roo&mIn'foR(sp{"), separator = StringDecoder.decode(", "), postfix = StringDecoder.decode("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateRoomInfo> = object : ProtoAdapter<UpdateRoomInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            UpdateRoomInfo::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.U-pda.teR/oom0Inf1oRs2p"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // The nested size from PrivateRoomInfo2's adapter already includes its key and length
            // prefix. That adapter's encodedSize must agree with its own encode, or the outer
            // length prefix will be wrong.
            override fun encodedSize(`value`: UpdateRoomInfo): Int {
                var size = value.unknownFields.size
                if (value.roomInfo != null) size += PrivateRoomInfo2.ADAPTER.encodedSizeWithTag(1, value.roomInfo)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: UpdateRoomInfo) {
                if (value.roomInfo != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 1, value.roomInfo)
                writer.writeBytes(value.unknownFields)
            }

            // The unknown bytes go in first so they end up last in the reversed buffer, matching
            // the forward encoder's layout.
            @Throws(IOException::class)
            override fun encode(writer: ReverseProtoWriter, `value`: UpdateRoomInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.roomInfo != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 1, value.roomInfo)
            }

            // A second tag 1 in the input replaces the earlier roomInfo instead of merging with
            // it.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): UpdateRoomInfo {
                var roomInfo: PrivateRoomInfo2? = null
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> roomInfo = PrivateRoomInfo2.ADAPTER.decode(reader)
                    else -> reader.readUnknownField(tag)
                }
            }
                return UpdateRoomInfo(
                    roomInfo = roomInfo,
                    unknownFields = unknownFields
                )
            }

            // roomInfo is redacted through its own adapter, with null staying null, and
            // unknownFields is dropped.
            override fun redact(`value`: UpdateRoomInfo): UpdateRoomInfo = UpdateRoomInfo(
                roomInfo = value.roomInfo?.let(PrivateRoomInfo2.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
