/*
 * Models a user profile as read from JSON through Gson's SerializedName keys, and derives from it
 * display text, role checks, levels, presence status and a location string. Most string getters
 * replace a null field with a fallback from AppUtils.stripNoiseChars, so reads rarely yield null
 * even when JSON omitted the key. Role checks compare utype, and the special-account checks
 * compare uid, and these feed displayName, the avatar getters and level. The companion maps
 * numeric or room-based status to AnchorStatus for userOnlineStatus and for outside callers.
 */
package chat.beltevik.videocall.lib_commons.model

import app.account3.AccountRepository
import analytics.params.LogHelper
import app.context2.MainApplication
import app.avatar3.AnchorStatus
import app.avatar3.AvatarUrls
import app.labels.RoomStatus
import app.text.AppUtils

import android.text.TextUtils

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import chat.beltevik.videocall.lib_commons.model.user.IntimacySpace

import com.google.gson.annotations.SerializedName

/**
 * Abstract base for concrete user models; it holds no constructor logic, so every field starts at
 * its declared default until Gson or mergeUserInfo fills it.
 */
abstract class UserProperties {

    var uid = AppUtils.stripNoiseChars("")
    var utype: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")

    /**
     * Parses uid into an Int and returns 0 on any parse failure; for example "12345" gives 12345,
     * while "abc" or an out-of-range "99999999999" gives 0.
     */
    fun getUidInt() = uid.let {
        try {
            it.toInt()
        } catch (ex: Exception) {
            0
        }
    }
    fun setIsOnline(isOnline: String?) {
        this.isOnline = isOnline
    }

    fun setIsVip(isVip: String?) {
        this.isVip = isVip
    }

    fun setIsBusy(isBusy: String?) {
        this.isBusy = isBusy
    }

    var gender: String? = null
        get() = field ?: AppUtils.stripNoiseChars("O")

    @SerializedName("nickname")
    var nickName: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    @SerializedName("avatar_url")
    var avatarUrl: String? = null
        get() = if (isOfficialUser) AvatarUrls.avatarUrl.value else field ?: AppUtils.stripNoiseChars("")
    @SerializedName("avatar_url_low")
    var avatarUrlLow: String? = null
        get() = if (isOfficialUser) AvatarUrls.avatarUrl.value else field ?: AppUtils.stripNoiseChars("")
    @SerializedName("avatar_big_url")
    var avatarBigUrl: String? = null

    var country: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    var state: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    var city: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    @SerializedName("sys_language")
    var sysLanguage: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    var birthday: Long = 0
    /**
     * Negative ages read back as 0, for example a stored -3 gives 0, so callers can treat 0 as
     * unknown.
     */
    var age: Int = 0
         get() = if (field <= 0) {
             0
         } else {
             field
         }

    @SerializedName("video_call_price")
    var videoCallPrice: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    @SerializedName("display_video_call_price")
    var displayVideoCallPrice: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    @SerializedName("free_call_card_price")
    var displayFreeCallCardPrice: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    @SerializedName("is_vip")
    var isVip: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    @SerializedName("is_online")
    var isOnline: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    @SerializedName("is_busy")
    var isBusy: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")
    var status: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")

    @SerializedName("intimacy_relation_info")
    var intimacyRelationInfo: IntimacyRelationInfo? = null
    @SerializedName("intimacy_space")
    var intimacySpace: IntimacySpace? = null
    @SerializedName("can_experience_call")
    var canExperienceCall: Boolean = false

    @SerializedName("call_avatar")
    var callAvatar: String? = null

    /**
     * Derived from the numeric userStatus on each read; the default 0, or any code outside 1 to 5,
     * maps to Offline.
     */
    val userOnlineStatus: AnchorStatus
        get() {
            val status = getUserStatus(userStatus)
            return status
        }

    @SerializedName("income_level")
    var incomeLevel: String? = null
        get() = field ?: AppUtils.stripNoiseChars("-1")
    @SerializedName("specie_level")
    var specieLevel: String? = null
        get() = field ?: AppUtils.stripNoiseChars("-1")
    @SerializedName("anchor_type")
    var anchorType: String? = null
    val isPartyAnchor: Boolean
        get() { return "party_anchor" == anchorType }
    val isLiveShowAnchor: Boolean
        get() { return "live_show_anchor" == anchorType }

    @SerializedName("vip_level")
    var vipLevel: String? = null
        set(value) { field = value }
    val vipLevelInt: Int
        get() { return if (TextUtils.isEmpty(vipLevel)) 0 else if (checkIsVip()) vipLevel?.toInt() ?: 0 else 0 }
    @SerializedName("cash_level")
    var cashLevel: String? = null
        get() = field ?: AppUtils.stripNoiseChars("-1")
        set(value) { field = value }
    val cashLevelInt: Int
        get() = cashLevel?.toIntOrNull() ?: 0

    /**
     * user_status = 1, Online
     * user_status = 2, Offline
     * user_status = 3, Busy
     * user_status = 4, Live
     * user_status = 5, Party
     */
    @SerializedName("user_status")
    var userStatus: Int = 0
    val level:
            Int
        get() {
            // Regular users are ranked by cash level; everyone else by specie level, falling back
            // to income level when specie level is blank or "-1". For example specieLevel "-1"
            // with incomeLevel "3" gives 3, and unparsable text gives -1.
            val level = if (isUser) {
                cashLevel?.toIntOrNull() ?: -1
            } else {
                if (specieLevel.isNullOrBlank() || specieLevel == "-1") {
                    incomeLevel?.toIntOrNull() ?: -1
                } else {
                    specieLevel?.toIntOrNull() ?: -1
                }
            }
            return level
        }

    @SerializedName("spec_follow_status")
    var specFollowStatus: String? = null
        get() = field ?: AppUtils.stripNoiseChars("")


    val levelV2: Int
        get() {
            // Same split as level but without the income-level fallback, so a non-user whose
            // specie level is unparsable gets -1 even if an income level exists.
            val level = if (isUser) {
                cashLevel?.toIntOrNull() ?: -1
            } else {
                specieLevel?.toIntOrNull() ?: -1
            }
            return level
        }

    /**
     * Case-sensitive match against the gender code; a gender in another case counts as neither
     * female nor male.
     */
    val isFemale: Boolean get() { return gender.equals(AppUtils.stripNoiseChars("F"), ignoreCase = false) }
    val isMale: Boolean get() { return gender.equals(AppUtils.stripNoiseChars("M"), ignoreCase = false) }

    val isMe: Boolean
        get() {
            // Identity with the signed-in account is decided by LogHelper.matchesCurrent from uid
            // alone.
            return LogHelper.matchesCurrent(AccountRepository.instance, uid)
        }

    val isAnchor: Boolean
        get() {
            // Three utype values count as anchors; the comparison is exact and case-sensitive, so
            // any other spelling falls through to false.
            return utype.equals(AppUtils.stripNoiseChars("t_a\$nch%or"), ignoreCase = false) ||
                    utype.equals(AppUtils.stripNoiseChars("c_a\$nch%or"), ignoreCase = false) ||
                    utype.equals(AppUtils.stripNoiseChars("l_a\$nch%or"), ignoreCase = false)
        }

    val isRobotUser: Boolean
        get() {
            return utype.equals(AppUtils.stripNoiseChars("rob\$ot"), ignoreCase = false)
        }
    val isInterviewee: Boolean
        get() {
            return utype.equals(AppUtils.stripNoiseChars("int\$erv%iew&ee"), ignoreCase = false)
        }
    val isUser: Boolean get() { return utype.equals(AppUtils.stripNoiseChars("use\$r"), ignoreCase = false) || utype.equals(AppUtils.stripNoiseChars("use\$r_r%obo&t"), ignoreCase = false) }
    val isAdmin: Boolean get() { return utype.equals(AppUtils.stripNoiseChars("adm\$in"), ignoreCase = false) }

    val userType: Int
        get() {
            // Anchors map to 0 and every other type, including robots and admins, maps to 1.
            val type = if (isAnchor) 0 else 1
            return type
        }

    val displayName: String
        get() {
            // Special accounts are checked first, in this order, and use localized resource names
            // instead of any nickname they carry.
            if (isOfficialUser) {
                return MainApplication.context.getString(R.string.comm_official_user_name)
            }
            if (isCampaignUser) {
                return MainApplication.context.getString(R.string.comm_campaign_user_name)
            }
            if (isInteractiveUser) {
                return MainApplication.context.getString(R.string.moment_interactive)
            }
            if (isGameUser) {
                return MainApplication.context.getString(R.string.comm_game_user_name)
            }
            // Fall back to the uid when no nickname is set
            val name = if (!nickName.isNullOrEmpty()) nickName else uid
            return name ?: AppUtils.stripNoiseChars("")
        }

    fun getNickNameForShow(): String? {
        // An empty nickname becomes "U" followed by the uid, for example uid "42" gives "U42".
        return if (TextUtils.isEmpty(nickName)) "U$uid" else nickName
    }

    private fun isUserOnline(): Boolean {
        // Official accounts count as online regardless of the isOnline flag.
        if (isOfficialUser) {
            return true
        }
        return isOnline.equals(AppUtils.stripNoiseChars("1"), ignoreCase = false)
    }

    fun checkIsVip(): Boolean {
        // Only the exact lowercase string "yes" marks a VIP.
        return isVip == "yes"
    }

    val address: String?
        get() {
            val isCountryEmptyOrNull = country.isNullOrEmpty()
            val isStateEmptyOrNull = state.isNullOrEmpty()
            val isCityEmptyOrNull = city.isNullOrEmpty()
            var address: String? = AppUtils.stripNoiseChars("")
            // Picks at most two parts, preferring country with city, then country with state, then
            // country alone, then state with city, then city alone; when only state is set, the
            // initial value is returned.
            if (!isCountryEmptyOrNull && !isCityEmptyOrNull) {
                address = country + AppUtils.stripNoiseChars(" / ") + city
            } else if (!isCountryEmptyOrNull && !isStateEmptyOrNull) {
                address = country + AppUtils.stripNoiseChars(" / ") + state
            } else if (!isCountryEmptyOrNull) {
                address = country.toString()
            } else if (!isStateEmptyOrNull && !isCityEmptyOrNull) {
                address = state + AppUtils.stripNoiseChars(" / ") + city
            } else if (!isCityEmptyOrNull) {
                address = city
            }
            return address
        }

    val addressNew: String
        get() {
            val isStateEmptyOrNull = state.isNullOrEmpty()
            val isCityEmptyOrNull = city.isNullOrEmpty()
            val isCountryEmptyOrNull = country.isNullOrEmpty()
            var address = AppUtils.stripNoiseChars("")
            // Returns a single part, preferring state, then city, then country.
            if (!isStateEmptyOrNull) {
                address = state.toString()
            } else if (!isCityEmptyOrNull) {
                address = city.toString()
            } else if (!isCountryEmptyOrNull) {
                address = country.toString()
            }
            return address
        }

    fun isDeleted(): Boolean {
        // Both a permanent and a temporary deletion status count as deleted.
        return status == "deleted" || status == "temp_delete"
    }

    fun mergeUserInfo(fromUser: UserProperties) {
        // Identity fields are copied unconditionally, while the rest are copied only when the
        // source has a non-empty or positive value, so a sparse update cannot blank out known
        // data; fields such as VIP, levels and intimacy data are not merged at all.
        this.uid = fromUser.uid
        this.utype = fromUser.utype
        this.gender = fromUser.gender
        if (!fromUser.nickName.isNullOrEmpty()) this.nickName = fromUser.nickName
        // Reads through the source's getter, so merging from an official account copies the shared
        // AvatarUrls value rather than its raw field.
        if (!fromUser.avatarUrl.isNullOrEmpty()) this.avatarUrl = fromUser.avatarUrl
        if (!fromUser.country.isNullOrEmpty()) this.country = fromUser.country
        if (!fromUser.state.isNullOrEmpty()) this.state = fromUser.state
        if (!fromUser.city.isNullOrEmpty()) this.city = fromUser.city
        if (!fromUser.sysLanguage.isNullOrEmpty()) this.sysLanguage = fromUser.sysLanguage
        if (!fromUser.isOnline.isNullOrEmpty()) this.setIsOnline(fromUser.isOnline)
        if (!fromUser.isBusy.isNullOrEmpty()) this.isBusy = fromUser.isBusy
        if (fromUser.age > 0) this.age = fromUser.age
        if (fromUser.birthday > 0) this.birthday = fromUser.birthday
        if (!fromUser.videoCallPrice.isNullOrEmpty()) this.videoCallPrice = fromUser.videoCallPrice
        if (!fromUser.displayVideoCallPrice.isNullOrEmpty()) this.displayVideoCallPrice = fromUser.displayVideoCallPrice
    }

    val isOfficialUser: Boolean
        get() { return uid == "99999999" }

    val isCampaignUser: Boolean
        get() { return uid == "99999998" }

    val isInteractiveUser: Boolean
        get() { return uid == "99999997" }

    val isGameUser: Boolean
        get() { return uid == "99999996" }

    companion object {

        /** This companion, under the name the live wall's item filter (Java) reaches getUserStatus by. */
        @JvmField
        val Companion_3: Companion = this

        fun getUserStatus(code: Int): AnchorStatus {
            // Maps the numeric user_status codes documented on userStatus; unknown codes fall back
            // to Offline.
            return when (code) {
                1 -> AnchorStatus.Online
                2 -> AnchorStatus.Offline
                3 -> AnchorStatus.Busy
                4 -> AnchorStatus.Live
                5 -> AnchorStatus.Party
                else -> AnchorStatus.Offline
            }
        }

        fun getUserStatus(isOnline: Boolean, roomStatus: RoomStatus?): AnchorStatus {
            // Room activity takes precedence over the online flag, which matters only for NONE; a
            // null room status yields Online. Because this when has no else branch, it must cover
            // every RoomStatus constant, and adding one requires a new branch here.
            return when (roomStatus) {
                null -> AnchorStatus.Online
                RoomStatus.NONE -> if (isOnline) AnchorStatus.Online else AnchorStatus.Offline
                RoomStatus.CALL -> AnchorStatus.Busy
                RoomStatus.LIVE -> AnchorStatus.Live
                RoomStatus.PARTY -> AnchorStatus.Party
            }
        }
    }

}
