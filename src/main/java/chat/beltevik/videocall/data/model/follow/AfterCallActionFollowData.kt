/*
 * Bundles the user, anchor and agent identifiers with a transfer flag into one parcelable value.
 */
package chat.beltevik.videocall.data.model.follow

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 通话结束后关注操作所需的参数
 */
@Parcelize
data class AfterCallActionFollowData(
    val uid: Long,
    /**主播信息*/
    val anchorUid: String,
    val anchorNickname: String,
    val anchorAvatar: String,
    val isTransfer: Boolean,
    val agentUid: String,
):Parcelable{
    /**
     * The no-argument constructor gives an empty instance: uid 0, transfer flag false and every
     * string empty.
     */
    constructor():this(
        0,
        "",
        "",
        "",
        false,
        ""
    )
}
