package app.followguide

import chat.beltevik.videocall.data.model.follow.AfterCallActionFollowData

/**
 * The follow offer that arrived while the app was in the background, kept (the latest replacing
 * any earlier one) for the follow guide when the app comes back.
 */
object AfterCallCache {
    @JvmField
    var pendingFollowData: AfterCallActionFollowData? = null
}
