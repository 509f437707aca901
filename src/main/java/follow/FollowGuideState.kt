package follow

import chat.beltevik.videocall.data.model.follow.AfterCallActionFollowData

/**
 * The after-call follow offer waiting to be shown; the follow-guide dialog clears it once it has
 * bound the offer's data.
 */
object FollowGuideState {
    @JvmField
    var pending: AfterCallActionFollowData? = null
}
