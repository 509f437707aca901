/*
 * Carries a live id string and a sidebar use-type enum and converts them to and from proto3 bytes
 * through the companion ADAPTER. Decoding overwrites starting values tag by tag, keeps
 * unrecognized tags as unknownFields, and also keeps use-type numbers that the enum does not
 * define, so nothing is lost on a decode and re-encode. The encoders leave out a live_id equal to
 * "" and the NONE use type, and encodedSize has to skip the same fields to report the right size.
 * Equality and hashing include the unknown bytes, and redact removes only them.
 */
package app.live4

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import app.camera.impl.FieldAppender
import okio.ByteString
import app.text.AppUtils

/**
 * Immutable. Both fields are OMIT_IDENTITY, so the NONE use type and a "" id never appear on the
 * wire.
 */
class LiveSidebarRequest(
    @WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 0
    )
    val live_id: String = AppUtils.stripNoiseChars(""),
    @WireField(
        tag = 2,
        adapter = "com.beltevik.lib.api.live.LiveSidebarUseType#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "useType",
        schemaIndex = 1
    )
    val use_type: LiveSidebarUseType = LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LiveSidebarRequest, Nothing>(ADAPTER, unknownFields) {
    /**
     * The defaults-mask form Java builds it by (Kotlin's synthetic defaults constructor): the fields
     * given, the mask marking unknownFields as left to its default (its only defaulted field in those calls).
     */
    constructor(live_id: String, use_type: LiveSidebarUseType, mask: Int) : this(live_id, use_type, ByteString.EMPTY)


    /**
     * Keeps live_id and use_type and replaces only unknownFields; redact depends on this.
     */
    fun copy(unknownFields: ByteString): LiveSidebarRequest = LiveSidebarRequest(live_id, use_type, unknownFields)

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LiveSidebarRequest) return false
        // Two requests with the same id and use type but different unknown bytes, such as a
        // preserved unknown use-type number, compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (live_id != other.live_id) return false
        if (use_type != other.use_type) return false
        return true
    }

    override fun hashCode(): Int {
        // The base class caches the hash in super.hashCode, with 0 meaning not yet computed, so a
        // hash that really is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + live_id.hashCode()
            result = result * 37 + use_type.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Always throws, so callers build through the constructor or copy instead.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Both entries are merged into one list element before joining; unknownFields are left out of
     * the text.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        val builder = StringBuilder().append(AppUtils.stripNoiseChars("liv\$e_i%d="))
        // appendField records the live_id entry and hands back a builder for the next one
        result += FieldAppender.appendField(live_id, builder, result).append(AppUtils.stripNoiseChars("use\$_ty%pe=")).append(use_type).toString()
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Get\$Liv%eSi&deb'arU(seR)eq{"), separator = AppUtils.stripNoiseChars(", "), postfix = AppUtils.stripNoiseChars("}"))
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<LiveSidebarRequest> =
            object : ProtoAdapter<LiveSidebarRequest>(FieldEncoding.LENGTH_DELIMITED, LiveSidebarRequest::class, AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+liv,e.G-etL.ive/Sid0eba1rUs2eRe3q"), Syntax.PROTO_3, null, AppUtils.stripNoiseChars("api\$/li%ve.&pro'to")) {
                // live_id adds one tag byte, a length varint and its UTF-8 bytes; a 200-byte id
                // takes 1 + 2 + 200 = 203 bytes, because a length of 128 or more needs a two-byte
                // varint. use_type is sized as a varint under tag 2.
                override fun encodedSize(`value`: LiveSidebarRequest): Int = `value`.unknownFields.size + (if (value.live_id != "") ProtoAdapter.STRING.encodedSizeWithTag(1, `value`.live_id) else 0) +
                        (if (value.use_type != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE) LiveSidebarUseType.ADAPTER.encodedSizeWithTag(2, `value`.use_type) else 0)

                // Forward order: tag 1, then tag 2, then the preserved unknown bytes.
                override fun encode(writer: ProtoWriter, `value`: LiveSidebarRequest) {
                    if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.live_id)
                    if (value.use_type != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE) {
                        LiveSidebarUseType.ADAPTER.encodeWithTag(writer, 2, `value`.use_type)
                    }
                    writer.writeBytes(`value`.unknownFields)
                }

                // Prepending writer, so the steps are reversed to yield the same bytes as the
                // forward encode.
                override fun encode(writer: ReverseProtoWriter, `value`: LiveSidebarRequest) {
                    writer.writeBytes(`value`.unknownFields)
                    if (value.use_type != LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE) {
                        LiveSidebarUseType.ADAPTER.encodeWithTag(writer, 2, `value`.use_type)
                    }
                    if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, `value`.live_id)
                }

                override fun decode(reader: ProtoReader): LiveSidebarRequest {
                    // These are nullable only in type; the !! at construction holds as long as the
                    // starting values and decoded values are non-null.
                    var liveId: String? = AppUtils.stripNoiseChars("")
                    var useType: LiveSidebarUseType? = LiveSidebarUseType.LIVE_SIDEBAR_USE_TYPE_NONE
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> liveId = ProtoAdapter.STRING.decode(reader)
                            // An undefined LiveSidebarUseType number throws
                            // EnumConstantNotFoundException. use_type then keeps its current
                            // value, and the raw number is kept under tag 2 as a varint unknown
                            // field. For example, with an undefined number 4, use_type reads NONE,
                            // yet 4 is written back on encode through unknownFields.
                            2 -> try {
                                useType = LiveSidebarUseType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return LiveSidebarRequest(
                        live_id = liveId!!,
                        use_type = useType!!,
                        unknownFields = unknownFields
                    )
                }

                // Clearing unknownFields also drops any use-type number the enum did not define.
                override fun redact(`value`: LiveSidebarRequest): LiveSidebarRequest = value.copy(unknownFields = ByteString.EMPTY)
            }
    }
}
