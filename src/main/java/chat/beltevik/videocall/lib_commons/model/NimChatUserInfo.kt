/*
 * Models a chat user's profile as it travels with messages: id, nickname, user type, two level
 * strings, fan, decoration and relation data, gender and a new-game-user flag, each bound to a
 * JSON key by Gson's SerializedName. The derived getters read utype, the level strings and gender,
 * and are marked with fastjson's JSONField so they are never written out. The three fromUserInfo
 * overloads each build a fresh instance from another user model and neither read nor change the
 * receiver. Any instance, even a default one, can therefore be used to call them. The mask
 * constructor maps each set bit onto that field's default, then hands the result to the primary
 * constructor.
 */
package chat.beltevik.videocall.lib_commons.model

import com.alibaba.fastjson.annotation.JSONField as SerializationControl
import app.message.MessageUser
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import chat.beltevik.videocall.lib_commons.model.bag.toPersonalDecorationsData
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.google.gson.annotations.SerializedName

/**
 * JvmOverloads gives Java callers overloads that drop trailing defaulted arguments; the generated
 * equals, hashCode and copy cover only these ten constructor properties.
 */
data class NimChatUserInfo @JvmOverloads constructor(
    /**
     * 用户ID
     */
    @SerializedName("uid")
    var uid: String = AppUtils.stripNoiseChars(""),
    /**
     * 用户名称
     */
    @SerializedName("nickname")
    var nickName: String? = null,
    /**
     * 用户类型
     */
    @SerializedName("utype")
    var utype: String? = null,
    @SerializedName("specie_level")
    var specieLevel: String? = null,
    @SerializedName("cash_level")
    var cashLevel: String? = null,
    /**
     * 粉丝信息
     */
    @SerializedName("member_info")
    var memberInfo: FansInfo? = null,
    /**
     * 个性装扮
     */
    @SerializedName("package_items")
    var personalDecorations: PersonalDecorationsData? = null,
    /**
     * 用户关系
     */
    @SerializedName("intimacy_relation_info")
    var intimacyRelationInfo: IntimacyRelationInfo? = null,
    @SerializedName("gender")
    var gender: String? = null,
    @SerializedName("is_new_game_user")
    var isNewGameUser: Boolean = false
) {

    /**
     * The form AutoMsgAttachment builds it by: every field, then a mask whose bit i takes field
     * i's default instead of the value passed (as Kotlin's default arguments do), then a marker
     * that is not read.
     */
    constructor(
        uid: String?,
        nickName: String?,
        utype: String?,
        specieLevel: String?,
        cashLevel: String?,
        memberInfo: FansInfo?,
        personalDecorations: PersonalDecorationsData?,
        intimacyRelationInfo: IntimacyRelationInfo?,
        gender: String?,
        isNewGameUser: Boolean,
        mask: Int,
        marker: Any?,
    ) : this(
        if (mask and 0x1 != 0 || uid == null) AppUtils.stripNoiseChars("") else uid,
        if (mask and 0x2 != 0) null else nickName,
        if (mask and 0x4 != 0) null else utype,
        if (mask and 0x8 != 0) null else specieLevel,
        if (mask and 0x10 != 0) null else cashLevel,
        if (mask and 0x20 != 0) null else memberInfo,
        if (mask and 0x40 != 0) null else personalDecorations,
        if (mask and 0x80 != 0) null else intimacyRelationInfo,
        if (mask and 0x100 != 0) null else gender,
        if (mask and 0x200 != 0) false else isNewGameUser,
    )
    /**
     * True only when utype exactly matches, with case, one of two fixed strings; a null utype
     * gives false, since the nullable equals returns false against a non-null argument.
     */
    @get:SerializationControl(serialize = false)
    val isUser: Boolean
        get() {
            return utype.equals(AppUtils.stripNoiseChars("use\$r"), ignoreCase = false)
                    || utype.equals(AppUtils.stripNoiseChars("use\$r_r%obo&t"), ignoreCase = false)
        }

    @get:SerializationControl(serialize = false)
    val isAnchor: Boolean
        get() {
            // Same exact, case-sensitive match as isUser, but against three fixed strings; isUser
            // and isAnchor can both be false, for example when utype is null.
            return utype.equals(AppUtils.stripNoiseChars("t_a\$nch%or"), ignoreCase = false)
                    || utype.equals(AppUtils.stripNoiseChars("c_a\$nch%or"), ignoreCase = false)
                    || utype.equals(AppUtils.stripNoiseChars("l_a\$nch%or"), ignoreCase = false)
        }

    @get:SerializationControl(serialize = false)
    val level: Int
        get() {
            // Users are ranked by cashLevel and everyone else by specieLevel. For example, a
            // non-user with specieLevel "12" gets 12, while "abc" or null gives -1.
            val levelStr = if (isUser) cashLevel else specieLevel
            return levelStr?.toIntOrNull() ?: -1
        }

    /**
     * Only an exact uppercase "F" counts; "f", null or any other value gives false.
     */
    @get:SerializationControl(serialize = false)
    val isFemale: Boolean
        get() = gender == "F"

    /**
     * Explicit arguments take priority over the data already in info; isNewGameUser always comes
     * from the argument (the parameters carry the names the live room passes them by).
     */
    fun fromUserInfo(
        info: UserInfo,
        fansInfo: FansInfo? = null,
        fPersonalDecorations: PersonalDecorationsData? = null,
        intimacyRelationInfo: IntimacyRelationInfo? = null,
        isNewGameUser: Boolean
    ): NimChatUserInfo {
        // Each nullable argument falls back to info's own value when null, so passing fansInfo =
        // null keeps info.memberInfo.
        return NimChatUserInfo(
            uid = info.uid,
            nickName = info.nickName,
            utype = info.utype,
            specieLevel = info.specieLevel,
            cashLevel = info.cashLevel,
            gender = info.gender,
            memberInfo = fansInfo ?: info.memberInfo,
            personalDecorations = fPersonalDecorations ?: info.personalDecorations,
            intimacyRelationInfo = intimacyRelationInfo ?: info.intimacyRelationInfo,
            isNewGameUser = isNewGameUser
        )
    }

    /**
     * When q.userInfo is null, toString turns uid, specieLevel and cashLevel into the text "null",
     * which level then reads as -1. memberInfo and intimacyRelationInfo stay null, and
     * isNewGameUser stays false.
     */
    fun fromUserInfo(q: MessageUser): NimChatUserInfo {
        return NimChatUserInfo(
            uid = (q.userInfo?.uid).toString(),
            nickName = (q.userInfo?.nickname),
            utype = (q.userInfo?.userType),
            specieLevel = (q.userInfo?.specieLevel).toString(),
            cashLevel = (q.userInfo?.wealthLevel).toString(),
            personalDecorations = q.packageItem?.toPersonalDecorationsData(),
            gender = (q.userInfo?.genderLabel),
        )
    }

    /**
     * A null info yields null rather than an empty user; the numeric levels are turned into
     * strings, and decorations and relation info are left null.
     */
    fun fromUserInfo(
        info: chat.beltevik.videocall.data.model.user.UserInfo?,
        fansInfo: FansInfo? = null
    ): NimChatUserInfo? {
        if (info == null) return null
        return NimChatUserInfo(
            uid = (info.uid).toString(),
            nickName = (info.nickname),
            utype = (info.userType),
            specieLevel = (info.specieLevel).toString(),
            cashLevel = (info.wealthLevel).toString(),
            memberInfo = fansInfo,
            gender = info.genderLabel,
        )
    }
}
