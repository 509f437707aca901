/*
 * Holds a protobuf message with an optional nested user record, a remark and a live id, and
 * exposes these through the api.UserDetail getters. The companion ADAPTER sizes, encodes and
 * decodes the three fields under tags 1 to 3. It skips a null user or an empty string, so these
 * values take no bytes, and it keeps unrecognised tags in unknownFields. Redaction runs the nested
 * user through that type's own adapter and drops the unknown bytes, while remark and live_id pass
 * through unchanged.
 */
package api.user

import app.account6.UserInfo3 as UserInfo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString
import text.AppUtils

class UserLiveInfo(
    user_info: UserInfo? = null,
    remark: String = AppUtils.stripNoiseChars(""),
    live_id: String = AppUtils.stripNoiseChars(""),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserLiveInfo, Nothing>(ADAPTER, unknownFields), api.UserDetail {
    @WireField(
        tag = 1,
        adapter = "com.beltevik.lib.api.mcommon.UserInfo#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "userInfo",
        schemaIndex = 0
    )
    /**
     * Null means the field is absent: encode writes no tag 1 for it and toString leaves the entry
     * out.
     */
    val user_info: UserInfo? = user_info

    @WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    /**
     * Written under tag 2 only when it is non-empty, so an empty remark and a missing one decode
     * the same way.
     */
    val remark: String = remark

    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "liveId",
        schemaIndex = 2
    )
    val live_id: String = live_id

    /** [remark], the message the money-invite steps toast (api.UserDetail). */
    override fun getMessage(): String = remark

    /** [user_info] as api.UserDetail gives it. */
    override fun getUserInfo(): UserInfo? = user_info

    /** [live_id] as api.UserDetail gives it. */
    override fun getLiveId(): String = live_id

    public override fun newBuilder(): Nothing =
        throw AssertionError(AppUtils.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    /**
     * Compares unknownFields first, then each field in tag order. The nested user_info must be
     * equal by its own equals for two messages to match.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserLiveInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (user_info != other.user_info) return false
        if (remark != other.remark) return false
        if (live_id != other.live_id) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null user contributes 0 to the hash. Example: an unknownFields hash of 1, a null
            // user, a remark hash of 2 and a live_id hash of 3 give ((1 * 37 + 0) * 37 + 2) * 37 +
            // 3 = 50730, which is then cached unless it is 0.
            result = result * 37 + (user_info?.hashCode() ?: 0)
            result = result * 37 + remark.hashCode()
            result = result * 37 + live_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (user_info != null) result += "${AppUtils.stripNoiseChars("use\$r_i%nfo&=")}$user_info"
        // Unlike user_info, remark and live_id are always listed, even when empty. Both are passed
        // through sanitize before they are joined.
        result += "${AppUtils.stripNoiseChars("rem\$ark%=")}${sanitize(remark)}"
        result += "${AppUtils.stripNoiseChars("liv\$e_i%d=")}${sanitize(live_id)}"
        return result.joinToString(
            prefix = "${AppUtils.stripNoiseChars("Get\$Use%rIn&foB'yPl(atf)orm*Uid+Rsp,{")}",
            postfix = AppUtils.stripNoiseChars("}")
        )
    }

    /**
     * Only user_info and unknownFields can be replaced; remark and live_id are always taken from
     * this instance.
     */
    fun copy(
        user_info: UserInfo? = this.user_info,
        unknownFields: ByteString = this.unknownFields
    ): UserLiveInfo = UserLiveInfo(
        user_info = user_info,
        remark = remark,
        live_id = live_id,
        unknownFields = unknownFields
    )

    public companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        public val ADAPTER: ProtoAdapter<UserLiveInfo> = object : ProtoAdapter<UserLiveInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserLiveInfo::class, 
            "${AppUtils.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mus,er.-Get.Use/rIn0foB1yPl2atf3orm4Uid5Rsp")}", 
            Syntax.PROTO_3, 
            null, 
            "${AppUtils.stripNoiseChars("api\$/us%er.&pro'to")}"
        ) {
            public override fun encodedSize(`value`: UserLiveInfo): Int {
                var result = value.unknownFields.size
                // Each condition here mirrors the one in encode. A field that encode skips must
                // add nothing to the size, or the declared length would not match the bytes
                // written.
                if (value.user_info != null) result += UserInfo.ADAPTER.encodedSizeWithTag(1, value.user_info)
                if (value.remark != "") result += ProtoAdapter.STRING.encodedSizeWithTag(2, value.remark)
                if (value.live_id != "") result += ProtoAdapter.STRING.encodedSizeWithTag(3, value.live_id)
                return result
            }

            public override fun encode(writer: ProtoWriter, `value`: UserLiveInfo): Unit {
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info)
                if (value.remark != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.remark)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.live_id)
                writer.writeBytes(value.unknownFields)
            }

            // Fields are written from tag 3 down to tag 1 because this writer builds its output
            // back to front. The resulting bytes match the forward encode.
            public override fun encode(writer: ReverseProtoWriter, `value`: UserLiveInfo): Unit {
                writer.writeBytes(value.unknownFields)
                if (value.live_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.live_id)
                if (value.remark != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.remark)
                if (value.user_info != null) UserInfo.ADAPTER.encodeWithTag(writer, 1, value.user_info)
            }

            public override fun decode(reader: ProtoReader): UserLiveInfo {
                // These locals start from the same defaults as the constructor, so a tag missing
                // from the input leaves its field at that default.
                var remark: String = AppUtils.stripNoiseChars("")
                var live_id: String = AppUtils.stripNoiseChars("")
                var user_info: UserInfo? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence of
                        // each field wins; for tag 1 the earlier nested record is replaced, not
                        // merged.
                        1 -> user_info = UserInfo.ADAPTER.decode(reader)
                        2 -> remark = ProtoAdapter.STRING.decode(reader)
                        3 -> live_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserLiveInfo(
                    user_info = user_info,
                    remark = remark,
                    live_id = live_id,
                    unknownFields = unknownFields
                )
            }

            // A null user_info stays null because let runs only on a present value, and remark and
            // live_id are copied unchanged.
            public override fun redact(`value`: UserLiveInfo): UserLiveInfo = value.copy(
                user_info = value.user_info?.let(UserInfo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
