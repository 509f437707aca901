package app.userinfo

import app.account3.AccountRepository
import callback.Payload
import app.json.JsonUtil
import app.text.AppUtils
import app.widget.FontHelper
import chat.attachment.AutoMsgAttachment
import chat.attachment.ContributeAttachment
import chat.attachment.FollowMessage
import chat.attachment.GiftMsgAttachment
import chat.attachment.LuckyGiftAttachment
import chat.attachment.SendGiftAttachment
import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.model.NimChatUserInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.bag.PersonalDecorationsData
import java.util.HashMap

/**
 * Payload for one channel. extraParams stays null until fillUserInfoParams runs.
 */
class UserInfoParams constructor(val channelId:String):Payload {
    var title:String = AppUtils.stripNoiseChars("")
    var subtitle:String = AppUtils.stripNoiseChars("")
    var avatarUrl:String = AppUtils.stripNoiseChars("")
    var nickname:String = AppUtils.stripNoiseChars("")

    var stateHolder: ContributeAttachment? = null
    var extraParams: Map<String, Any>? = null
    var roomInfo : FollowMessage? = null
    var userEntry: SendGiftAttachment? = null
    var fansInfoProvider: (() -> FansInfo?)? = null
    var liveConfig: LuckyGiftAttachment? = null
    var roomState: GiftMsgAttachment? = null
    var callbacks : AutoMsgAttachment? = null
    var vipStatusProvider: (() -> Boolean)? = null

    /** [nickname], [avatarUrl] and [extraParams] under the names the live room sets them by when it enters its chat room. */
    var nickName: String
        get() = nickname
        set(value) { nickname = value }
    var avatar: String
        get() = avatarUrl
        set(value) { avatarUrl = value }
    var extension: Map<String, Any>?
        get() = extraParams
        set(value) { extraParams = value }

    /** [fansInfoProvider] under the name the live room sets it by (its user's member info). */
    var userInfoProvider: (() -> FansInfo?)?
        get() = fansInfoProvider
        set(value) { fansInfoProvider = value }

    /** The entering account and extra data, as the live room sets them (its user's uid; no extra). */
    var account: String? = null
    var extra: Map<String, Any>? = null
    /**
     * Each call replaces extraParams with a new map. With no current user the map is empty, not
     * null.
     */
    fun fillUserInfoParams(){
        extraParams = HashMap<String, Any>().apply {
            // Decorations load even when no user is signed in. A null result is passed on as is.
            val personalDecorationsData: PersonalDecorationsData? =  FontHelper.loadDecorationsClearFrames()
            // Both providers are optional. A missing vip provider counts as false and a missing
            // fans provider as null.
            AccountRepository.getCurrentUserInfo()?.let{ user: UserInfo ->
                val userJson = JsonUtil.toJson2(NimChatUserInfo().fromUserInfo(user, fansInfoProvider?.invoke(), personalDecorationsData, null,vipStatusProvider?.invoke() ?: false))
                put(AppUtils.stripNoiseChars("use\$r_i%nfo"), userJson)
            }
        }
    }
}
