/*
 * Holds a private-room report as a proto3 message with five fields under tags 1, 2, 3, 100 and
 * 101: an id string, an action enum, an optional nested LocalTimeInfo, an end reason enum and an
 * end detail string. The companion ADAPTER sizes, writes and reads these fields. It skips any
 * field still at its identity value (the literal empty string, the NONE enum constant, or null)
 * and carries unrecognized data through as unknownFields. encodedSize and both encode overloads
 * test the same conditions, so the size computed up front matches the bytes written. Instances are
 * immutable and change only through copy.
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

class PrivateRoomReport(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "roomCallId", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0) val room_call_id: String = StringDecoder.decode(""),
    @field:WireField(tag = 2, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomAction#ADAPTER", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1) val action: OverlayBaseBinding = OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE,
    @field:WireField(tag = 3, adapter = "com.beltevik.lib.api.hiiu.LocalTimeInfo#ADAPTER", jsonName = "localTime", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2) val local_time: LocalTimeInfo? = null,
    @field:WireField(tag = 100, adapter = "com.beltevik.lib.api.hiiu.PrivateRoomEndReason#ADAPTER", jsonName = "endReason", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 3) val end_reason: PrivateRoomEndReason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE,
    @field:WireField(tag = 101, adapter = "com.squareup.wire.ProtoAdapter#STRING", jsonName = "endDetail", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 4) val end_detail: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PrivateRoomReport, Nothing>(ADAPTER, unknownFields) {

    /**
     * Always throws an AssertionError, so callers must build changed reports with copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PrivateRoomReport) return false
        // Unknown bytes count toward equality, so reports that differ only in unrecognized fields
        // are not equal.
        if (unknownFields != other.unknownFields) return false
        if (room_call_id != other.room_call_id) return false
        if (action != other.action) return false
        // Two null local_time values are equal; otherwise LocalTimeInfo's own equals decides.
        if (local_time != other.local_time) return false
        if (end_reason != other.end_reason) return false
        if (end_detail != other.end_detail) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means "not computed", and each field is folded in with multiplier
        // 37; a null local_time contributes 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + room_call_id.hashCode()
            result = result * 37 + action.hashCode()
            result = result * 37 + (local_time?.hashCode() ?: 0)
            result = result * 37 + end_reason.hashCode()
            result = result * 37 + end_detail.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("roo\$m_c%all&_id'=") + room_call_id
        result += StringDecoder.decode("act\$ion%=") + action
        // Only local_time is conditional; empty strings and NONE enum values are still printed.
        if (local_time != null) result += StringDecoder.decode("loc\$al_%tim&e=") + local_time
        result += StringDecoder.decode("end\$_re%aso&n=") + end_reason
        result += StringDecoder.decode("end\$_de%tai&l=") + end_detail
        return result.joinToString(prefix = StringDecoder.decode("Rep\$ort%Req&{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    fun copy(
        room_call_id: String = this.room_call_id,
        action: OverlayBaseBinding = this.action,
        local_time: LocalTimeInfo? = this.local_time,
        end_reason: PrivateRoomEndReason = this.end_reason,
        end_detail: String = this.end_detail,
        unknownFields: ByteString = this.unknownFields,
    ): PrivateRoomReport = PrivateRoomReport(room_call_id, action, local_time, end_reason, end_detail, unknownFields)

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<PrivateRoomReport> = object : ProtoAdapter<PrivateRoomReport>(
            FieldEncoding.LENGTH_DELIMITED,
            PrivateRoomReport::class,
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.R-epo.rtR/eq"),
            Syntax.PROTO_3,
            null,
            StringDecoder.decode("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // Each guard mirrors the guards in both encode overloads; if one guard changes without
            // the others, the declared length and the written bytes disagree.
            override fun encodedSize(value: PrivateRoomReport): Int {
                var size = value.unknownFields.size
                if (value.room_call_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.room_call_id)
                // The enum is sized through the ADAPTER of the OverlayBaseBinding class, which is
                // the same adapter used to write and read tag 2.
                if (value.action != OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE) size += OverlayBaseBinding.ADAPTER.encodedSizeWithTag(2, value.action)
                if (value.local_time != null) size += LocalTimeInfo.ADAPTER.encodedSizeWithTag(3, value.local_time)
                if (value.end_reason != PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) size += PrivateRoomEndReason.ADAPTER.encodedSizeWithTag(100, value.end_reason)
                if (value.end_detail != "") size += ProtoAdapter.STRING.encodedSizeWithTag(101, value.end_detail)
                return size
            }

            // Fields are written in ascending tag order, followed by the unknown bytes.
            override fun encode(writer: ProtoWriter, value: PrivateRoomReport) {
                if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
                if (value.action != OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE) OverlayBaseBinding.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.local_time != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 3, value.local_time)
                if (value.end_reason != PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) PrivateRoomEndReason.ADAPTER.encodeWithTag(writer, 100, value.end_reason)
                if (value.end_detail != "") ProtoAdapter.STRING.encodeWithTag(writer, 101, value.end_detail)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer prepends, so the steps run in the opposite order (unknown bytes,
            // then 101 down to 1) to produce the same byte sequence as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: PrivateRoomReport) {
                writer.writeBytes(value.unknownFields)
                if (value.end_detail != "") ProtoAdapter.STRING.encodeWithTag(writer, 101, value.end_detail)
                if (value.end_reason != PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE) PrivateRoomEndReason.ADAPTER.encodeWithTag(writer, 100, value.end_reason)
                if (value.local_time != null) LocalTimeInfo.ADAPTER.encodeWithTag(writer, 3, value.local_time)
                if (value.action != OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE) OverlayBaseBinding.ADAPTER.encodeWithTag(writer, 2, value.action)
                if (value.room_call_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.room_call_id)
            }

            // Every local starts at its identity value, so any tag missing from the input leaves
            // that field at its default.
            override fun decode(reader: ProtoReader): PrivateRoomReport {
                var room_call_id = StringDecoder.decode("")
                var action = OverlayBaseBinding.PRIVATE_ROOM_ACTION_NONE
                var local_time: LocalTimeInfo? = null
                var end_reason = PrivateRoomEndReason.PRIVATE_ROOM_END_REASON_NONE
                var end_detail = StringDecoder.decode("")
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> room_call_id = ProtoAdapter.STRING.decode(reader)
                        // If the wire number matches no OverlayBaseBinding constant, the raw
                        // number is kept as a varint unknown field under tag 2 and action stays at
                        // its previous value, so re-encoding writes the number back through
                        // unknownFields.
                        2 -> try { action = OverlayBaseBinding.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        // A later tag 3 replaces the earlier nested value instead of merging with
                        // it.
                        3 -> local_time = LocalTimeInfo.ADAPTER.decode(reader)
                        // Same fallback as tag 2: an unmatched end reason number is stored in
                        // unknownFields under tag 100, and end_reason keeps its NONE default.
                        100 -> try { end_reason = PrivateRoomEndReason.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        101 -> end_detail = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PrivateRoomReport(room_call_id, action, local_time, end_reason, end_detail, unknownFields)
            }

            // Redaction is passed down to LocalTimeInfo's adapter and the unknown bytes are
            // dropped; the strings and enums are kept unchanged.
            override fun redact(value: PrivateRoomReport): PrivateRoomReport = value.copy(local_time = value.local_time?.let(LocalTimeInfo.ADAPTER::redact), unknownFields = ByteString.EMPTY)
        }

        // Fixed at 0, so the serialization identity stays stable across edits to the class.
        private const val serialVersionUID: Long = 0L
    }
}
