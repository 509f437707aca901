/*
 * Wraps a proto3 response that holds one optional nested PrivateRoomInfo2 at tag 1, and keeps any
 * unrecognized fields as raw bytes so they survive a decode and re-encode. The companion ADAPTER
 * turns bytes into instances through the constructor. Its two encode overloads and encodedSize
 * write or measure the same fields, and redact builds a stripped copy. equals and hashCode look
 * only at room_info and unknownFields.
 */
package app.call6

import app.text.AppUtils
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * room_info is null when tag 1 was absent on the wire, and that null is what every adapter method
 * checks before touching the field.
 */
class GetRoomInfoResponse(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.PrivateRoomInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "roomInfo",
        schemaIndex = 0,
    )
    val room_info: PrivateRoomInfo2? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<GetRoomInfoResponse, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws AssertionError, so new values are built with the constructor rather than a
     * builder.
     */
    override fun newBuilder(): Nothing =
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is GetRoomInfoResponse) return false
        if (unknownFields != other.unknownFields) return false
        if (room_info != other.room_info) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the Message base field, where zero means not yet computed, so a
        // value whose hash really comes out as 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each field is folded in with a multiply by 37, and a null room_info contributes 0.
            result = result * 37 + (room_info?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // room_info is listed only when present, so an empty response prints just the prefix and
        // suffix with nothing between them.
        if (room_info != null) result += AppUtils.stripNoiseChars("roo\$m_i%nfo&=") + room_info
        return result.joinToString(
            AppUtils.stripNoiseChars(", "),
            AppUtils.stripNoiseChars("Get\$Roo%mIn&foR'sp{"),
            AppUtils.stripNoiseChars("}")
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GetRoomInfoResponse> = object : ProtoAdapter<GetRoomInfoResponse>(
            FieldEncoding.LENGTH_DELIMITED, 
            GetRoomInfoResponse::class, 
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.G-etR.oom/Inf0oRs1p"), 
            Syntax.PROTO_3, 
            null, 
            AppUtils.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            override fun decode(reader: ProtoReader): GetRoomInfoResponse {
                var roomInfo: PrivateRoomInfo2? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. Any tag other than 1 is kept
                    // by readUnknownField and gathered by endMessageAndGetUnknownFields.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // A second tag 1 overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> roomInfo = PrivateRoomInfo2.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return GetRoomInfoResponse(room_info = roomInfo, unknownFields = reader.endMessageAndGetUnknownFields(token))
            }

            override fun encode(writer: ProtoWriter, value: GetRoomInfoResponse) {
                if (value.room_info != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 1, value.room_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds output back to front, so the unknown fields are written
            // first here to land after field 1, matching the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: GetRoomInfoResponse) {
                writer.writeBytes(value.unknownFields)
                if (value.room_info != null) PrivateRoomInfo2.ADAPTER.encodeWithTag(writer, 1, value.room_info)
            }

            // This must equal what encode writes: the byte count of unknownFields plus, when
            // room_info is set, its tagged and length-prefixed size.
            override fun encodedSize(value: GetRoomInfoResponse): Int {
                var size = value.unknownFields.size
                if (value.room_info != null) size += PrivateRoomInfo2.ADAPTER.encodedSizeWithTag(1, value.room_info)
                return size
            }

            // Unknown fields are dropped entirely, and redaction of the nested message is
            // delegated to its own adapter.
            override fun redact(value: GetRoomInfoResponse): GetRoomInfoResponse = GetRoomInfoResponse(
                room_info = value.room_info?.let { PrivateRoomInfo2.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }
        private const val serialVersionUID: Long = 0L
    }
}
