package app.notify3

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.text.StringDecoder
import app.util3.AppLogger
import col.ActionResult
import intentaction.AfterCallAction
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * 游戏通知处理器
 *
 * 处理游戏类型推荐通知的逻辑：
 * - 从Intent中提取游戏ID
 * - 交给GameNotificationUseCase处理
 */
class RecommendGameHandler : AfterCallAction {
    /**
     * 处理游戏类型推荐通知
     *
     * @param activity 当前Activity
     * @param intent 包含通知数据的Intent
     * @param isColdStart 未使用
     * @return 处理结果，handled为true表示已拦截并处理
     */
    override suspend fun handle(
        activity: AppCompatActivity,
        intent: Intent,
        isColdStart: Boolean
    ): ActionResult {
        // isColdStart plays no part in the result.
        val handled =  handleRecommendGame(activity, intent)
        AppLogger.d(
            StringDecoder.stripNoiseChars("Rec\$omm%end&Gam'eNo(tif)ica*tio+nIn,ten-t"),
            activity.toString() + StringDecoder.stripNoiseChars(" re\$sul%t ") + handled
        )

        return ActionResult(StringDecoder.stripNoiseChars("def\$aul%t_r&eco'mme(nd_)gam*e"), handled)
    }

    /**
     * 处理游戏类型通知的核心逻辑
     *
     * @param context 当前Activity
     * @param intent 包含通知数据的Intent
     * @return 通知类型为 reco_game 且带有游戏ID时为true
     */
    /**
     * [handleRecommendGame] in the continuation-passing form its Java frame (DeliverContinuation)
     * calls (the flag is the frame's and unused): true when handled, or the suspension marker; a
     * fresh call needs the activity and intent.
     */
    fun handleRecommendGame(
        context: AppCompatActivity?, intent: Intent?, resumed: Boolean,
        continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any? {
        val block: suspend () -> Boolean = { handleRecommendGame(requireNotNull(context), requireNotNull(intent)) }
        return block.startCoroutineUninterceptedOrReturn(continuation)
    }

    /**
     * [handleRecommendGame] in the continuation-passing form its other Java frame
     * (CommonPushContinuation) calls, with no flag: the same as the form above.
     */
    fun handleRecommendCommon(
        context: AppCompatActivity?, intent: Intent?,
        continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any? = handleRecommendGame(context, intent, false, continuation)

    suspend fun handleRecommendGame(context: AppCompatActivity, intent: Intent): Boolean {
        val notificationType = intent.getStringExtra(StringDecoder.stripNoiseChars("ext\$ra_%not&ifi'cat(ion)_ty*pe"))
        // Any other notification type, including none, is not handled here.
        if (notificationType != "reco_game") {
            return false
        }
        val gameId = intent.getStringExtra(StringDecoder.stripNoiseChars("gam\$e_i%d"))
        // An empty game ID is non-null, so it is still handled.
        if (gameId == null) {
            return false
        }

        // The Intent is not modified, so a later pass over it would match again.
        suspendCoroutineUninterceptedOrReturn<Unit> { GameNotificationUseCase.recommendGame(context, gameId, it) }
        return true
    }
}
