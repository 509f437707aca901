package app.userinfo

import app.live.model2.MicUpdate
import chat.beltevik.videocall.lib_commons.model.NimChatUserInfo
import chat.beltevik.videocall.lib_commons.model.user.IntimacyRelationInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment

/**
 * A chat room event. [type] says which payload field is set; ChatRoomManager turns it into a
 * chat item. Payloads nobody reads field by field stay as raw JSON for their item. A send result
 * carries only [currentRequest], the presenter's request (1 a message, 2 a gift). Sent, it is a
 * room message's attachment, as its JSON (the attachStr the presenter reads back).
 */
class CallState @JvmOverloads constructor(
    var currentRequest: Int = 0
) : MsgAttachment {
    @SerializedName("type")
    var type: Int? = null

    @SerializedName("biz_info")
    var bizInfo: JsonObject? = null

    @SerializedName("sender_id")
    var senderId: String? = null

    @SerializedName("sender_name")
    var senderName: String? = null

    @SerializedName("sender")
    var sender: Sender? = null

    @SerializedName("content")
    var content: String? = null

    @SerializedName("message")
    var message: String? = null

    /** A null flag counts as silent. */
    @SerializedName("silent")
    var silent: Boolean? = null

    @SerializedName("seat")
    var seat: Int? = null

    /** "all", or the user types the broadcast is meant for. */
    @SerializedName("target_utypes")
    var targetUtypes: String? = null

    @SerializedName("marquee_texts")
    var marqueeTexts: List<String>? = null

    @SerializedName("target_ids")
    var targetIds: List<String> = emptyList()

    @SerializedName("session_ids")
    var sessionIds: List<String>? = null

    @SerializedName("mic_update")
    var micUpdate: MicUpdate? = null

    @SerializedName("mic_invite")
    var micInvite: MicInvite? = null

    @SerializedName("notice")
    var notice: Notice? = null

    @SerializedName("gift")
    var giftData: JsonObject? = null

    @SerializedName("reward")
    var reward: JsonObject? = null

    @SerializedName("tips")
    var tips: JsonObject? = null

    @SerializedName("rank")
    var rank: Rank? = null

    @SerializedName("entrance")
    var entrance: Entrance? = null

    @SerializedName("game")
    var gameInfo: JsonObject? = null

    @SerializedName("announcement")
    var announcement: JsonObject? = null

    @SerializedName("banner")
    var banner: JsonObject? = null

    @SerializedName("welcome")
    var welcome: JsonObject? = null

    @SerializedName("fans_member")
    var fansMember: FansUser? = null

    @SerializedName("fans_user")
    var fansUser: FansUser? = null

    @SerializedName("follow")
    var follow: JsonObject? = null

    @SerializedName("link_invite")
    var linkInvite: LinkMessage? = null

    @SerializedName("link_reply")
    var linkReply: LinkMessage? = null

    @SerializedName("take_mic")
    var takeMic: TakeMic? = null

    @SerializedName("pk")
    var pk: JsonObject? = null

    @SerializedName("red_packet")
    var redPacket: RedPacket? = null

    @SerializedName("lucky_bag")
    var luckyBag: JsonObject? = null

    @SerializedName("treasure_box")
    var treasureBox: JsonObject? = null

    @SerializedName("activity")
    var activity: Activity? = null

    @SerializedName("effect")
    var effect: JsonObject? = null

    override fun toJson(send: Boolean): String = Gson().toJson(this)

    override fun toString(): String = "CallState(type=$type, currentRequest=$currentRequest, senderId=$senderId)"

    class Sender {
        @SerializedName("user_info")
        var userInfo: NimChatUserInfo? = null

        @SerializedName("relation_info")
        var relationInfo: IntimacyRelationInfo? = null
    }

    class MicInvite {
        @SerializedName("from_uid")
        private var fromUid: String? = null

        @SerializedName("to_uid")
        private var toUid: String? = null

        fun fromUserId(): String? = fromUid
        fun toUserId(): String? = toUid
    }

    class Notice {
        @SerializedName("is_private")
        private var privateNotice: Boolean = false

        @SerializedName("target_id")
        private var target: String? = null

        @SerializedName("content")
        var content: String? = null

        fun isPrivate(): Boolean = privateNotice
        fun targetId(): String? = target
    }

    class Entrance {
        @SerializedName("uid")
        private var uid: String? = null

        @SerializedName("nickname")
        var nickname: String? = null

        fun userId(): String? = uid
    }

    class FansUser {
        @SerializedName("avatar")
        private var avatarUrl: String? = null

        @SerializedName("nickname")
        private var nick: String? = null

        @SerializedName("level")
        private var fansLevel: Int = 0

        @SerializedName("club_name")
        private var club: String? = null

        fun avatar(): String? = avatarUrl
        fun nickname(): String? = nick
        fun level(): Int = fansLevel
        fun clubName(): String? = club
    }

    class LinkMessage {
        @SerializedName("sender_id")
        var senderId: String? = null

        @SerializedName("receiver_id")
        private var receiver: String? = null

        fun receiverId(): String? = receiver
    }

    class TakeMic {
        @SerializedName("mode_text")
        private var mode: String? = null

        fun modeText(): String? = mode
    }

    class RedPacket {
        @SerializedName("id")
        var id: String? = null

        /** A red packet without an id cannot be opened. */
        fun isValid(): Boolean = !id.isNullOrEmpty()
    }

    class Rank {
        @SerializedName("id")
        private var rankId: String? = null

        @SerializedName("content")
        var content: String? = null

        fun id(): String? = rankId
    }

    class Activity {
        @SerializedName("scene")
        private var sceneInfo: Scene? = null

        fun scene(): Scene? = sceneInfo
    }

    class Scene {
        @SerializedName("scene_id")
        private var id: String? = null

        fun sceneId(): String? = id
    }
}
