package app.live4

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
import text.StringDecoder

/**
 * Proto3 message. A field holding its default ("", NONE or false) is never written, so after
 * decoding an absent field and one set to its default look the same.
 */
class HeartbeatRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0
    )
    public val live_id: String = "",

    @field:WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.live.LiveToolboxSwitchType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    public val type: LiveToolboxSwitchType = LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2
    )
    public val enable: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HeartbeatRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws. Instances come only from the constructor or copyWithUnknownFields.
     */
    public override fun newBuilder(): Nothing =
            throw AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HeartbeatRequest) return false
        // Unknown fields count toward equality, so equal known values with different unrecognised
        // bytes still compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        if (type != other.type) return false
        if (enable != other.enable) return false
        return true
    }


    public override fun hashCode(): Int {
        // The hash is cached in the base class, and 0 means not yet computed. A message whose real
        // hash is 0 recomputes it on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + type.hashCode()
            result = result * 37 + enable.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        result += StringDecoder.decode("liv\$e_i%d=") + sanitize(live_id)
        result += StringDecoder.decode("typ\$e=") + type
        result += StringDecoder.decode("ena\$ble%=") + enable
        return result.joinToString(prefix = StringDecoder.decode("Swi\$tch%Liv&eTo'olb(oxV)isi*ble+Ent,ryR-eq{"), separator = ", ", postfix = StringDecoder.decode("}"))
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmStatic
        public fun copyWithUnknownFields(message: HeartbeatRequest, unknownFields: ByteString): HeartbeatRequest = HeartbeatRequest(
                message.live_id, message.type, message.enable, unknownFields)

        @JvmField
        public val ADAPTER: ProtoAdapter<HeartbeatRequest> = object : ProtoAdapter<HeartbeatRequest>(
                FieldEncoding.LENGTH_DELIMITED, 
                HeartbeatRequest::class, 
                StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.S-wit.chL/ive0Too1lbo2xVi3sib4leE5ntr6yRe7q"), 
                Syntax.PROTO_3, 
                null, 
                StringDecoder.decode("api\$/li%ve.&pro'to")
            ) {

            // Must match the bytes encode writes, field for field. Example: live_id "abc" adds 5
            // bytes (key, length and three chars) and enable = true adds 2, so with no unknown
            // fields the size is 7.
            public override fun encodedSize(`value`: HeartbeatRequest): Int {
                var size = value.unknownFields.size
                if (value.live_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.live_id)

                if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE) size +=
                        LiveToolboxSwitchType.ADAPTER.encodedSizeWithTag(2, value.type)
                if (value.enable) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enable)
                return size
            }


            public override fun encode(writer: ProtoWriter, `value`: HeartbeatRequest): Unit {
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)

                if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE)
                        LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable)
                // Unknown fields go after the known ones, so bytes this version cannot interpret
                // survive a re-encode.
                writer.writeBytes(value.unknownFields)
            }


            // The reverse writer fills from the end, so fields are written last to first. They
            // still come out as tags 1, 2, 3 followed by unknown fields, the same as the forward
            // encoder.
            public override fun encode(writer: ReverseProtoWriter, `value`: HeartbeatRequest): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.enable) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enable)
                if (value.type != LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE)
                   LiveToolboxSwitchType.ADAPTER.encodeWithTag(writer, 2, value.type)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.live_id)
            }


            public override fun decode(reader: ProtoReader): HeartbeatRequest {
                var live_id: String = ""
                var type: LiveToolboxSwitchType = LiveToolboxSwitchType.LIVE_TOOLBOX_SWITCH_TYPE_NONE
                var enable: Boolean = false
                // A tag that appears more than once overwrites the earlier value. Tags that never
                // appear keep the defaults set above.
                val unknownFields = reader.forEachTag { tag -> when (tag) {
                    1 -> live_id = ProtoAdapter.STRING.decode(reader)
                    2 -> try { type = LiveToolboxSwitchType.ADAPTER.decode(reader) }
                            catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        // An enum number with no constant here is kept as a raw varint unknown
                        // field instead of failing the decode. The number survives re-encoding
                        // while type stays NONE.
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    3 -> enable = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                } }
                return HeartbeatRequest(
                    live_id = live_id,
                    type = type,
                    enable = enable,
                    unknownFields = unknownFields
                )
            }


            // Only unknown fields are dropped. All three declared fields are kept unchanged.
            public override fun redact(`value`: HeartbeatRequest): HeartbeatRequest = copyWithUnknownFields(
                value, ByteString.EMPTY
            )
        }
    }
}
