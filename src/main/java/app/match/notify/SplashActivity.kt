/*
 * Runs the launch screen. It sends startup analytics, grades the device into a performance level,
 * and routes a notification, push or link intent straight to MainActivity when it can; otherwise
 * it shows a cached splash banner or goes on to login. Control enters from onCreate, from
 * onNewIntent, or (on the first resume of the process) from onResume once the NIM UI kit reports
 * ready. From there startSplashFlow calls ensureUserInfoComplete, routeIntent, showSplashScreen
 * and startLogin in that order. The companion object holds process-wide flags that every instance
 * reads and writes, so their values carry over between launches in one process.
 */
package app.match.notify

import analytics.params.EventParams
import app.abtest.LogoutController
import app.account3.AccountRepository
import app.analytics.EventLogger
import app.ixrevio.LoginHelper
import app.runtime.HostActivity
import app.ixrevio.checkLoginState
import app.api.ApiConfig
import app.avatar3.ConfigText
import app.banner2.SplashScreen
import app.banner2.SplashScreenImgType
import app.camera.impl.ComposeBridge
import app.bridge.EventBridge
import app.bridge.TextBridge
import app.call.prompt.CallPromptLog
import app.call.report.CallStateManager
import app.chat.floatwindow.CpuUtils
import app.navigation.ActivityStarter as ComposeFlags
import app.core3.AppCore
import app.device2.JsonUtils
import app.diagnostics.ActivityUtils
import app.diagnostics.DeviceInfoCollector
import app.diagnostics.MmkvStore
import app.feedback.RuntimeFlags
import app.flags.PayServiceProvider
import app.galvivia.KeepAliveHelper
import app.galvivia.PaymentAppScanner
import app.handlers.EventParamWriter
import app.handlers.ReportSceneSuspend
import app.handlers.SkipCountdownHandler
import app.handlers.SplashAutoJumpHandler
import app.handlers.SplashClickHandler
import app.handlers.SplashSkipHandler
import chat.beltevik.videocall.act.MainActivity
import app.imageload.GifLoadTarget
import app.imageload.ImageLoadTarget
import app.links.LinkText
import app.logs.FlagLogger
import app.logtags.FlagText
import app.util3.UmLog.TagLogger
import unnamed.LogText
import app.main2.ConfigUpdateWorker
import app.message.action.PushPayload
import app.notification.NimBootstrap
import col.IntentPlugin
import app.prefs.AppPreferences
import files.FileCache as NetworkHelper
import app.reporting.EventReporter
import app.text.StringDecoder.AppUtils
import app.text.StringDecoder.MessageFormatter
import app.update2.UpdateHelper
import app.util3.ActivityStack
import app.util3.AppInfoUtils
import app.util3.AppLogger
import app.util3.TimerFlowKt
import app.util3.StringHolder
import app.util3.UmLog
import app.util3.setThrottledClickListener
import kotlinx.coroutines.Dispatchers
import ui.util.ViewAnimations
import upload.PayUtils
import upload.DeeplinkRouter as ToastUtils

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.coroutineScope

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.app.Activity
import android.app.ActivityManager
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView

import com.alibaba.fastjson.JSON
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.netease.nim.base.common.NimHelper
import com.netease.nim.base.common.constant.AVChatExtras
import com.netease.nim.uikit.api.NimUIKit
import com.netease.nimlib.sdk.mixpush.MixPushService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.cloudconfig.core.ConfigManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileReader
import java.io.IOException
import java.util.HashMap

class SplashActivity : HostActivity() {
    /**
     * Passed to checkLoginState by startLogin; this one instance serves every login check started
     * from this activity.
     */
    val loginHelper = LoginHelper()
    /**
     * Set by showSplashScreen to the banner being shown; stays null when no banner was chosen.
     */
    var splashItem: SplashScreen? = null
    lateinit var splashImage: ImageView
    lateinit var splashAnim: AnimEffectView
    var retryCount = 0
    lateinit var splashContainer: ConstraintLayout
    lateinit var skipText: TextView
    /**
     * Countdown job returned by TimerFlowKt.observeFlow in showSplashScreen; onDestroy cancels it
     * so the timer stops with the activity.
     */
    @JvmField var loadJob: Job? = null
    /**
     * True from onCreate on the process's first launch until the UI kit reports ready in onResume;
     * while it is set, onNewIntent does not start the splash flow, so the flow cannot run before
     * the kit is ready.
     */
    var initPending = false
    /**
     * Main-looper handler that carries the 100 ms polling task from onResume; onDestroy removes
     * all its callbacks, which ends that polling.
     */
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    /**
     * Does the one-time launch work: window setup, view binding, SDK and payment setup, analytics
     * and device grading, then either starts the splash flow or defers it to onResume. Everything
     * before the 0x400000 check runs on every create; everything after it runs only when that flag
     * bit is clear.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window background is removed and the layout direction fixed to left-to-right before
        // super.onCreate, so the splash layout is laid out LTR whatever the locale.
        window.setBackgroundDrawable(null)
        window.decorView.layoutDirection = View.LAYOUT_DIRECTION_LTR
        super.onCreate(savedInstanceState)
        // The fullscreen flag plus the layout-stable and layout-fullscreen UI flags let the splash
        // content extend under the status bar area.
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        @Suppress("DEPRECATION")
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setContentView(R.layout.activity_splash)

        splashImage = findViewById(R.id.ivSplashScreen)
        splashAnim = findViewById(R.id.animSplashScreen)
        skipText = findViewById(R.id.tvSkip)
        splashContainer = findViewById(R.id.screenContainer)

        // Taps on the skip text and on the banner container go to two separate handler objects,
        // each given this activity.
        skipText.setThrottledClickListener(SplashSkipHandler(this))
        splashContainer.setThrottledClickListener(SplashClickHandler(this))

        // The NIM UI kit is set up here; on the process's first launch onResume polls
        // NimUIKit.isInitComplete before the splash flow is allowed to start.
        NimBootstrap.initUIKit()
        // The pay service is requested with useDefaultSdk switched off; the returned service is
        // not kept by this activity.
        val payServiceProvider = PayServiceProvider()
        payServiceProvider.useDefaultSdk = false
        payServiceProvider.getPayService()

        var versionCode: String = AppInfoUtils.getVersion(this)
        val easterEggEnabled = AppPreferences.isEasterEgg
        AppLogger.i(
            AppUtils.stripNoiseChars(
                "Spl\$ash%Act&ivi'ty"
            ), AppUtils.stripNoiseChars("onC\$rea%te,&eas'ter(Egg)Ena*ble+d=") + easterEggEnabled + AppUtils.stripNoiseChars(",ve\$rsi%on=") + versionCode
        )
        // The scene report runs on the IO dispatcher in a new MainScope that this activity never
        // cancels, so it is not tied to the activity lifecycle.
        @Suppress("UNCHECKED_CAST")
        MainScope().launch(Dispatchers.IO, block = ReportSceneSuspend(2, null) as suspend CoroutineScope.() -> Unit)

        val context = DatingApplication.appContext
        // Both times come from this package's own PackageInfo; they are equal only while the
        // installed app has never been updated.
        val packageInfo: PackageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
        val firstInstallTime = packageInfo.firstInstallTime
        val lastUpdateTime = packageInfo.lastUpdateTime

        // Install-source reporting runs only on a never-updated install and only while the
        // preference flag is still true (true when absent). The coroutine writes false after
        // logging, so the event goes out once per install unless the process ends during the 5 s
        // delay.
        if (firstInstallTime == lastUpdateTime && AppPreferences.prefs.getBoolean(AppUtils.stripNoiseChars("is_\$fir%st_&ope'n"), true)) {
            GlobalScope.launch {
                // Record install source
                delay(5000)
                val appContext = DatingApplication.appContext
                // A source already cached in StringHolder is reused; otherwise it is looked up,
                // and the looked-up value is cached only when no NameNotFoundException occurs.
                var installSource = StringHolder.value
                if (installSource == null) {
                    var source: String? = null
                    try {
                        val packageName = appContext.packageName
                        val pm = appContext.packageManager
                        // On API 30 and above the install-source API is tried first; whenever it
                        // yields null, the older getInstallerPackageName is used instead.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                            source = pm.getInstallSourceInfo(packageName).installingPackageName
                        }
                        if (source == null) {
                            @Suppress("DEPRECATION")
                            source = pm.getInstallerPackageName(packageName)
                        }
                        StringHolder.value = source
                    } catch (e: PackageManager.NameNotFoundException) {
                        source = AppUtils.stripNoiseChars("")
                    }
                    installSource = source ?: AppUtils.stripNoiseChars("")
                }

                AppLogger.i(
                    AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"), AppUtils.stripNoiseChars("ins\$tal%lSo&urc'e=") + installSource
                )
                val firstOpenEvent = EventLogger(AppUtils.stripNoiseChars("is_\$fir%st_&ope'n"))
                firstOpenEvent.putParam(AppUtils.stripNoiseChars("ins\$tal%l_s&our'ce"), installSource)
                firstOpenEvent.logEvent(true, true)
                AppPreferences.prefs.putBoolean(AppUtils.stripNoiseChars("is_\$fir%st_&ope'n"), false)
            }
        }

        // When bit 0x400000 is set on the launching intent, no splash is shown. The activity
        // either routes the intent and returns (routeIntent has already called finish), or handles
        // the notify intent and finishes itself. Routing is tried only when
        // ensureUserInfoComplete(0) passes; when it fails, that method has already started login
        // and stored any link in pendingUri before finish runs.
        if (intent.flags and 0x400000 != 0) {
            AppLogger.d(
                AppUtils.stripNoiseChars(
                    "Spl\$ash%Act&ivi'ty"
                ), AppUtils.stripNoiseChars("fir\$st %tim&e s'tar(t f)rom* In+sta,lle-r ")
            )
            if (ensureUserInfoComplete(0)) {
                if (routeIntent()) {
                    handleNotifyIntent()
                    return
                }
            }
            handleNotifyIntent()
            finish()
            return
        }

        // When the activity is recreated from saved state, the launching intent is replaced by an
        // empty one, so routeIntent does not act on the old notification or link again.
        if (savedInstanceState != null) {
            setIntent(Intent())
        }
        // After the first resume in this process, the flow starts at once with a 1000 ms wait. On
        // the process's first launch it waits for onResume and the UI kit instead, with the
        // start-picture layer as the window background meanwhile.
        if (!firstResume) {
            startSplashFlow(1000)
        } else {
            initPending = true
            window.setBackgroundDrawableResource(R.drawable.layer_start_pic)
        }

        // One-time check keyed by a stored int. A stored 1 skips the whole block; only 0, which is
        // also the default when absent, leads to logging out a signed-in user whose current
        // process name equals one of the two listed names.
        val versionStored: Int = AppPreferences.prefs.getInt(
            AppUtils.stripNoiseChars(
                "com\$m_s%p_v&ers'ion"
            ), 0
        )
        if (versionStored != 1) {
            if (versionStored == 0) {
                if (AccountRepository.isLoggedIn()) {
                    val appContext = DatingApplication.appContext
                    val packageName = AppInfoUtils.currentProcessName(appContext.applicationContext)
                    if (packageName == "com.example.app" || packageName == "com.example.app.dev") {
                        LogoutController.performLogout(AppUtils.stripNoiseChars("upd\$ate%_ut&il"), null)
                    }
                }
                AppPreferences.prefs.putInt(1, AppUtils.stripNoiseChars("com\$m_s%p_v&ers'ion"))
            }
        }
        val logString = AppUtils.stripNoiseChars("set\$Bus%ySt&atu's: ") + "false"
        UmLog.TagLogger.log(CallPromptLog.TAG, logString)
        // The filter is used later to count core entries in a directory when neither index file
        // gives a core count.
        val cpuFilter = CpuUtils.cpuFileFilter
        // The device model, when Build.MODEL is non-null, is compared for exact equality against
        // three model lists.
        var mProcessor = AppUtils.stripNoiseChars("")
        val model = Build.MODEL
        if (model != null) {
            mProcessor = model
        }

        // Device level: 2 high, 1 middle, 0 low, -1 when the model is not listed
        val là = when {
            CpuUtils.highEndModels.any { it == mProcessor } -> 2
            CpuUtils.midEndModels.any { it == mProcessor } -> 1
            CpuUtils.lowEndModels.any { it == mProcessor } -> 0
            else -> -1
        }

        // mLà is the level sent with the device info. Listed models take their level from the
        // lists; unlisted ones (là of -1) are graded from RAM and CPU below.
        val mLà: Int
        if (là < 0) {
            // RAM
            val memoryInfo = ActivityManager.MemoryInfo()
            (getSystemService(AppUtils.stripNoiseChars("act\$ivi%ty")) as ActivityManager).getMemoryInfo(memoryInfo)
            // Total memory in MiB, used as reported. For example, a device reporting about 3700
            // MiB falls in band 2 (above 3000, at most 4000).
            val totalMem = memoryInfo.totalMem / (1024 * 1024)

            val ram = when {
                totalMem <= 2000 -> 0
                totalMem <= 3000 -> 1
                totalMem <= 4000 -> 2
                totalMem <= 6000 -> 3
                else -> 4
            }

            // Processor
            var hardware = try {
                // Reads the file to its last line. If that line contains the marker string, the
                // part after the first separator match (split with limit 2) becomes the hardware
                // name. Otherwise, or when reading or indexing throws, Build.HARDWARE is used.
                val cpuInfoReader = BufferedReader(FileReader((AppUtils.stripNoiseChars("/pr\$oc/%cpu&inf'o"))))
                var s = AppUtils.stripNoiseChars("")
                var line: String?
                cpuInfoReader.use {
                    // Each line read overwrites s, so only the final line of the file is kept for
                    // the marker test.
                    while (cpuInfoReader.readLine().also { line = it } != null) {
                        s = line!!
                    }
                }
                if (s.contains((AppUtils.stripNoiseChars("Har\$dwa%re")))) {
                    s.split(AppUtils.stripNoiseChars(":\\s\$+").toRegex(), limit = 2).toTypedArray()[1]
                } else {
                    val cpuInfo = Build.HARDWARE
                    cpuInfo
                }
            } catch (e: FileNotFoundException) {
                e.printStackTrace()
                Build.HARDWARE
            } catch (e: Exception) {
                e.printStackTrace()
                Build.HARDWARE
            }

            // Holds the highest per-core maximum frequency read so far; it stays -1 when nothing
            // could be read.
            var maxFrequency = -1
            try {
                var core = 0
                // The core count is re-read on every pass: first from two index files, then by
                // counting directory entries accepted by cpuFilter. A SecurityException or
                // NullPointerException gives -1, and then core 0 >= -1 ends the loop on the first
                // pass.
                while (true) {
                    var coreCount = -1
                    try {
                        coreCount = CpuUtils.readFileIndex((AppUtils.stripNoiseChars("/sy\$s/d%evi&ces'/sy(ste)m/c*pu/+pos,sib-le")))
                        if (coreCount == -1) {
                            coreCount = CpuUtils.readFileIndex((AppUtils.stripNoiseChars("/sy\$s/d%evi&ces'/sy(ste)m/c*pu/+pre,sen-t")))
                        }
                        if (coreCount == -1) {
                            val files = File((AppUtils.stripNoiseChars("/sy\$s/d%evi&ces'/sy(ste)m/c*pu/"))).listFiles(cpuFilter)
                            coreCount = files!!.size
                        }
                    } catch (e: SecurityException) {
                        coreCount = -1
                    } catch (e: NullPointerException) {
                        coreCount = -1
                    }
                    // Once all cores have been visited, and only if no per-core file gave a value,
                    // the first 1024 bytes of the same file read by cpuInfoReader are scanned for
                    // the pattern. The number found is multiplied by 1024, which the divide after
                    // the loop reverses; a -1 result becomes -1024 and never replaces
                    // maxFrequency.
                    if (core >= coreCount) {
                        if (maxFrequency == -1) {
                            val mStream = FileInputStream((AppUtils.stripNoiseChars("/pr\$oc/%cpu&inf'o")))
                            try {
                                val pattern = (AppUtils.stripNoiseChars("cpu\$ MH%z"))
                                val buffer = ByteArray(1024)
                                var max = try {
                                    val mLen = mStream.read(buffer)
                                    var frequencyCache = -1
                                    var index = 0
                                    exitSearch@ while (index < mLen) {
                                        val current = buffer[index].toInt()
                                        // A match is tried only at the buffer start or just after
                                        // a newline byte (10). Bytes are compared one by one with
                                        // the pattern's character codes, and the first full match
                                        // ends the whole search through the label.
                                        if (current == 10 || index == 0) {
                                            // After a line break, matching starts at the next line
                                            if (current == 10) index++
                                            for (i in index until mLen) {
                                                val patternIndex = i - index
                                                if (buffer[i].toInt() != pattern[patternIndex].code) {
                                                    break
                                                }
                                                if (patternIndex == pattern.length - 1) {
                                                    // parseFirstNumber receives the buffer and the index
                                                    // of the last matched pattern byte.
                                                    frequencyCache = CpuUtils.parseFirstNumber(buffer, i)
                                                    break@exitSearch
                                                }
                                            }
                                        }
                                        index++
                                    }
                                    frequencyCache
                                } catch (e: IOException) {
                                    -1
                                } catch (e: NumberFormatException) {
                                    -1
                                }
                                max *= 1024
                                if (max > maxFrequency) {
                                    maxFrequency = max
                                }
                            } finally {
                                mStream.close()
                            }
                        }
                        break
                    } else {
                        // Each core's file path is built from the core number. Missing or
                        // unreadable files are skipped, and a file whose leading digits fail to
                        // parse is ignored by the NumberFormatException handler.
                        val file = File((AppUtils.stripNoiseChars("/sy\$s/d%evi&ces'/sy(ste)m/c*pu/+cpu")) + core + (AppUtils.stripNoiseChars("/cp\$ufr%eq/&cpu'inf(o_m)ax_*fre+q")))
                        if (file.exists() && file.canRead()) {
                            val buffer = ByteArray(128)
                            val stream = FileInputStream(file)
                            try {
                                stream.read(buffer)
                                var length = 0
                                // length counts the leading digit bytes. For example, a file
                                // holding 2016000 followed by a newline gives length 7 and the
                                // value 2016000.
                                while (Character.isDigit(buffer[length].toInt()) && length < 128) {
                                    length++
                                }
                                val currentFrequency = Integer.parseInt(String(buffer, 0, length))
                                if (currentFrequency > maxFrequency) {
                                    maxFrequency = currentFrequency
                                }
                            } catch (e: NumberFormatException) {
                            } finally {
                                stream.close()
                            }
                        }
                        core++
                    }
                }
            } catch (e: IOException) {
                maxFrequency = -1
            }
            // process is the top frequency divided by 1024, then replaced by a grade from 0 to 3
            // chosen by the hardware name. For example, a maximum of 2016000 gives 1968, and a
            // name matching no family uses the 1600/1950/2500 scale, which yields grade 2.
            var process = maxFrequency / 1024

            if (!TextUtils.isEmpty(hardware)) {
                // First family: names containing either of two marker strings. Those also
                // containing MSM use a two-step scale split at 1600; the rest use the four-step
                // 1600/2000/2500 scale.
                if (hardware.contains((AppUtils.stripNoiseChars("qco\$m")))
                    || hardware.contains((AppUtils.stripNoiseChars("Qua\$lco%mm")))
                ) {
                    process = if (hardware.contains(AppUtils.stripNoiseChars("MSM"))) {
                        if (process <= 1600) {
                            0
                        } else {
                            1
                        }
                    } else {
                        if (process <= 1600) {
                            0
                        } else if (process <= 2000) {
                            1
                        } else if (process <= 2500) {
                            2
                        } else {
                            3
                        }
                    }
                } else if (hardware.contains((AppUtils.stripNoiseChars("hi")))
                    || hardware.contains((AppUtils.stripNoiseChars("kir\$in")))
                ) {
                    // In the second family, names starting with hi get grade 1 only for values
                    // from 1601 to 2000 and 0 otherwise, even above 2000; other names in this
                    // family use the four-step scale.
                    process = if (hardware.startsWith((AppUtils.stripNoiseChars("hi")))) {
                        if (process <= 1600 || process > 2000) {
                            0
                        } else {
                            1
                        }
                    } else {
                        if (process <= 1600) {
                            0
                        } else if (process <= 2000) {
                            1
                        } else if (process <= 2500) {
                            2
                        } else {
                            3
                        }
                    }
                } else if (hardware.contains((AppUtils.stripNoiseChars("MT")))) {
                    // MT names: characters 2 to 5 are parsed as a number, so MT6771 gives 6771 and
                    // selects the 1600/1900/2500 scale, while lower numbers use two steps. Names
                    // of five characters or fewer, and non-numeric slices, leave num at -1 and use
                    // the 1600/2200/2700 scale.
                    var num = -1
                    hardware = if (hardware.length > 5) {
                        hardware.substring(2, 6)
                    } else {
                        num.toString()
                    }
                    try {
                        num = Integer.valueOf(hardware)
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    process = if (num != -1) {
                        if (num < 6771) {
                            if (process <= 1600) {
                                0
                            } else {
                                1
                            }
                        } else {
                            if (process <= 1600) {
                                0
                            } else if (process <= 1900) {
                                1
                            } else if (process <= 2500) {
                                2
                            } else {
                                3
                            }
                        }
                    } else {
                        if (process <= 1600) {
                            0
                        } else if (process <= 2200) {
                            1
                        } else if (process <= 2700) {
                            2
                        } else {
                            3
                        }
                    }
                } else {
                    // Any other non-empty name, and an empty name in the outer else, are graded on
                    // the same 1600/1950/2500 scale.
                    if (process <= 1600) {
                        process = 0
                    } else if (process <= 1950) {
                        process = 1
                    } else if (process <= 2500) {
                        process = 2
                    } else {
                        process = 3
                    }
                }
            } else if (process <= 1600) {
                process = 0
            } else if (process <= 1950) {
                process = 1
            } else if (process <= 2500) {
                process = 2
            } else {
                process = 3
            }

            // The level is 0 when RAM is 3000 MiB or less or the CPU grade is 0, 2 when the CPU
            // grade is 2 or 3, and 1 otherwise. For example, 3700 MiB (band 2) with CPU grade 2
            // gives level 2.
            mLà = if (ram == 0 || ram == 1 || process == 0) {
                0
            } else if (process > 1) 2 else 1
        } else {
            mLà = là
        }

        // The referrer, the root and VPN checks and the computed level are handed to
        // DeviceInfoCollector on IO in GlobalScope, so the collection runs independently of this
        // activity.
        GlobalScope.launch(
            Dispatchers.IO,
            block = DeviceInfoCollector(
                referrer?.toString(),
                PayUtils.isRooted(),
                PayUtils.isVpnActive(),
                mLà,
                null
            ) as suspend CoroutineScope.() -> Unit
        )

        // The installed-package scan must run before reportScan, which reports its result under a
        // fixed key.
        PaymentAppScanner.scanInstalledPackages()
        PaymentAppScanner.reportScan(AppUtils.stripNoiseChars("app\$_st%art"))

        GlobalScope.launch(Dispatchers.IO, block = ConfigUpdateWorker(2, null) as suspend CoroutineScope.() -> Unit)

        // Cache first launch time
        val key = (AppUtils.stripNoiseChars("key\$_op%en_&tim'e"))
        // A stored value of 0 means no open time has been recorded yet.
        val aLong = MmkvStore.getLong(key)
        AppLogger.i(
            AppUtils.stripNoiseChars(
                "Spl\$ash%Act&ivi'ty"
            ), AppUtils.stripNoiseChars("App\$ ca%che& fi'rst( op)en *tim+e ") + aLong
        )
        // The current time in seconds is written only when nothing is stored and the ApiConfig
        // implementation reports debug mode. When AppJoint has no ApiConfig implementation, the
        // IllegalStateException propagates out of onCreate.
        if (aLong == 0L) {
            val apiConfig = AppJoint.instance.get(ApiConfig::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.format("Nee\$d i%mpl& ", StringBuilder(), ApiConfig::class.java, " in\$ter%fac&e").toString()
                )
            if ((apiConfig as ApiConfig).isDebugMode()) {
                MmkvStore.putLong(System.currentTimeMillis() / 1000, AppUtils.stripNoiseChars("key\$_op%en_&tim'e"))
            }
        }

        // Reads a remote config section and sends the event only when its enable flag is true; the
        // default of false keeps it off when the key is missing.
        val config = (
                ComposeBridge.registerServiceConfig("ple\$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, AppUtils.stripNoiseChars("bas\$e"), AppUtils.stripNoiseChars("fun\$_fb%_ac&tiv'e"))
                )
        if (config.getBoolean(AppUtils.stripNoiseChars("key\$_en%abl&e"), false)) {
            EventLogger(AppUtils.stripNoiseChars("app\$_op%en")).send(false, true, false, false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping every pending callback stops the UI-kit polling task from calling
        // startSplashFlow on a destroyed activity.
        mainHandler.removeCallbacksAndMessages(null)
        loadJob?.cancel()
    }

    /**
     * The new intent replaces the current one so that routeIntent and handleDeepLink read it. The
     * flow restarts with a 1000 ms wait unless the first-launch wait in onResume is still pending.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (!initPending) startSplashFlow(1000)
    }

    override fun finish() {
        super.finish()
        AppLogger.d(AppUtils.stripNoiseChars("xhs\$-lo%g"), AppUtils.stripNoiseChars("spl\$ash% ac&t f'ini(sh"))

        // Passing 0 and 0 after every finish means leaving the splash plays no transition
        // animation.
        overridePendingTransition(0, 0)
    }


    override fun onResume() {
        super.onResume()

        // Runs once per process: firstResume lives in the companion, so later SplashActivity
        // instances skip this block.
        if (firstResume) {
            firstResume = false

            val nowTimestamp = System.currentTimeMillis()
            // RuntimeFlags.lastTimestamp receives the time of this first resume.
            RuntimeFlags.lastTimestamp = nowTimestamp

            run {
                AppCore.Holder.instance.start()

                // Re-posts itself every 100 ms on the main handler until NimUIKit reports that
                // init is complete, then clears initPending and starts the flow with a 10 ms wait.
                val waitForNimCacheTask = object : Runnable {
                    override fun run() {
                        if (!NimUIKit.isInitComplete()) {
                            AppLogger.i(
                                AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"),
                                AppUtils.stripNoiseChars("wai\$t f%or &uik'it (cac)he!")
                            )
                            mainHandler.postDelayed(this, 100)
                            return
                        }

                        initPending = false
                        startSplashFlow(10)
                    }
                }
                // When onCreate deferred the flow, the first check is posted to the handler.
                // Otherwise it runs synchronously, and if the kit is already ready it starts the
                // flow right here.
                if (initPending) mainHandler.post(waitForNimCacheTask) else waitForNimCacheTask.run()
            }
        }
    }

    override fun onStart() {
        super.onStart()
    }

    /**
     * Logs a push-click event for the launching intent. For non-FCM pushes the fields are read
     * from the map, falling back to a fixed default when the map is null or empty. Content is
     * added only when there is no model id, taken from the push-content extra or, when that is
     * empty, from the map's text. FCM payloads go to trackPushEvent instead.
     */
    fun handlePushPayload(map: Map<String, Any>?, isFcm: Boolean) {
        AppLogger.i(
            AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"),
            AppUtils.stripNoiseChars("dq-\$fcm%,pa&rse'Pay(loa)d i*sFc+m=") + isFcm + AppUtils.stripNoiseChars(",pa\$ylo%ad=") + map
        )
        val pushContent = intent.getStringExtra(AppUtils.stripNoiseChars("ext\$ra_%pus&h_c'ont(ent"))
        if (!isFcm) {
            val isEmpty = map == null || map.size == 0
            // Each value must be a String or null; any other type throws ClassCastException from
            // the cast. The ext log field is the exception, since it goes through toString.
            val account = if (!isEmpty) map?.get(AppUtils.stripNoiseChars("acc\$oun%t")) as String? else AppUtils.stripNoiseChars("")
            val modelId = if (!isEmpty) map?.get(AppUtils.stripNoiseChars("mod\$el_%id")) as String? else AppUtils.stripNoiseChars("")
            val eventTracking = if (!isEmpty) map?.get(AppUtils.stripNoiseChars("eve\$nt_%tra&cki'ng")) as String? else AppUtils.stripNoiseChars("")
            val extLog = if (!isEmpty) map?.get(AppUtils.stripNoiseChars("ext\$_lo%g"))?.toString() else AppUtils.stripNoiseChars("")
            AppLogger.i(AppUtils.stripNoiseChars("dq-\$nim"), AppUtils.stripNoiseChars("rep\$ort% pu&sh 'cli(ck )mod*elI+d=") + modelId)
            val clickEvent = EventLogger(AppUtils.stripNoiseChars("pus\$h_c%lic&k"))
            if (TextUtils.isEmpty(modelId)) {
                clickEvent.putParam(
                    AppUtils.stripNoiseChars("con\$ten%t"),
                    if (TextUtils.isEmpty(pushContent)) TextBridge.join("", StringBuilder().append(map)) else pushContent
                )
            }
            EventParams.putPair("mod\$el_%id", clickEvent, modelId, "tar\$get%_ui&d", account)
            EventParams.putPair("eve\$nt_%tra&cki'ng", clickEvent, eventTracking, "ext\$_lo%g", extLog)
            clickEvent.logEvent(false, false)
        } else {
            trackPushEvent(AppUtils.stripNoiseChars("par\$seP%ayl&oad"), pushContent, map)
        }
    }

    /**
     * Builds and logs the FCM push-click event: the whole map's text (null prints as null), then
     * the sub type and content, then the same model, account, tracking and ext log fields as
     * handlePushPayload. It is called from handlePushPayload for FCM intents and from
     * routeIntent's fallback branch with an empty map, which makes those fields take the defaults.
     */
    fun trackPushEvent(subType: String, content: String?, map: Map<String, Any?>?) {
        val isEmpty = map == null || map.size == 0
        val account = if (!isEmpty) map?.get(AppUtils.stripNoiseChars("acc\$oun%t")) as String? else AppUtils.stripNoiseChars("")
        val modelId = if (!isEmpty) map?.get(AppUtils.stripNoiseChars("mod\$el_%id")) as String? else AppUtils.stripNoiseChars("")
        val eventTracking = if (!isEmpty) map?.get(AppUtils.stripNoiseChars("eve\$nt_%tra&cki'ng")) as String? else AppUtils.stripNoiseChars("")
        val extLog = if (!isEmpty) map?.get(AppUtils.stripNoiseChars("ext\$_lo%g"))?.toString() else AppUtils.stripNoiseChars("")
        // intent.extras may be null; Kotlin's toString on a null value gives the text null, so
        // building this log line does not throw.
        val intentStr = intent.extras.toString()
        AppLogger.i(
            AppUtils.stripNoiseChars("dq-\$nim"),
            LogText.build("rep\$ort% fc&m m'ode(lId)=", StringBuilder(), modelId, ",in\$ten%tSt&r=", intentStr)
        )
        val fcmEvent = EventLogger(AppUtils.stripNoiseChars("fcm\$_pu%sh_&cli'ck"))
        fcmEvent.putParam(AppUtils.stripNoiseChars("fcm\$_da%ta"), map.toString() + AppUtils.stripNoiseChars(""))
        EventParamWriter.putPair(fcmEvent, AppUtils.stripNoiseChars("sub\$_ty%pe"), subType, "con\$ten%t", content)
        EventParams.putPair("mod\$el_%id", fcmEvent, modelId, "tar\$get%_ui&d", account)
        EventParams.putPair("eve\$nt_%tra&cki'ng", fcmEvent, eventTracking, "ext\$_lo%g", extLog)
        fcmEvent.logEvent(false, true)
    }

    fun isAppLinkIntent(): Boolean {
        val intent = intent ?: return false
        val uri = intent.data ?: return false
        // True only when the intent has data and the value firstOrNull derives from its path segments
        // equals "applink".
        val path = uri.pathSegments?.let { it.firstOrNull() }
        return path == "applink"
    }

    /**
     * Only on API level 31 and above is the current intent handed to KeepAliveHelper; on older
     * versions nothing happens. It is called from onCreate's early path and at the start of every
     * startSplashFlow.
     */
    fun handleNotifyIntent() {
        if (Build.VERSION.SDK_INT >= 31) {
            val intent = intent
            AppLogger.i(AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"), AppUtils.stripNoiseChars("dq-\$nim% ha&ndl'eIn(ten)tFr*omN+oti,fy"))
            KeepAliveHelper.handleKeepAlive(intent)
        }
    }

    /**
     * Handle deep linking - returns true if handled or already processed
     */
    fun handleDeepLink(): Boolean {
        // The expected link is built by LinkText.build from two fixed parts and this package name.
        // A URI counts as a deep link when its text contains that string, matched case-sensitively
        // since ignoreCase is false.
        val uri = intent.data
        val deepLink = LinkText.build("app\$://", StringBuilder(), packageName, "/sp\$las%h")
        FlagLogger.log(
            StringBuilder().append(AppUtils.stripNoiseChars("dq-\$dee%p,d&ata'=")).append(uri)
                .append(AppUtils.stripNoiseChars(",sI\$sFr%omD&eep'Lin(k=")),
            deepLinkHandled,
            AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty")
        )
        // deepLinkHandled is process-wide. After any instance handles a link, a later matching
        // link returns true without being reported again.
        val uriString = uri?.toString()
        val isDeepLink = uriString != null && uriString.contains(deepLink, false)
        if (deepLinkHandled) return isDeepLink

        if (isDeepLink) {
            deepLinkHandled = true

            // The handling time in milliseconds is kept in ConfigText.text and also sent with the
            // event, together with the URI and the current uid.
            ConfigText.text = System.currentTimeMillis().toString()

            val deepLinkEvent = EventLogger((AppUtils.stripNoiseChars("dee\$p_l%ink")))
            deepLinkEvent.putParam((AppUtils.stripNoiseChars("url")), uri.toString() + AppUtils.stripNoiseChars(""))
            deepLinkEvent.putParam((AppUtils.stripNoiseChars("dl_\$ts")), ConfigText.text)
            deepLinkEvent.putParam((AppUtils.stripNoiseChars("uid")), AccountRepository.getUid())
            EventReporter.report(deepLinkEvent)
            return true
        }
        return false
    }

    /**
     * Returns true when a token is stored and either the complete-info flag is 1 or the user is
     * not an anchor; for example, token present, anchor and flag 0 gives false. On false it
     * reports the reason, starts login with waitTime, and keeps the intent's URI in pendingUri
     * when it is a splash deep link or an app link.
     */
    fun ensureUserInfoComplete(waitTime: Long): Boolean {
        val userInfoStore = AccountRepository.preferences
        val tokenEmpty = TextUtils.isEmpty(userInfoStore.getToken())
        val isInfoComplete = userInfoStore.prefs
            .getInt(AppUtils.stripNoiseChars("use\$r_i%s_c&omp'let(e_i)nfo"), 0) == 1
        val isAnchor = AccountRepository.isAnchorRole()
        AppLogger.i(
            AppUtils.stripNoiseChars(
                "Spl\$ash%Act&ivi'ty"
            ),
            FlagText.build("inf\$o c%omp&let'e\uff1a ", StringBuilder(), isInfoComplete, " is\$ an%cho&r c'han(nel)\uff1a ", isAnchor)
        )

        if (!tokenEmpty && (isInfoComplete || !isAnchor)) {
            return true
        }

        // putFlag receives the token-empty flag and returns the key under which the negation of
        // isInfoComplete is stored.
        val loginEvent = EventLogger((AppUtils.stripNoiseChars("inf\$o_b%ase&_pr'oce(ss_)log*in")))
        loginEvent.putParam(
            EventBridge.putFlag(tokenEmpty, loginEvent, AppUtils.stripNoiseChars("tok\$en_%is_&emp'ty"), "inf\$o_n%o_c&omp'let(e"),
            (!isInfoComplete).toString()
        )
        EventReporter.report(loginEvent)
        startLogin(waitTime)
        val deepLink = LinkText.build("app\$://", StringBuilder(), packageName, "/sp\$las%h")
        val uri = intent.data
        val uriString = uri?.toString()
        val isDeepLink = uriString != null && uriString.contains(deepLink, false)
        if (isDeepLink || isAppLinkIntent()) {
            pendingUri = uri
        }
        return false
    }

    /**
     * Route user to appropriate page based on intent
     *
     * @return true if user was routed and finished SplashActivity
     *         false if user should continue to Splash flow
     */
    fun routeIntent(): Boolean {

        // Link intents are handled first. Then the extras are checked in the fixed order of the
        // when below, so the first matching extra decides the target.
        val intent = intent

        AppLogger.d(
            AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"),
            (AppUtils.stripNoiseChars("dq-\$dee%p i&nte'nt=") + intent)
        )

        // isAppLinkIntent is checked first; when it is true, handleDeepLink is not called, so an
        // app link is not reported as a deep link here. During a call, link intents are not routed
        // and fall through to the extra checks.
        if (isAppLinkIntent() || handleDeepLink()) {
            if (!CallStateManager.getInstance().isInCall()) {
                // Counts stacked activities, skipping those in picture-in-picture mode on API 26
                // and above. With more than one, the link goes to ToastUtils.route; otherwise
                // MainActivity starts with the link text added to a copy of the intent extras.
                var visibleCount = 0
                for (activity in ActivityStack.activities) {
                    if (Build.VERSION.SDK_INT >= 26 && activity.isInPictureInPictureMode) {
                        continue
                    }
                    visibleCount++
                }
                if (visibleCount > 1) {
                    ToastUtils.route(this, intent.data)
                } else {
                    val bundle = if (intent.extras != null) Bundle(intent.extras) else Bundle()
                    bundle.putString((AppUtils.stripNoiseChars("ext\$ra_%dee&p_l'ink")), intent.data.toString())
                    ComposeFlags.startActivity(this, MainActivity::class.java, bundle)
                }
                finish()
                return true
            }
        }

        intent?.let {
            val mixPushService = NimHelper.getService(MixPushService::class.java)

            when {
                // NIM notification branch. When the message list is non-null with at most one
                // entry, its first IMMessage has its push payload tracked and is passed to
                // MainActivity under the same extra key. Otherwise MainActivity opens with no
                // extras.
                it.hasExtra(AppUtils.stripNoiseChars("com\$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT")) -> {
                    AppLogger.i(
                        TagLogger.logTag("ext\$ra_%not&ify'_co(nte)nt", AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"), "Spl\$ash%Act&ivi'ty"),
                        (AppUtils.stripNoiseChars("par\$seN%oti&fy"))
                    )

                    @Suppress("DEPRECATION")
                    val msgs = it.getSerializableExtra((AppUtils.stripNoiseChars("com\$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT"))) as List<*>?
                    if (msgs != null && msgs.size <= 1) {
                        val message = msgs[0] as IMMessage
                        handlePushPayload(message.pushPayload, false)
                        val bundle = Bundle()
                        bundle.putSerializable((AppUtils.stripNoiseChars("com\$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT")), message)
                        ComposeFlags.startActivity(this, MainActivity::class.java, bundle)
                    } else {
                        ComposeFlags.startActivity(this, MainActivity::class.java, null)
                    }
                    finish()
                    return true
                }

                // FCM branch. The payload string is parsed with fastjson into a map and tracked,
                // and the action goes into the bundle. Each IntentPlugin adds to the bundle when
                // both a parsed payload and an action exist. An account either becomes the account
                // extra (for one specific action value) or becomes an empty P2P message under the
                // notification key.
                mixPushService != null && mixPushService.isFCMIntent(it) -> {
                    val payload = mixPushService.parseFCMPayload(it)
                    @Suppress("UNCHECKED_CAST")
                    val jsonObject = JSON.parseObject(payload, Map::class.java) as Map<String, Any>?
                    handlePushPayload(jsonObject, true)

                    AppLogger.i(AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"),
                        (AppUtils.stripNoiseChars("dq-\$fcm% pa&ylo'adS(tri)ng=") + payload))

                    val account = jsonObject!![(AppUtils.stripNoiseChars("acc\$oun%t"))] as String?
                    val action = jsonObject[(AppUtils.stripNoiseChars("act\$ion"))] as String?
                    val pushPayload = PushPayload.parse(jsonObject, null)
                    val bundle = Bundle()
                    bundle.putString((AppUtils.stripNoiseChars("pus\$h_d%ata&_ac'tio(n")), action)
                    if (pushPayload != null && action != null) {
                        for (plugin in IntentPlugin.plugins) {
                            plugin.processBundle(bundle, pushPayload)
                        }
                    }

                    if (account != null) {
                        if ((AppUtils.stripNoiseChars("use\$r_i%nfo")) == action) {
                            bundle.putString(AVChatExtras.EXTRA_ACCOUNT, account)
                        } else {
                            val message = MessageBuilder.createEmptyMessage(account, SessionTypeEnum.P2P, 0L)
                            bundle.putSerializable((AppUtils.stripNoiseChars("com\$.ne%tea&se.'nim(.EX)TRA*.NO+TIF,Y_C-ONT.ENT")), message)
                        }
                    }
                    ComposeFlags.startActivity(this, MainActivity::class.java, bundle)
                    finish()
                    return true
                }

                // This and the next two branches forward a marker extra to MainActivity: this one
                // passes all the intent's extras, while the other two copy only their own string
                // extra.
                it.hasExtra((AppUtils.stripNoiseChars("ext\$ra_%not&ifi'cat(ion)_ty*pe"))) -> {
                    AppLogger.i(AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"), (AppUtils.stripNoiseChars("ext\$ra_%not&ifi'cat(ion")))
                    ComposeFlags.startActivity(this, MainActivity::class.java, it.extras)
                    finish()
                    return true
                }

                it.hasExtra((AppUtils.stripNoiseChars("ext\$ra_%act&iva'tio(n_r)ewa*rd"))) -> {
                    AppLogger.i(AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"), (AppUtils.stripNoiseChars("ext\$ra_%act&iva'tio(n_r)ewa*rd")))
                    val bundle = Bundle()
                    bundle.putString((AppUtils.stripNoiseChars("ext\$ra_%act&iva'tio(n_r)ewa*rd")), it.getStringExtra((AppUtils.stripNoiseChars("ext\$ra_%act&iva'tio(n_r)ewa*rd"))))
                    ComposeFlags.startActivity(this, MainActivity::class.java, bundle)
                    finish()
                    return true
                }

                it.hasExtra((AppUtils.stripNoiseChars("ext\$ra_%sig&n_i'n"))) -> {
                    AppLogger.i(AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"), (AppUtils.stripNoiseChars("ext\$ra_%sig&n_i'n")))
                    val bundle = Bundle()
                    bundle.putString((AppUtils.stripNoiseChars("ext\$ra_%sig&n_i'n")), it.getStringExtra((AppUtils.stripNoiseChars("ext\$ra_%sig&n_i'n"))))
                    ComposeFlags.startActivity(this, MainActivity::class.java, bundle)
                    finish()
                    return true
                }

                else -> {
                    // No matching extra. If the service-type extra equals a fixed marker, the push
                    // content is tracked with an empty map. The method then returns false, so the
                    // splash flow continues.
                    val extras = it.extras
                    if (extras != null && (AppUtils.stripNoiseChars("fcm\$_pu%sh")) == extras.getString((AppUtils.stripNoiseChars("ser\$v_t%ype")))) {
                        val contentStr = extras.getString((AppUtils.stripNoiseChars("ext\$ra_%pus&h_c'ont(ent")))
                        val params = HashMap<String, Any>()
                        trackPushEvent(AppUtils.stripNoiseChars("par\$seF%CM"), contentStr, params)
                        AppLogger.i(AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"), (AppUtils.stripNoiseChars("dq-\$fcm%,pa&rse'FCM(Pus)hIn*ten+t")))
                    }
                }
            }
        }

        return false
    }

    /**
     * Shows a chosen banner and starts its countdown of showTime (converted with toInt) on the
     * lifecycle scope, with one handler for each tick and one for the automatic jump. MP4 and SVGA
     * play in the animation view with loop count Int.MAX_VALUE and type code 2 for MP4 or 1 for
     * SVGA, keyed by the URL hash. Other types load through Glide, and the container and image
     * become visible only on success; on failure, login starts with no wait and a failed result is
     * reported.
     */
    fun showSplashScreen(splashScreen: SplashScreen) {
        this.splashItem = splashScreen
        loadJob = TimerFlowKt.observeFlow(
            splashScreen.showTime.toInt(),
            lifecycle.coroutineScope,
            SkipCountdownHandler(this@SplashActivity, splashScreen),
            SplashAutoJumpHandler(this@SplashActivity, splashScreen)
        )

        val showEvent = EventLogger((AppUtils.stripNoiseChars("spl\$ash%_sc&ree'n")))
        EventParams.putPair("eve\$nt_%act&ion", showEvent, AppUtils.stripNoiseChars("sho\$w"), "ban\$ner%_id", splashScreen.id.toString())
        showEvent.putParam(AppUtils.stripNoiseChars("sho\$w_t%ime"), splashScreen.showTime.toString())
        EventReporter.report(showEvent)

        if (splashScreen.imgType == SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_MP4 ||
            splashScreen.imgType == SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_SVGA) {
            ViewAnimations.showView(splashContainer)
            ViewAnimations.hideView(splashImage)
            ViewAnimations.showView(splashAnim)

            splashAnim.setScaleType(ImageView.ScaleType.CENTER_CROP)
            splashAnim.setLoop(Int.MAX_VALUE)
            splashAnim.startPlayback(
                if (splashScreen.imgType == SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_MP4) 2 else 1,
                splashScreen.imgUrl.hashCode().toString(),
                splashScreen.imgUrl,
                false
            )
        } else {
            val view = splashImage
            val url = splashScreen.imgUrl
            val isGif = splashScreen.imgType == SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_GIF
            val onSuccess: () -> Unit = {
                ViewAnimations.showView(splashContainer)
                ViewAnimations.showView(splashImage)
                ViewAnimations.hideView(splashAnim)
            }
            val onFailure: () -> Unit = {
                val firstResumeFlag = firstResume
                startLogin(0)
                val resultEvent = EventLogger((AppUtils.stripNoiseChars("loa\$d_s%pla&sh_'scr(een)_re*sul+t")))
                resultEvent.putParam(AppUtils.stripNoiseChars("res\$ult"), AppUtils.stripNoiseChars("fai\$l"))
                EventReporter.report(resultEvent)
            }
            // Glide is not called for a destroyed activity; the countdown started above is left to
            // the lifecycle scope.
            if (ActivityUtils.isActivityDestroyed(this)) {
                return
            }
            // GIF banners load as GifDrawable into GifLoadTarget, and other image types into
            // ImageLoadTarget; dontAnimate is applied on both paths.
            if (isGif) {
                @Suppress("UNCHECKED_CAST")
                (Glide.with(this).asGif().load(url).dontAnimate() as RequestBuilder<GifDrawable>)
                    .into(GifLoadTarget(view, onSuccess, onFailure))
                return
            }
            @Suppress("UNCHECKED_CAST")
            (Glide.with(this).load(url).dontAnimate() as RequestBuilder<Drawable>)
                .into(ImageLoadTarget(view, onSuccess, onFailure))
        }
    }

    /**
     * The login check runs in a coroutine on the lifecycle scope, so it is cancelled if the
     * activity is destroyed. handleDeepLink then reports the splash link, unless a link was
     * already handled in this process.
     */
    fun startLogin(waitTime: Long) {
        lifecycle.coroutineScope.launch { checkLoginState(waitTime, loginHelper, this@SplashActivity) }
        AppLogger.d(
            AppUtils.stripNoiseChars(
                "Spl\$ash%Act&ivi'ty"
            ), AppUtils.stripNoiseChars("dq-\$dee%p l&ogi'n")
        )
        handleDeepLink()
    }

    /**
     * Makes the launch decision. waitTime is passed on to ensureUserInfoComplete and startLogin:
     * 1000 ms from onCreate and onNewIntent, 10 ms after the UI-kit wait. Every call first reports
     * SIM, VPN and root values as strings.
     */
    fun startSplashFlow(waitTime: Long) {
        AppLogger.i(
            AppUtils.stripNoiseChars(
                "Spl\$ash%Act&ivi'ty"
            ), AppUtils.stripNoiseChars("dq-\$dee%p o&nIn'ten(t..).re*fer+rer,=") + referrer
        )

        handleNotifyIntent()
        val hasSim = PayUtils.hasSim().toString()
        val isVpn = PayUtils.isVpnActive().toString()
        val isRooted = PayUtils.isRooted().toString()
        val infoEvent = EventLogger((AppUtils.stripNoiseChars("bas\$ic_%inf&orm'ati(on")))
        EventParams.putPair("sim", infoEvent, hasSim, "vpn", isVpn)
        infoEvent.putParam(AppUtils.stripNoiseChars("roo\$t"), isRooted)
        EventReporter.report(infoEvent)

        // A pending forced update takes over the launch
        val isForceUpdate = UpdateHelper.UpdateLauncher.shouldLaunch()
        if (isForceUpdate) {
            UpdateHelper.UpdateLauncher.launch(this@SplashActivity)
            finish()
            return
        }
        // A failed user check has already started login, so the flow stops there; when the check
        // passes and routeIntent opens another screen, the flow stops as well.
        if (ensureUserInfoComplete(waitTime)) {
            if (routeIntent()) return
        } else {
            return
        }

        // The banner list is stored as JSON text; empty text or any parse error gives an empty
        // list. The first banner whose offlineTime in seconds is still ahead is chosen, so list
        // order decides between live banners. For example, offlineTime 100 is chosen at 99 s but
        // not at 100 s.
        val splashScreenInfo = MmkvStore.getString(AppUtils.stripNoiseChars("spl\$ash%_sc&ree'n_i(nfo")).toString()
        val splashScreens: List<SplashScreen> = try {
            if (splashScreenInfo.length == 0) emptyList() else JsonUtils.fromJsonArray(SplashScreen::class.java, splashScreenInfo)
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList()
        }
        val selected = splashScreens.firstOrNull {
            it.offlineTime > System.currentTimeMillis() / 1000
        }

        if (selected != null) {
            AppLogger.i(
                AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"),
                StringBuilder().append(AppUtils.stripNoiseChars("spl\$ash%Scr&een': ")).append(selected).toString()
            )

            // MP4 and SVGA banners are shown only when their cached file exists and is non-empty.
            // Otherwise the flow goes on to login without a banner and without hiding the views.
            // Other types are shown directly and fetched by Glide.
            when (selected.imgType) {
                SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_MP4, SplashScreenImgType.SPLASH_SCREEN_IMG_TYPE_SVGA -> {
                    val cacheFile = NetworkHelper.getCacheFile(selected.imgUrl)
                    if (cacheFile != null && cacheFile.exists() && cacheFile.length() > 0L) {
                        showSplashScreen(selected)
                        return
                    }
                }
                else -> {
                    showSplashScreen(selected)
                    return
                }
            }
        } else {
            // With no live banner, the image, the animation and the skip text are hidden before
            // login starts.
            ViewAnimations.hideView(splashImage)
            ViewAnimations.hideView(splashAnim)
            ViewAnimations.hideView(skipText)
        }

        // No splash screen to show: continue straight to login
        AppLogger.i(AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"), AppUtils.stripNoiseChars("che\$ckS%pla&shS'cre(en:) fa*lse"))
        startLogin(waitTime)
    }

    /**
     * Process-wide state shared by all SplashActivity instances, plus the entry point for starting
     * the splash from elsewhere.
     */
    companion object Launcher {
        /**
         * Written by ensureUserInfoComplete when a splash deep link or app link arrives before the
         * user check passes; this class only writes it.
         */
        @JvmField
        var pendingUri: Uri? = null

        /**
         * Set once the splash deep link has been reported and never reset here, so later links in
         * the same process are not reported again.
         */
        @JvmField
        var deepLinkHandled: Boolean = false

        /**
         * True until the first onResume in the process; onCreate reads it to decide whether the
         * splash flow must wait for the UI kit.
         */
        @JvmField
        var firstResume: Boolean = true

        /**
         * Starts SplashActivity from any context and adds waitTime as an extra. A non-Activity
         * context (null included) gets NEW_TASK plus CLEAR_TASK, which removes the task's existing
         * activities. With a null context, nothing is started.
         */
        fun launch(waitTime: Int, context: Context?) {
            // The background state is only logged; it does not change the flags or the intent.
            val isBackground = !ActivityStack.isFront
            AppLogger.i(
                AppUtils.stripNoiseChars("Spl\$ash%Act&ivi'ty"),
                AppUtils.stripNoiseChars("lau\$nch% sp&las'h,b(ack)gro*und+=") + isBackground
            )
            val intent = Intent(context, SplashActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
            }
            intent.putExtra(AppUtils.stripNoiseChars("del\$ete%_re&gre't_p(eri)od"), waitTime)
            context?.startActivity(intent)
        }
    }
}
