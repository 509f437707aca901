/*
 * Holds a live-room user's profile as Gson decodes it from the annotated keys, and derives display
 * flags from the raw values. Gender and user type go through TextHelpers.contains, role is
 * compared exactly, and level chooses between two decoded levels by user type. Of the decoded
 * values, only follower can be set from outside, and closeInviteMic is the one method here that
 * writes any of them. equals and hashCode cover all 25 serialized fields, including those two
 * mutable ones.
 */
package app.live.model2

import app.builders.Builders
import app.camera.impl.Json2
import app.text.StringDecoder
import app.text.TextHelpers
import unnamed.CompositeMediaFactory
import unnamed.FragmentedMp4Factory
import unnamed.HashCombiner
import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.model.UserExtIcon
import chat.beltevik.videocall.lib_commons.model.UserViewCtrl
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.google.gson.annotations.SerializedName

/**
 * LiveUserInfo - JSON serializable class
 */
class LiveUserInfo {
    /**
     * val only stops Kotlin code from reassigning these fields; Gson writes them by reflection,
     * and because the class has a no-argument constructor, a key missing from the JSON leaves the
     * initializer's value in place.
     */
    @SerializedName(value = "uid")
    val userId: String = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "target_live_id")
    val targetLiveId: String = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "nickname")
    val nickname: String? = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "gender")
    private val gender: String? = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "utype")
    private val userType: String? = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "avatar_url")
    val avatarUrl: String? = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "age")
    private val age: Int = 0
    @SerializedName(value = "state")
    private val state: String? = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "country")
    private val country: String? = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "city")
    private val city: String? = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "can_experience_call")
    private val canExperienceCall: Boolean = false
    /**
     * The private setter leaves deserialization as the only writer; callers can read packageItems
     * but not replace it.
     */
    @SerializedName(value = "package_items")
    var packageItems: PersonalDecorationsData? = null
        private set
    @SerializedName(value = "follow_status")
    val followStatus: String? = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "role")
    val role: String? = StringDecoder.stripNoiseChars("")
    @SerializedName(value = "cash_level")
    private val cashLevel: Int = 0
    @SerializedName(value = "specie_level")
    private val specieLevel: Int = 0
    @SerializedName(value = "has_relation")
    private val hasRelation: Int = 0
    @SerializedName(value = "display_video_call_price")
    private val displayVideoCallPrice: Int = 0
    /**
     * This is the one counter callers may overwrite, and any write changes equals and hashCode, so
     * an instance already used as a HashMap key or held in a HashSet is no longer found under its
     * old hash.
     */
    @SerializedName(value = "follower")
    var follower: Int = 0
    @SerializedName(value = "member_info")
    val memberInfo: FansInfo? = null
    /**
     * 0 means inviting to the mic is allowed (isInviteMicAllowed), closeInviteMic writes 1, and
     * any other nonzero value from the server also reads as not allowed; nothing here sets it back
     * to 0.
     */
    @SerializedName(value = "invite_mic_status")
    private var inviteMicStatus: Int = 0
    @SerializedName(value = "view_ctrl")
    var viewCtrl: UserViewCtrl? = null
        private set
    @SerializedName(value = "ext_icon")
    private var extIcon: UserExtIcon? = null
    @SerializedName(value = "intimacy_relation_info")
    val intimacyRelationInfo: IntimacyRelationInfo? = null
    @SerializedName(value = "identity_list")
    var identityList: List<String>? = ArrayList()
        private set

    val isInviteMicAllowed: Boolean
        get() = inviteMicStatus == 0

    /**
     * isFemale and isMale are computed independently through TextHelpers.contains rather than
     * equality, so neither excludes the other and both results rest on that helper's matching.
     */
    val isFemale: Boolean
        get() = TextHelpers.contains(gender, StringDecoder.stripNoiseChars("F"), false)

    val isMale: Boolean
        get() = TextHelpers.contains(gender, StringDecoder.stripNoiseChars("M"), false)

    /**
     * isManager and isOwner compare role against exact, case-sensitive strings; a null role makes
     * both false.
     */
    val isManager: Boolean
        get() = role == "manager"

    val hasSpecialUserType: Boolean
        get() = TextHelpers.contains(userType, StringDecoder.stripNoiseChars("use\$r_r%obo&t"), false)

    val isOwner: Boolean
        get() = role == "owner"

    /**
     * True when any of the three TextHelpers.contains checks on userType passes; they run left to
     * right and stop at the first success.
     */
    val isPrivilegedType: Boolean
        get() = TextHelpers.contains(userType, StringDecoder.stripNoiseChars("t_a\$nch%or"), false) ||
                TextHelpers.contains(userType, StringDecoder.stripNoiseChars("c_a\$nch%or"), false) ||
                TextHelpers.contains(userType, StringDecoder.stripNoiseChars("l_a\$nch%or"), false)

    /**
     * Chooses the level by user type: with cashLevel = 12 and specieLevel = 30, a user for whom
     * isPrivilegedType is true gets 30, and any other user gets 12.
     */
    val level: Int
        get() = if (isPrivilegedType) specieLevel else cashLevel

    /** Whether [level] is the anchor level ([isPrivilegedType]), as the card's level icon (setLevelIcon's isAnchor) reads it. */
    val levelType: Boolean
        get() = isPrivilegedType

    /**
     * Returns the first of state, city and country that is neither null nor empty, in that order;
     * for state = "", city = "A" and country = "B" the result is "A". When all three are null or
     * empty, it falls back to StringDecoder.stripNoiseChars("").
     */
    fun getLocation(): String {
        val stateEmpty = state == null || state.isEmpty()
        val cityEmpty = city == null || city.isEmpty()
        val countryEmpty = country == null || country.isEmpty()
        return if (!stateEmpty) state.toString() else if (!cityEmpty) city.toString() else if (!countryEmpty) country.toString() else StringDecoder.stripNoiseChars("")
    }

    /** [getLocation] under the name the user card shows it by (its line under the nickname). */
    val signature: String
        get() = getLocation()

    /** [isInviteMicAllowed] under the name the user card enables its invite-to-mic button by. */
    val isVideoCallMode: Boolean
        get() = isInviteMicAllowed

    /** [identityList] under the name the user card lays out its medal icons by (icon URLs). */
    val medalUrls: List<String>?
        get() = identityList

    /**
     * Whether the user card hides its send-gift entry: [hasSpecialUserType] (a robot user), the
     * one user kind the model marks apart (GUESS: nothing else in the tree says which users take
     * no gifts).
     */
    val hideGift: Boolean
        get() = hasSpecialUserType

    /**
     * This is a one-way switch: afterwards isInviteMicAllowed and isVideoCallMode return false,
     * and the changed inviteMicStatus alters equals and hashCode.
     */
    fun closeInviteMic() {
        inviteMicStatus = 1
    }

    /** [closeInviteMic] under the name the card's mic request callback gives it. */
    fun onMicRequestSent() = closeInviteMic()

    /**
     * Compares every serialized field, including the mutable follower and inviteMicStatus; a field
     * added to the class needs a matching line here and in hashCode so that equal objects keep
     * hashing alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveUserInfo) return false
        if (userId != other.userId) return false
        if (targetLiveId != other.targetLiveId) return false
        if (nickname != other.nickname) return false
        if (gender != other.gender) return false
        if (userType != other.userType) return false
        if (avatarUrl != other.avatarUrl) return false
        if (age != other.age) return false
        if (state != other.state) return false
        if (country != other.country) return false
        if (city != other.city) return false
        if (canExperienceCall != other.canExperienceCall) return false
        if (packageItems != other.packageItems) return false
        if (followStatus != other.followStatus) return false
        if (role != other.role) return false
        if (cashLevel != other.cashLevel) return false
        if (specieLevel != other.specieLevel) return false
        if (hasRelation != other.hasRelation) return false
        if (displayVideoCallPrice != other.displayVideoCallPrice) return false
        if (follower != other.follower) return false
        if (memberInfo != other.memberInfo) return false
        if (inviteMicStatus != other.inviteMicStatus) return false
        if (viewCtrl != other.viewCtrl) return false
        if (extIcon != other.extIcon) return false
        if (intimacyRelationInfo != other.intimacyRelationInfo) return false
        if (identityList != other.identityList) return false
        return true
    }

    /**
     * Runs the usual 31-multiplier chain over the same fields, in the same order as equals, with 0
     * for each null reference.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        // The helper folds targetLiveId in and multiplies by 31
        result = HashCombiner.mixHash(targetLiveId, 31 * result, 31) + (nickname?.hashCode() ?: 0)
        result = 31 * result + (gender?.hashCode() ?: 0)
        result = 31 * result + (userType?.hashCode() ?: 0)
        result = 31 * result + (avatarUrl?.hashCode() ?: 0)
        result = 31 * result + age
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (city?.hashCode() ?: 0)
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // folds in as Java would fold it.
        result = 31 * result + if (canExperienceCall) 1231 else 1237
        result = 31 * result + (packageItems?.hashCode() ?: 0)
        result = 31 * result + (followStatus?.hashCode() ?: 0)
        result = 31 * result + (role?.hashCode() ?: 0)
        result = 31 * result + cashLevel
        result = 31 * result + specieLevel
        result = 31 * result + hasRelation
        result = 31 * result + displayVideoCallPrice
        result = 31 * result + follower
        result = 31 * result + (memberInfo?.hashCode() ?: 0)
        result = 31 * result + inviteMicStatus
        result = 31 * result + (viewCtrl?.hashCode() ?: 0)
        result = 31 * result + (extIcon?.hashCode() ?: 0)
        result = 31 * result + (intimacyRelationInfo?.hashCode() ?: 0)
        result = 31 * result + (identityList?.hashCode() ?: 0)
        return result
    }

    /**
     * Builds the log text by passing one builder through a chain of helpers, each given one field
     * in declaration order plus a text literal; only the last call's return value becomes the
     * result.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Liv\$eUs%erI&nfo'(ui(d="))
        FragmentedMp4Factory.logBuilderHelper(sb, userId, ", l\$ive%Id=")
        FragmentedMp4Factory.logBuilderHelper(sb, targetLiveId, ", n\$ick%Nam&e=")
        FragmentedMp4Factory.logBuilderHelper(sb, nickname, ", g\$end%er=")
        FragmentedMp4Factory.logBuilderHelper(sb, gender, ", u\$Typ%e=")
        FragmentedMp4Factory.logBuilderHelper(sb, userType, ", a\$vat%arU&rl=")
        FragmentedMp4Factory.logBuilderHelper(sb, avatarUrl, ", a\$ge=")
        CompositeMediaFactory.logBuilder(sb, age, ", s\$tat%e=")
        FragmentedMp4Factory.logBuilderHelper(sb, state, ", c\$oun%try&=")
        FragmentedMp4Factory.logBuilderHelper(sb, country, ", c\$ity%=")
        FragmentedMp4Factory.logBuilderHelper(sb, city, ", c\$anE%xpe&rie'nce(Cal)l=")
        Builders.logBuilderWithDelim(sb, canExperienceCall, ", p\$ers%ona&lDe'cor(ati)ons*=")
        // Nested objects go through StringBuilder.append(Object), which writes their own toString,
        // or the text null when the field is null.
        sb.append(packageItems)
        sb.append(StringDecoder.stripNoiseChars(", f\$oll%owS&tat'us="))
        FragmentedMp4Factory.logBuilderHelper(sb, followStatus, ", r\$ole%=")
        FragmentedMp4Factory.logBuilderHelper(sb, role, ", c\$ash%Lev&el=")
        CompositeMediaFactory.logBuilder(sb, cashLevel, ", s\$pec%ieL&eve'l=")
        CompositeMediaFactory.logBuilder(sb, specieLevel, ", h\$asR%ela&tio'n=")
        CompositeMediaFactory.logBuilder(sb, hasRelation, ", d\$isp%lay&Vid'eoC(all)Pri*ce=")
        CompositeMediaFactory.logBuilder(sb, displayVideoCallPrice, ", f\$oll%owe&r=")
        CompositeMediaFactory.logBuilder(sb, follower, ", f\$ans%Inf&o=")
        sb.append(memberInfo)
        sb.append(StringDecoder.stripNoiseChars(", i\$nvi%teM&icS'tat(us="))
        CompositeMediaFactory.logBuilder(sb, inviteMicStatus, ", u\$ser%Vie&wCt'rl=")
        sb.append(viewCtrl)
        sb.append(StringDecoder.stripNoiseChars(", u\$ser%Ext&Ico'n="))
        sb.append(extIcon)
        sb.append(StringDecoder.stripNoiseChars(", i\$nti%mac&yRe'lat(ion)Inf*o="))
        sb.append(intimacyRelationInfo)
        sb.append(StringDecoder.stripNoiseChars(", i\$den%tit&yLi'st="))
        return Json2.appendListWithSeparator(sb, identityList, ')')
    }
}
