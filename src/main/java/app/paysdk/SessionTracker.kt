/*
 * Measures time the app spends in the foreground and reports channel activation once. As activity
 * lifecycle callbacks, it counts started activities and treats a configuration-change restart as
 * not leaving. When the count reaches zero, the time since sessionStartMs is added to a running
 * total in shared preferences through addSessionTime. The first resume reports for appId at once
 * if an advertising id is known; otherwise the report waits until AdvertisingIdFetcher calls
 * onFinish.
 */
package app.paysdk

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import app.core.AdvertisingIdFetcher
import app.core.DeviceInfo2
import app.core.Logger
import app.text.StringEncryptor
import com.base.paysdk.pay.util.PayReporter

class SessionTracker(val appId: String) :
    Application.ActivityLifecycleCallbacks,
    AdvertisingIdFetcher.OnFinishListener {

    companion object {
        private val key: String
            get() = StringEncryptor.decrypt("app\$_se%ssi&on_'tim(e")
        val logger = Logger.LogTag(StringEncryptor.decrypt("Pay\$Lif%eCy&cle"))

        /**
         * Reads, adds to and writes back the stored total. A missing key reads as 0, so the first
         * call stores addTime itself; for example, a stored 5000 plus 1200 writes 6200.
         */
        fun addSessionTime(addTime: Long) {
            val preFs = PaySdk.getApplication().getSharedPreferences(
                StringEncryptor.decrypt("app\$_sp%_fi&le"), Context.MODE_PRIVATE
            )
            val oldTime: Long = preFs.getLong(key, 0)
            val newTime: Long = oldTime + addTime
            Logger.debug(logger, "old time: $oldTime add time: $addTime new time: $newTime")
            val prefs = PaySdk.getApplication().getSharedPreferences(
                StringEncryptor.decrypt("app\$_sp%_fi&le"), Context.MODE_PRIVATE
            )
            val editor = prefs.edit()
            editor.putLong(key, newTime)
            editor.apply()
        }
    }

    /**
     * Counts started activities not yet stopped. A configuration-change restart leaves it
     * unchanged because that stop skips the decrement and the following start skips the increment.
     */
    var startedActivityCount = 0
    var isChangingConfiguration = false
    var pendingReport = false
    var lastActivityName: String? = null
    var lastActivityHash: Int? = null
    var sessionStartMs: Long = 0
    var sessionTime: Long = 0
    var interactive = false

    // Set when the app comes to the foreground; cleared once the screen is confirmed interactive
    var awaitingInteractive = false

    var isFirstResume = true

    fun resetLastActivity(activity: Activity) {
        if (activity.localClassName == lastActivityName) {
            if (activity.hashCode() == lastActivityHash) {
                System.currentTimeMillis()
            }
        }
        lastActivityHash = -1
        lastActivityName = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }

    override fun onActivityResumed(activity: Activity) {
        if (isFirstResume) {
            isFirstResume = false
            if (TextUtils.isEmpty(DeviceInfo2.advertisingId)) {
                pendingReport = true
                val fetcher =
                    AdvertisingIdFetcher(
                        activity
                    )
                fetcher.listener = this
                fetcher.start()
            } else PayReporter.reportChannelActive(appId)
        }
        System.currentTimeMillis()
        resetLastActivity(activity)
        // The session becomes interactive only when a foreground entry is pending and the screen
        // is on. Interactive then gates the time accounting in onActivityStarted.
        if (awaitingInteractive && (activity.getSystemService(StringEncryptor.decrypt("pow\$er")) as PowerManager).isInteractive) {
            interactive = true
        }
        if (interactive) {
            awaitingInteractive = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        lastActivityName = activity.localClassName
        lastActivityHash = activity.hashCode()
        System.currentTimeMillis()
    }

    override fun onActivityStarted(activity: Activity) {
        // A start while other activities are already started and the session is interactive banks
        // the time since the previous start; for example, starts at 1000 and 4000 add 3000. Any
        // other start is a foreground entry that waits for interactive.
        if (startedActivityCount != 0 && interactive) {
            sessionTime = System.currentTimeMillis() - sessionStartMs
            System.currentTimeMillis()
            addSessionTime(sessionTime)
        } else {
            awaitingInteractive = true
        }
        sessionStartMs = System.currentTimeMillis()
        if (isChangingConfiguration) {
            isChangingConfiguration = false
        } else {
            startedActivityCount++
        }
    }

    override fun onActivityStopped(activity: Activity) {
        resetLastActivity(activity)
        if (activity.isChangingConfigurations) {
            // isChangingConfiguration 是當屏幕介面悠配置更改導致activity重啟時進入該逻辑
            isChangingConfiguration = true
        } else if (--startedActivityCount == 0) {
            // 切換到後台
            interactive = false
            // The time since the last start is stored. sessionStartMs is left as is, because the
            // next onActivityStarted resets it.
            sessionTime = System.currentTimeMillis() - sessionStartMs
            addSessionTime(sessionTime)
            System.currentTimeMillis()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // While activities are still started, a destroy banks the time so far and restarts the
        // interval, so the same span is not added twice.
        if (startedActivityCount > 0) {
            sessionTime = System.currentTimeMillis() - sessionStartMs
            addSessionTime(sessionTime)
            sessionStartMs = System.currentTimeMillis()
        }
        System.currentTimeMillis()
    }

    override fun onFinish() {
        // Sends the report deferred by the first resume. Clearing the flag first stops a second
        // report.
        if (pendingReport) {
            pendingReport = false
            PayReporter.reportChannelActive(appId)
        }
    }
}
