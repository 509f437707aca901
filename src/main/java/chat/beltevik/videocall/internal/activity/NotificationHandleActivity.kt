/*
 * Acts as a trampoline for notification taps: it shows nothing of its own, runs the intent through
 * handleIntent in a lifecycle coroutine, then finishes. handleIntent first reports an analytics
 * event for intents with the action_nim_notification action. It then routes the intent: with no
 * MainActivity on the ActivityStack it starts SplashActivity. Otherwise it offers the intent to
 * each handler in list order and stops at the first success, falling back to SplashActivity if
 * none succeeds. pendingJob holds the latest coroutine, so a newer intent cancels the earlier
 * handling.
 */
package chat.beltevik.videocall.internal.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import col.ActionResult
import chat.beltevik.videocall.act.MainActivity
import app.match.notify.SplashActivity
import chat.beltevik.videocall.DatingApplication
import app.notify3.AnchorRecommendHandler
import app.notify3.CommonPushHandler
import app.notify3.DefaultLiveNotifyHandler
import app.notify3.FallbackNotificationHandler
import app.notify3.LiveNotificationHandler
import app.notify3.LiveRecommendPushHandler
import app.notify3.MomentNoticeHandler2
import app.notify3.ShareRoomsHandler
import app.notify3.StartLiveHandler
import app.notify3.SuperWinHandler2
import app.notify3.VipCardPushHandler
import helper.EventHelper
import logging.LogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import notification.NotificationType
import params.ParamsHelper
import app.push.PushPayload
import sender.EventSender
import strings.notRx
import app.analytics.EventLogger
import app.util3.ActivityStack
import app.util3.AppLogger

class NotificationHandleActivity : AppCompatActivity() {

    /**
     * Order matters: the first handler whose result reports success wins.
     * FallbackNotificationHandler sees only intents the seven handlers before it declined, and the
     * three after it run only if it declines too. The list is built on first use inside
     * handleIntent.
     */
    private val handlers by lazy {
        listOf(
                CommonPushHandler(),
                DefaultLiveNotifyHandler(),
                SuperWinHandler2(),
                MomentNoticeHandler2(),
                ShareRoomsHandler(),
                VipCardPushHandler(),

                AnchorRecommendHandler(),

                FallbackNotificationHandler(),
                StartLiveHandler(),

                LiveNotificationHandler(),

                LiveRecommendPushHandler(),
        )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the flag is set but the app was not resumed from the background, handling continues
        // normally below.
        if (intent != null && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != 0) {
            if (ActivityStack.resumedFromBackground) {
                // Opened again from recents: hand over to the splash screen
                SplashActivity.Launcher.launch(-1, this)
                finish()
                return
            }
        }
        // The transparent background keeps this activity from covering the screen while the
        // coroutine runs.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Immediate dispatch starts the handling inside onCreate up to its first suspension. The
        // lifecycle scope cancels the coroutine if the activity is destroyed.
        val job = lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
            val result = handleIntent(intent, false)
            // Only a start_live result waits 100 ms before finishing; a null result from the
            // splash path finishes at once.
            if (result?.result == "start_live") {
                delay(100)
            }
            finish()
        }
        // The previous job is cancelled before being replaced, so only the newest handling is
        // tracked.
        pendingJob?.cancel()
        pendingJob = job
    }

    /**
     * Runs when this instance receives a newer intent. Unlike onCreate, it passes needResume =
     * true, skips the recents check and never adds the start_live delay.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val job = lifecycle.coroutineScope.launch(Dispatchers.Main.immediate) {
            handleIntent(intent, needResume = true)
            finish()
        }
        pendingJob?.cancel()
        pendingJob = job
    }

    private var pendingJob: Job? = null

    companion object {
        /**
         * [handleIntent] in the static form its Java continuation (app.ixrevio.NotificationHandleContinuation)
         * re-enters it by; a null intent means the activity's own.
         */
        @JvmStatic
        suspend fun handleIntent(activity: NotificationHandleActivity, intent: Intent?, needResume: Boolean): ActionResult? =
            activity.handleIntent(intent ?: activity.intent, needResume)
    }

    /**
     * Returns the first successful handler result, or null when SplashActivity was started
     * instead. The reporting block runs first and does not change the route.
     */
    private suspend fun handleIntent(intent: Intent, needResume: Boolean = false): ActionResult? {
        if (intent != null && intent.action == "action_nim_notification") {
            AppLogger.info("dq-\$nim".notRx(), "rep\$ort% no&tif'y c(lic)k i*nte+nt=".notRx() + intent)
            // Reports only when the package extra is absent or equals this app's package name.
            if (!intent.hasExtra("ext\$ra_%pkg".notRx()) ||
                    (intent.getStringExtra("ext\$ra_%pkg".notRx()) == DatingApplication.appContext.packageName)) {
                EventLogger("nim\$_no%tif&ica'tio(n".notRx()).run {
                    val isFrontKey = EventHelper.event("cli\$ck", this, "sce\$ne".notRx(), "isF\$ron%t")
                    // Records whether anything is in the foreground: a foregroundCount of 0
                    // becomes "false", and any other count becomes "true".
                    put(isFrontKey, (ActivityStack.foregroundCount != 0).toString())

                    val type = intent.getStringExtra("ext\$ra_%not&ifi'cat(ion)_ty*pe".notRx()) ?: "".notRx()
                    val targetUid = intent.getStringExtra("ext\$ra_%tar&get'_ui(d".notRx())
                    val imTypeKey = "im_\$typ%e".notRx()
                    // Any type not listed, including a missing extra mapped to the empty notRx
                    // result, is recorded as IM.
                    val imType = when (type) {
                        "com\$mon%_pu&sh".notRx() -> NotificationType.COMMON_PUSH.value()
                        "cha\$t_r%oom&_mi'c_t(ake".notRx() -> NotificationType.RECOMMEND_CHATROOM.value()
                        "act\$iva%tio&n_r'ewa(rd".notRx() -> NotificationType.REWARD.value()
                        "sup\$er_%win&_co'unt(dow)n".notRx() -> NotificationType.SUPER_WIN.value()
                        "rec\$o_l%ive".notRx() -> NotificationType.RECOMMEND_LIVE.value()
                        "rec\$o_g%ame".notRx() -> NotificationType.RECOMMEND_GAME.value()
                        "mom\$ent%_no&tic'e".notRx() -> NotificationType.MOMENT_NOTICE.value()
                        "hq_\$anc%hor&_re'com(men)d".notRx() -> NotificationType.RECOMMEND_ANCHOR.value()
                        "mon\$thl%y_c&ard'_re(min)d".notRx() -> NotificationType.VIP_CARD.value()
                        "sta\$rt_%liv&e_a'nch(or".notRx() -> NotificationType.LIVE.value()
                        "onl\$ine%_pu&sh_'anc(hor".notRx() -> NotificationType.ONLINE.value()
                        "rus\$h_h%our&_pu'sh".notRx() -> NotificationType.RUSH.value()
                        "che\$ck_%in_&not'ice".notRx() -> NotificationType.SIGN_IN.value()
                        "sha\$re_%roo&ms".notRx() -> NotificationType.SHARE_LIVE_ROOM.value()
                        else -> NotificationType.IM.value()
                    }
                    ParamsHelper.putPair(this, imTypeKey, imType, "tar\$get%_ui&d", targetUid)

                    // push payload
                    if (intent.hasExtra("ext\$ra_%pay&loa'd_d(ata".notRx())) {
                        // If the cast or any read below throws, the error is logged and the
                        // payload is skipped. Keys already put stay in the event, and
                        // EventSender.show still runs.
                        try {
                            val pp =
                                intent.getSerializableExtra("ext\$ra_%pay&loa'd_d(ata".notRx()) as PushPayload
                            val modelId = pp.modelId
                            // Push content is added only when the payload's modelId is null or
                            // empty.
                            if (TextUtils.isEmpty(modelId)) {
                                put("con\$ten%t".notRx(), intent.getStringExtra("ext\$ra_%pus&h_c'ont(ent".notRx()) ?: "".notRx())
                            }

                            put("mod\$el_%id".notRx(), modelId)
                            put("tar\$get%_ui&d".notRx(), pp.anchorId)

                            put("eve\$nt_%tra&cki'ng".notRx(), pp.eventTracking)
                            put("ext\$_lo%g".notRx(), pp.extLog)

                            AppLogger.info("dq-\$nim".notRx(), "rep\$ort% pa&yLo'adB(ean)=".notRx() + pp)
                        } catch (e: Exception) {
                            val logTag = "xhs\$-lo%g".notRx()
                            LogHelper.logException("fcm\$ pa%rse& er'ror( ", StringBuilder(), e, AppLogger, logTag)
                        }
                    }

                    EventSender.show(this)
                }
            }
        }
        val notificationType = "Not\$ifi%cat&ion'Han(dle)Act*ivi+ty".notRx()
        AppLogger.d(notificationType, "han\$dle%Int&ent' ".notRx() + needResume + " " + intent.extras)
        val am = ActivityStack
        // Without MainActivity, all the intent's extras are forwarded to SplashActivity and null
        // is returned, so onCreate finishes without the delay.
        if (am.findActivityByClass(MainActivity::class.java) == null) {
            // Main screen is not running: start the app from the splash screen
            startActivity(Intent(this, SplashActivity::class.java).putExtras(intent))
            return null
        }

        for (handler in handlers) {
            val result = handler.handle(this, intent, needResume)
            if (result.success) {
                AppLogger.d(notificationType, "han\$dle%Int&ent".notRx())
                return result
            }
        }
        // No handler succeeded, so the same splash fallback is used as when MainActivity is
        // missing.
        startActivity(Intent(this, SplashActivity::class.java).putExtras(intent))
        return null
    }
}
