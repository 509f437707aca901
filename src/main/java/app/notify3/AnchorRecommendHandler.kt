/*
 * Opens a user's profile when the intent's notification-type extra equals "hq_anchor_recommend"
 * and a target uid is present, then reports in an ActionResult whether it claimed the intent. Both
 * extras stay on the intent, so running this handler again on the same intent gives the same
 * answer.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import app.util3.AppLogger as PLog
import col.ActionResult
import intentaction.AfterCallAction
import app.profile.ProfileLauncher as ProfileNavigator
import text.StringDecoder
import app.galvivia.FollowRelation

internal class AnchorRecommendHandler : AfterCallAction {
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        val targetUid = intent.getStringExtra(StringDecoder.decode("ext\$ra_%tar&get'_ui(d"))
        // Both conditions must hold, so a null target uid makes grab false and the !! below cannot
        // throw.
        val grab = intent.getStringExtra(StringDecoder.decode("ext\$ra_%not&ifi'cat(ion)_ty*pe")) == "hq_anchor_recommend" && targetUid != null
        if (grab) {
            ProfileNavigator.open(
                context, targetUid!!,
                from = FollowRelation.Notification,
            )
        }

        PLog.d(StringDecoder.decode(CM), StringDecoder.decode("int\$erc%ept& ") + grab)
        return ActionResult(StringDecoder.decode("com\$men%d_a&nch'or"), grab)
    }

    companion object {
        private const val CM = "Rec\$omm%end&Anc'hor(Not)ifi*cat+ion,Int-ent"
    }
}
