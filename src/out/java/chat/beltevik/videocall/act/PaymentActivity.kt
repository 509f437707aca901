/*
 * An activity that reads a payment scene, a target user id and extra payment info from its
 * launching intent. It either hands the payment straight to a PayService or forwards the same
 * values to PayRouter. initData fills payExtraInfo first and then picks the path. When a direct
 * payment is handled, the activity finishes, so routing is skipped. Every finish also posts a
 * FinishRunnable one second later on the application's handler.
 */
package chat.beltevik.videocall.act

import android.view.View
import base.BaseActivity
import callbacks.FinishRunnable
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import com.beltevik.lib.appjoint.AppJoint
import payment.PayService
import router.PayRouter
import strings.StringDecoder
import util.AppConfig

class PaymentActivity : BaseActivity() {
    /**
     * Read from the intent only on first access; null when the extra is missing.
     */
    val scene: EventScene? by lazy {
       intent.getSerializableExtra(StringDecoder.decode("pay\$_sc%ene")) as EventScene?
    }

    val targetUid: String? by lazy {
        intent.getStringExtra(StringDecoder.decode("pay\$_ta%rge&t_u'id"))
    }

    /**
     * Set in initData, where a missing extra is replaced by a default PayExtraInfo, so the later
     * non-null assertions there hold.
     */
    var payExtraInfo: PayExtraInfo? = null

    companion object {
        const val DEFAULT_FLAG = 0
    }

    class FinishOnClickListener : View.OnClickListener {
        constructor(targetView: View, activity: PaymentActivity) {
            this.targetView = targetView
            this.activity = activity
        }

        val targetView: View
        val activity: PaymentActivity

        override fun onClick(v: View?) {
            // Clicks are disabled before finishing and restored 600 ms later by
            // ReEnableClickRunnable, so repeated taps in that window do not reach this listener.
            targetView.isClickable=false
            activity.finish()
            targetView.postDelayed(ReEnableClickRunnable(targetView), 600)
        }

        class ReEnableClickRunnable(view: View) : Runnable {
            val targetView: View = view
            override fun run() {
                targetView.isClickable=true
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.m7x
    }

    override fun finish() {
        super.finish()
        AppConfig.info("Vgra41", StringDecoder.decode("rea\$l f%ini&sh ") + this)
        // Posted 1000 ms after the activity's own finish, with DEFAULT_FLAG (0) as its argument.
        DatingApplication.instance().mHandler.postDelayed(FinishRunnable(DEFAULT_FLAG), 1000)
    }

    fun tryDirectPay() {
        // Throws IllegalStateException when AppJoint returns no PayService.
        val payService: PayService? = AppJoint.b5.b5(PayService::class.java) as PayService?
        if (payService != null) {
            payService.let {
                val handle = it.handlePay(this@PaymentActivity, scene, targetUid ?: StringDecoder.decode("") , payExtraInfo)
                // Only a true result from handlePay ends the activity; false leaves it open, so
                // initData falls through to routing.
                if (handle) {
                    finish()
                }
            }
        } else {
            throw IllegalStateException("Need impl " + PayService::class.java.name + " interface")
        }
    }

    override fun onReady() {

    }

    override fun initData() {
        payExtraInfo = intent.getParcelableExtra(StringDecoder.decode("pay\$_ex%tra&_in'fo"))
        if  (payExtraInfo == null) {
            payExtraInfo= PayExtraInfo()
        }
        // Direct pay is skipped for these three scenes, while newDirectPay applies only to the
        // three gift scenes; when both hold, tryDirectPay runs once.
        if (payExtraInfo!!.directPay && scene != EventScene.MeGems && scene != EventScene.PayActGuide && scene !=EventScene.HOME_PAGE_PERMANENT_ENTRANCE) {
            tryDirectPay()
        } else if (payExtraInfo!!.newDirectPay && (scene==EventScene.LiveRoomSendGift
                || scene == EventScene.IMSendGift || scene == EventScene.PrivateRoomSendGift)) {
            tryDirectPay()
        }
        // Skipped if a direct payment above has already finished the activity.
        if (!isFinishing) {
            PayRouter.route(this, scene, targetUid, payExtraInfo)
        }

    }

    override fun setListeners() {
        val view = findViewById<View>(R.id.kvm)
        // The same view is both the click source and the view whose clickability is toggled.
        view.setOnClickListener(FinishOnClickListener(view, this@PaymentActivity))
    }
}
