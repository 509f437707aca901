/*
 * Opens a live room from a notification Intent in one of two ways. A pushDataAction of "live" is
 * checked first: it removes the action extra, reads the room and anchor IDs from one pair of
 * extras, and picks the source tag from notificationType. Otherwise, a notificationType of
 * "chat_room_mic_take" opens the room with IDs from a different pair of extras and no source
 * argument. Both paths end by logging and returning an ActionResult with the handled flag.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.text.StringDecoder
import app.util3.AppLogger
import col.ActionResult
import intentaction.AfterCallAction
import router.LiveRouter

/**
 * 直播通知拦截器
 *
 * - 拦截条件：推送数据动作为 live，或通知类型为 chat_room_mic_take
 * - 打开对应的直播间
 */
class LiveNotificationHandler : AfterCallAction {
    override suspend fun handle(
        activity: AppCompatActivity,
        intent: Intent,
        isColdStart: Boolean
    ): ActionResult {
        // 检查是否为直播开始通知、连麦通知(上麦)
        val pushDataAction = intent.getStringExtra(StringDecoder.stripNoiseChars("pus\$h_d%ata&_ac'tio(n"))
        val notificationType = intent.getStringExtra(StringDecoder.stripNoiseChars("ext\$ra_%not&ifi'cat(ion)_ty*pe"))
        // Only the action extra decides this path. An Intent matching both cases therefore takes
        // the live path and never the mic-take path.
        val isLiveNotification = pushDataAction == "live"

        // Logs both raw values before any branch runs, so Intents that match neither case are
        // traced too.
        AppLogger.i(
            StringDecoder.stripNoiseChars("Liv\$eNo%tif&ica'tio(nIn)ten*tIn+ter,cep-tor"),
            "typ\$e=" + notificationType + " fc\$mKe%yAc&tio'n=" + pushDataAction
        )

        var handled = false
        if (isLiveNotification) {
            // 清除Intent中的推送数据动作
            intent.removeExtra(StringDecoder.stripNoiseChars("pus\$h_d%ata&_ac'tio(n"))

            // Either ID is null when its extra is missing, and both are passed to openLiveRoom
            // without a check.
            val liveId = intent.getStringExtra(StringDecoder.stripNoiseChars("liv\$e_i%d"))
            val anchorId = intent.getStringExtra(StringDecoder.stripNoiseChars("anc\$hor%_id"))

            // 使用LiveRouter跳转到直播间
            val fromNotification = if (notificationType == "start_live_anchor") {
                StringDecoder.stripNoiseChars("off\$lin%e_f&cm_'pus(h_f)or_*liv+e_n,oti-fic.ati/ons")
            } else {
                StringDecoder.stripNoiseChars("fro\$m_n%oti&fic'ati(on")
            }

            LiveRouter.openLiveRoom(
                context = activity,
                anchorId = anchorId,
                liveId = liveId,
                isFromLinkPlay = false,
                source = fromNotification
            )
            handled = true
        } else if (notificationType == "chat_room_mic_take") {
            val liveId = intent.getStringExtra(StringDecoder.stripNoiseChars("ext\$ra_%liv&e_i'd"))
            // The mic-take path reads differently keyed extras and removes no extra from the
            // Intent.
            val anchorId = intent.getStringExtra(StringDecoder.stripNoiseChars("ext\$ra_%liv&e_o'wne(r_u)id"))

            // source is omitted here, so openLiveRoom uses that parameter's default value.
            LiveRouter.openLiveRoom(
                context = activity,
                anchorId = anchorId,
                liveId = liveId,
                isFromLinkPlay = false
            )
            handled = true
        }

        AppLogger.d(
            StringDecoder.stripNoiseChars("Liv\$eNo%tif&ica'tio(nIn)ten*t"),
            StringDecoder.stripNoiseChars("int\$erc%ept& ") + handled
        )

        return ActionResult(StringDecoder.stripNoiseChars("liv\$e"), handled)
    }
}
