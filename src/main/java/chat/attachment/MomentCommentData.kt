/*
 * Carries the payload of one moment notification as an immutable data class. MomentNotification
 * fills it from a JSON object in fromMap and writes it back in toMap. It also reads type, nickname
 * and content from it to build the chat preview.
 */
package chat.attachment

import text.StringDecoder

/**
 * These are plain val properties, so unlike LiveRoomShareData, Java sees getters. The generated
 * equals and hashCode cover all thirteen constructor parameters but not the derived coverUrl.
 */
data class MomentCommentData(
    val type: String?,
    val uid: String?,
    val actionType: String?,
    val nickname: String?,
    val cashLevel: Int,
    val speciesLevel: Int,
    val commentId: Long,
    val momentId: Long,
    val momentText: String?,
    val momentPicUrl: String?,
    val title: String?,
    val content: String?,
    val jumpUrl: String?
) {
    /** The moment's picture ([momentPicUrl]), which the moment message row shows as its cover. */
    val coverUrl: String?
        get() = momentPicUrl

    // actionType is not part of the text
    override
    fun toString(): String {
        // The chain appends label and value pairs to one StringBuilder in place. Appending a null
        // String writes the text null.
        val sb: StringBuilder = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Mom\$ent%Com&men'tAt(tac)hme*ntD+ata,(ty-pe="))
            .append(type)
            .append(", u\$id=")
            .append(uid)
            .append(", n\$ick%nam&e='")
            .append(nickname)
            .append("', \$cas%hLe&vel'=")
            .append(cashLevel)
            .append(", s\$pec%ieL&eve'l=")
            .append(speciesLevel)
            .append(", c\$omm%ent&Id=")
            .append(commentId)
            .append(", m\$ome%ntI&d=")
            .append(momentId)
            .append(", m\$ome%ntT&ext'=")
            .append(momentText)
            .append(", m\$ome%ntP&icU'rl=")
            .append(momentPicUrl)
            .append(", t\$itl%e=")
            .append(title)
            .append(", c\$ont%ent&=")
            .append(content)
            .append(", d\$eep%lin&k=")
            .append(jumpUrl)
            .append(')')
        return sb.toString()
    }
}
