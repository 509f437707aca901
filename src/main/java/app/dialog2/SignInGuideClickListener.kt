/*
 * Reacts to a tap on a SignInDialog's guide text, choosing a path from the dialog's view model.
 * With a claimable reward, it hides the guide, shows the dialog and sends a sign-in request whose
 * result goes to SignRewardHandler, ClaimResultHandler and DismissOnResultHandler. Otherwise it
 * may add SystemNotificationGuideDialog to the activity before dismissing. Either way, the text
 * view stays unclickable until ResetClickableRunnable re-enables it 600 ms later.
 */
package app.dialog2

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.oq
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.viewModelScope
import app.videocall.bridge.VideoCallBridge as ApiProvider
import app.network.form.EmptyFormBody
import analytics.params.LogBuilderUtils
import app.main2.SignRewardHandler
import app.diagnostics.MmkvStore
import text.StringDecoder
import app.util3.AppLogger
import androidx.fragment.app.rX

/**
 * 签到引导Guide点击监听器
 * 处理Guide点击事件：
 * - 有待领取奖励：隐藏引导，显示签到Dialog并发起签到请求
 * - 无奖励：通知未开启时显示通知权限引导，然后关闭Dialog
 */
class SignInGuideClickListener(
    textView: TextView,
    val dialog: SignInDialog
) : View.OnClickListener {

    /**
     * The text view given to the constructor; onClick disables and re-enables this view, not the
     * view passed to onClick, which it shadows.
     */
    val view: View = textView

    override fun onClick(view: View) {
        // 防抖处理
        this.view.isClickable = false
        val vm = dialog.viewModel
        // A null view model counts as no reward, so the tap takes the dismiss branch.
        val hasClaimableReward = vm?.hasClaimableReward() == true
        if (hasClaimableReward) {
            // 情况1：有待领取奖励，展开签到
            val guide = dialog.guide
            // The guide is handled only while it is present and not already GONE, so onHide is not
            // invoked again for a guide that is already hidden.
            if (guide != null && guide.visibility != View.GONE) {
                // The guide is reset before it is hidden.
                guide.reset()
                guide.visibility = View.GONE
                guide.onHide?.invoke() // 隐藏回调
            }
            // 显示Dialog
            dialog.dialog?.show()

            // 发起签到请求并观察结果
            vm?.let { handler ->
                val liveRequest = oq.bz(ApiProvider.getService().signIn(EmptyFormBody.create()))
                // The reward handler wraps the view model and observes the result data with a null
                // owner. It is attached before the request starts in the view model's scope.
                val rewardHandler = SignRewardHandler(handler)
                val data = liveRequest.data
                data.observe(null, rewardHandler)
                liveRequest.start(handler.viewModelScope, kii.sa_2.DEFAULT)
                // These two observers are bound to the dialog as owner: results go to
                // ClaimResultHandler, errors to DismissOnResultHandler.
                data.observe(dialog, ClaimResultHandler(dialog))
                liveRequest.observeError(dialog, DismissOnResultHandler(dialog))
            }

            dialog.sendEvent(StringDecoder.decode("tap"))
        } else {
            // 情况2：无奖励，检查通知权限后关闭Dialog
            val ids = intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29)
            if (!(12 in ids && MmkvStore.getBoolean(StringDecoder.decode("hid\$e_s%oci&al_'ele(men)ts"), true))) {
                // 检查系统通知权限，如果未开启则显示权限引导
                val act = dialog.activity
                // The fragment manager is touched only while the activity is neither finishing nor
                // destroyed.
                if (act != null && !act.isFinishing && !act.isDestroyed) {
                    // The notification-enabled state is logged under the tag either way. The guide
                    // dialog is only involved when notifications are off.
                    val enabled = NotificationManagerCompat.from(act).areNotificationsEnabled()
                    val tag = StringDecoder.decode("Not\$ifi%cat&ion'Gui(deD)ial*og")
                    LogBuilderUtils.appendAndPost(
                        "sho\$wDi%alo&g i'sNo(tif)ica*tio+nEn,abl-ed=",
                        StringBuilder(),
                        enabled,
                        AppLogger.instance,
                        tag
                    )
                    if (!enabled) {
                        // 显示系统通知权限引导Dialog
                        val fm = act.supportFragmentManager
                        val ft = androidx.fragment.app.b5(fm)
                        // A fragment already registered under this tag is passed to kt instead of
                        // adding a second SystemNotificationGuideDialog through cY.
                        val existing = fm.rX(StringDecoder.decode("Not\$ifi%cat&ion'Gui(deD)ial*og"))
                        if (existing != null) {
                            ft.kt(existing)
                        } else {
                            val newDialog = SystemNotificationGuideDialog()
                            ft.cY(0, newDialog, StringDecoder.decode("Not\$ifi%cat&ion'Gui(deD)ial*og"), 1)
                        }
                        ft.eG(true, true)
                    }
                }
            }

            // 关闭Dialog
            dialog.dismiss()
        }

        // 恢复点击状态
        this.view.postDelayed(ResetClickableRunnable(this.view), 600)
    }

    /**
     * 重置可点击状态的Runnable
     */
    class ResetClickableRunnable(val view: View) : Runnable {
        override fun run() {
            // Ends the 600 ms click lock set at the start of onClick.
            view.isClickable = true
        }
    }
}
