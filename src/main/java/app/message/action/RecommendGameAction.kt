/*
 * Holds five optional fields of a recommended-game push payload and prints them in declared order
 * as one line.
 */
package app.message.action

import app.text.AppUtils
import app.message.action.PushPayload as CallBizInfo

/**
 * Only the primary constructor exists, so all five values must be passed, each possibly null.
 */
data class RecommendGameAction(
    @JvmField val title: String?,
    val content: String?,
    @JvmField val endImageUrl: String?,
    val gameId: String?,
    @JvmField val anchorUid: String?,
) : CallBizInfo() {
    override fun toString(): String {
        return buildString {
            // The opening label comes from AppUtils.s and comes before title.
            append(AppUtils.s("Rec\$omm%end&Gam'eAc(tio)nDa*ta(+cov,erU-rl="))
            append(title, AppUtils.s(", t\$itl%e="))
            append(content, AppUtils.s(", c\$ont%ent&="))
            append(endImageUrl, AppUtils.s(", e\$ndI%mag&eUr'l="))
            append(gameId, AppUtils.s(", g\$ame%Id="))
            append(anchorUid, ')')
        }
    }
}
