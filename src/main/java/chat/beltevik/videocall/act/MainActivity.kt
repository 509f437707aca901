package chat.beltevik.videocall.act

import app.account3.AccountRepository as AnchorRepository
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.main2.ConfigSyncTask
import kotlinx.coroutines.launch
import app.loading.LoadingDialogs
import app.main2.MainViewModel
import bus.EventPoster
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData
import chat.beltevik.videocall.lib_commons.model.live.PunishBanLiveInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.PaySuccessCmd
import codec.StringCodec
import com.airbnb.lottie.LottieAnimationView
import app.event2.SignalMarker as AnchorConfigEvent
import kotlinx.coroutines.delay
import upload.LiveRemindTask as LiveTaskManager
import livestate.LiveStateController
import app.galvivia.PayLauncher as PageFilter
import app.liveroom.activity.LiveRoomActivity as HostActivity
import ui.DialogLauncher
import util.ActivityStack
import util.AppLogger
import api.UserApi
import app.network.ServiceCache
import app.network.form.EmptyFormBody
import app.notify3.FcmStartChatHandler
import app.notify3.ChatListHandler
import app.home.main.ValueGetterAction
import app.notify3.MainHomePageHandler
import app.notify3.RecommendGameHandler
import app.notify3.UserInfoHandler
import analytics.params.InAppReviewJob
import intentaction.AfterCallAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext
import android.os.Bundle
import chat.beltevik.videocall.R
import kotlin.jvm.internal.e8_2
import app.abtest.BlockManager
import app.eventbus.RegisterEventBus
import app.eventbus.EventBus as BusFacade
import app.home.main.AnchorConfigHandler
import app.home.main.InitDelayCoroutine
import app.home.main.LifecycleDialogLauncher
import app.home.main.ShowDialogAction
import app.handlers.NotifyType
import app.home.main.ObserverAdapter
import app.main2.UserConfigPair
import analytics.params.IntentCleanupCoroutine
import analytics.params.SessionSetupJob
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class MainActivity : AppCompatActivity() {

    companion object {
        /** Intent for this screen; the flag tells it the user has just registered. */
        @JvmStatic
        fun newIntent(context: Context, isNewRegisterUser: Boolean): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra(StringCodec.decode("is_\$new%_re&gis'ter(_us)er"), isNewRegisterUser)
            return intent
        }

        /** First startup step (SessionSetupJob): loads the anchor config and live-ban state into the handlers below. */
        @JvmStatic
        suspend fun setupAppServices(activity: MainActivity) {
            val api = ServiceCache.getService(UserApi::class.java, true, true)
            try {
                val config = api.getAnchorConfig(EmptyFormBody.emptyBody)
                config.data?.takeIf { config.isSuccess }?.let { AnchorConfigSetter(it) }
                api.isPunishBanLive(EmptyFormBody.emptyBody).firstOrNull()?.let { PunishBanHandler(it) }
            } catch (e: Exception) {
                AppLogger.log(StringCodec.decode("xhs\$-lo%g"), e.toString())
            }
        }

        /** Starts the in-app review request (InAppReviewJob) on the main thread. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun checkReviewStatus(activity: MainActivity) {
            withContext(Dispatchers.Main, InAppReviewJob(activity, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Whether the home screen's live view is showing (the chat screen reads it to lay out its live
     * state). GUESS: nothing in the tree sets it, so it holds no value.
     */
    val liveShowing = androidx.lifecycle.MutableLiveData<Boolean>()

    /** Whether the screen is in the foreground; the reward-card check sets it when it runs. */
    var isForeground = false

    /** Reward tips held for the screen by kind; the reward-card check tries each on its turn. */
    val pendingRewardTips = LinkedHashMap<String, Any>()

    /** The screen's bottom-tab component (app.main.MainVPComponent), read by ValueGetterAction; built in onCreate. */
    var mainTabController: app.main.MainVPComponent? = null

    /** Set once the first start's work has run; never cleared. */
    var isFirstLaunch = false

    /** The loading dialog shown while the screen reports the user offline. */
    val loadingDialogLazy = lazy { LoadingDialogs.create(this) }

    /** The screen's MainViewModel (its user config and reports), scoped to this activity. */
    val mainViewModel: MainViewModel? by lazy<MainViewModel?> { ViewModelProvider(this)[MainViewModel::class.java] }

    /**
     * Lays out the pager and the bottom tabs and hangs the tab component and the block list on
     * this screen's lifecycle, then runs the startup steps (SessionSetupJob), offers the launch
     * intent to the intent handlers and shows queued popups while resumed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        val tabs = app.main.MainVPComponent(this, mainViewModel!!, findViewById(R.id.viewPager), findViewById(R.id.tabLayout), findViewById(R.id.container))
        mainTabController = tabs
        e8_2.aM(lifecycle, tabs)
        e8_2.aM(lifecycle, BlockManager)
        BusFacade.instance.registerIfSubscribed(this)
        mainViewModel!!.anchorConfig.observe(this, ObserverAdapter(AnchorConfigHandler))
        lifecycleScope.launch(block = SessionSetupJob(this, null) as suspend CoroutineScope.() -> Unit)
        // GUESS: the launch intent counts as not coming from the background; a later one (onNewIntent) does.
        lifecycleScope.launch(block = IntentCleanupCoroutine(this, intent, false, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch { LifecycleDialogLauncher(this@MainActivity, mainViewModel!!.eventChannel, this@MainActivity) }
        // The anchor's offline tap (NotificationActivity passes the AnchorOffline kind) shows the
        // loading dialog and reports offline. GUESS: checked after the startup steps are launched.
        if (intent.getIntExtra(StringCodec.decode("not\$ify%_ex&tra"), -1) == NotifyType.AnchorOffline.ordinal) ShowDialogAction(this).invoke()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        lifecycleScope.launch(block = IntentCleanupCoroutine(this, intent, true, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onDestroy() {
        BusFacade.instance.unregister(this)
        super.onDestroy()
    }

    /** The tab config that refreshTabData's sync posts goes to the view model (InitDelayCoroutine). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserConfig(event: UserConfigPair) {
        lifecycleScope.launch { InitDelayCoroutine(event, this@MainActivity) }
    }

    /** A payment's command: the VIP card reward check runs on a live room or pay page after a pause (PaySuccessVipCoroutine). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccess(cmd: PaySuccessCmd) {
        lifecycleScope.launch { PaySuccessVipCoroutine(cmd) }
    }

    /**
     * Syncs the tab pages' config for the given scene ([ConfigSyncTask]): the result is stored and
     * posted as a UserConfigPair that the tab pages pick up.
     */
    fun refreshTabData(scene: String) {
        val viewModel = mainViewModel ?: return
        lifecycleScope.launch { ConfigSyncTask(scene, viewModel).run() }
    }

    /** Set while the recharge pay-guide popup is pending; DelayedTask clears it when it runs. */
    @JvmField
    var rechargePopupShown = false

    /**
     * Launch-intent handlers that IntentCleanupCoroutine tries in order until one succeeds; the
     * message push handler reaches the tabs through ValueGetterAction. GUESS: its place in the list.
     */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val pluginListLazy: Lazy<List<AfterCallAction>> = lazy {
        listOf(MainHomePageHandler(), UserInfoHandler(), FcmStartChatHandler(), RecommendGameHandler(), ChatListHandler(ValueGetterAction(this) as () -> app.main.MainVPComponent))
    }

    object PunishBanHandler : (PunishBanLiveInfo) -> Unit {
        override fun invoke(info: PunishBanLiveInfo) {
            if (!info.isBan) {
                LiveTaskManager.start()
            } else {
                // 被封禁时取消正在运行的任务
                LiveTaskManager.job?.let {
                    // Clearing the reference after cancelling means a later unban is not seen as
                    // still holding a job; a ban with no held job does nothing.
                    it.cancel(null)
                    LiveTaskManager.job = null
                    AppLogger.log(StringCodec.decode("xhs\$-lo%g"), StringCodec.decode("can\$cel"))
                }
            }
        }
    }

    object AnchorConfigSetter : (AnchorConfigData) -> Unit {
        override fun invoke(data: AnchorConfigData) {
            // The config is stored before the event is posted, so subscribers reacting to
            // AnchorConfigEvent read the new data.
            AnchorRepository.anchorConfig = data
            EventPoster.post(AnchorConfigEvent())
        }
    }

    object PaySuccessVipCoroutine : suspend (PaySuccessCmd) -> Unit {
        override suspend fun invoke(t: PaySuccessCmd) {
            // Waits 2000 ms before looking up the activity, so whichever matching page is on the
            // stack after the pause gets the dialog.
            delay(2000)
            // 找到符合条件的页面后再展示
            ActivityStack.find(ActivityFilterPredicate)?.let { act ->
                if (act is AppCompatActivity) {
                    // The pending flag is set before the dialog is launched. Nothing is shown if
                    // no matching activity exists or it is not an AppCompatActivity.
                    DialogLauncher.vipResultPending = true
                    DialogLauncher.showVipResult(act, t.vipCardType)
                }
            }
        }
    }

    object ActivityFilterPredicate : (Activity) -> Boolean {
        override fun invoke(activity: Activity): Boolean =
            activity is HostActivity || PageFilter.matches(activity)
    }

    class LiveStateToggleRunnable : Runnable {
        override fun run() {
            // Toggles live state: off turns it on, on turns it off.
            if (!AnchorRepository.isLiveOn()) {
                LiveStateController.Actions.turnOn(true, false)
            } else {
                LiveStateController.Actions.turnOff(null)
            }
        }
    }

    class LottieClickListener(
        private val view: LottieAnimationView,
        private val mainActivity: MainActivity
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Clicks stay disabled while the dialog opens and re-enable after 600 ms.
            this.view.isClickable = false
            DialogLauncher.open(mainActivity, StringCodec.decode("flo\$ati%ng"), true)
            // 防止重复点击，600ms 后恢复
            this.view.postDelayed(LottieClickRestoreRunnable(this.view), 600)
        }

        class LottieClickRestoreRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
