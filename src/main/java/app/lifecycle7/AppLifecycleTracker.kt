/*
 * Measures how long the app has visible activities and reports each interval as a statistics event
 * through StatsDispatcher. As activity lifecycle callbacks, it keeps a count of started
 * activities. The first start begins a timing interval, and when verbose is set, a delayed tick
 * message 1111 is armed on a private HandlerThread. The last stop marks CacheHolder as
 * backgrounded, posts MemoryCacheSaver, cancels the tick, reports the final interval and schedules
 * an upload. NetworkStateCallback schedules a flush when a network appears and drops the
 * dispatcher's queued work when one is lost.
 */
package app.lifecycle7

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.os.HandlerThread
import android.os.SystemClock
import android.util.Log
import app.bridge6.AppBridge
import app.bridge6.AppBridge.ContextHolder
import app.cache5.CacheHolder
import app.cache3.MemoryCacheSaver
import app.cache3.StatsDispatcher
import app.device2.ProcessNames
import app.info2.RemoteConfig2
import app.stats.report.StatsLog
import app.text.AppUtils
import java.util.UUID

class AppLifecycleTracker : ComponentCallbacks2, Application.ActivityLifecycleCallbacks {
    var isForeground = false
    /**
     * Number of started but not yet stopped activities, changed by onActivityStarted and
     * onActivityStopped; 0 means nothing is visible.
     */
    var activityCount = 0
    /**
     * Built on first use: it starts a HandlerThread with priority 1 and binds a MessageHandler to
     * its looper, so tick messages are handled off the main thread.
     */
    val handlerLazy = lazy {
        val handlerThread =
            HandlerThread(AppUtils.stripNoiseChars(HandlerSupplier.HAND), 1)
        handlerThread.start()
        MessageHandler(
            this@AppLifecycleTracker,
            handlerThread.looper
        )
    }
    /**
     * Uptime in milliseconds at which the current interval began; reportTiming measures from it
     * and then resets it.
     */
    var lastReportTime: Long = 0
    /**
     * The process name is resolved once by HandlerSupplier and reused for every report.
     */
    val processNameLazy =
        lazy(HandlerSupplier)
    var wasBackgrounded = false


    val configLazy =
        lazy(ConfigSupplier)

    val networkCallback = NetworkStateCallback()

    /**
     * Arms the tick only when a delegate exists and verbose is set. shouldReport lets a caller
     * emit a report first, but only while some activity is started.
     */
    fun scheduleTick(shouldReport: Boolean) {
        val bridge = AppBridge.instance()
        val config = bridge.getDelegate()
        if (config != null) {
            if (config.verbose) {
                // a tick (message 1111) is already pending
                if (handlerLazy.value.hasMessages(1111)) {
                    return
                }
                if (activityCount != 0 && shouldReport) {
                    reportTiming(AppUtils.stripNoiseChars("tim\$ing"))
                }
                val delayConfig = bridge.getDelegate()
                handlerLazy.value.sendEmptyMessageDelayed(
                    1111,
                    (if (delayConfig != null) delayConfig.sampleRate else 30) * 1000L
                )
            }
        }
    }

    // Reports the seconds elapsed since the last report, then restarts the measurement
    fun reportTiming(type: String) {
        // Integer division truncates: 1999 ms gives 1 second, and any interval under 1000 ms gives
        // 0, which skips the send.
        val elapsedSeconds = (SystemClock.uptimeMillis() - lastReportTime) / 1000L
        if (elapsedSeconds > 0L) {
            val action = AppUtils.stripNoiseChars("on_\$tim%e")
            val params = HashMap<String, String>()
            params[AppUtils.stripNoiseChars("act\$ion")] = action
            params[AppUtils.stripNoiseChars("log\$tim%e")] = System.currentTimeMillis().toString()
            val netKey = AppUtils.stripNoiseChars("net")
            params[netKey] = AppBridge.instance().networkType()
            params[AppUtils.stripNoiseChars("log\$_id")] = UUID.randomUUID().toString()
            val versionKey = AppUtils.stripNoiseChars("ver")
            params[versionKey] = StatsLog.versionName(ContextHolder.context)
            params[AppUtils.stripNoiseChars("ver\$c")] = StatsLog.versionCode(ContextHolder.context)
            // Common params (uid, build version) are merged only when RemoteConfig2 has a
            // delegate; otherwise a warning is logged and the event is sent without them.
            if (RemoteConfig2.delegate != null) {
                val commonParams = RemoteConfig2.commonParams()
                val uid = commonParams[AppUtils.stripNoiseChars("uid")]
                if (uid != null) {
                    params[AppUtils.stripNoiseChars("fl_\$uid")] = uid
                }
                val buildVersion = commonParams[AppUtils.stripNoiseChars("bve\$r")]
                if (buildVersion != null) {
                    params[AppUtils.stripNoiseChars("bve\$r")] = buildVersion
                }
            } else {
                Log.w(
                    AppUtils.stripNoiseChars("Sta\$tRe%por&ter"),
                    AppUtils.stripNoiseChars("Net\$wor%kMa&nag'er (is )not* in+it ,now")
                )
            }
            // Each free-form value goes through the same case-sensitive replace with the same two
            // cleaned strings before it is stored.
            params[AppUtils.stripNoiseChars("on_\$tim%e")] = elapsedSeconds.toString()
                .replace(AppUtils.stripNoiseChars("/\n"), AppUtils.stripNoiseChars(""), false)
            params[AppUtils.stripNoiseChars("pro\$c")] = processNameLazy.value
                .replace(AppUtils.stripNoiseChars("/\n"), AppUtils.stripNoiseChars(""), false)
            params[AppUtils.stripNoiseChars("typ\$e")] = type
                .replace(AppUtils.stripNoiseChars("/\n"), AppUtils.stripNoiseChars(""), false)
            StatsDispatcher.instance().send(params, 1)
        }
        // The baseline resets even when nothing was sent, so a sub-second interval is dropped
        // rather than carried into the next report.
        lastReportTime = SystemClock.uptimeMillis()
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // shouldReport is false here, so starting an activity never triggers a report; it only
        // makes sure the tick is armed.
        scheduleTick(false)
        activityCount++
        CacheHolder.inBackground = false
        // Only the step from zero to one started activity opens a new interval; later starts keep
        // the existing baseline.
        if (activityCount == 1) {
            lastReportTime = SystemClock.uptimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        val bridge = AppBridge.instance()
        val config = bridge.getDelegate()
        // While other activities remain started and hasPending is set, each stop reports the
        // interval so far. This is one report per stop, because the zero case below reports
        // separately.
        if (config != null && config.hasPending && activityCount != 0) {
            reportTiming(AppUtils.stripNoiseChars("on_\$sto%p"))
        }
        if (activityCount == 0) {
            CacheHolder.inBackground = true
            // instance is a non-null companion val, so the saver is posted to the dispatcher each
            // time the app goes to background.
            MemoryCacheSaver.instance?.let {
                StatsDispatcher.instance().post(
                    it
                )
            }
            val tickConfig = bridge.getDelegate()
            if (tickConfig != null && tickConfig.verbose) {
                // Removing message 1111 stops periodic ticks while backgrounded; the next
                // onActivityStarted arms it again through scheduleTick.
                handlerLazy.value.removeMessages(1111)
            }
            // Closes the foreground interval with a final report, then asks for an upload with
            // delay 0 and flag true.
            reportTiming(AppUtils.stripNoiseChars("nor\$mal"))
            StatsDispatcher.instance().scheduleUpload(
                0L,
                true
            )
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {

    }

    override fun onActivityDestroyed(activity: Activity) {

    }

    override fun onTrimMemory(level: Int) {
    }

    override fun onConfigurationChanged(configuration: Configuration) {

    }

    override fun onLowMemory() {

    }

    /**
     * onAvailable schedules a flush with delay 0; onLost removes every pending callback and
     * message from the dispatcher's handler, so queued sends are dropped.
     */
    class NetworkStateCallback :
        ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            StatsDispatcher.instance().scheduleFlush(0L, false)
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Lif\$ecy%cle&Ser'vic(eIm)pl"),
                AppUtils.stripNoiseChars("Net\$wor%kCa&llb'ack( on)Ava*ila+ble,:") + network
            )
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            val dispatcher = StatsDispatcher.instance()
            // Holding dispatcher.lock keeps the removal from interleaving with other code that
            // synchronizes on the same lock.
            synchronized(dispatcher.lock) {
                StatsLog.log(AppUtils.stripNoiseChars("--A\$nal%yti&csM'ess(age)s--* re+mov,e"))
                dispatcher.handler.removeCallbacksAndMessages(null)
            }
            ServiceLocator.getService().d(
                AppUtils.stripNoiseChars("Lif\$ecy%cle&Ser'vic(eIm)pl"),
                AppUtils.stripNoiseChars("Net\$wor%kCa&llb'ack( on)Los*t:") + network
            )
        }
    }

    /**
     * Supplies the shared application context held by ContextHolder, as the initializer of
     * configLazy.
     */
    object ConfigSupplier : () -> Context {
        override fun invoke(): Context {
            return ContextHolder.context
        }
    } // class ConfigSupplier ends

    /**
     * Has two roles: HAND is the raw name passed through stripNoiseChars for the tick
     * HandlerThread, and invoke supplies the process name for processNameLazy.
     */
    object HandlerSupplier : () -> String {

        val HAND =
            "com\$.st%rea&mme't.l(ib.)sta*tis+tic,s.s-tat..Li/fec0ycl1eSe2rvi3ceI4mpl"

        override fun invoke(): String {
            return ProcessNames.getProcessName(ContextHolder.context)
        }
    } // class HandlerSupplier ends
} // class AppLifecycleTracker ends
