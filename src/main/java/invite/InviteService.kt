package invite

import chat.beltevik.videocall.lib_commons.model.share.InviteLink
import com.beltevik.lib.appjoint.AppJoint

/**
 * The invite screen's requests, reached through AppJoint like the app's other host services. A
 * failed request throws. The requests' paths are not in this tree, so no implementation is bound
 * here and [get] throws "Need impl" until the host binds one.
 */
interface InviteService {

    /** The signed-in user's invite link: the message to share, the reward rate and what to show. */
    suspend fun getInviteLink(): InviteLink

    /** The text that explains the invite reward. */
    suspend fun getInviteInfo(): String

    /** Binds the inviter with [email]; the server's message says how it went. */
    suspend fun bindInvite(email: String): String

    companion object {
        fun get(): InviteService =
            AppJoint.service(InviteService::class.java)
                ?: throw IllegalStateException("Need impl " + InviteService::class.java.name + " interface")
    }
}
