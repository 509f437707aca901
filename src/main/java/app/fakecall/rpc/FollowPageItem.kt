package app.fakecall.rpc

/** A follow-page entry (a user and their live room) under the name the follow-page response gives it. */
typealias FollowPageItem = PageItem
