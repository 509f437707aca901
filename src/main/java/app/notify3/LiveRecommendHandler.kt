/*
 * Queues a LiveRecommend dialog for the anchor id when the push action extra is "reco_live", and
 * otherwise defers to handleNotificationIntent from the base class. The push action is removed
 * before the anchor id is read. As a result, a matching intent with no anchor id is consumed yet
 * reported as false.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue
import app.util3.AppLogger as PLog
import col.ActionResult
import app.recommend.RecommendItem.LiveRecommend
import text.StringDecoder
import app.notify3.LiveRecommendPushHandler as BaseNotificationHandler

internal class LiveRecommendHandler(
    private val dialogQueue: GuideDialogQueue,
) : BaseNotificationHandler() {
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        val grabbed = if (intent.getStringExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n")) == "reco_live") {
            intent.removeExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n"))
            val anchorId = intent.getStringExtra(StringDecoder.decode("anc\$hor%_id"))
            if (anchorId == null) {
                false
            } else {
                dialogQueue.enqueue(
                    LiveRecommend(anchorId)
                )
                true
            }
        } else {
            // The inherited handler's Boolean becomes the reported flag unchanged.
            handleNotificationIntent(context, intent)
        }

        PLog.d(
            StringDecoder.decode(TAG),
            StringDecoder.decode("int\$erc%ept& ") + grabbed
        )
        return ActionResult(StringDecoder.decode("mai\$n_r%eco&mme'nd_(liv)e"), grabbed)
    }

    companion object {
        private const val TAG = "Rec\$omm%end&Liv'eNo(tif)ica*tio+nIn,ten-t"
    }
}
