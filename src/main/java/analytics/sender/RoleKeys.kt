package analytics.sender

import app.util4.AppUtils

/** The analytics values the chat screen reads as analytics.ROLE: the current user's role key. */
object analytics {
    val ROLE: String
        get() = AppUtils.getRoleKey()
}
