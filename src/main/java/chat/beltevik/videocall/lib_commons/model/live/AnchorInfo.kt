/*
 * Holds one anchor's profile as read from JSON, with each field bound to its key by Gson's
 * SerializedName, and is Serializable so it can be stored or passed whole. The flags below are
 * worked out on every read from the stored fields and are not cached. userStatus can change in
 * place through updateUserStatus, and the next read of isBusyStatus or isLivingStatus reflects the
 * new value.
 */
package chat.beltevik.videocall.lib_commons.model.live

import chat.beltevik.videocall.lib_commons.model.UserProperties
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import app.avatar3.AnchorStatus

/**
 * Most defaults are empty or zero, but userStatus starts at 1, and the last three strings start as
 * null rather than an empty string.
 */
data class AnchorInfo(
    @SerializedName("anchor_uid")
    val anchorUid: String? = "",
    @SerializedName("nickname")
    var nickname: String? = "",
    @SerializedName("avatar_url")
    var avatarUrl: String? = "",
    @SerializedName("country")
    val country: String? = "",
    @SerializedName("country_code")
    val countryCode: String? = "",
    @SerializedName("gender")
    val gender: String? = "",
    @SerializedName("age")
    var age: Int = 0,
    @SerializedName("show_free_card_tag")
    val showFreeCardTag: Boolean? = false,
    @SerializedName("anchor_level")
    val anchorLevel: Int = 0,
    @SerializedName("user_status")
    var userStatus: Int = 1,
    @SerializedName("can_experience_call")
    var canExperienceCall: Boolean = false,
    @SerializedName("avatar_frame")
    var avatarFrame: BagResItem? = null,
    @SerializedName("anchor_type")
    var anchorType: String? = null,
    @SerializedName("anchor_label_icon")
    var anchorLabelIcon: String? = null,
    @SerializedName("call_rebate_minute")
    var callRebateMinute: Int = 0
) : Serializable {
    /**
     * The named form the live preview (PushRoomPreviewFragment) builds the owner's anchor info by.
     * title (the room's title) has no field here and nothing reads it back, so it is ignored.
     */
    constructor(
        anchorUid: String?, title: String?, avatarUrl: String?, anchorLevel: Int, avatarFrame: BagResItem?,
        anchorType: String?, anchorLabelIcon: String?
    ) : this(
        anchorUid = anchorUid, avatarUrl = avatarUrl, anchorLevel = anchorLevel, avatarFrame = avatarFrame,
        anchorType = anchorType, anchorLabelIcon = anchorLabelIcon
    )

    /**
     * The defaults form the Java anchor info loader (app.liveroom3.AnchorInfoLoader) builds by, as
     * Kotlin's defaults constructor takes it: mask bit n set = parameter n takes its default; the
     * marker is unused.
     */
    constructor(
        anchorUid: String?, nickname: String?, avatarUrl: String?, country: String?, countryCode: String?,
        gender: String?, age: Int, showFreeCardTag: Boolean?, anchorLevel: Int, userStatus: Int,
        canExperienceCall: Boolean, avatarFrame: BagResItem?, anchorType: String?, anchorLabelIcon: String?,
        callRebateMinute: Int, mask: Int, marker: Any?
    ) : this(
        if (mask and 1 != 0) "" else anchorUid,
        if (mask and 2 != 0) "" else nickname,
        if (mask and 4 != 0) "" else avatarUrl,
        if (mask and 8 != 0) "" else country,
        if (mask and 16 != 0) "" else countryCode,
        if (mask and 32 != 0) "" else gender,
        if (mask and 64 != 0) 0 else age,
        if (mask and 128 != 0) false else showFreeCardTag,
        if (mask and 256 != 0) 0 else anchorLevel,
        if (mask and 512 != 0) 1 else userStatus,
        if (mask and 1024 != 0) false else canExperienceCall,
        if (mask and 2048 != 0) null else avatarFrame,
        if (mask and 4096 != 0) null else anchorType,
        if (mask and 8192 != 0) null else anchorLabelIcon,
        if (mask and 16384 != 0) 0 else callRebateMinute
    )

    // Anchor uid as a number, 0 when empty or not parseable
    val anchorUidInt: Int
        get() {
            return try {
                // A null or empty uid short-circuits to 0 through the elvis operator, and "12"
                // gives 12.
                anchorUid?.takeIf { it.isNotEmpty() }?.toInt() ?: 0
            } catch (e: Exception) {
                // Text such as "abc", or a number past Int range such as "3000000000", makes toInt
                // throw, so both read as 0.
                0
            }
        }

    /**
     * Both status flags pass the raw code through UserProperties.getUserStatus and compare the
     * result, so the code's meaning is decided there.
     */
    val isBusyStatus: Boolean
        get() = UserProperties.getUserStatus(this.userStatus) == AnchorStatus.Busy

    /**
     * The match is case-sensitive, so "f" is not female, and a null gender gives false for both
     * isFemale and isMale.
     */
    val isFemale: Boolean
        get() = gender.equals("F", false)

    /**
     * The type must match exactly, and a null anchorType makes both type flags false.
     */
    val isLiveShowAnchor: Boolean
        get() = this.anchorType == "live_show_anchor"
    val isLivingStatus: Boolean
        get() = UserProperties.getUserStatus(this.userStatus) == AnchorStatus.Live
    val isMale: Boolean
        get() = gender.equals("M", false)

    val isPartyAnchor: Boolean
        get() = this.anchorType == "party_anchor"
    /**
     * Because this is a data class, userStatus takes part in equals and hashCode, so changing it
     * alters both for an instance already kept in a hash-based set or map.
     */
    fun updateUserStatus(userStatus: Int) {
        this.userStatus = userStatus
    }
}
