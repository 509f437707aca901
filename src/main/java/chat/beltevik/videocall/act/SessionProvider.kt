package chat.beltevik.videocall.act

import account.Session

/**
 * Queries Session.getCurrentUserInfo() on every invoke; nothing is cached.
 */
object SessionProvider : () -> Any? {
    override fun invoke(): Any? = Session.getCurrentUserInfo()
}
