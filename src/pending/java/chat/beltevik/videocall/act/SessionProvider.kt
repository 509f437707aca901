package chat.beltevik.videocall.act

import session.Session

/**
 * Queries Session.currentUser() on every invoke; nothing is cached.
 */
object SessionProvider : () -> Any? {
    override fun invoke(): Any? = Session.currentUser()
}
