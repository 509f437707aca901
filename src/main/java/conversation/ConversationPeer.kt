/*
 * Models the other side of a conversation as either one shared empty placeholder or a PeerInfo
 * snapshot of profile, presence, block and intimacy data.
 */
package conversation

import app.avatar3.AnchorStatus
import chat.beltevik.videocall.lib_commons.model.user.IntimacyStatus

sealed interface ConversationPeer {
    class EmptyPeer:ConversationPeer{
        companion object{
            val EMPTY = EmptyPeer()
        }
    }

    data class PeerInfo(
        val isOnline: Boolean,
        val level: Int,
        val nickname: String?,
        val avatarUrl: String?,
        val signature: String?,//签名
        val isLocked: Boolean,
        val isBlocked: Boolean,//封号
        val onlineStatus: AnchorStatus,
        val intimacyIconUrl: String?,//亲密度图标
        val intimacyStatus: IntimacyStatus,
        val intimacyRewardId:Long?,
    ):ConversationPeer{
        /**
         * Declared outside the constructor, so equals, hashCode, copy and toString ignore it; it
         * starts false.
         */
        @JvmField var enabled:Boolean = false

    }
}
