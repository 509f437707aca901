/*
 * Routes requests to open a pay page by the kind of context. Inside a LiveRoomActivity it adds a
 * pay fragment in place through showPayFragment. In any other FragmentActivity it starts
 * PayActivity with the scene, flag and PayExtraInfo in a Bundle, and for other contexts it only
 * reports an event. Most of the small open and start functions are aliases that fill defaults and
 * end in startPay, which also fills a coupon and window type into the PayExtraInfo and restarts a
 * background balance fetch. payForResult runs the same flow as a suspend call, registering an
 * event-bus waiter before starting pay on the main thread.
 */
package app.galvivia

import app.account3.BalanceRepository
import app.analytics.EventLogger
import app.handlers.BundleHelper as BundleFill
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.UserConfigStore
import app.dialog.GoldenEggDialogs
import app.eventbus.AppEventBus
import app.event2.HeartbeatResponse as PaySuccessType
import app.event2.BoolIntPair as PopContinueRequest
import support.ConfigLookup
import app.handlers.LogFormat
import app.call.activity.CallActivity
import app.call.activity.ServerCallActivity
import app.call.activity.VideoCallActivity
import app.liveroom.activity.LiveRoomActivity
import app.match.notify.PayActivity
import app.payment.ui.PaymentActivity
import app.pay.result.PayResultActivity
import app.pellenia.CoinPayFragment
import app.pellenia.PelleNiaRecommendDialog
import app.pellenia.PayFragment
import app.pellenia.PayGuideDialog
import app.pellenia.PromotionPayFragment
import reporting.EventReporter
import text.StringDecoder
import threading.MainThread
import app.util3.AppLogger as ErrorLog
import unnamed.ChatHelperUtils as ReviewUtils
import utils.DataCarrier
import chat.beltevik.videocall.R
import chat.streammet.videocall.internal.activity.VipCardActivity
import chat.beltevik.videocall.internal.activity.pay.HalfPaymentActivity
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import com.beltevik.lib.cloudconfig.core.ConfigManager
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 付费入口
 */
object PayLauncher {


    /**
     * payInProgressRef below is assigned this same AtomicBoolean instance, so a value set through
     * either name is read back through both.
     */
    @JvmField
    val payInProgress = AtomicBoolean(false)

    /** [payInProgress] under the name the call-start check (app.call4.CallSupportChecker) reads. */
    @JvmField
    val payInProgressRef: AtomicBoolean = payInProgress



    /**
     * Replaces any fragment already held under the chosen tag with a new one and commits at once.
     * The first matching branch of the when decides the type, so the seven-day guide and then the
     * monthly guide win over promotion. Only the final branch reads remote config.
     */
    fun showPayFragment(
        activity: FragmentActivity,
        eventScene: EventScene?,
        extraParamFlag: String?,
        payExtraInfo: PayExtraInfo
    ) {

        // Kotlin binds && tighter than ||, so this is (windowType in 1, 2, 5 and directPayAct) or
        // a coupon is present. For example, windowType 3 with a coupon gives true, and windowType
        // 2 with directPayAct false and no coupon gives false.
        val isPromotion = listOf(
            1,
            2,
            5
        ).contains(payExtraInfo.windowType)
                && payExtraInfo.directPayAct
                || payExtraInfo.couponInfo != null

        // The tag follows isPromotion alone, so the two guide dialogs are also added under
        // whichever of the two tags isPromotion selects.
        val payTag = StringDecoder.decode(
            if (isPromotion) "Pay\$Pro%mot&ion'Fra(gme)nt" else "Hal\$fSc%ree&nPa'yDi(alo)gFr*agm+ent"
        )
        val manager = activity.supportFragmentManager
        val transaction = manager.beginTransaction()
        val oldFragment = manager.findFragmentByTag(payTag)
        // The removal is in the same transaction as the add below, so only one fragment stays
        // under this tag. A fragment held under the other tag is left in place.
        if (oldFragment != null) {
            transaction.remove(oldFragment)
        }
        val newFragment: Fragment
        when {
            payExtraInfo.showSevenPayGuide -> {
                newFragment = PayGuideDialog()
                newFragment.arguments = Bundle().apply {
                    putSerializable(StringDecoder.decode("pay\$_sc%ene"), eventScene)
                    putString(StringDecoder.decode("pay\$_ta%rge&t_u'id"), extraParamFlag)
                    putParcelable(StringDecoder.decode("pay\$_ex%tra&_in'fo"), payExtraInfo)
                }
            }

            payExtraInfo.showMonthlyPayGuide -> {
                // Unlike the other branches, the monthly guide gets no scene, flag or
                // PayExtraInfo. It gets only the jump source and card type through BundleFill, the
                // ext string and the VIP card recharge flag.
                newFragment = PelleNiaRecommendDialog().apply {
                    arguments = Bundle().apply {
                        BundleFill.putStrings(
                            "fro\$m",
                            this,
                            payExtraInfo.jumpFrom,
                            "car\$d_t%ype",
                            payExtraInfo.cardType
                        )
                        putString(StringDecoder.decode("ext"), payExtraInfo.ext)
                        putBoolean(
                            StringDecoder.decode("vip\$_ca%rd_&rec'har(ge"),
                            payExtraInfo.isVipCardRecharge
                        )
                    }
                }

            }

            isPromotion -> {
                newFragment = PromotionPayFragment()
                newFragment.arguments = Bundle().apply {
                    putSerializable(StringDecoder.decode("pay\$_sc%ene"), eventScene)
                    putString(StringDecoder.decode("pay\$_ta%rge&t_u'id"), extraParamFlag)
                    putParcelable(StringDecoder.decode("pay\$_ex%tra&_in'fo"), payExtraInfo)
                }
            }

            else -> {
                // The config boolean defaults to false, so when the entry is missing or off the
                // coin pay fragment is shown instead of PayFragment.
                newFragment =
                    if (ConfigLookup.getConfig(
                            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
                            ConfigManager.instance,
                            StringDecoder.decode("bas\$e"),
                            StringDecoder.decode("fun\$_vi%p_c&ard")
                        ).getBoolean(StringDecoder.decode("key\$_vi%p_p&ay_'ui"), false)
                    ) {
                        PayFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable(StringDecoder.decode("pay\$_sc%ene"), eventScene)
                                putString(
                                    StringDecoder.decode("pay\$_ta%rge&t_u'id"),
                                    extraParamFlag
                                )
                                putParcelable(
                                    StringDecoder.decode("pay\$_ex%tra&_in'fo"),
                                    payExtraInfo
                                )
                            }
                        }
                    } else {
                        CoinPayFragment().apply {
                            arguments = Bundle().apply {
                                putSerializable(StringDecoder.decode("pay\$_sc%ene"), eventScene)
                                putString(
                                    StringDecoder.decode("pay\$_ta%rge&t_u'id"),
                                    extraParamFlag
                                )
                                putParcelable(
                                    StringDecoder.decode("pay\$_ex%tra&_in'fo"),
                                    payExtraInfo
                                )
                            }
                        }
                    }

            }
        }

        transaction.add(newFragment, payTag)
        // commitAllowingStateLoss also commits after the activity has saved its state, where a
        // plain commit would throw; the fragment can then be missing after a state restore.
        transaction.commitAllowingStateLoss()
    }

    /**
     * The live room's direct pay, launched on the main dispatcher: shows the pay page the live room
     * is handed, as [showPayFragment] does (GUESS: no file shows another form of direct pay).
     */
    suspend fun showEventSceneCoroutine(
        activity: FragmentActivity,
        eventScene: EventScene?,
        extraParamFlag: String?,
        payExtraInfo: PayExtraInfo
    ) {
        showPayFragment(activity, eventScene, extraParamFlag, payExtraInfo)
    }

    /**
     * A fresh PayExtraInfo has no coupon, so startPay may fill one in. The call suspends like
     * payForResult until its continuation is resumed.
     */
    @JvmStatic suspend fun payWithDefaultInfo(context: Context, eventScene: EventScene, extraParamFlag: String) = payForResult(context, eventScene, extraParamFlag, PayExtraInfo())

    /** [isPayActivity], under the name the main screen's page filter calls it by. */
    fun matches(activity: Activity): Boolean = isPayActivity(activity)

    /**
     * Eight activity types count as pay pages here; a null activity gives false because an is
     * check on null is false.
     */
    fun isPayActivity(activity: Activity?): Boolean {
        return activity is PaymentActivity
                || activity is PayResultActivity
                || activity is CallActivity
                || activity is ServerCallActivity
                || activity is VideoCallActivity
                || activity is HalfPaymentActivity
                || activity is PayActivity
                || activity is PrivateRoomActivity
    }

    @JvmStatic fun jumpToVipBuyPage(context: Context, extraParamFlag: String, eventScene: EventScene, windowType: String) {
        // jumpType falls back to 0 when the config has no entry, which sends the user to the plain
        // pay page below.
        val jumpType = ConfigLookup.getConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            StringDecoder.decode("app\$_ui"),
            StringDecoder.decode("jum\$p_t%o_v&ip_'buy(_pa)ge")
        ).getInt(StringDecoder.decode("jum\$p_t%ype"), 0)
        LogFormat.logValue("jum\$pVi%pCo&nfi'g=", StringBuilder(), jumpType, AppLogger, StringDecoder.decode("dq-\$vip"))
        // On this path windowType is what startPayWithDefaults receives as its flag, and
        // extraParamFlag is not used.
        if (jumpType == 0 || ReviewUtils.isReviewMode()) {
            startPayWithDefaults(context, eventScene, windowType)
            return
        }
        DataCarrier.reset()
        VipCardActivity.start(context, extraParamFlag, eventScene, StringDecoder.decode(""), windowType)
    }

    /** [startPayWithDefaults] under the name the chat screen opens the private-call recharge by. */
    fun openPrivateCallRecharge(context: Context, eventScene: EventScene, extraParamFlag: String) =
        startPayWithDefaults(context, eventScene, extraParamFlag)

    /** [startPay] under the chat screen's name. */
    fun openWithExtras(context: Context, payExtraInfo: PayExtraInfo, eventScene: EventScene, extraParamFlag: String?) =
        startPay(context, payExtraInfo, eventScene, extraParamFlag ?: StringDecoder.decode(""))

    /** [startPay] under the name the me page opens the recharge page by. */
    fun open(context: Context, payExtraInfo: PayExtraInfo, eventScene: EventScene, extraParamFlag: String?) =
        openWithExtras(context, payExtraInfo, eventScene, extraParamFlag)

    /** [jumpToVipBuyPage] under the chat screen's name: the VIP page, or the pay page. */
    fun openRecharge(context: Context, extraParamFlag: String, eventScene: EventScene, windowType: String?) =
        jumpToVipBuyPage(context, extraParamFlag, eventScene, windowType ?: StringDecoder.decode(""))

    /** [startPayWithDefaults] under the name the game tab's gold balance opens the pay page by (no flag: empty). */
    fun start(context: Context, eventScene: EventScene, extraParamFlag: String?) =
        startPayWithDefaults(context, eventScene, extraParamFlag ?: StringDecoder.decode(""))

    /** A null flag (the recharge guide and the scene launcher pass none) goes on as empty. */
    @JvmStatic fun startPayWithDefaults(context: Context, eventScene: EventScene, extraParamFlag: String?) {
        startPay(context, PayExtraInfo(), eventScene, extraParamFlag ?: StringDecoder.decode(""))
    }

    /** [startPayWithDefaults] in the shape the live wall's locked-card tap (app.view.DispatchingListener) calls startPay by. */
    @JvmStatic fun startPay(context: Context, eventScene: EventScene, extraParamFlag: String?) =
        startPayWithDefaults(context, eventScene, extraParamFlag)

    /**
     * Mutates the caller's PayExtraInfo, filling its coupon and window type, before choosing how
     * to show pay by the context's type. Every branch ends with the balance refresh at the bottom,
     * including the one that opens no page.
     */
    @JvmStatic fun startPay(
        context: Context,
        payExtraInfo: PayExtraInfo,
        eventScene: EventScene,
        extraParamFlag: String?
    ) {
        // A coupon is looked up only when the caller gave none and the scene is not FakeVideoCall.
        // A null coupon list leaves couponInfo null.
        if (payExtraInfo.couponInfo == null && eventScene != EventScene.FakeVideoCall) {
            val couponInfoList = GoldenEggDialogs.couponInfoList
            // The first coupon that still has valid seconds and whose local expiry lies in the
            // future is taken. For example, localValidTs equal to now plus 5000 ms leaves 5000,
            // which is above 0, so it qualifies.
            payExtraInfo.couponInfo = couponInfoList?.firstOrNull {
                it.validSeconds > 0 && it.localValidTs - System.currentTimeMillis() > 0
            }
        }
        DataCarrier.reset()
        // LiveRoomActivity is tested before FragmentActivity because it is passed to
        // showPayFragment, so it is a FragmentActivity too. Swapping the two tests would send the
        // live room to PayActivity.
        if (context is LiveRoomActivity) {
            // The caller's windowType is overwritten here, and showPayFragment uses it in its
            // isPromotion test.
            payExtraInfo.windowType = UserConfigStore.actType
            // With directPay, the fragment is shown from a launched coroutine, so startPay returns
            // before it appears; otherwise it is shown before return.
            if (payExtraInfo.directPay) {
                CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                    showEventSceneCoroutine(context, eventScene, extraParamFlag, payExtraInfo)
                }
            } else {
                showPayFragment(context, eventScene, extraParamFlag, payExtraInfo)
            }
        } else if (context is FragmentActivity) {
            try {
                payExtraInfo.windowType = UserConfigStore.actType
                // The event is posted before PayActivity starts and is also posted if the start
                // then throws.
                AppEventBus.post(PopContinueRequest(true, 0))
                val intent = Intent(context, PayActivity::class.java)
                intent.putExtras(Bundle().apply {
                    putString(StringDecoder.decode("pay\$_ta%rge&t_u'id"), extraParamFlag)
                    putSerializable(StringDecoder.decode("pay\$_sc%ene"), eventScene)
                    putParcelable(StringDecoder.decode("pay\$_ex%tra&_in'fo"), payExtraInfo)
                })
                context.startActivity(intent)
            } catch (e: Exception) {
                // A failure to start PayActivity is only logged, and the LiveWall toast below
                // still shows.
                ErrorLog.logError(
                    "sta\$rt %Pay&Act'ivi(ty )err*or +=",
                    StringBuilder(),
                    e,
                    AppLogger,
                    "O0ouPlc7T4l"
                )
            }
            if (eventScene == EventScene.LiveWall) {
                ToastUtils.showShortText(context.getString(R.string.toast_top_up_pay))
            }
        } else {
            // A context that is no activity of these kinds opens nothing; an event is reported in
            // its place.
            val eventLogger = EventLogger(StringDecoder.decode("con\$tex%t_i&s_n'ot_(fra)gme*nt_+act,ivi-ty"))
            eventLogger.putParam(StringDecoder.decode("ext\$0"), StringDecoder.decode("sta\$rtP%ayC&oin"))
            EventReporter.report(eventLogger, false, 3)
        }
        // The previous balance job is cancelled before the new one is stored, so only the latest
        // launch stays referenced for the next cancel.
        BalanceRepository.sharedInstance?.cancel(null)
        BalanceRepository.sharedInstance = GlobalScope.launch {
            BalanceRepository().fetchBalance()
        }
    }

    /**
     * Suspends until something resumes the continuation handed to PayResultWaiter. This method
     * resumes it itself only with false, for an activity reported gone.
     */
    @JvmStatic suspend fun payForResult(
        context: Context,
        eventScene: EventScene,
        extraParamFlag: String,
        payExtraInfo: PayExtraInfo
    ): Boolean = suspendCoroutine { continuation ->
        val eventBusSubscriber = PayResultWaiter(PaySuccessType.Coin)
        eventBusSubscriber.continuation = continuation
        // The waiter is registered before the gone check, which is why that path has to unregister
        // it again.
        AppEventBus.register(eventBusSubscriber)
        if (context is Activity) {
            // For an activity reported gone the waiter is unregistered, no pay flow is started and
            // the caller gets false.
            if (ActivityStack.isActivityGone(context)) {
                AppEventBus.unregister(eventBusSubscriber)
                continuation.resume(false)
                return@suspendCoroutine
            }
        }
        val startTask = Runnable {
            // needPayInterruptEvent is set to true only on this result-waiting path, never by the
            // plain startPay callers.
            payExtraInfo.needPayInterruptEvent = true
            startPay(context, payExtraInfo, eventScene, extraParamFlag)
        }
        // Start right away on the main thread, otherwise post to the main handler
        if (Looper.myLooper() == Looper.getMainLooper()) {
            startTask.run()
        } else {
            // A call from a background thread posts the start to the main handler; if that handler
            // is null, nothing is posted and pay does not start.
            MainThread.handler?.post(startTask)
        }
    }


}
