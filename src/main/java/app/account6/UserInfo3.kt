/*
 * Holds one user record as an immutable proto3 message and converts it to and from protobuf bytes
 * through the companion ADAPTER, which the base Message receives at construction. Decoding reads
 * each tag into a local variable and then builds the instance in one constructor call. Encoding
 * writes only fields that differ from their identity value. Unknown tags, and enum numbers the
 * local enums lack, are kept in unknownFields and written back unchanged. equals, hashCode and
 * toString cover all fourteen fields plus those unknown bytes, and redact derives a copy through
 * the same adapters.
 */
package app.account6

import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every property is a val fixed at construction, so an instance never changes afterwards. The
 * numeric, boolean, enum and nested-message defaults (0L, false, the NONE constants, null) are
 * exactly the values the adapter skips on encode, so leaving them out adds no bytes for those
 * fields.
 */
class UserInfo3(
    uid: Long = 0L,
    nickname: String = ObfuscatedStrings.Decoder.stripNoiseChars(""),
    gender: Gender2 = Gender2.GENDER_NONE,
    avatar_url: String = ObfuscatedStrings.Decoder.stripNoiseChars(""),
    birthday: String = ObfuscatedStrings.Decoder.stripNoiseChars(""),
    wealth_level: Long = 0L,
    extend: UserProfile? = null,
    country_info: CountryInfo? = null,
    utype: String = ObfuscatedStrings.Decoder.stripNoiseChars(""),
    specie_level: Long = 0L,
    is_online: Boolean = false,
    status: UserStatus2 = UserStatus2.USER_STATUS_NONE,
    wealth_level_icon: String = ObfuscatedStrings.Decoder.stripNoiseChars(""),
    user_online_status_info: UserOnlineStatusInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UserInfo3, Nothing>(ADAPTER, unknownFields) {
    /** The fields under the getter names the user mapper (app.locator.UserInfoMapper) reads them by. */
    fun getAvatarUrl(): String = avatar_url

    /**
     * This Java-style getter returns the snake_case property as stored, with no conversion, like
     * the other getters beside it.
     */
    fun getWealthLevel(): Long = wealth_level

    fun getCountryInfo(): CountryInfo? = country_info

    fun getSpecieLevel(): Long = specie_level

    /**
     * The boolean getter uses the is prefix instead of get, following the Java bean convention for
     * boolean accessors.
     */
    fun isOnline(): Boolean = is_online

    /** [user_online_status_info] as the money-invite step (Java) reads it. */
    fun getUserOnlineStatusInfo(): UserOnlineStatusInfo? = user_online_status_info

    /**
     * The defaults-mask form the room message sender (Java) builds it by (Kotlin's synthetic
     * defaults constructor): the ten fields given in declaration order, the mask marking extend,
     * status, wealth_level_icon, user_online_status_info and unknownFields as left to their defaults.
     */
    constructor(uid: Long, nickname: String, gender: Gender2, avatar_url: String, birthday: String, wealth_level: Long,
        country_info: CountryInfo?, utype: String, specie_level: Long, is_online: Boolean, mask: Int) :
        this(uid, nickname, gender, avatar_url, birthday, wealth_level, null, country_info, utype, specie_level, is_online)


    /**
     * Each annotation ties the property to its proto tag and names the adapter for it.
     * OMIT_IDENTITY marks proto3 implicit presence: the identity value is not written, and on read
     * an absent field comes back the same as one holding that value. schemaIndex follows
     * declaration order, and tags here run 1 to 14 in that same order.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = OMIT_IDENTITY,
        schemaIndex = 0,
    )
    /**
     * On the wire this is an int64 varint. A non-negative uid takes 1 to 10 bytes. A negative uid
     * is sign-extended and always takes 10 bytes, plus one tag byte, so for example uid = -1
     * encodes to 11 bytes.
     */
    val uid: Long = uid

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 1,
    )
    val nickname: String = nickname

    /**
     * This is an enum field. encode and decode in ADAPTER call Gender2.ADAPTER directly for tag 3.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.beltevik.lib.api.mcommon.Gender#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 2,
    )
    val gender: Gender2 = gender

    /**
     * jsonName gives the camelCase key used for JSON while the property keeps the proto field
     * name. Single-word fields such as uid, nickname or status carry no jsonName because both
     * spellings are the same.
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        jsonName = "avatarUrl",
        schemaIndex = 3,
    )
    val avatar_url: String = avatar_url

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 4,
    )
    val birthday: String = birthday

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = OMIT_IDENTITY,
        jsonName = "wealthLevel",
        schemaIndex = 5,
    )
    val wealth_level: Long = wealth_level

    /**
     * This nested message is nullable. null means absent and is skipped on encode. A present but
     * empty UserProfile is still written as tag 7 with a zero length prefix, which takes 2 bytes.
     */
    @field:WireField(
        tag = 7,
        adapter = "com.beltevik.lib.api.mcommon.UserExtend#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 6,
    )
    val extend: UserProfile? = extend

    @field:WireField(
        tag = 8,
        adapter = "com.beltevik.lib.api.mcommon.CountryInfo#ADAPTER",
        label = OMIT_IDENTITY,
        jsonName = "countryInfo",
        schemaIndex = 7,
    )
    val country_info: CountryInfo? = country_info

    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        schemaIndex = 8,
    )
    val utype: String = utype

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        label = OMIT_IDENTITY,
        jsonName = "specieLevel",
        schemaIndex = 9,
    )
    val specie_level: Long = specie_level

    /**
     * A bool is written only when true, so on the wire it is either absent or exactly two bytes:
     * the tag 11 key and the value 1.
     */
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = OMIT_IDENTITY,
        jsonName = "isOnline",
        schemaIndex = 10,
    )
    val is_online: Boolean = is_online

    /**
     * This second enum field gets the same unknown-number fallback as gender during decode.
     */
    @field:WireField(
        tag = 12,
        adapter = "com.beltevik.lib.api.mcommon.UserStatus#ADAPTER",
        label = OMIT_IDENTITY,
        schemaIndex = 11,
    )
    val status: UserStatus2 = status

    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = OMIT_IDENTITY,
        jsonName = "wealthLevelIcon",
        schemaIndex = 12,
    )
    val wealth_level_icon: String = wealth_level_icon

    /**
     * This is the highest tag, so it is the last known field in forward encode and the first in
     * reverse encode.
     */
    @field:WireField(
        tag = 14,
        adapter = "com.beltevik.lib.api.mcommon.UserOnlineStatusInfo#ADAPTER",
        label = OMIT_IDENTITY,
        jsonName = "userOnlineStatusInfo",
        schemaIndex = 13,
    )
    val user_online_status_info: UserOnlineStatusInfo? = user_online_status_info

    /**
     * This method always throws, which is why its return type and the Message builder type
     * parameter are both Nothing. Derive changed instances with copy or a constructor instead.
     */
    override fun newBuilder(): Nothing {
        throw
            java.lang.AssertionError(ObfuscatedStrings.Decoder.stripNoiseChars("Bui\$lde%rs &are' de(pre)cat*ed +and, on-ly .ava/ila0ble1 in2 a 3jav4aIn5ter6op 7bui8ld;9 se:e h;ttp<s:/=/sq>uar?e.g@ithAub.Bio/CwirDe/wEireF_coGmpiHlerI/#kJotlKin"))
    }

    // Copies this message with the nested messages and unknown fields replaced.
    fun copy(
        extend: UserProfile?,
        country_info: CountryInfo?,
        user_online_status_info: UserOnlineStatusInfo?,
        unknownFields: ByteString,
    ): UserInfo3 = UserInfo3(
        uid,
        nickname,
        gender,
        avatar_url,
        birthday,
        wealth_level,
        extend,
        country_info,
        utype,
        specie_level,
        is_online,
        status,
        wealth_level_icon,
        user_online_status_info,
        unknownFields
    )

    /**
     * The method checks identity first, then type, then compares field by field starting with the
     * unknown bytes. Two records that differ only in fields this class does not model are
     * therefore unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UserInfo3) return false
        if (unknownFields != other.unknownFields) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (gender != other.gender) return false
        if (avatar_url != other.avatar_url) return false
        if (birthday != other.birthday) return false
        if (wealth_level != other.wealth_level) return false
        // Nested messages compare through their own equals, and null equals only null.
        if (extend != other.extend) return false
        if (country_info != other.country_info) return false
        if (utype != other.utype) return false
        if (specie_level != other.specie_level) return false
        if (is_online != other.is_online) return false
        if (status != other.status) return false
        if (wealth_level_icon != other.wealth_level_icon) return false
        if (user_online_status_info != other.user_online_status_info) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, where 0 means not yet computed. A
     * record whose hash works out to exactly 0 is recomputed on every call, with the same result.
     * Instances are immutable, so the cached value never goes stale.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash in declaration order,
            // letting Int overflow wrap. For example, a running value r with uid = 1 becomes
            // r*37+1, since Long.hashCode of 1 is 1.
            result = result * 37 + uid.hashCode()
            result = result * 37 + nickname.hashCode()
            result = result * 37 + gender.hashCode()
            result = result * 37 + avatar_url.hashCode()
            result = result * 37 + birthday.hashCode()
            result = result * 37 + wealth_level.hashCode()
            // An absent nested message adds 0, so null and a present message still hash
            // differently in most cases.
            result = result * 37 + (extend?.hashCode() ?: 0)
            result = result * 37 + (country_info?.hashCode() ?: 0)
            result = result * 37 + utype.hashCode()
            result = result * 37 + specie_level.hashCode()
            // Boolean.hashCode gives 1231 for true and 1237 for false.
            result = result * 37 + is_online.hashCode()
            result = result * 37 + status.hashCode()
            result = result * 37 + wealth_level_icon.hashCode()
            result = result * 37 + (user_online_status_info?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * The method builds one label=value entry per field and joins them. Nested messages that are
     * null are left out entirely, while every scalar and enum appears even at its default.
     */
    override fun toString(): String = buildList {
        add(ObfuscatedStrings.Decoder.stripNoiseChars("uid\$=") + uid)
        // String fields pass through Wire's sanitize before being appended. Numbers, enums and
        // nested messages are appended as they are.
        add(ObfuscatedStrings.Decoder.stripNoiseChars("nic\$kna%me=") + sanitize(nickname))
        add(ObfuscatedStrings.Decoder.stripNoiseChars("gen\$der%=") + gender)
        add(ObfuscatedStrings.Decoder.stripNoiseChars("ava\$tar%_ur&l=") + sanitize(avatar_url))
        add(ObfuscatedStrings.Decoder.stripNoiseChars("bir\$thd%ay=") + sanitize(birthday))
        add(ObfuscatedStrings.Decoder.stripNoiseChars("wea\$lth%_le&vel'=") + wealth_level)
        if (extend != null) add(ObfuscatedStrings.Decoder.stripNoiseChars("ext\$end%=") + extend)
        if (country_info != null) add(ObfuscatedStrings.Decoder.stripNoiseChars("cou\$ntr%y_i&nfo'=") + country_info)
        add(ObfuscatedStrings.Decoder.stripNoiseChars("uty\$pe=") + sanitize(utype))
        add(ObfuscatedStrings.Decoder.stripNoiseChars("spe\$cie%_le&vel'=") + specie_level)
        add(ObfuscatedStrings.Decoder.stripNoiseChars("is_\$onl%ine&=") + is_online)
        add(ObfuscatedStrings.Decoder.stripNoiseChars("sta\$tus%=") + status)
        add(ObfuscatedStrings.Decoder.stripNoiseChars("wea\$lth%_le&vel'_ic(on=") + sanitize(wealth_level_icon))
        if (user_online_status_info != null) add(ObfuscatedStrings.Decoder.stripNoiseChars("use\$r_o%nli&ne_'sta(tus)_in*fo=") + user_online_status_info)
    }.joinToString(
        separator = ObfuscatedStrings.Decoder.stripNoiseChars(", "),
        prefix = ObfuscatedStrings.Decoder.stripNoiseChars("Use\$rIn%fo{"),
        postfix = ObfuscatedStrings.Decoder.stripNoiseChars("}"),
    )

    /**
     * The companion holds the adapter that the primary constructor hands to Message. It must
     * therefore be initialized before any instance exists, which class loading guarantees.
     */
    companion object {
        // @JvmField exposes ADAPTER as a static field, so Java code reads UserInfo3.ADAPTER
        // directly. The adapter is LENGTH_DELIMITED and proto3, and it has no identity instance
        // (the null argument).
        @JvmField
        val ADAPTER: com.squareup.wire.ProtoAdapter<UserInfo3> =
            object :
                com.squareup.wire.ProtoAdapter<UserInfo3>(
                    com.squareup.wire.FieldEncoding.LENGTH_DELIMITED,
                    UserInfo3::class,
                    ObfuscatedStrings.Decoder.stripNoiseChars("typ\$e.g%oog&lea'pis(.co)m/a*pi.+mco,mmo-n.U.ser/Inf0o"),
                    com.squareup.wire.Syntax.PROTO_3,
                    null,
                    ObfuscatedStrings.Decoder.stripNoiseChars("api\$/mc%omm&on.'pro(to")
                ) {
                // This returns the exact byte count encode will produce: the unknown bytes plus
                // the tag-and-value size of each field that passes the same non-default test
                // encode uses. The tests must stay identical to encode's, or an enclosing
                // message's length prefix will not match. For example, uid = 300 with every other
                // field at its default gives 1 tag byte plus 2 varint bytes, 3 bytes in all
                // besides the unknown fields.
                override fun encodedSize(value: UserInfo3): Int {
                    var size = value.unknownFields.size
                    if (value.uid != 0L) size += com.squareup.wire.ProtoAdapter.INT64.encodedSizeWithTag(1, value.uid)
                    if (value.nickname != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(2, value.nickname)
                    if (value.gender != Gender2.GENDER_NONE) size += Gender2.ADAPTER.encodedSizeWithTag(3, value.gender)
                    if (value.avatar_url != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(4, value.avatar_url)
                    if (value.birthday != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(5, value.birthday)
                    if (value.wealth_level != 0L) size += com.squareup.wire.ProtoAdapter.INT64.encodedSizeWithTag(6, value.wealth_level)
                    // For nested messages, encodedSizeWithTag counts the tag, the length prefix
                    // and the nested content together.
                    if (value.extend != null) size += UserProfile.ADAPTER.encodedSizeWithTag(7, value.extend)
                    if (value.country_info != null) size += CountryInfo.ADAPTER.encodedSizeWithTag(8, value.country_info)
                    if (value.utype != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(9, value.utype)
                    if (value.specie_level != 0L) size += com.squareup.wire.ProtoAdapter.INT64.encodedSizeWithTag(10, value.specie_level)
                    // The bool check is a plain truth test because false is its identity value.
                    if (value.is_online) size += com.squareup.wire.ProtoAdapter.BOOL.encodedSizeWithTag(11, value.is_online)
                    if (value.status != UserStatus2.USER_STATUS_NONE) size += UserStatus2.ADAPTER.encodedSizeWithTag(12, value.status)
                    if (value.wealth_level_icon != "") size += com.squareup.wire.ProtoAdapter.STRING.encodedSizeWithTag(13, value.wealth_level_icon)
                    if (value.user_online_status_info != null) size += UserOnlineStatusInfo.ADAPTER.encodedSizeWithTag(14, value.user_online_status_info)
                    return size
                }

                // Fields are written in ascending tag order, each guarded by the same condition as
                // in encodedSize, followed by the preserved unknown bytes.
                override fun encode(writer: com.squareup.wire.ProtoWriter, value: UserInfo3) {
                    if (value.uid != 0L) com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                    if (value.nickname != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                    if (value.gender != Gender2.GENDER_NONE) Gender2.ADAPTER.encodeWithTag(writer, 3, value.gender)
                    if (value.avatar_url != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
                    if (value.birthday != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 5, value.birthday)
                    if (value.wealth_level != 0L) com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wealth_level)
                    if (value.extend != null) UserProfile.ADAPTER.encodeWithTag(writer, 7, value.extend)
                    if (value.country_info != null) CountryInfo.ADAPTER.encodeWithTag(writer, 8, value.country_info)
                    if (value.utype != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 9, value.utype)
                    if (value.specie_level != 0L) com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 10, value.specie_level)
                    if (value.is_online) com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_online)
                    if (value.status != UserStatus2.USER_STATUS_NONE) UserStatus2.ADAPTER.encodeWithTag(writer, 12, value.status)
                    if (value.wealth_level_icon != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 13, value.wealth_level_icon)
                    if (value.user_online_status_info != null) UserOnlineStatusInfo.ADAPTER.encodeWithTag(writer, 14, value.user_online_status_info)
                    // Unknown fields go after all known tags and are copied byte for byte.
                    writer.writeBytes(value.unknownFields)
                }

                // ReverseProtoWriter fills its buffer from the end backwards, so this method runs
                // the forward encoder's steps in exactly reverse order. Writing the unknown bytes
                // first here makes them land last in the output, giving the same bytes as the
                // forward encode. A new field must be added at the matching position in both
                // encoders.
                override fun encode(writer: com.squareup.wire.ReverseProtoWriter, value: UserInfo3) {
                    writer.writeBytes(value.unknownFields)
                    if (value.user_online_status_info != null) UserOnlineStatusInfo.ADAPTER.encodeWithTag(writer, 14, value.user_online_status_info)
                    if (value.wealth_level_icon != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 13, value.wealth_level_icon)
                    if (value.status != UserStatus2.USER_STATUS_NONE) UserStatus2.ADAPTER.encodeWithTag(writer, 12, value.status)
                    if (value.is_online) com.squareup.wire.ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.is_online)
                    if (value.specie_level != 0L) com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 10, value.specie_level)
                    if (value.utype != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 9, value.utype)
                    if (value.country_info != null) CountryInfo.ADAPTER.encodeWithTag(writer, 8, value.country_info)
                    if (value.extend != null) UserProfile.ADAPTER.encodeWithTag(writer, 7, value.extend)
                    if (value.wealth_level != 0L) com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 6, value.wealth_level)
                    if (value.birthday != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 5, value.birthday)
                    if (value.avatar_url != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 4, value.avatar_url)
                    if (value.gender != Gender2.GENDER_NONE) Gender2.ADAPTER.encodeWithTag(writer, 3, value.gender)
                    if (value.nickname != "") com.squareup.wire.ProtoAdapter.STRING.encodeWithTag(writer, 2, value.nickname)
                    if (value.uid != 0L) com.squareup.wire.ProtoAdapter.INT64.encodeWithTag(writer, 1, value.uid)
                }

                // Every local starts at the identity value, so a tag missing from the input leaves
                // its field at the default. forEachTag visits tags in the order received and
                // returns the unknown fields it collected along the way.
                override fun decode(reader: com.squareup.wire.ProtoReader): UserInfo3 {
                    var uid: Long = 0L
                    var nickname: String = ObfuscatedStrings.Decoder.stripNoiseChars("")
                    var gender: Gender2 = Gender2.GENDER_NONE
                    var avatarUrl: String = ObfuscatedStrings.Decoder.stripNoiseChars("")
                    var birthday: String = ObfuscatedStrings.Decoder.stripNoiseChars("")
                    var wealthLevel: Long = 0L
                    var extend: UserProfile? = null
                    var countryInfo: CountryInfo? = null
                    var utype: String = ObfuscatedStrings.Decoder.stripNoiseChars("")
                    var specieLevel: Long = 0L
                    var isOnline: Boolean = false
                    var status: UserStatus2 = UserStatus2.USER_STATUS_NONE
                    var wealthLevelIcon: String = ObfuscatedStrings.Decoder.stripNoiseChars("")
                    var userOnlineStatusInfo: UserOnlineStatusInfo? = null
                    // If a tag appears more than once, the later value overwrites the earlier one,
                    // nested messages included.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> uid = com.squareup.wire.ProtoAdapter.INT64.decode(reader)
                            2 -> nickname = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                            // An enum number that Gender2 does not define raises
                            // EnumConstantNotFoundException, caught below. The raw number is
                            // stored as an unknown varint under tag 3 and gender stays
                            // GENDER_NONE. For example, a received 99 is written back as tag 3
                            // with value 99 on re-encode, after the known fields.
                            3 -> try {
                                gender = Gender2.ADAPTER.decode(reader)
                            } catch (e: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, com.squareup.wire.FieldEncoding.VARINT, e.value.toLong())
                            }
                            4 -> avatarUrl = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                            5 -> birthday = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                            6 -> wealthLevel = com.squareup.wire.ProtoAdapter.INT64.decode(reader)
                            // Nested messages are decoded by their own adapters from the
                            // length-delimited bytes of this tag.
                            7 -> extend = UserProfile.ADAPTER.decode(reader)
                            8 -> countryInfo = CountryInfo.ADAPTER.decode(reader)
                            9 -> utype = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                            10 -> specieLevel = com.squareup.wire.ProtoAdapter.INT64.decode(reader)
                            11 -> isOnline = com.squareup.wire.ProtoAdapter.BOOL.decode(reader)
                            // The same fallback applies to status: an unrecognized number is kept
                            // in unknownFields under tag 12 and status stays USER_STATUS_NONE.
                            12 -> try {
                                status = UserStatus2.ADAPTER.decode(reader)
                            } catch (e: com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, com.squareup.wire.FieldEncoding.VARINT, e.value.toLong())
                            }
                            13 -> wealthLevelIcon = com.squareup.wire.ProtoAdapter.STRING.decode(reader)
                            14 -> userOnlineStatusInfo = UserOnlineStatusInfo.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }

                    // The instance is built only after the whole input is consumed. The collected
                    // unknown fields are passed along so they survive a decode-and-encode round
                    // trip.
                    return UserInfo3(
                        uid = uid,
                        nickname = nickname,
                        gender = gender,
                        avatar_url = avatarUrl,
                        birthday = birthday,
                        wealth_level = wealthLevel,
                        extend = extend,
                        country_info = countryInfo,
                        utype = utype,
                        specie_level = specieLevel,
                        is_online = isOnline,
                        status = status,
                        wealth_level_icon = wealthLevelIcon,
                        user_online_status_info = userOnlineStatusInfo,
                        unknownFields = unknownFields
                    )
                }

                // Every scalar, string and enum field is kept as is, and each present nested
                // message is replaced by its own adapter's redacted form. Null nested fields stay
                // null, and all unknown bytes are dropped.
                override fun redact(value: UserInfo3): UserInfo3 = value.copy(
                    extend = value.extend?.let { UserProfile.ADAPTER.redact(it) },
                    country_info = value.country_info?.let { CountryInfo.ADAPTER.redact(it) },
                    user_online_status_info = value.user_online_status_info?.let { UserOnlineStatusInfo.ADAPTER.redact(it) },
                    unknownFields = ByteString.EMPTY
                )
            }

        // Message is Serializable, and this id is fixed explicitly rather than computed from the
        // shape of the class.
        private const val serialVersionUID: Long = 0L
    }
}
