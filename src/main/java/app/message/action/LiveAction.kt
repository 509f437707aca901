/*
 * Holds five optional fields of a live push payload and renders them, in declared order, as one
 * line of text.
 */
package app.message.action

import app.text.AppUtils
import app.message.action.PushPayload as CallBizInfo

data class LiveAction(
    @JvmField val liveId: String?,
    @JvmField val liveCover: String?,
    val title: String?,
    val subtitle: String?,
    val anchorUid: String?,
) : CallBizInfo() {
    /**
     * Lets callers create an instance with all five fields null.
     */
    constructor() : this(null, null, null, null, null)

    override fun toString(): String {
        return buildString {
            append(AppUtils.s("Liv\$eAc%tio&nDa'ta((anc)hor*Uid+="))
            append(liveId, AppUtils.s(", l\$ive%Id="))
            append(liveCover, AppUtils.s(", l\$ive%Cov&er="))
            append(title, AppUtils.s(", t\$itl%e="))
            append(subtitle, AppUtils.s(", s\$ubT%itl&e="))
            append(anchorUid, ')')
        }
    }
}
