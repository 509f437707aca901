/*
 * Holds one conversation-list row: the other user's id, name, unread count, last message and time,
 * reward flag and score, plus a ConversationPeer with the peer's profile state. The derived flags
 * read only the peer. withPeer gives a copy of a row with a different peer.
 */
package conversation

data class ConversationInfo(
    @JvmField val userId: String,
    val nickname: String,
    val unreadCount: Int,
    val avatarUrl: String,
    val lastMessageId: Int?,
    @JvmField val lastMessage: String?,
    @JvmField val peer: ConversationPeer,//会话对象
    val lastTime: Long,
    val rewarded: Boolean,
    val score:Int
) {
    /**
     * EmptyPeer is not a data class, so this comparison matches only the EMPTY instance; any other
     * EmptyPeer, or a PeerInfo whose enabled is still false, counts as inactive.
     */
    val isPeerActive: Boolean
        get() = peer == ConversationPeer.EmptyPeer.EMPTY || (peer as? ConversationPeer.PeerInfo)?.enabled == true

    /** [peer] in the getter form the message list's Java collectors read it by. */
    fun getPeer(): ConversationPeer = peer

    // The ids 99999996..99999999 are reserved and do not count as regular users
    val isValidUser: Boolean
        get() = userId != "99999998" && userId != "99999999" && userId != "99999997" && userId != "99999996"

    /**
     * An EmptyPeer is never flagged; only a PeerInfo with isBlocked set is.
     */
    val isPeerFlagged: Boolean
        get() = (peer as? ConversationPeer.PeerInfo)?.isBlocked == true

    companion object {
        @JvmStatic
        fun withPeer(con_info_ll: ConversationInfo, peer_info_ll: ConversationPeer): ConversationInfo {
            // Every field is copied unchanged except peer.
            return ConversationInfo(
                userId = con_info_ll.userId,
                nickname = con_info_ll.nickname,
                unreadCount = con_info_ll.unreadCount,
                avatarUrl = con_info_ll.avatarUrl,
                lastMessageId = con_info_ll.lastMessageId,
                lastMessage = con_info_ll.lastMessage,
                peer = peer_info_ll,
                lastTime = con_info_ll.lastTime,
                rewarded = con_info_ll.rewarded,
                score = con_info_ll.score
            )
        }
    }
}
