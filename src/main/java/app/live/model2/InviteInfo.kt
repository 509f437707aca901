/*
 * Gson model of an invitation, carrying the inviter's uid and nickname and the live and invite
 * ids. All four fields are nullable and take part in equals, hashCode and toString.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName
import text.StringDecoder
import tostring.StringFields
import unnamed.StringFieldAppender

class InviteInfo {
    @SerializedName("uid")
    val uid: String? = StringDecoder.decode("")

    @SerializedName("nickname")
    val nickname: String? = StringDecoder.decode("")

    @SerializedName("live_id")
    val liveId: String? = StringDecoder.decode("")

    @SerializedName("invite_id")
    val inviteId: String? = StringDecoder.decode("")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InviteInfo) return false
        if (uid != other.uid) return false
        if (nickname != other.nickname) return false
        if (liveId != other.liveId) return false
        if (inviteId != other.inviteId) return false

        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so an InviteInfo with every field null hashes to 0 as a whole.
        var result = uid?.hashCode() ?: 0
        result = 31 * result + (nickname?.hashCode() ?: 0)
        result = 31 * result + (liveId?.hashCode() ?: 0)
        result = 31 * result + (inviteId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        val sb = StringBuilder()
        // Each appender call is passed one field's value with the label text of the field after
        // it, and appendAndClose ends the text with ')'.
        sb.append(StringDecoder.decode("Inv\$ite%Mic&Not'ice((ui)d="))
        StringFieldAppender.append(sb, uid, ", n\$ick%nam&e=")
        StringFieldAppender.append(sb, nickname, ", l\$ive%Id=")
        StringFieldAppender.append(sb, liveId, ", i\$nvi%teI&d=")
        return StringFields.appendAndClose(sb, inviteId, ')')
    }


}
