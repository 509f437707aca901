/*
 * Holds one proto3 record of a call moving from one call state to another, with a reason, a role,
 * an optional nested RTC state, a millisecond count, a user id and a free-text field. It converts
 * that record to and from the protobuf wire format through the Wire runtime. The companion ADAPTER
 * does all encoding, decoding and redaction. The class itself supplies value equality, a cached
 * hash, a readable string and a narrow copy used by redaction. Each field equal to its default,
 * and a null RTC state, is left out when writing. Tags the class does not recognise are kept as
 * raw bytes in unknownFields so they are written back out unchanged.
 */
package app.call6

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * An immutable value whose enum and number defaults match what the adapter leaves off the wire. A
 * decoded message with those fields absent therefore compares equal to one built with the
 * defaults.
 */
class CallStateTransition(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.CallStateTransferReason#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    val reason: CallStateTransferReason = CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.hiiu.CallState#ADAPTER",
        jsonName = "fromState",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val fromState: CallState = CallState.CALL_STATE_NONE,
    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.hiiu.CallState#ADAPTER",
        jsonName = "toState",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val toState: CallState = CallState.CALL_STATE_NONE,
    @field:WireField(
        tag = 4,
        adapter = "com.beltevik.lib.api.hiiu.RtcState#ADAPTER",
        jsonName = "rtcState",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
    )
    val rtcState: RtcState? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        jsonName = "transferMs",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val transferMs: Long = 0L,
    @field:WireField(
        tag = 6,
        adapter = "com.beltevik.lib.api.hiiu.CallRole#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
    )
    val role: CallRole = CallRole.CALL_ROLE_NONE,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val uid: Long = 0L,
    @field:WireField(
        tag = 100,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 7,
    )
    val expand: String = StringDecoder.decode(""),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<CallStateTransition, Nothing>(ADAPTER, unknownFields) {
    // Always throws, because this message has no builder type (its builder parameter is Nothing).
    // Instances come only from the constructor or copy.
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    // Replaces only the nested RTC state and the unknown bytes and keeps every other field. Both
    // arguments are required, and redact is the caller in this file.
    fun copy(rtcState: RtcState?, unknownFields: ByteString): CallStateTransition =
        CallStateTransition(reason, fromState, toState, rtcState, transferMs, role, uid, expand, unknownFields)

    // Compares unknownFields as well as every declared field. Two messages that differ only in
    // preserved unrecognised bytes are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallStateTransition) return false
        if (unknownFields != other.unknownFields) return false
        if (reason != other.reason) return false
        if (fromState != other.fromState) return false
        if (toState != other.toState) return false
        if (rtcState != other.rtcState) return false
        if (transferMs != other.transferMs) return false
        if (role != other.role) return false
        if (uid != other.uid) return false
        if (expand != other.expand) return false
        return true
    }

    // Caches the result in the hashCode field inherited from Message, where zero means not yet
    // computed. A message whose hash works out to exactly 0 is recomputed on every call. Each step
    // multiplies by 37 and adds the next field, and a null rtcState adds 0.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + reason.hashCode()
            result = result * 37 + fromState.hashCode()
            result = result * 37 + toState.hashCode()
            result = result * 37 + (rtcState?.hashCode() ?: 0)
            result = result * 37 + transferMs.hashCode()
            result = result * 37 + role.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + expand.hashCode()
            hashCode = result
        }
        return result
    }

    // Builds a brace-wrapped, comma-separated list of name=value pairs. rtcState appears only when
    // set, while every other field is printed even at its default.
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("rea\$son%=") + reason
        result += StringDecoder.decode("fro\$m_s%tat&e=") + fromState
        result += StringDecoder.decode("to_\$sta%te=") + toState
        if (rtcState != null) result += StringDecoder.decode("rtc\$_st%ate&=") + rtcState
        result += StringDecoder.decode("tra\$nsf%er_&ms=") + transferMs
        result += StringDecoder.decode("rol\$e=") + role
        result += StringDecoder.decode("uid\$=") + uid
        // sanitize escapes characters in the free text that could be mistaken for the commas and
        // braces of this layout.
        result += StringDecoder.decode("exp\$and%=") + sanitize(expand)
        return result.joinToString(
            prefix = StringDecoder.decode("Cal\$lSt%ate&Tra'nsi(tio)n{"),
            separator = ", ",
            postfix = StringDecoder.decode("}"),
        )
    }

    companion object {
        /**
         * This single shared adapter is also handed to every instance through the Message
         * constructor. It is declared length-delimited, so when nested it is written as a sized
         * byte block.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CallStateTransition> = object :
            ProtoAdapter<CallStateTransition>(
                FieldEncoding.LENGTH_DELIMITED, 
                CallStateTransition::class, 
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-all.Sta/teT0ran1sit2ion"), 
                Syntax.PROTO_3, 
                null, 
                StringDecoder.decode("api\$/ca%ll.&pro'to")
            ) {
            // Must agree byte for byte with both encode methods. It sums the tagged size of each
            // field that encode will write, skipping the same defaults, plus the raw unknown
            // bytes. Example: with only transferMs = 1500 set, there is one key byte plus a
            // two-byte varint, giving 3.
            override fun encodedSize(value: CallStateTransition): Int {
                var size = value.unknownFields.size
                if (value.reason != CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE) size += CallStateTransferReason.ADAPTER.encodedSizeWithTag(1, value.reason)
                if (value.fromState != CallState.CALL_STATE_NONE) size += CallState.ADAPTER.encodedSizeWithTag(2, value.fromState)
                if (value.toState != CallState.CALL_STATE_NONE) size += CallState.ADAPTER.encodedSizeWithTag(3, value.toState)
                if (value.rtcState != null) size += RtcState.ADAPTER.encodedSizeWithTag(4, value.rtcState)
                if (value.transferMs != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.transferMs)
                if (value.role != CallRole.CALL_ROLE_NONE) size += CallRole.ADAPTER.encodedSizeWithTag(6, value.role)
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.uid)
                if (value.expand != "") size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.expand)
                return size
            }
            // Writes fields in ascending tag order and appends the unknown bytes last. A null
            // rtcState or a scalar or enum at its default produces no bytes.
            override fun encode(writer: ProtoWriter, value: CallStateTransition) {
                if (value.reason != CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE) CallStateTransferReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
                if (value.fromState != CallState.CALL_STATE_NONE) CallState.ADAPTER.encodeWithTag(writer, 2, value.fromState)
                if (value.toState != CallState.CALL_STATE_NONE) CallState.ADAPTER.encodeWithTag(writer, 3, value.toState)
                if (value.rtcState != null) RtcState.ADAPTER.encodeWithTag(writer, 4, value.rtcState)
                if (value.transferMs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.transferMs)
                if (value.role != CallRole.CALL_ROLE_NONE) CallRole.ADAPTER.encodeWithTag(writer, 6, value.role)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.uid)
                if (value.expand != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.expand)
                writer.writeBytes(value.unknownFields)
            }
            // ReverseProtoWriter fills its buffer from the end, so fields go in the opposite order
            // here to produce the same layout as the forward encode. The unknown bytes are written
            // first so that they end up last.
            override fun encode(writer: ReverseProtoWriter, value: CallStateTransition) {
                writer.writeBytes(value.unknownFields)
                if (value.expand != "") ProtoAdapter.STRING.encodeWithTag(writer, 100, value.expand)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 7, value.uid)
                if (value.role != CallRole.CALL_ROLE_NONE) CallRole.ADAPTER.encodeWithTag(writer, 6, value.role)
                if (value.transferMs != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 5, value.transferMs)
                if (value.rtcState != null) RtcState.ADAPTER.encodeWithTag(writer, 4, value.rtcState)
                if (value.toState != CallState.CALL_STATE_NONE) CallState.ADAPTER.encodeWithTag(writer, 3, value.toState)
                if (value.fromState != CallState.CALL_STATE_NONE) CallState.ADAPTER.encodeWithTag(writer, 2, value.fromState)
                if (value.reason != CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE) CallStateTransferReason.ADAPTER.encodeWithTag(writer, 1, value.reason)
            }
            // Starts every field at its default, so tags missing from the input leave defaults in
            // place. When a tag repeats, the last assignment wins, and for rtcState a later nested
            // message replaces an earlier one.
            override fun decode(reader: ProtoReader): CallStateTransition {
                var reason: CallStateTransferReason = CallStateTransferReason.CALL_STATE_TRANSFER_REASON_NONE
                var fromState: CallState = CallState.CALL_STATE_NONE
                var toState: CallState = CallState.CALL_STATE_NONE
                var rtcState: RtcState? = null
                var transferMs: Long = 0L
                var role: CallRole = CallRole.CALL_ROLE_NONE
                var uid: Long = 0L
                var expand: String = StringDecoder.decode("")
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the bytes of this message are used up, which ends
                    // the loop.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        // An enum number this build does not know is not dropped. It is stored as
                        // a varint unknown field under the same tag, so it is written back on
                        // re-encode, while the property keeps its default.
                        1 -> try { reason = CallStateTransferReason.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        2 -> try { fromState = CallState.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        3 -> try { toState = CallState.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        4 -> rtcState = RtcState.ADAPTER.decode(reader)
                        5 -> transferMs = ProtoAdapter.INT64.decode(reader)
                        6 -> try { role = CallRole.ADAPTER.decode(reader) } catch (e: ProtoAdapter.EnumConstantNotFoundException) { reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong()) }
                        7 -> uid = ProtoAdapter.INT64.decode(reader)
                        100 -> expand = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields returns the bytes of every unrecognised tag and
                // unknown enum value gathered since beginMessage. Those bytes become the new
                // instance's unknownFields.
                return CallStateTransition(reason, fromState, toState, rtcState, transferMs, role, uid, expand, reader.endMessageAndGetUnknownFields(token))
            }
            // Clears the unknown bytes and redacts the nested RTC state through its own adapter.
            // All other fields pass through unchanged, and a null rtcState stays null.
            override fun redact(value: CallStateTransition): CallStateTransition = value.copy(rtcState = value.rtcState?.let { RtcState.ADAPTER.redact(it) }, unknownFields = ByteString.EMPTY)
        }
        private const val serialVersionUID: Long = 0L
    }
}
