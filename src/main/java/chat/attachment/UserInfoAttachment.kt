package chat.attachment

import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import com.google.gson.Gson
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * The peer's profile card that the chat screen puts at the top of a chat's message list
 * (ChatFragmentSendCustomMessage; a local message, not sent) and UserInfoMessageViewHolder shows:
 * nickname, level icon, location, age and gender, intro, album and the crush button with its gift.
 * Equal cards are not redrawn, so it is a data class.
 */
data class UserInfoAttachment(
    val accountId: String,
    val nickname: String,
    /** The level icon's url, which the card loads into its level view. */
    val avatarUrl: String?,
    val location: String?,
    val age: Int?,
    val gender: Gender2,
    val content: String?,
    val albums: List<ContentData>,
    /** The intimacy space's button (IntimacySpace.button). */
    val button: Int,
    /** The crush gift the card's crush button sends. */
    val giftInfo: GiftInfo?,
) : MsgAttachment {

    enum class Gender2 { Male, Female, Unknown }

    /** The genders under the name the chat screen builds the card with. */
    object Gender {
        @JvmField val Male = Gender2.Male
        @JvmField val Female = Gender2.Female
        @JvmField val Unknown = Gender2.Unknown
    }

    /**
     * Whether the card shows the crush button. The tree shows no button values; 1 for the crush
     * button is a guess.
     */
    val isCrush: Boolean
        get() = button == 1

    override fun toJson(send: Boolean): String = Gson().toJson(this)
}
