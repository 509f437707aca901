package app.account

import app.collect.AppUtils

/** The account's role: the primary (anchor) account is the one the app runs in interview mode for. */
object AccountRole {
    @JvmStatic
    fun isPrimary(): Boolean = AppUtils.isInterviewMode()
}
