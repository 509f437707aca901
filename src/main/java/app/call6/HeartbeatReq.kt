/*
 * Holds a proto3 heartbeat request: a room call id, optional local time and process status
 * messages, and a current volume, with Wire encoding and decoding done by the companion ADAPTER.
 * Scalars at zero or empty and null messages are left out when encoding. Decoding starts from
 * those same defaults, so an omitted field reads back unchanged. The two nested messages are
 * sized, written, read and redacted through their own adapters. Tags other than 1 to 4 are kept as
 * unknown bytes, and copy is the way to derive changed instances, since newBuilder only throws.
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

class HeartbeatReq(
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        jsonName = "roomCallId",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
        tag = 1
    )
    val roomCallId: String = "",
    @field:WireField(
        adapter = "com.beltevik.lib.api.hiiu.LocalTimeInfo#ADAPTER",
        jsonName = "localTime",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
        tag = 2
    )
    val localTime: LocalTimeInfo? = null,
    @field:WireField(
        adapter = "com.beltevik.lib.api.hiiu.ProcessStatus#ADAPTER",
        jsonName = "processStatus",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
        tag = 3
    )
    val processStatus: ProcessStatus? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        jsonName = "currentVolume",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
        tag = 4
    )
    val currentVolume: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY
): Message<HeartbeatReq, Nothing>(ADAPTER, unknownFields) {

    override fun equals(other: Any?): Boolean {
        if (other === this)
            return true
        else if (other !is HeartbeatReq)
            return false
        else if (unknownFields != other.unknownFields)
            return false
        else if (roomCallId != other.roomCallId)
            return false
        else if (localTime != other.localTime)
            return false
        else if (processStatus != other.processStatus)
            return false
        else if (currentVolume != other.currentVolume)
            return false
        return true
    }

    override fun hashCode(): Int {
        // This uses the same caching through Message's hashCode field. A null message adds 0 at
        // its step, so a missing field cannot be told apart from a nested hash of 0.
        return if (super.hashCode == 0) {
            var result = unknownFields.hashCode()
            result = result * 37 + roomCallId.hashCode()
            result = result * 37 + (localTime?.hashCode() ?: 0)
            result = result * 37 + (processStatus?.hashCode() ?: 0)
            result = result * 37 + currentVolume.hashCode()
            super.hashCode = result
            result
        } else super.hashCode
    }

    override fun newBuilder(): Nothing {
        throw AssertionError(AppUtils.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.decode("roo\$m_c%all&_id'=") + roomCallId
        // Null messages are left out of the text, while roomCallId and currentVolume always
        // appear, even when empty or zero.
        if (localTime != null)
            result += AppUtils.decode("loc\$al_%tim&e=") + localTime
        if (processStatus != null)
            result += AppUtils.decode("pro\$ces%s_s&tat'us=") + processStatus
        result += AppUtils.decode("cur\$ren%t_v&olu'me=") + currentVolume
        return result.joinToString(prefix = AppUtils.decode("Hea\$rtb%eat&Req'{"), separator = ", ", postfix = "}")
    }

    fun copy(
        roomCallId: String = this.roomCallId,
        localTime: LocalTimeInfo? = this.localTime,
        processStatus: ProcessStatus? = this.processStatus,
        currentVolume: Int = this.currentVolume,
        unknownFields: ByteString = this.unknownFields
    ): HeartbeatReq = HeartbeatReq(roomCallId, localTime, processStatus, currentVolume, unknownFields)

    //
    // Static Members (Serialization Plumbing)
    //

    companion object {
        private const val serialVersionUID = 0L
        @JvmField val ADAPTER: ProtoAdapter<HeartbeatReq> = object : ProtoAdapter<HeartbeatReq>(
            FieldEncoding.LENGTH_DELIMITED,
            HeartbeatReq::class,
            AppUtils.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.H-ear.tbe/atR0eq"),
            Syntax.PROTO_3,
            null,
            AppUtils.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // Each condition matches encode, so the reported size equals the bytes written.
            // Example: roomCallId "r1" and currentVolume 5 give 4 + 2 = 6. A negative volume such
            // as -1 costs 11 bytes, because INT32 writes it as a ten-byte varint after the key.
            override fun encodedSize(value: HeartbeatReq): Int {
                var size = value.unknownFields.size
                if (value.roomCallId != "")
                    size += STRING.encodedSizeWithTag(1, value.roomCallId)
                if (value.localTime != null)
                    size += LocalTimeInfo.ADAPTER.encodedSizeWithTag(2, value.localTime)
                if (value.processStatus != null)
                    size += ProcessStatus.ADAPTER.encodedSizeWithTag(3, value.processStatus)
                if (value.currentVolume != 0)
                    size += INT32.encodedSizeWithTag(4, value.currentVolume)
                return size
            }

            // Fields are written in ascending tag order with the unknown bytes last. A nested
            // message that is present but holds only defaults is still written, since only null is
            // skipped.
            override fun encode(writer: ProtoWriter, value: HeartbeatReq) {
                if (value.roomCallId != "")
                    STRING.encodeWithTag(writer, 1, value.roomCallId)
                if (value.localTime != null)
                    LocalTimeInfo.ADAPTER.encodeWithTag(writer, 2, value.localTime)
                if (value.processStatus != null)
                    ProcessStatus.ADAPTER.encodeWithTag(writer, 3, value.processStatus)
                if (value.currentVolume != 0)
                    INT32.encodeWithTag(writer, 4, value.currentVolume)
                writer.writeBytes(value.unknownFields)
            }

            // The steps run opposite to the forward encode because this writer fills from the end.
            // The final bytes still come out as tags 1 to 4 and then the unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: HeartbeatReq) {
                writer.writeBytes(value.unknownFields)
                if (value.currentVolume != 0)
                    INT32.encodeWithTag(writer,  4, value.currentVolume)
                if (value.processStatus != null)
                    ProcessStatus.ADAPTER.encodeWithTag(writer,  3, value.processStatus)
                if (value.localTime != null)
                    LocalTimeInfo.ADAPTER.encodeWithTag(writer,  2, value.localTime)
                if (value.roomCallId != "")
                    STRING.encodeWithTag(writer,  1, value.roomCallId)
            }

            // The locals start at the same defaults the encoder omits, so an absent tag yields the
            // default value.
            override fun decode(reader: ProtoReader): HeartbeatReq {
                var roomCallId: String = ""
                var localTime: LocalTimeInfo? = null
                var processStatus: ProcessStatus? = null
                var currentVolume: Int = 0
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> roomCallId = STRING.decode(reader)
                        // A repeated tag 2 or 3 replaces the earlier nested value rather than
                        // merging with it.
                        2 -> localTime = LocalTimeInfo.ADAPTER.decode(reader)
                        3 -> processStatus = ProcessStatus.ADAPTER.decode(reader)
                        // INT32.decode keeps the low 32 bits of the varint, so the ten-byte form
                        // of -1 reads back as -1.
                        4 -> currentVolume = INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HeartbeatReq(roomCallId, localTime, processStatus, currentVolume, unknownFields)
            }

            // The nested messages are replaced by their adapters' redacted forms and nulls stay
            // null. roomCallId and currentVolume are kept as they are, and the unknown fields are
            // cleared.
            override fun redact(value: HeartbeatReq): HeartbeatReq = value.copy(
                localTime = value.localTime?.let(LocalTimeInfo.ADAPTER::redact),
                processStatus = value.processStatus?.let(ProcessStatus.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
