/*
 * Holds seven optional fields of a recommended-live push payload and prints them in declared order
 * as one line of text.
 */
package app.message.action

import app.text.AppUtils
import app.message.action.PushPayload as CallBizInfo

/**
 * Only the primary constructor exists, so all seven values must be passed, though any may be null.
 * liveId and targetUrl are exposed to Java as fields.
 */
data class RecommendLiveAction(
    val title: String?,
    val content: String?,
    val endImageUrl: String?,
    val middleImageUrl: String?,
    val anchorUid: String?,
    @JvmField val liveId: String?,
    @JvmField val targetUrl: String?,
) : CallBizInfo() {
    override fun toString(): String {
        return buildString {
            append(AppUtils.s("Rec\$omm%end&Liv'eAc(tio)nDa*ta(+cov,erU-rl="))
            append(title, AppUtils.s(", t\$itl%e="))
            append(content, AppUtils.s(", c\$ont%ent&="))
            append(endImageUrl, AppUtils.s(", e\$ndI%mag&eUr'l="))
            append(middleImageUrl, AppUtils.s(", m\$idI%mag&eUr'l="))
            append(anchorUid, AppUtils.s(", a\$nch%orU&id="))
            append(liveId, AppUtils.s(", l\$ive%Id="))
            // targetUrl is the last field, so only the closing parenthesis follows it.
            append(targetUrl, ')')
        }
    }
}
