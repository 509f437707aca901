/*
 * Defines a proto3 message pairing a toolbox switch type with an on/off flag, plus its
 * ProtoAdapter for sizing, encoding, decoding and redaction. Values are immutable. Changes go
 * through copy, which redact also uses to clear unknown bytes. The adapter omits the NONE type and
 * a false flag on the wire. An unrecognised type number survives a decode/encode round trip as an
 * unknown field. The hash is computed once and cached in the base message.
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
import okio.ByteString

/**
 * The defaults (type NONE, enabled false) match what decode assumes when a tag is absent, so a
 * default switch encodes to zero bytes.
 */
public class LiveToolboxSwitch(
    @field:WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.live.LiveToolboxSwitchType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
    )
    public val type: LiveToolboxSwitchType = LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
    )
    public val enabled: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<LiveToolboxSwitch, Nothing>(ADAPTER, unknownFields) {
    /** [enabled] under the name the tool panel's welcome-mode step (Java) reads it by. */
    fun isEnabled(): Boolean = enabled

    /**
     * HIDDEN stops Kotlin callers from seeing this method at all; Java callers still can, and the
     * call always throws.
     */
    @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
    )
    public override fun newBuilder(): Nothing =
        throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveToolboxSwitch) return false
        // Unknown bytes take part in equality, so a switch decoded with extra tags differs from
        // one built with the same type and flag.
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (enabled != other.enabled) return false
        return true
    }

    override fun hashCode(): Int {
        // Zero in the base field means not yet cached. Collisions with a true hash of 0 just cost
        // a recomputation.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + enabled.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("typ\$e=") + type
        result += StringDecoder.decode("ena\$ble%d=") + enabled
        return result.joinToString(
            prefix = StringDecoder.decode("Liv\$eTo%olb&oxS'wit(ch{"),
            separator = ", ",
            postfix = StringDecoder.decode("}")
        )
    }

    /**
     * Every argument defaults to the current value, so copy(enabled = true) keeps type and
     * unknownFields.
     */
    public fun copy(
        type: LiveToolboxSwitchType = this.type,
        enabled: Boolean = this.enabled,
        unknownFields: ByteString = this.unknownFields,
    ): LiveToolboxSwitch = LiveToolboxSwitch(type, enabled, unknownFields)

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<LiveToolboxSwitch> = object : ProtoAdapter<LiveToolboxSwitch>(
            FieldEncoding.LENGTH_DELIMITED, 
            LiveToolboxSwitch::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.L-ive.Too/lbo0xSw1itc2h"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("api\$/li%ve.&pro'to")
        ) {
            // This must mirror encode's conditions, or the length prefix written for an embedded
            // switch would disagree with the bytes. enabled true adds 2 bytes (tag 2 plus one BOOL
            // byte). A non-NONE type adds its tag byte plus the varint of the enum's number.
            override fun encodedSize(value: LiveToolboxSwitch): Int {
                var size = value.unknownFields.size
                if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) size += LiveToolboxSwitchType.ADAPTER.encodedSizeWithTag(1, value.type)
                if (value.enabled != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.enabled)
                return size
            }

            override fun encode(writer: ProtoWriter, value: LiveToolboxSwitch) {
                if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer, 1, value.type)
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
                // Unknown bytes go after the known fields, so the output keeps tag order for the
                // known part.
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer builds output back to front, so the emit order is inverted here.
            // The final bytes are the same as the forward encode.
            override fun encode(writer: ReverseProtoWriter, value: LiveToolboxSwitch) {
                writer.writeBytes(value.unknownFields)
                if (value.enabled != false) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.enabled)
                if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer, 1, value.type)
            }

            override fun decode(reader: ProtoReader): LiveToolboxSwitch {
                var type: LiveToolboxSwitchType = LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE
                var enabled: Boolean = false
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An unknown enum number leaves type at NONE and re-adds the number as a
                        // VARINT unknown field, so it is not lost on re-encode.
                        1 -> try {
                            type = LiveToolboxSwitchType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Repeated tags overwrite, so the last occurrence decides enabled.
                        2 -> enabled = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LiveToolboxSwitch(
                    type = type,
                    enabled = enabled,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared; type and enabled pass through unchanged.
            override fun redact(value: LiveToolboxSwitch): LiveToolboxSwitch = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
