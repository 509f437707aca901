/*
 * Holds a user record as an immutable Wire protobuf message: an int64 id, several strings, an
 * optional nested UserBadge under tag 5 and raw bytes under tag 7. The companion ADAPTER is handed
 * to the Message superclass. It delegates the nested field to UserBadge.ADAPTER for sizing,
 * encoding, decoding and redaction, so that adapter's rules apply inside this message. Fields at
 * their identity value (0, "", null or empty bytes) are not written. Unknown tags are carried
 * through as unknownFields.
 */
package app.gift4

import analytics.params.FormatHelper
import app.camera.impl.Json2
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
import unnamed.HashCombiner
import java.util.ArrayList

/**
 * auth_info is the only nullable property and the only one with a default in this constructor.
 * Null stands for an absent tag 5 and is never written.
 */
class UserInfo2(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 0,
        label = WireField.Label.OMIT_IDENTITY
    )
    val uid: Long,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 1,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "showUid"
    )
    val show_uid: String,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 2,
        label = WireField.Label.OMIT_IDENTITY
    )
    val nickname: String,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 3,
        label = WireField.Label.OMIT_IDENTITY
    )
    val avatar: String,
    @field:WireField(
        tag = 5,
        adapter = "com.beltevik.lib.pbrevenue.UserAuthInfo#ADAPTER",
        schemaIndex = 4,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "authInfo"
    )
    val auth_info: UserBadge? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 5,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "medalIcon"
    )
    val medal_icon: String,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES",
        schemaIndex = 6,
        label = WireField.Label.OMIT_IDENTITY,
        jsonName = "bizInfo"
    )
    val biz_info: ByteString,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UserInfo2, Nothing>(ADAPTER, unknownFields) {
    // The builder type is Nothing, so any call throws AssertionError instead of returning a
    // builder.
    override fun newBuilder(): Nothing = throw
            AssertionError(StringDecoder.decode("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))

    // Matches decode's starting values: uid 0, auth_info null, and empty biz_info and unknown
    // bytes.
    constructor() : this(
        0L,
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        StringDecoder.decode(""),
        null,
        StringDecoder.decode(""),
        ByteString.EMPTY,
        ByteString.EMPTY
    )

    // Replaces only the nested badge and the unknown bytes, keeping the other six fields. redact
    // uses it to put a redacted badge in place.
    fun copy(auth_info: UserBadge?, unknownFields: ByteString): UserInfo2 =
        UserInfo2(uid, show_uid, nickname, avatar, auth_info, medal_icon, biz_info, unknownFields)

    // auth_info is compared with ==, so two nulls match and nested badges compare through
    // UserBadge.equals, including their own unknown bytes.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserInfo2) return false
        return unknownFields == other.unknownFields &&
                uid == other.uid &&
                show_uid == other.show_uid &&
                nickname == other.nickname &&
                avatar == other.avatar &&
                auth_info == other.auth_info &&
                medal_icon == other.medal_icon &&
                biz_info == other.biz_info
    }

    // Cached in the inherited hashCode field like UserBadge's hash, with 0 meaning not computed.
    // uid's hash is added before the multiply by 37 that feeds the show_uid step. A null auth_info
    // contributes 0, and biz_info's hash is added last without a multiply.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode() * 37
            result = HashCombiner.combine(show_uid, (result + uid.hashCode()) * 37, 37)
            result = HashCombiner.combine(nickname, result, 37)
            result = HashCombiner.combine(avatar, result, 37)
            result = (result + (auth_info?.hashCode() ?: 0)) * 37
            result = HashCombiner.combine(medal_icon, result, 37) + biz_info.hashCode()
            hashCode = result
        }
        return result
    }

    // uid goes through FormatHelper.addField, and the strings up to avatar go through
    // Json2.addField, all on one chained builder.
    override fun toString(): String {
        val s = ArrayList<String>()
        val builder = FormatHelper.addField(StringBuilder().append(StringDecoder.decode("uid\$=")), uid, s)
            .append(StringDecoder.decode("sho\$w_u%id="))
        val builder1 = Json2.addField(show_uid, builder, s).append(StringDecoder.decode("nic\$kna%me="))
        val builder2 = Json2.addField(nickname, builder1, s).append(StringDecoder.decode("ava\$tar%="))
        Json2.addField(avatar, builder2, s)
        // The badge gets its own entry in s only when present, rendered by UserBadge.toString. A
        // null badge leaves no label at all.
        if (auth_info != null) s.add(StringDecoder.decode("aut\$h_i%nfo&=") + auth_info)
        // medal_icon and biz_info are written into a fresh builder, and its whole text is then
        // added to s as a single entry.
        val builder3 = StringBuilder().append(StringDecoder.decode("med\$al_%ico&n="))
        s.add(Json2.addField(medal_icon, builder3, s).append(StringDecoder.decode("biz\$_in%fo=")).append(biz_info).toString())
        // The entries are joined with ", " between the prefix and the closing brace.
        return s.joinToString(
            separator = StringDecoder.decode(", "),
            prefix = StringDecoder.decode("Use\$rIn%fo{"),
            postfix = StringDecoder.decode("}")
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Nests UserBadge.ADAPTER for tag 5, so any change to the badge's encoding changes the
         * bytes of this message too.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UserInfo2> = object : ProtoAdapter<UserInfo2>(
            FieldEncoding.LENGTH_DELIMITED, 
            UserInfo2::class, 
            StringDecoder.decode("typ\$e.g%oog&lea'pis(.co)m/p*bre+ven,ue.-Use.rIn/fo"), 
            Syntax.PROTO_3, 
            null, 
            StringDecoder.decode("pro\$tob%uf/&api'/re(ven)ue/*com+mon,.pr-oto")
        ) {
            // The result must match encode byte for byte. An INT64 is a varint of the
            // two's-complement value. For example, uid 300 adds 1 key byte + 2 = 3, and any
            // negative uid adds 1 + 10 = 11. The nested badge adds a key byte, a length varint and
            // UserBadge.ADAPTER's own encodedSize.
            override fun encodedSize(value: UserInfo2): Int {
                var size = value.unknownFields.size
                if (value.uid != 0L) size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                if (value.show_uid != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.show_uid)
                if (value.nickname != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.nickname)
                if (value.avatar != "") size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar)
                if (value.auth_info != null) size += UserBadge.ADAPTER.encodedSizeWithTag(5, value.auth_info)
                if (value.medal_icon != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.medal_icon)
                if (value.biz_info != ByteString.EMPTY) size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.biz_info)
                return size
            }

            // Writes in ascending tag order with identity values skipped. Tag 5 is written only
            // for a non-null badge, through UserBadge.ADAPTER, which prefixes it with its length.
            // Unknown bytes go last.
            override fun encode(writer: ProtoWriter, value: UserInfo2) {
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                if (value.show_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.show_uid)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname)
                if (value.avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar)
                if (value.auth_info != null) UserBadge.ADAPTER.encodeWithTag(writer, 5, value.auth_info)
                if (value.medal_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.medal_icon)
                if (value.biz_info != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.biz_info)
                writer.writeBytes(value.unknownFields)
            }

            // ReverseProtoWriter builds from the end, so this mirrors the forward encode: unknown
            // bytes first, then tags 7 down to 1, producing the same byte order.
            override fun encode(writer: ReverseProtoWriter, value: UserInfo2) {
                writer.writeBytes(value.unknownFields)
                if (value.biz_info != ByteString.EMPTY) ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.biz_info)
                if (value.medal_icon != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.medal_icon)
                if (value.auth_info != null) UserBadge.ADAPTER.encodeWithTag(writer, 5, value.auth_info)
                if (value.avatar != "") ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar)
                if (value.nickname != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.nickname)
                if (value.show_uid != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.show_uid)
                if (value.uid != 0L) ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
            }

            // Each field starts at its default, so an absent tag keeps it. Tag 5 is decoded by
            // UserBadge.ADAPTER from its length-delimited span. A repeated tag 5 replaces the
            // earlier badge rather than merging with it, and other repeated tags also keep the
            // last value. Tags outside 1 to 7 are kept as unknown bytes.
            override fun decode(reader: ProtoReader): UserInfo2 {
                var uid: Long = 0L
                var show_uid: String = StringDecoder.decode("")
                var nickname: String = StringDecoder.decode("")
                var avatar: String = StringDecoder.decode("")
                var auth_info: UserBadge? = null
                var medal_icon: String = StringDecoder.decode("")
                var biz_info: ByteString = ByteString.EMPTY
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> uid = ProtoAdapter.INT64.decode(reader)
                        2 -> show_uid = ProtoAdapter.STRING.decode(reader)
                        3 -> nickname = ProtoAdapter.STRING.decode(reader)
                        4 -> avatar = ProtoAdapter.STRING.decode(reader)
                        5 -> auth_info = UserBadge.ADAPTER.decode(reader)
                        6 -> medal_icon = ProtoAdapter.STRING.decode(reader)
                        7 -> biz_info = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UserInfo2(
                    uid = uid,
                    show_uid = show_uid,
                    nickname = nickname,
                    avatar = avatar,
                    auth_info = auth_info,
                    medal_icon = medal_icon,
                    biz_info = biz_info,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested badge through its own adapter, which clears the badge's unknown
            // bytes, and drops this message's unknown bytes. A null badge stays null, and the
            // other six fields are kept as they are.
            override fun redact(value: UserInfo2): UserInfo2 = value.copy(
                auth_info = value.auth_info?.let(UserBadge.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
