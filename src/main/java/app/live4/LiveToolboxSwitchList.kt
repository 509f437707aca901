/*
 * Defines a proto3 message holding a repeated field of LiveToolboxSwitch entries, tag 1, imported
 * here under the alias ContinuationState, plus retained unknown-field bytes. The companion ADAPTER
 * delegates each element to the element type's own ADAPTER. It does this through asRepeated when
 * sizing and encoding, and one element per tag when decoding. equals, hashCode and toString treat
 * the list and unknownFields together. newBuilder always throws, so instances come from the
 * constructor or the adapter.
 */
package app.live4

import app.text.StringDecoder
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString
import app.live4.LiveToolboxSwitch as ContinuationState

/**
 * switch_list here is a plain constructor parameter; the stored property below is derived from it.
 */
class LiveToolboxSwitchList(
    switch_list: List<ContinuationState> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LiveToolboxSwitchList, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.live.LiveToolboxSwitch#ADAPTER",
        label = WireField.Label.REPEATED,
        jsonName = "switchList",
        schemaIndex = 0
    )
    /**
     * The passed list, such as the mutable one decode fills, goes through immutableCopyOf. The
     * name argument labels the field.
     */
    val switch_list: List<ContinuationState> = immutableCopyOf(StringDecoder.AppUtils.stripNoiseChars("swi\$tch%_li&st"), switch_list)

    /** [switch_list] under the name the tool panel's welcome-mode step (Java) reads it by. */
    fun getSwitchList(): List<ContinuationState> = switch_list

    override fun newBuilder(): Nothing = throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveToolboxSwitchList) return false
        if (unknownFields != other.unknownFields) return false
        // List equality is element by element and order-sensitive, so the same switches in a
        // different order are unequal.
        if (switch_list != other.switch_list) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Cached like the other messages, with 0 meaning uncomputed. For example,
            // unknownFields hashing to 1 and the list to 2 gives 1*37+2 = 39.
            result = result * 37 + switch_list.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list adds nothing, so the output is then only the prefix followed by the
        // postfix.
        if (switch_list.isNotEmpty()) result += StringDecoder.AppUtils.stripNoiseChars("swi\$tch%_li&st=") + switch_list
        return result.joinToString(prefix = StringDecoder.AppUtils.stripNoiseChars("Get\$Liv%eTo&olb'oxV(isi)ble*Ent+ryR,sp{"), separator = StringDecoder.AppUtils.stripNoiseChars(", "), postfix = StringDecoder.AppUtils.stripNoiseChars("}"))
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LiveToolboxSwitchList> = object : ProtoAdapter<LiveToolboxSwitchList>(
            FieldEncoding.LENGTH_DELIMITED, 
            LiveToolboxSwitchList::class, 
            StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etL.ive/Too0lbo1xVi2sib3leE4ntr5yRs6p"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.AppUtils.stripNoiseChars("api\$/li%ve.&pro'to")
        ) {
            override fun encodedSize(value: LiveToolboxSwitchList): Int {
                var size = value.unknownFields.size
                // Each element costs a tag byte, a length prefix and its own encoded size. For
                // example, two elements of 3 bytes each give 2*(1+1+3) = 10. An empty list adds 0
                // and writes nothing.
                size += ContinuationState.ADAPTER.asRepeated().encodedSizeWithTag(1, value.switch_list)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LiveToolboxSwitchList) {
                ContinuationState.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.switch_list)
                writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: LiveToolboxSwitchList) {
                // The reverse writer emits its last write first, so writing unknownFields first
                // still places them after the list entries in the output.
                writer.writeBytes(value.unknownFields)
                ContinuationState.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.switch_list)
            }

            override fun decode(reader: ProtoReader): LiveToolboxSwitchList {
                // Each occurrence of tag 1 decodes one element and is appended, so wire order is
                // kept and duplicates stay.
                val switch_list = mutableListOf<ContinuationState>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> switch_list.add(ContinuationState.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LiveToolboxSwitchList(
                    switch_list = switch_list,
                    unknownFields = unknownFields
                )
            }

            // Each element is passed through the element adapter's redact, and the unknown bytes
            // are dropped.
            override fun redact(value: LiveToolboxSwitchList): LiveToolboxSwitchList = LiveToolboxSwitchList(
                switch_list = value.switch_list.redactElements(ContinuationState.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
