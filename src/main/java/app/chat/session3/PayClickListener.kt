/*
 * Handles a tap on the panel's coin balance. The view is made unclickable for 600 ms, and
 * interview mode only shows a toast. Otherwise PayLauncher is tried with a scene chosen from a
 * boolean argument and the room type. When PayLauncher shows nothing, the calling scene posts
 * GiftInfoStability and every other scene opens the panel's recharge for the scene that GiftSender
 * maps.
 */
package app.chat.session3

import android.view.View
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import common.AppHelper as CommonUtils
import app.eventbus.EventBus
import app.chat.event.GiftInfoStability
import app.galvivia.GiftSender
import kotlinx.coroutines.launch
import app.liveroom.ui.RechargeRewardController.PayLauncher
import text.AppUtils
import app.util3.ToastUtils

/**
 * 充值按钮点击监听器。
 *
 * 面板参数开启且房间类型为 2 时使用 **PartyPartOpen** 场景，否则使用 **LiveRoomPay** 场景。
 */
class PayClickListener(
    targetView: TextView,
    val panelFragment: app.chat.session3.GiftPanelFragment
) : View.OnClickListener {
    // 充值提示容器（用于控制可点击性）
    val targetView: View = targetView

    override fun onClick(view: View) {
        // 禁用按钮避免重复点击
        this.targetView.setClickable(false)

        if (CommonUtils.isInterviewMode()) {
            ToastUtils.showShortText(panelFragment.getString(R.string.function_not_open))
        } else {
            // ==== 判断充值场景 ====
            val partyPartOpen = panelFragment.arguments?.getBoolean(
                AppUtils.stripNoiseChars("is_\$par%t_o&pen"), false
            ) == true && panelFragment.roomType == 2
            val payScene = if (partyPartOpen) EventScene.PartyPartOpen else EventScene.LiveRoomPay

            // 尝试展示充值页面
            val triggered = PayLauncher.tryShowPay(panelFragment.fragmentHost, payScene)
            if (!triggered) {
                if (panelFragment.scene == "calling") {
                    // 通话场景：通过事件交由其他地方处理
                    EventBus.post(GiftInfoStability())
                } else {
                    val payEventScene = GiftSender.toEventScene(panelFragment.scene)
                    // The recharge is a suspend call, so it runs in the panel's lifecycle scope.
                    panelFragment.lifecycle.coroutineScope.launch {
                        panelFragment.showRecharge(payEventScene)
                    }
                }
            }
        }

        // 延迟 600ms 重新启用点击（防连点）
        this.targetView.postDelayed(ReenableClickRunnable(this.targetView), 600)
    }
}
