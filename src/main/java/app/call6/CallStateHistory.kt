/*
 * Pairs an optional CallInfo with an ordered list of CallStateTransition entries as an immutable
 * proto3 message, with a companion ADAPTER for protobuf encoding. decode collects transitions into
 * a mutable list in wire order, and the constructor then takes an immutable copy, so the list seen
 * through the property does not change afterwards. The list is written as one tag-10 record per
 * element, and call_info as tag 1 only when non-null; unrecognised tags are kept in unknownFields
 * and written back after the known fields.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class CallStateHistory(
    call_info: CallInfo? = null,
    transitions: List<CallStateTransition> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CallStateHistory, Nothing>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.hiiu.CallInfo#ADAPTER",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "callInfo"
    )
    val call_info: CallInfo? = call_info

    @WireField(
        tag = 10,
        adapter = "com.beltevik.lib.api.hiiu.CallStateTransition#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 1
    )
    /**
     * The list is copied, so later changes the caller makes to the list it passed do not show in
     * this message.
     */
    val transitions: List<CallStateTransition> = immutableCopyOf(AppUtils.stripNoiseChars("tra\$nsi%tio&ns"), transitions)

    /**
     * Always throws; since this class has no copy method, build changed instances with the
     * constructor.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CallStateHistory) return false
        if (unknownFields != other.unknownFields) return false
        return call_info == other.call_info &&
                transitions == other.transitions
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + call_info.hashCode()
            // A list hash depends on element order, so the same transitions in another order give
            // a different hash and also fail equals.
            result = result * 37 + transitions.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (call_info != null) result += AppUtils.stripNoiseChars("cal\$l_i%nfo&=") + call_info
        // An empty list is left out of the text, so a message with no call_info and no transitions
        // prints only the prefix and suffix.
        if (transitions.isNotEmpty()) result += AppUtils.stripNoiseChars("tra\$nsi%tio&ns=") + transitions
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Cal\$lSt%ate&Tra'nsf(erC)hai*n{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CallStateHistory> = object : ProtoAdapter<CallStateHistory>(
            FieldEncoding.LENGTH_DELIMITED,
            CallStateHistory::class,
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.C-all.Sta/teT0ran1sfe2rCh3ain"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/ca%ll.&pro'to")
        ) {
            override fun encodedSize(value: CallStateHistory): Int {
                var size = value.unknownFields.size
                if (value.call_info != null) size += CallInfo.ADAPTER.encodedSizeWithTag(1, value.call_info)
                // asRepeated sizes each element as its own tag-10 record; an empty list adds 0,
                // which is why neither this line nor encode checks for emptiness.
                size += CallStateTransition.ADAPTER.asRepeated().encodedSizeWithTag(10, value.transitions)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CallStateHistory) {
                if (value.call_info != null) CallInfo.ADAPTER.encodeWithTag(writer, 1, value.call_info)
                CallStateTransition.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.transitions)
                writer.writeBytes(value.unknownFields)
            }

            // Written in reverse of the forward encode because ReverseProtoWriter fills from the
            // end, so unknown fields land last and call_info first in the final bytes.
            override fun encode(writer: ReverseProtoWriter, value: CallStateHistory) {
                writer.writeBytes(value.unknownFields)
                CallStateTransition.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.transitions)
                if (value.call_info != null) CallInfo.ADAPTER.encodeWithTag(writer, 1, value.call_info)
            }

            override fun decode(reader: ProtoReader): CallStateHistory {
                var call_info: CallInfo? = null
                val transitions = mutableListOf<CallStateTransition>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> call_info = CallInfo.ADAPTER.decode(reader)
                        // Each tag-10 record appends, so transitions keep the order they appear on
                        // the wire even when the records are not adjacent.
                        10 -> transitions.add(CallStateTransition.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable list is handed to the constructor, which makes the immutable copy.
                return CallStateHistory(call_info, transitions, unknownFields)
            }

            // Redacts the nested CallInfo when present and each transition through its own
            // adapter, and drops the unknown bytes.
            override fun redact(value: CallStateHistory): CallStateHistory {
                return CallStateHistory(
                    value.call_info?.let(CallInfo.ADAPTER::redact),
                    value.transitions.redactElements(CallStateTransition.ADAPTER),
                    ByteString.EMPTY
                )
            }
        }
    }
}
