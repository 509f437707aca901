/*
 * Holds a request to change a private room's title, call ability status, theme, update origin and
 * permission, and converts it to and from protobuf bytes through the companion ADAPTER. Three of
 * the five fields are enums and two are strings. A field equal to its NONE constant or to the
 * empty string is left out when encoding, so a receiver sees it as unset. Decoding begins with all
 * defaults, overwrites fields as their tags arrive, and keeps unmatched tags and unrecognised enum
 * numbers in unknownFields so they are written back out on re-encode. Equality, hashing and
 * toString take in all five fields plus unknownFields.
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
import okio.ByteString

/**
 * Every field is OMIT_IDENTITY, so a request cannot send a field set explicitly to its default;
 * sending NONE for callAbilityStatus, theme or permission looks to the receiver exactly like
 * leaving it out.
 */
class UpdateRoomInfoReq(@JvmField @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
) val title: String = StringDecoder.AppUtils.stripNoiseChars(""), @JvmField @WireField(
    tag = 2,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomCallAbilityStatus#ADAPTER",
    jsonName = "callAbilityStatus",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
) val callAbilityStatus: PrivateRoomCallAbilityStatus = PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE, @JvmField @WireField(
    tag = 3,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomTheme#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
) val theme: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE, @JvmField @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "updateFrom",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
) val updateFrom: String = StringDecoder.AppUtils.stripNoiseChars(""), @JvmField @WireField(
    tag = 5,
    adapter = "com.beltevik.lib.api.hiiu.PrivateRoomPermission#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 4,
) val permission: PrivateRoomPermission = PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE, unknownFields: ByteString = ByteString.EMPTY) : Message<UpdateRoomInfoReq, Nothing>(ADAPTER, unknownFields) {

    /**
     * The builder type is Nothing, so this always throws; build requests with the constructor's
     * named arguments instead.
     */
    override fun newBuilder(): Nothing {
        throw AssertionError(StringDecoder.AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    /**
     * Besides the five fields, the retained unknown bytes must match too, so two requests decoded
     * from different inputs can differ even when every known field matches.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateRoomInfoReq) return false
        if (unknownFields != other.unknownFields) return false
        if (title != other.title) return false
        if (callAbilityStatus != other.callAbilityStatus) return false
        if (theme != other.theme) return false
        if (updateFrom != other.updateFrom) return false
        if (permission != other.permission) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, where 0 marks it as not yet computed.
     * Each step multiplies by 37 and adds the next field's hash, starting from unknownFields, so
     * the field order here fixes the result.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + title.hashCode()
            result = result * 37 + callAbilityStatus.hashCode()
            result = result * 37 + theme.hashCode()
            result = result * 37 + updateFrom.hashCode()
            result = result * 37 + permission.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Every field is printed, even those at their defaults; enum values appear through their own
     * toString, and strings are neither quoted nor escaped.
     */
    override fun toString(): String {
        val result = ArrayList<String>()
        result += StringDecoder.AppUtils.stripNoiseChars("tit\$le=") + title
        result += StringDecoder.AppUtils.stripNoiseChars("cal\$l_a%bil&ity'_st(atu)s=") + callAbilityStatus
        result += StringDecoder.AppUtils.stripNoiseChars("the\$me=") + theme
        result += StringDecoder.AppUtils.stripNoiseChars("upd\$ate%_fr&om=") + updateFrom
        result += StringDecoder.AppUtils.stripNoiseChars("per\$mis%sio&n=") + permission
        return result.joinToString(
            prefix = StringDecoder.AppUtils.stripNoiseChars("Upd\$ate%Roo&mIn'foR(eq{"),
            separator = StringDecoder.AppUtils.stripNoiseChars(", "),
            postfix = StringDecoder.AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * The five known fields are kept as they are and only unknownFields is swapped; redact calls
     * this with empty bytes.
     */
    fun copy(unknownFields: ByteString): UpdateRoomInfoReq =
        UpdateRoomInfoReq(title, callAbilityStatus, theme, updateFrom, permission, unknownFields)

    companion object {
        // Fixed serial version for Java serialization of the message.
        private const val serialVersionUID: Long = 0L

        // All sizing, encoding, decoding and redaction for this type go through this single
        // adapter, which is also handed to the Message constructor.
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateRoomInfoReq> = object : ProtoAdapter<UpdateRoomInfoReq>(
            FieldEncoding.LENGTH_DELIMITED, UpdateRoomInfoReq::class, StringDecoder.AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+hii,u.U-pda.teR/oom0Inf1oRe2q"), Syntax.PROTO_3, null, StringDecoder.AppUtils.stripNoiseChars("api\$/pr%iva&te_'roo(m.p)rot*o")
        ) {
            // This sum must match the bytes written by either encode method exactly, so each skip
            // test here has to stay in step with them. Example: a title of four ASCII characters
            // adds 1 key byte, 1 length byte and 4 data bytes, which is 6.
            override fun encodedSize(`value`: UpdateRoomInfoReq): Int {
                var size = value.unknownFields.size
                if (value.title != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.title)
                if (value.callAbilityStatus !== PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE) size += PrivateRoomCallAbilityStatus.ADAPTER.encodedSizeWithTag(
                    2, value.callAbilityStatus
                )
                if (value.theme !== PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) size += PrivateRoomTheme.ADAPTER.encodedSizeWithTag(
                    3, value.theme
                )
                if (value.updateFrom != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.updateFrom)
                if (value.permission !== PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) size += PrivateRoomPermission.ADAPTER.encodedSizeWithTag(
                    5, value.permission
                )
                return size
            }

            // Fields are written in ascending tag order from 1 to 5, and the retained unknown
            // bytes go last.
            override fun encode(writer: ProtoWriter, `value`: UpdateRoomInfoReq) {
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
                if (value.callAbilityStatus !== PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE) PrivateRoomCallAbilityStatus.ADAPTER.encodeWithTag(
                    writer, 2, value.callAbilityStatus
                )
                if (value.theme !== PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(
                    writer, 3, value.theme
                )
                if (value.updateFrom != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updateFrom)
                if (value.permission !== PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(
                    writer, 5, value.permission
                )
                writer.writeBytes(value.unknownFields)
            }

            // A ReverseProtoWriter fills its buffer from the back, so the unknown bytes come first
            // here and the tags run from 5 down to 1; the finished output still reads tags 1 to 5
            // followed by the unknown bytes.
            override fun encode(writer: ReverseProtoWriter, `value`: UpdateRoomInfoReq) {
                writer.writeBytes(value.unknownFields)
                if (value.permission !== PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE) PrivateRoomPermission.ADAPTER.encodeWithTag(
                    writer, 5, value.permission
                )
                if (value.updateFrom != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.updateFrom)
                if (value.theme !== PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE) PrivateRoomTheme.ADAPTER.encodeWithTag(
                    writer, 3, value.theme
                )
                if (value.callAbilityStatus !== PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE) PrivateRoomCallAbilityStatus.ADAPTER.encodeWithTag(
                    writer, 2, value.callAbilityStatus
                )
                if (value.title != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.title)
            }

            // A tag that repeats in the input simply overwrites the earlier value, and a tag that
            // never appears leaves the default set here.
            override fun decode(reader: ProtoReader): UpdateRoomInfoReq {
                var title: String = StringDecoder.AppUtils.stripNoiseChars("")
                var callAbilityStatus: PrivateRoomCallAbilityStatus = PrivateRoomCallAbilityStatus.PRIVATE_ROOM_CALL_ABILITY_NONE
                var theme: PrivateRoomTheme = PrivateRoomTheme.PRIVATE_ROOM_THEME_NONE
                var updateFrom: String = StringDecoder.AppUtils.stripNoiseChars("")
                var permission: PrivateRoomPermission = PrivateRoomPermission.PRIVATE_ROOM_PERMISSION_NONE
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> title = ProtoAdapter.STRING.decode(reader)
                        // A call ability number this build cannot map is kept as a varint unknown
                        // field under tag 2, and the field itself stays NONE.
                        2 -> try {
                            callAbilityStatus = PrivateRoomCallAbilityStatus.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The same fallback applies to theme: an unmapped number is stored under
                        // tag 3, and theme stays NONE.
                        3 -> try {
                            theme = PrivateRoomTheme.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> updateFrom = ProtoAdapter.STRING.decode(reader)
                        // An unmapped permission number is stored as a varint unknown field under
                        // tag 5, and permission stays NONE.
                        5 -> try {
                            permission = PrivateRoomPermission.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateRoomInfoReq(
                    title = title,
                    callAbilityStatus = callAbilityStatus,
                    theme = theme,
                    updateFrom = updateFrom,
                    permission = permission,
                    unknownFields = unknownFields
                )
            }

            // No field carries a redaction mark, so the only thing removed is the retained
            // unknown-field bytes, and the five known fields pass through unchanged.
            override fun redact(`value`: UpdateRoomInfoReq): UpdateRoomInfoReq = value.copy(ByteString.EMPTY)
        }
    }
}
