/*
 * Turns a recommended-live notification intent into a live-room launch. handle and
 * handleNotificationIntent both delegate to handleRecommendPush, which acts only when the
 * notification-type extra equals "reco_live". With both a live id and an owner id it opens that
 * room at once. With only an owner id it first fetches a GuideData on the IO dispatcher and opens
 * the room that data names. With no owner id it only logs.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.call.room.UserFetchTask
import app.network.Result2
import app.network.ResultUtils
import app.text.AppUtils
import app.util3.AppLogger
import intentaction.AfterCallAction
import col.ActionResult
import router.LiveRouter as LiveRoomLauncher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import chat.beltevik.videocall.lib_commons.model.GuideData

/**
 * 直播间推荐相关推送处理器
 */
open class LiveRecommendPushHandler : AfterCallAction {

    /** Succeeds for a "reco_live" notification, as handleRecommendPush decides. */
    override suspend fun handle(activity: AppCompatActivity, intent: Intent, needResume: Boolean): ActionResult =
        ActionResult("reco_live", handleRecommendPush(activity, intent))

    /** [handleRecommendPush] under the name the main screen's recommend handler hands other intents on by. */
    suspend fun handleNotificationIntent(activity: AppCompatActivity, intent: Intent): Boolean =
        handleRecommendPush(activity, intent)

    /**
     * Returns true for every "reco_live" intent, even when no room opens because ids are missing
     * or the fetch fails. It returns false for any other or absent type, so callers can pass
     * unmatched intents on.
     */
    suspend fun handleRecommendPush(activity: AppCompatActivity, intent: Intent): Boolean {
        val action = intent.getStringExtra(AppUtils.decrypt("ext\$ra_%not&ifi'cat(ion)_ty*pe"))
        when (action) {
            "reco_live" -> {
                val liveId = intent.getStringExtra(AppUtils.decrypt("ext\$ra_%liv&e_i'd"))
                val ownerId = intent.getStringExtra(AppUtils.decrypt("ext\$ra_%liv&e_o'wne(r_u)id"))
                // Blank counts as missing: liveId "" with ownerId "42" skips this branch and goes
                // to the fetch path below.
                if (!liveId.isNullOrBlank() && !ownerId.isNullOrBlank()) {
                    LiveRoomLauncher.openLiveRoom(activity, ownerId, liveId, false)
                } else if (ownerId.isNullOrBlank()) {
                    // Without an owner id neither a direct launch nor a fetch is possible, so the
                    // intent is only logged.
                    AppLogger.instance.e(
                        AppUtils.decrypt("Rec\$omm%end&Liv'eNo(tif)ica*tio+nIn,ten-t"),
                        AppUtils.decrypt("rec\$eiv%e r&eco'mme(nd )wit*h o+ut ,liv-eId. an/d o0wne1rId")
                    )
                } else {
                    // 只有主播 uid 时，先查询推荐的直播间再进入
                    val result =
                        withContext(Dispatchers.IO, UserFetchTask(ownerId, null) as suspend CoroutineScope.() -> Result2<GuideData>)
                    ResultUtils.showErrorIfNeeded(result)
                    // A result that is neither Success nor Failure falls through both branches and
                    // opens nothing.
                    when {
                        result is Result2.Success -> {
                            val recLive = result.data
                            AppLogger.instance.d(
                                AppUtils.decrypt("Rec\$omm%end&Liv'eNo(tif)ica*tio+nIn,ten-t"),
                                AppUtils.decrypt("get\$Rec%all&Rec'oLi(ve )suc*ces+s")
                            )
                            // The ids come from the fetched GuideData, not from the intent, and
                            // its reportExt is passed along.
                            LiveRoomLauncher.openLiveRoom(
                                activity,
                                recLive.ownerUid,
                                recLive.liveID,
                                false,
                                reportExt = recLive.reportExt,
                            )
                        }

                        result is Result2.Failure -> {
                            AppLogger.instance.e(
                                AppUtils.decrypt("Rec\$omm%end&Liv'eNo(tif)ica*tio+nIn,ten-t"),
                                AppUtils.decrypt("get\$Rec%all&Rec'oLi(ve )fai*lur+e ") +
                                        result.exception.message
                            )
                        }
                    }

                }
                return true
            }
        }
        return false
    }
}
