package app.fakecall.rpc

import app.account6.UserInfo2

/**
 * A follow-page entry as the follow list loader (app.follow3.FollowLoader) reads it: its user and
 * the audit scene the user is shown under. [PageItem] (FollowPageItem) is one.
 */
interface FollowEntry {
    fun getUser(): UserInfo2?

    fun getAuditScene(): AuditScene?
}
