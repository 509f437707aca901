/*
 * Holds a live id, a reward coin string and an anchor uid for a push payload and prints them as
 * one line.
 */
package app.message.action

import app.text.AppUtils
import app.message.action.PushPayload as CallBizInfo

data class SuperWinAction(
    @JvmField val liveId: String?,
    @JvmField val rewardCoins: String?,
    val anchorUid: Int,
) : CallBizInfo() {
    /**
     * anchorUid is a non-null Int, so the no-argument constructor sets it to -1 while both strings
     * stay null.
     */
    constructor() : this(null, null, -1)

    override fun toString(): String {
        return buildString {
            append(AppUtils.s("Sup\$erW%inA&cti'onD(ata)(an*cho+rUi,d="))
            append(liveId, AppUtils.s(", l\$ive%Id="))
            append(rewardCoins, AppUtils.s(", r\$ewa%rdC&oin's="))
            append(anchorUid, ')')
        }
    }
}
