/*
 * Opens the VIP card screen from either of two push shapes. A data-push action of "monthly_card"
 * is checked first, and only when it doesn't match is the notification-type extra compared with
 * "monthly_card_remind". Both matches launch VipCardActivity with the same arguments and scene,
 * and the result reports whether either matched.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.text.AppUtils
import app.util3.AppLogger
import chat.streammet.videocall.internal.activity.VipCardActivity
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import col.ActionResult
import intentaction.AfterCallAction

/**
 * VIP 卡相关 Push 处理器
 * 处理 monthly_card 与 monthly_card_remind 两种入口
 */
class VipCardPushHandler : AfterCallAction {

    override suspend fun handle(activity: AppCompatActivity, intent: Intent, finishAfter: Boolean): ActionResult {
        var handled = false

        // data 消息推送：monthly_card
        val pushAction = intent.getStringExtra(AppUtils.decrypt("pus\$h_d%ata&_ac'tio(n"))
        if (pushAction == "monthly_card") {
            handled = true
            // Removing the matched extra before launching means the same intent, if handled again,
            // no longer matches.
            intent.removeExtra(AppUtils.decrypt("pus\$h_d%ata&_ac'tio(n"))
            VipCardActivity.Launcher.launch(activity, AppUtils.decrypt("8"), EventScene.VipNotification)
        } else {
            // 通知类型：monthly_card_remind
            val notifyType = intent.getStringExtra(AppUtils.decrypt("ext\$ra_%not&ifi'cat(ion)_ty*pe"))
            if (notifyType == "monthly_card_remind") {
                handled = true
                intent.removeExtra(AppUtils.decrypt("ext\$ra_%not&ifi'cat(ion)_ty*pe"))
                AppLogger.instance.d(
                    AppUtils.decrypt("Vip\$Car%dNo&tif'ica(tio)nIn*ten+t"),
                    AppUtils.decrypt("ope\$n F%ROM&_MO'NTH(LY_)CAR*D_R+EMI,ND")
                )
                VipCardActivity.Launcher.launch(activity, AppUtils.decrypt("8"), EventScene.VipNotification)
            }
        }

        // handled stays false when neither extra matches, for example when both are null or hold
        // other values.
        return ActionResult(AppUtils.decrypt("vip\$_ca%rd"), handled)
    }
}
