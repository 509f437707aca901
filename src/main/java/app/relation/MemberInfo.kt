/*
 * Holds a proto3 message of a uid, a member level and a member icon string, and converts it to and
 * from protobuf bytes. It does this through the companion ADAPTER, which the Message base class
 * also uses. Zero numbers and the empty icon are not written, and missing fields decode back to
 * those defaults. Unknown tags read while decoding are kept and written after the known fields.
 * Instances are immutable, and copy builds a changed one.
 */
package app.relation

import app.text.AppUtils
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

class MemberInfo(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 0)
    val uid: Long = 0,

    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#INT64", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 1, jsonName = "memberLevel")
    val member_level: Long = 0,

    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.OMIT_IDENTITY, schemaIndex = 2, jsonName = "memberIcon")
    val member_icon: String = AppUtils.stripNoiseChars(""),

    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MemberInfo, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws an AssertionError, so use copy to derive a changed message.
     */
    override fun newBuilder(): Nothing = throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MemberInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (member_level != other.member_level) return false
        if (member_icon != other.member_icon) return false
        return true
    }

    override fun hashCode(): Int {
        // Returns the cached hash when it is nonzero. Otherwise it folds unknownFields, uid,
        // member_level and member_icon with multiplier 37 and stores the result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + uid.hashCode()
            result = result * 37 + member_level.hashCode()
            result = result * 37 + member_icon.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        result += AppUtils.stripNoiseChars("uid\$=") + uid
        result += AppUtils.stripNoiseChars("mem\$ber%_le&vel'=") + member_level
        // sanitize escapes the icon text before it is joined, while both numbers print as they
        // are, zero included.
        result += AppUtils.stripNoiseChars("mem\$ber%_ic&on=") + sanitize(member_icon)
        return result.joinToString(prefix = AppUtils.stripNoiseChars("Liv\$eMe%mbe&rIn'fo{"), separator = ", ", postfix = AppUtils.stripNoiseChars("}"))
    }

    fun copy(
        uid: Long = this.uid,
        member_level: Long = this.member_level,
        member_icon: String = this.member_icon,
        unknownFields: ByteString = this.unknownFields,
    ): MemberInfo = MemberInfo(uid, member_level, member_icon, unknownFields)

    companion object {
        @JvmField val ADAPTER: ProtoAdapter<MemberInfo> = object : ProtoAdapter<MemberInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            MemberInfo::class, 
            AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+rel,ati-on..Liv/eMe0mbe1rIn2fo"),
            Syntax.PROTO_3,
            null,
            AppUtils.stripNoiseChars("api\$/re%lat&ion'.pr(oto")
        ) {
            // Uses the same skip rules as encode. uid = 300 adds 3 bytes: one tag byte and two
            // varint bytes. member_icon "abc" adds 5 bytes: a tag byte, a length byte and three
            // bytes of text. A negative uid adds 11 bytes, because INT64 writes negatives as
            // 10-byte varints.
            override fun encodedSize(value: MemberInfo): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.member_level != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.member_level)
                if (value.member_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.member_icon)
                return size
            }

            override fun encode(writer: ProtoWriter, value: MemberInfo) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.member_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.member_level)
                if (value.member_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.member_icon)
                writer.writeBytes(value.unknownFields)
            }

            // The reverse writer fills from the end, so unknownFields go first and tag 1 last,
            // giving the forward byte order.
            override fun encode(writer: ReverseProtoWriter, value: MemberInfo) {
                writer.writeBytes(value.unknownFields)
                if (value.member_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.member_icon)
                if (value.member_level != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 2, value.member_level)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            override fun decode(reader: ProtoReader): MemberInfo {
                var uid: Long = 0
                var memberLevel: Long = 0
                var memberIcon: String = AppUtils.stripNoiseChars("")
                // Missing tags leave 0, 0 and the empty icon, and a tag seen twice keeps its last
                // value. Tags other than 1 to 3 are collected into the returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> memberLevel = ProtoAdapter.INT64.decode(reader)
                        3 -> memberIcon = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MemberInfo(
                    uid = uid,
                    member_level = memberLevel,
                    member_icon = memberIcon,
                    unknownFields = unknownFields
                )
            }

            // Only the retained unknown fields are removed; uid, level and icon stay unchanged.
            override fun redact(value: MemberInfo): MemberInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        // Version marker for Java serialization.
        private const val serialVersionUID: Long = 0L
    }
}
