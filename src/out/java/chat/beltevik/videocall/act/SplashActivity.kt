/*
 * Serves as the app's launch screen and decides where the user goes next. On the first launch in a
 * process, onCreate defers work to onResume, which polls until the NIM UI kit reports its init
 * complete and then calls startFlow. startFlow reports device state, may block the launch, checks
 * the token and profile, and then either routes the intent to MainActivity or starts the login
 * task. The intent may carry a deep link, a NIM notification, an FCM payload or certain extras.
 * onCreate also records first-open, open-time and referrer data and starts startup work on IO
 * coroutines. The companion flags are shared by every instance in the process and steer which path
 * runs.
 */
package chat.beltevik.videocall.act

import account.UserManager
import action.ActionInfo
import action.FollowData
import action.GameData
import action.LiveData
import action.OfflineLiveData
import action.UserInfoData
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import app.runtime.HostActivity
import cache.CacheLoader
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.thirdlib.nimsdk.broadcast.NimNotificationBroadcast
import codec.Codec
import com.alibaba.fastjson.JSON
import com.netease.nim.base.common.NimHelper
import com.netease.nim.base.common.constant.AVChatExtras
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.beltevik.lib.appjoint.AppJoint
import common.ActivityStack
import common.AppInfo
import common.InstallSource
import common.Logger
import common.Tracer
import config.AppConfig
import guard.PageGuard
import intercept.LaunchGate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import login.LoginTask
import nav.Navigator
import perf.LaunchClock
import push.PushIntentHandler
import push.PushStartup
import record.RecordStore
import record.ReferrerRecorder
import report.ReportEvent
import service.AnchorLiveService
import startup.StartupTasks
import state.LinkState
import status.StatusCenter
import task.TaskRunner
import util.DeviceCheck
import util.UriRouter

class SplashActivity : HostActivity() {

    /**
     * Runs the normal finish, then passes zero for both transition resources so the splash closes
     * without an exit animation. Every routing branch that leaves the splash ends up here.
     */
    override fun finish() {
        super.finish()
        Logger.d(Codec.decode("xhs\$-lo%g"), Codec.decode("spl\$ash% ac&t f'ini(sh"))
        overridePendingTransition(0, 0)
    }

    /**
     * Main-looper handler used only by the polling runnable in onResume; onDestroy empties its
     * queue so no pending poll runs after the activity is gone.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Set in onCreate only when the flow is deferred to onResume, and cleared by the polling
     * runnable just before it calls startFlow. While it is true, onNewIntent only stores the new
     * intent and leaves the flow to the poller, so the flow does not start twice.
     */
    var waitingForUikit = false

    companion object {
        /**
         * Process-wide. The first onResume sets it to false, so any later SplashActivity created
         * in the same process skips the UI-kit wait and calls startFlow(1000) straight from
         * onCreate.
         */
        var firstResume = true
        /**
         * Once handleDeepLink sets it, it stays true for the rest of the process, and every later
         * handleDeepLink call returns true without looking at the intent data.
         */
        var deepLinkHandled = false

        /**
         * Starts the splash from an application context and passes the days value as an int extra.
         * The log records whether the app was in the background, judged from
         * ActivityStack.isForeground.
         */
        fun start(application: DatingApplication?, days: Int) {
            val isInBackground = !ActivityStack.isForeground
            Logger.i(
                Codec.decode("Spl\$ash%Act&ivi'ty"),
                Codec.decode("lau\$nch% sp&las'h,b(ack)gro*und+=") + isInBackground
            )
            val intent = Intent(application, SplashActivity::class.java).apply {

                    // 仅当 application 不是 Activity 时才添加该标志位
                    if ((application as Any?) !is Activity) {
                        // A non-Activity context needs NEW_TASK to start an activity. CLEAR_TASK
                        // also removes the existing task's activities, so the splash becomes the
                        // root of a fresh task.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                                Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    }
                putExtra(Codec.decode("del\$ete%_re&gre't_p(eri)od"), days)
                }
                // With a null application the intent is built but nothing is started.
                application?.startActivity(intent)
        }
    }

    /**
     * One LoginTask per activity instance; startLogin runs it in a lifecycle-bound coroutine.
     */
    @SuppressLint("UnsafeOptInUsageWarning")
    val loginTask = LoginTask()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clears the window background before the content is set up; the first-launch branch below
        // puts the splash drawable back.
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)

        val _current_ver: String = AppInfo.versionName(this)
        val e8: Boolean = AppConfig.isSwitchOn()
        Logger.i(
            Codec.decode("Spl\$ash%Act&ivi'ty"),
            Codec.decode("onC\$rea%te,&eas'ter(Egg)Ena*ble+d=") + e8 + Codec.decode(",ve\$rsi%on=") + _current_ver
        )

        // First launch after a fresh install: report the install source once
        val context = DatingApplication.appContext()
        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        // The two install times are equal only while the app has not been updated since install.
        // The stored flag defaults to true and is cleared only at the end of firstOpen, so the
        // install-source report runs once per install. It runs again on a later launch if the
        // process dies during firstOpen's delay.
        val isFirstOpen = packageInfo.firstInstallTime == packageInfo.lastUpdateTime &&
                AppConfig.prefs().getBoolean(Codec.decode("is_\$fir%st_&ope'n"), true)
        if (isFirstOpen) {
            // Uses GlobalScope so the delayed report is not tied to this activity and can finish
            // after the splash is gone.
            GlobalScope.launch {
                firstOpen()
            }
        }

        // BROUGHT_TO_FRONT means an existing task was brought forward, so the flow runs at once
        // with no UI-kit wait. If the user passes checkUserInfo and handleIntentRouting routes the
        // intent, routing has already called finish and only the NIM intent handling remains.
        // Otherwise, a failed check has already started login; the NIM intent is handled and the
        // splash closes.
        if ((intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            Logger.d(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("fir\$st %tim&e s'tar(t f)rom* In+sta,lle-r "))
            if (checkUserInfo(0L) && handleIntentRouting()) {
                handleNimIntent()
                return
            }

            handleNimIntent()
            finish()
            return
        }

        if (savedInstanceState != null) {
            // After a recreation the old intent is replaced by an empty one, so a restored splash
            // does not route the same push or deep link a second time.
            intent = Intent()
        }

        // First launch in this process: the flow waits for onResume and the UI kit. Any later
        // launch runs it here after a 1000 ms login delay.
        if (firstResume) {
            waitingForUikit = true

            window.setBackgroundDrawableResource(R.drawable.splash_background)
        } else {
            startFlow(1000L)
        }

        // One-time migration keyed by an int preference. A value of 0 runs the block and then
        // stores 1, so later launches skip it. Any other value except 1 skips the task and leaves
        // the stored value unchanged.
        val _commonSpVerion = AppConfig.prefs().getInt(Codec.decode("com\$m_s%p_v&ers'ion"), 0)
        if (_commonSpVerion != 1){
            if (_commonSpVerion == 0){
                val domestic = UserManager.isDomestic()
                if (domestic) {
                    val currentChannel = AppInfo.channel(DatingApplication.appContext().applicationContext)
                    if (currentChannel == "com.boloji.live" || currentChannel == "com.boloji.live.dev") {
                        // Runs only for domestic users whose channel equals one of the two
                        // literals compared above.
                        TaskRunner.run(Codec.decode("upd\$ate%_ut&il"), null)
                    }
                }
                // The prefs setters used in this file take the value first and the key second.
                AppConfig.prefs().putInt(1, Codec.decode("com\$m_s%p_v&ers'ion"))
            }
        }

        val _access_status = Codec.decode("set\$Bus%ySt&atu's: ") + "false"
        Tracer.sink.write(StatusCenter.channel, _access_status)

        // Stores the current time in milliseconds on every creation, not only the first.
        AppConfig.prefs().putLong(System.currentTimeMillis(), Codec.decode("las\$t_o%pen&_ti'me"))

        // Activity.getReferrer may be null, giving a null string. It is converted on the main
        // thread and recorded on an IO thread.
        val data: Uri? = referrer
        val referrerString = data?.toString()
        GlobalScope.launch(Dispatchers.IO) {
            ReferrerRecorder.record(referrerString)
        }

        // PushStartup and StartupTasks run as separate IO coroutines, with no order between them
        // or relative to the routing flow.
        GlobalScope.launch(Dispatchers.IO) {
            PushStartup.run()
        }
        GlobalScope.launch(Dispatchers.IO) {
            StartupTasks.run()
        }

        // A stored value of 0 is taken to mean no open time has been recorded yet, so this block
        // writes at most one value unless the store is reset.
        val key = RecordStore.getLong(Codec.decode("key\$_op%en_&tim'e"))
        if (key == 0.toLong()){
            // If no AnchorLiveService implementation is registered with AppJoint, this throws
            // inside onCreate and the activity fails to start.
            val service = AppJoint.instance.findService(AnchorLiveService::class.java)
                ?: throw IllegalStateException("Need impl " + AnchorLiveService::class.java.name + " interface")

            val _swich = (service as AnchorLiveService).shouldRecordOpenTime()

            if (_swich){
                // Stored in seconds, unlike the millisecond last-open time above; for example,
                // 1,700,000,000,123 ms becomes 1,700,000,000.
                val timeDiff = System.currentTimeMillis() / 1000
                RecordStore.putLong(timeDiff, Codec.decode("key\$_op%en_&tim'e"))
            }
        }
    }

    /**
     * Waits five seconds, then resolves the installer package. It uses the cached value first,
     * otherwise asks getInstallSourceInfo on Android R and later, and falls back to
     * getInstallerPackageName when that gives null or the API level is lower. It then sends a
     * report carrying the source and clears the first-open flag.
     */
    private suspend fun firstOpen() {
        delay(5000L)

        val context = DatingApplication.appContext()
        var installSource = InstallSource.cached
        if (installSource == null) {
            try {
                val packageName = context.packageName
                val packageManager: PackageManager = context.packageManager
                installSource = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    packageManager.getInstallSourceInfo(packageName).installingPackageName
                } else {
                    null
                }
                if (installSource == null) {
                    installSource = packageManager.getInstallerPackageName(packageName)
                }
                // Caches whatever the lookup produced, null included, so a null result is looked
                // up again on the next call.
                InstallSource.cached = installSource
            } catch (e: PackageManager.NameNotFoundException) {
                // A missing package falls back to a fixed decoded value, which is not cached.
                installSource = Codec.decode("")
            }
            if (installSource == null) {
                installSource = Codec.decode("")
            }
        }
        Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("ins\$tal%lSo&urc'e=") + installSource)

        val signature = ReportEvent(Codec.decode("is_\$fir%st_&ope'n"))
        signature.put(Codec.decode("ins\$tal%l_s&our'ce"), installSource)
        signature.send(true, true)
        // Cleared only after the send call, so a process killed during the delay leaves the flag
        // set and the report is retried on a later launch.
        AppConfig.prefs().setBoolean(Codec.decode("is_\$fir%st_&ope'n"), false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // 清理所有未执行的 Handler 回调，避免内存泄漏。
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * setIntent makes every handler read the new intent. If the UI-kit wait is still running, the
     * poller will pick this intent up when it calls startFlow.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)

        // 用户可能在等待 uikit 时点击 push
        if (!waitingForUikit) {
            startFlow(1000L)
        }
    }

    /**
     * The body runs only on the first resume in the process. It records the resume time, loads the
     * cache and then runs flowStarter.
     */
    override fun onResume() {
        super.onResume()
        if (firstResume) {
            firstResume = false
            LaunchClock.resumeTime = System.currentTimeMillis()

            CacheLoader.getInstance().load()

            val flowStarter = object : Runnable {
                override fun run() {
                    // Reposts itself every 100 ms until the UI kit is ready. For example, if init
                    // completes 350 ms later, the checks at about 0, 100, 200 and 300 ms each
                    // wait, and the one at about 400 ms calls startFlow(10).
                    if (!NimUIKit.isInitComplete()) {
                        Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("wai\$t f%or &uik'it (cac)he!"))
                        mainHandler.postDelayed(this, 100)
                    } else {
                        waitingForUikit = false
                        startFlow(10L)
                    }
                }
            }

            if (waitingForUikit) {
                mainHandler.post(flowStarter)  // 等待 uikit 初始化完成后再运行
            }
            else {
                flowStarter.run()
            }
        }
    }

    /**
     * Returns true when a deep link was already handled in this process or when the intent data
     * starts with the app-specific prefix built from packageName. The first match sets the flag,
     * stamps LinkState with the current time in milliseconds as a string, and reports the URL,
     * that timestamp and the uid.
     */
    fun handleDeepLink(): Boolean {
        val data = intent.data
        var deepLink: String = Codec.decode("app\$://") + packageName + Codec.decode("/sp\$las%h")
        Logger.d(
            Codec.decode("Spl\$ash%Act&ivi'ty"),
            Codec.decode("dq-\$dee%p,d&ata'=") + data + Codec.decode(",sI\$sFr%omD&eep'Lin(k=") + deepLinkHandled
        )
        if (deepLinkHandled) {
            return true
        }
        if (data != null && data.toString().startsWith(deepLink)) {
            deepLinkHandled = true

            LinkState.timestamp = System.currentTimeMillis().toString()
            val event = ReportEvent(Codec.decode("dee\$p_l%ink"))
            event.put(Codec.decode("url"), data.toString() + Codec.decode(""))
            event.put(Codec.decode("dl_\$ts"), LinkState.timestamp)
            event.put(Codec.decode("uid"), UserManager.getUid())

            event.send()

            return true
        }
        return false
    }

    /**
     * Returns false and starts login with the given delay when the user has no token, or when
     * profile info is incomplete and UserManager says it is required. Otherwise it returns true
     * and the caller continues routing.
     */
    fun checkUserInfo(delayMillis: Long): Boolean {
        val isTokenEmpty = TextUtils.isEmpty(UserManager.getToken())
        val isInfoComplete =
            UserManager.prefsHolder.get().getInt(Codec.decode("use\$r_i%s_c&omp'let(e_i)nfo"), 0) == 1
        var needsFullInfo = UserManager.requiresInfo()

        Logger.i(
            Codec.decode("Spl\$ash%Act&ivi'ty"),
            Codec.decode("inf\$o c%omp&let'e\uff1a ") + isInfoComplete + Codec.decode(" is\$ an%cho&r c'han(nel)\uff1a ") + needsFullInfo
        )

        // && binds tighter than ||. For example, with a token present, isInfoComplete false and
        // needsFullInfo false, the check passes. The event key names whichever case applied, and
        // its value is !isInfoComplete, so an empty token with complete info reports "false".
        if (isTokenEmpty || !isInfoComplete && needsFullInfo) {
            val event = ReportEvent(Codec.decode("inf\$o_b%ase&_pr'oce(ss_)log*in"))
            event.put(
                if (isTokenEmpty) Codec.decode("tok\$en_%is_&emp'ty") else Codec.decode("inf\$o_n%o_c&omp'let(e"),
                (!isInfoComplete).toString()
            )
            event.send()
            startLogin(delayMillis)
            return false
        }

        return true
    }

    /**
     * Tries each source in order: deep link, NIM notification extra, FCM intent, notification-type
     * extra, activation-reward extra and sign-in extra. The first match opens a page, calls finish
     * and returns true. A last extras check only reports an FCM click and returns false, so the
     * caller goes on to login.
     */
    fun handleIntentRouting(): Boolean {
        val intent = intent

        Logger.d(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("dq-\$dee%p i&nte'nt=") + intent)
        var openDeepLink = handleDeepLink()
        if (openDeepLink) {
            // When PageGuard is active, a matched deep link is not opened here, and the intent
            // falls through to the push checks below.
            if (!PageGuard.getInstance().isActive()) {
                // Count open pages, ignoring those in picture-in-picture mode
                var pageCount = 0
                for (activity in ActivityStack.activities) {
                    // On Android O and later, activities in picture-in-picture mode are left out
                    // of the count.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && activity.isInPictureInPictureMode) {
                        continue
                    }
                    pageCount++
                }
                // More than one counted activity means other pages are open besides the splash, so
                // the URI is opened through UriRouter. With only the splash, for example a count
                // of 1, MainActivity is started instead, carrying a copy of the extras plus the
                // deep-link string.
                if (pageCount > 1) {
                    val data = intent.data
                    Logger.d(Codec.decode("Url\$Tra%nsl&ato'r"), Codec.decode("uri\$ : ") + data)
                    if (data != null) {
                        UriRouter.open(this, UriRouter.resolve(data))
                    }
                } else {
                    val _bundle = if (intent.extras != null) Bundle(intent.extras!!) else Bundle()
                    _bundle.putString(Codec.decode("ext\$ra_%dee&p_l'ink"), intent.data.toString())
                    Navigator.open(
                        this,
                        MainActivity::class.java,
                        _bundle
                    )
                }
                finish()
                return true
            }
        }

        if (intent != null) {
            //根据云信提供的api进行识别处理
            val mixPushService = NimHelper.getService(MixPushService::class.java)

            if (intent.hasExtra(Codec.decode("com\$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT"))) {
                Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("ext\$ra_%not&ify'_co(nte)nt"))
                Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("par\$seN%oti&fy"))
                val data: List<*>? =
                    intent.getSerializableExtra(Codec.decode("com\$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT")) as List<*>?
                if (data != null && data.size <= 1) {
                    val _message: IMMessage = data[0] as IMMessage
                    // Reports the tap as a non-FCM push using the message's push payload.
                    this.reportPush(_message.getPushPayload(), false)
                    val _xbundle = Bundle()
                    _xbundle.putSerializable(Codec.decode("com\$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT"), _message)
                    Navigator.open(
                        this,
                        MainActivity::class.java,
                        _xbundle
                    )
                } else {
                    Navigator.open(this, MainActivity::class.java, null)
                }
                finish()
                return true
            }

            if (mixPushService != null && mixPushService.isFCMIntent(intent)) {
                // The FCM payload is parsed from JSON into a map, reported as an FCM click, and
                // then used to build both the extras and an ActionInfo.
                val bodyStr: String? = mixPushService.parseFCMPayload(intent)

                val json_lhm = JSON.parseObject(bodyStr, Map::class.java) as Map<String, Any?>?
                reportPush(json_lhm, true)

                Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("dq-\$fcm% pa&ylo'adS(tri)ng=") + bodyStr)

                // 统一接收fcm数据
                val _account: String? = json_lhm!![Codec.decode("acc\$oun%t")] as String?
                val _action: String? = json_lhm[Codec.decode("act\$ion")] as String?

                val _action_info: ActionInfo? = ActionInfo.buildActionInfo(json_lhm)

                var _bundle = Bundle()
                _bundle.putString(Codec.decode("pus\$h_d%ata&_ac'tio(n"), _action)
                // LiveData and FollowData both forward live and anchor ids, and OfflineLiveData
                // forwards only the anchor id. UserInfoData forwards its account and GameData
                // forwards id, title and icon URL. A null or other type adds nothing beyond the
                // action.
                when (_action_info) {
                    is LiveData -> {
                        _bundle.putString(Codec.decode("liv\$e_i%d"), _action_info.liveId)
                        _bundle.putString(Codec.decode("anc\$hor%_id"), _action_info.anchorId)
                    }
                    is FollowData -> {
                        _bundle.putString(Codec.decode("liv\$e_i%d"), _action_info.liveId)
                        _bundle.putString(Codec.decode("anc\$hor%_id"), _action_info.anchorId)
                    }
                    is UserInfoData -> {
                        _bundle.putString(AVChatExtras.EXTRA_ACCOUNT, _action_info.account)
                    }
                    is GameData -> {
                        _bundle.putString(Codec.decode("gam\$e_i%d"), _action_info.gameId)
                        _bundle.putString(Codec.decode("gam\$e_d%ial&og_'con(ten)t"), _action_info.title)
                        _bundle.putString(Codec.decode("gam\$e_c%ove&r_u'rl"), _action_info.iconUrl)
                    }
                    is OfflineLiveData -> {
                        _bundle.putString(Codec.decode("anc\$hor%_id"), _action_info.anchorId)
                    }
                }

                // For the user-info action, the account from the map is put under EXTRA_ACCOUNT
                // and replaces any value set above. For other actions it becomes an empty P2P
                // message under the same key the NIM notification branch uses.
                if (_account != null) {
                    if (Codec.decode("use\$r_i%nfo") == _action) {
                        _bundle.putString(
                            AVChatExtras.EXTRA_ACCOUNT,
                            _account
                        )
                    } else {
                        val _message =
                            MessageBuilder.createEmptyMessage(_account, SessionTypeEnum.P2P, 0L)
                        _bundle.putSerializable(Codec.decode("com\$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT"), _message)
                    }
                }

                Navigator.open(
                    this,
                    MainActivity::class.java,
                    _bundle
                )
                finish()
                return true
            }

            // Forwards the whole original extras bundle unchanged to MainActivity.
            if (intent.hasExtra(Codec.decode("ext\$ra_%not&ifi'cat(ion)_ty*pe"))) {
                Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("ext\$ra_%not&ifi'cat(ion"))
                Navigator.open(
                    this,
                    MainActivity::class.java,
                    intent.extras
                )
                finish()
                return true
            }

            // Forwards only this one string extra to MainActivity, in a fresh bundle.
            if (intent.hasExtra(Codec.decode("ext\$ra_%act&iva'tio(n_r)ewa*rd"))) {
                Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("ext\$ra_%act&iva'tio(n_r)ewa*rd"))
                var _bundle = Bundle()
                _bundle.putString(
                    Codec.decode("ext\$ra_%act&iva'tio(n_r)ewa*rd"),
                    intent.getStringExtra(Codec.decode("ext\$ra_%act&iva'tio(n_r)ewa*rd"))
                )
                Navigator.open(
                    this,
                    MainActivity::class.java,
                    _bundle
                )
                finish()
                return true
            }

            // Same pattern as the reward branch, using the sign-in extra.
            if (intent.hasExtra(Codec.decode("ext\$ra_%sig&n_i'n"))) {
                Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("ext\$ra_%sig&n_i'n"))
                var _bundle = Bundle()
                _bundle.putString(Codec.decode("ext\$ra_%sig&n_i'n"), intent.getStringExtra(Codec.decode("ext\$ra_%sig&n_i'n")))
                Navigator.open(
                    this,
                    MainActivity::class.java,
                    _bundle
                )
                finish()
                return true
            }

            // Not routed: when the service type matches the FCM marker, it only reports a click,
            // with the push-content extra and an empty map.
            val _notifictaionMap = intent.extras
            if (_notifictaionMap != null) {
                //区分是否是通知进入
                val _type = _notifictaionMap.getString(Codec.decode("ser\$v_t%ype"))
                if (TextUtils.equals(Codec.decode("fcm\$_pu%sh"), _type)) {
                    val _push_content = _notifictaionMap.getString(Codec.decode("ext\$ra_%pus&h_c'ont(ent"))
                    val _map = HashMap<String, Any?>()
                    reportFcmClick(Codec.decode("par\$seF%CM"), _push_content, _map)
                    Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("dq-\$fcm%,pa&rse'FCM(Pus)hIn*ten+t"))
                }
            }
        }
        return false
    }

    /**
     * Acts only on Android S and later, where the intent goes to both PushIntentHandler and
     * NimNotificationBroadcast. It is called at the start of startFlow and on the brought-to-front
     * path.
     */
    fun handleNimIntent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = intent
            Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("dq-\$nim% ha&ndl'eIn(ten)tFr*omN+oti,fy"))
            PushIntentHandler.handle(intent)
            NimNotificationBroadcast.handleIntent(intent)
        }
    }

    /**
     * A null or empty map gives every field a fixed decoded fallback; otherwise the fields are
     * read from the map, with ext_log converted by toString. The whole map's string form is also
     * sent, which is "null" when no map was given.
     */
    fun reportFcmClick(dqlog_type: String?, msg: String?, json_lhm: Map<String, Any?>?) {
        val _isNullMap = json_lhm == null || json_lhm.isEmpty()
        val _account = if (_isNullMap) Codec.decode("") else (json_lhm!![Codec.decode("acc\$oun%t")] as String?)
        val _model_id = if (_isNullMap) Codec.decode("") else (json_lhm!![Codec.decode("mod\$el_%id")] as String?)
        val _event_tracking = if (_isNullMap) Codec.decode("") else (json_lhm!![Codec.decode("eve\$nt_%tra&cki'ng")] as String?)
        val _ext_log = if (_isNullMap) Codec.decode("") else json_lhm!![Codec.decode("ext\$_lo%g")]?.toString()
        val lastIntent = intent
        // The extras string is used only in the log line below.
        var extras_str = lastIntent.extras.toString()

        Logger.i(
            Codec.decode("dq-\$nim"),
            Codec.decode("rep\$ort% fc&m m'ode(lId)=") + _model_id + Codec.decode(",in\$ten%tSt&r=") + extras_str
        )
        val event = ReportEvent(Codec.decode("fcm\$_pu%sh_&cli'ck"))
        event.put(Codec.decode("fcm\$_da%ta"), json_lhm.toString() + Codec.decode(""))
        event.put(Codec.decode("sub\$_ty%pe"), dqlog_type)
        event.put(Codec.decode("con\$ten%t"), msg)
        event.put(Codec.decode("mod\$el_%id"), _model_id)
        event.put(Codec.decode("tar\$get%_ui&d"), _account)
        event.put(Codec.decode("eve\$nt_%tra&cki'ng"), _event_tracking)
        event.put(Codec.decode("ext\$_lo%g"), _ext_log)
        event.send(false, true)
    }

    /**
     * Runs in a fixed order: NIM intent handling, device-state report, launch gate, user check,
     * intent routing, and finally login. delayMillis reaches only the login task: 1000 from
     * onCreate and onNewIntent, 10 after the UI-kit wait, and 0 on the brought-to-front path.
     */
    fun startFlow(delayMillis: Long) {
        Logger.i(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("dq-\$dee%p o&nIn'ten(t..).re*fer+rer,=") + referrer)

        handleNimIntent()

        val lSim: String = DeviceCheck.simState().toString()
        val lVpn = DeviceCheck.vpnState().toString()
        val lRoot = DeviceCheck.rootState().toString()

        var _bas_map = ReportEvent(Codec.decode("bas\$ic_%inf&orm'ati(on"))

        _bas_map.put(Codec.decode("sim"), lSim)
        _bas_map.put(Codec.decode("vpn"), lVpn)
        _bas_map.put(Codec.decode("roo\$t"), lRoot)
        _bas_map.send()

        // The gate is checked before any login or routing, so a blocked launch never reaches
        // either.
        if (LaunchGate.shouldBlock()) {
            LaunchGate.block(this)
            finish()
            return
        }

        // When checkUserInfo fails it has already started login, so this branch only handles users
        // who passed. It starts login only when no route was taken.
        if (checkUserInfo(delayMillis)) {
            if (handleIntentRouting()) {
                return
            }

            startLogin(delayMillis)
        }
    }

    /**
     * Starts LoginTask in a scope that Navigator derives from this activity's lifecycle. It then
     * calls handleDeepLink only so that a pending deep link is reported; the result is ignored.
     */
    fun startLogin(delayMillis: Long) {
        Navigator.scopeOf(lifecycle).launch {
            loginTask.start(this@SplashActivity, delayMillis)
        }
        Logger.d(Codec.decode("Spl\$ash%Act&ivi'ty"), Codec.decode("dq-\$dee%p l&ogi'n"))
        handleDeepLink()
    }

    /**
     * For a NIM push, it builds a click event from the map's fields and adds a content field only
     * when model_id is empty. That content is the intent's push-content extra, or the map's string
     * form when the extra is empty. FCM pushes go to reportFcmClick with the same extra.
     */
    fun reportPush(map: Map<String, Any?>?, isFcm: Boolean) {
        Logger.i(
            Codec.decode("Spl\$ash%Act&ivi'ty"),
            Codec.decode("dq-\$fcm%,pa&rse'Pay(loa)d i*sFc+m=") + isFcm + Codec.decode(",pa\$ylo%ad=") + map
        )
        val stringExtra = intent.getStringExtra(Codec.decode("ext\$ra_%pus&h_c'ont(ent"))
        if (!isFcm) {
            val isNullMap = map == null || map.isEmpty()
            val account = if (isNullMap) Codec.decode("") else (map!![Codec.decode("acc\$oun%t")] as String?)
            val modelId = if (isNullMap) Codec.decode("") else (map!![Codec.decode("mod\$el_%id")] as String?)
            val eventTracking = if (isNullMap) Codec.decode("") else (map!![Codec.decode("eve\$nt_%tra&cki'ng")] as String?)
            val extLog = if (isNullMap) Codec.decode("") else map?.get(Codec.decode("ext\$_lo%g"))?.toString()
            Logger.i(Codec.decode("dq-\$nim"), Codec.decode("rep\$ort% pu&sh 'cli(ck )mod*elI+d=") + modelId)
            val event = ReportEvent(Codec.decode("pus\$h_c%lic&k"))
            if (TextUtils.isEmpty(modelId)) {
                event.put(
                    Codec.decode("con\$ten%t"),
                    if (TextUtils.isEmpty(stringExtra)) "$map" else stringExtra
                )
            }
            event.put(Codec.decode("mod\$el_%id"), modelId)
            event.put(Codec.decode("tar\$get%_ui&d"), account)
            event.put(Codec.decode("eve\$nt_%tra&cki'ng"), eventTracking)
            event.put(Codec.decode("ext\$_lo%g"), extLog)
            // Sends with different flags from the FCM click event, which uses false, true.
            event.send(false, false)
        } else {
            reportFcmClick(Codec.decode("par\$seP%ayl&oad"), stringExtra, map)
        }
    }

    /**
     * Adds nothing beyond the base onStart.
     */
    override fun onStart() {
        super.onStart()
    }

}
