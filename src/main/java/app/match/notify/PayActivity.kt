/*
 * Hosts a payment screen. initLayout reads the pay options, target user and scene from the
 * launching intent, then either shows the pay fragment through PayLauncher or starts a coroutine
 * on the main dispatcher. finish() posts a GuideDialogTask to the application's main handler one
 * second later unless notifyOnFinish has been cleared. handleTraderEvent clears that flag on an
 * EventBus PlaceholderStub and then closes the screen. Tapping the root container also closes it.
 */
package app.match.notify

import android.view.View
import androidx.lifecycle.lifecycleScope
import common.LazyValue
import app.eventbus.BindEventBus
import app.galvivia.PayLauncher
import app.handlers.GuideDialogTask
import app.text.AppUtils
import app.ui.PlaceholderStub
import app.ui2.BaseActivity
import app.util3.AppLogger
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PayActivity : BaseActivity() {
    companion object {
        const val DEFAULT_FLAG = 0
    }

    var payExtraInfo: PayExtraInfo? = null

    @JvmField
    val targetUserId = LazyValue {
        intent.getStringExtra(AppUtils.stripNoiseChars("pay\$_ta%rge&t_u'id"))
    }

    @JvmField
    val eventScene = LazyValue {
        intent.getSerializableExtra(AppUtils.stripNoiseChars("pay\$_sc%ene")) as EventScene?
    }

    override final fun applyRootBackground() {
        // Empty implementation
    }

    /**
     * Starts true, and only handleTraderEvent sets it to false, so every other way of closing
     * still schedules the guide task.
     */
    var notifyOnFinish = true

    override final fun initLayout() {
        // A missing extra falls back to a default PayExtraInfo, so the non-null assertion in the
        // fragment branch cannot fail.
        payExtraInfo = intent.getParcelableExtra<PayExtraInfo>(AppUtils.stripNoiseChars("pay\$_ex%tra&_in'fo")) ?: PayExtraInfo()
        val needDirectPay = payExtraInfo?.directPay == true

        // For example, directPay true with scene MeGems still shows the fragment, while directPay
        // true with a null scene takes the coroutine path.
        if (needDirectPay && getEventScene() != EventScene.MeGems && getEventScene() != EventScene.PayActGuide && getEventScene() != EventScene.HOME_PAGE_PERMANENT_ENTRANCE) {
            lifecycleScope.launch(Dispatchers.Main) {
                directPayTask()
            }
        } else {
            PayLauncher.showPayFragment(this, getEventScene(), targetUserId.value as String?, payExtraInfo!!)
        }
    }

    fun getEventScene(): EventScene? = eventScene.value

    private suspend fun directPayTask() {
    }

    override fun finish() {
        super.finish()
        // Logs the flag and this instance each time finish runs, before the guide task is
        // scheduled.
        AppLogger.instance.error("O0ouPlc7T4l", AppUtils.stripNoiseChars("rea\$l f%ini&sh 'che(ckG)uid*e=")+"$notifyOnFinish $this")
        if (notifyOnFinish) {
            DatingApplication.instance!!.mainHandler.postDelayed(GuideDialogTask(0), 1000)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    final fun handleTraderEvent(event: PlaceholderStub) {
        // Must be cleared before finish(), which reads the flag to decide whether to post the
        // delayed guide task.
        notifyOnFinish = false
        finish()
    }

    override final fun getLayoutRes(): Int = R.layout.activity_pay

    override final fun onInitViews() {
        val container = findViewById<View>(R.id.fr_container)
        container.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Disabling clicks stops repeated taps while the screen closes, and the runnable
                // posted below turns them back on after 600 ms.
                container.isClickable = false
                finish()
                container.postDelayed(ReenableClickRunnable(container), 600)
            }
        })
    }

    private class ReenableClickRunnable(val target: View) : Runnable {
        override fun run() {
            target.isClickable = true
        }
    }
}
