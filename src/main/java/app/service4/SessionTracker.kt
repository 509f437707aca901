package app.service4

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import app.pay6.PayUtils
import app.strings.StringDecoder
import app.support.AdIdFetcher
import app.support.Logger
import app.support.NetUtil
import pay.core.PaySdk

/**
 * Counts started activities and adds the time between activity starts, stops and destroys to a
 * stored running total through addSessionTime.
 */
class SessionTracker(@JvmField val processName: String) : Application.ActivityLifecycleCallbacks {

    @JvmField var firstResume = true
    @JvmField var activityCount = 0
    @JvmField var changingConfigs = false
    @JvmField var sessionStart = 0L
    @JvmField var elapsedTime = 0L
    @JvmField var pendingScreenCheck = false
    @JvmField var inForeground = false
    @JvmField var isFetching = false
    @JvmField var lastActivityHash: Int? = null
    @JvmField var lastActivityName: String? = null

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
        // Time is only added when already in the foreground, so a move between activities counts
        // the interval since the previous start.
        if (activityCount == 0 || !inForeground) {
            pendingScreenCheck = true
        } else {
            elapsedTime = System.currentTimeMillis() - sessionStart
            System.currentTimeMillis()
            addSessionTime(elapsedTime)
        }
        sessionStart = System.currentTimeMillis()
        // The stop caused by a configuration change skipped its decrement, so this start skips the
        // increment and the count stays balanced.
        if (changingConfigs) {
            changingConfigs = false
            return
        }
        activityCount += 1
    }

    override fun onActivityResumed(activity: Activity) {
        // Runs once per tracker. An empty advertising id starts a fetch thread with this tracker
        // as its callback; otherwise activation is reported at once.
        if (firstResume) {
            firstResume = false
            if (TextUtils.isEmpty(NetUtil.advertisingId)) {
                isFetching = true
                val adFetcher = AdIdFetcher(activity)
                adFetcher.callback = this
                val fetchThread: Thread = adFetcher
                fetchThread.start()
            } else {
                PayUtils.reportActivation(processName)
            }
        }
        System.currentTimeMillis()
        resetLastActivity(activity)
        // The app only counts as in the foreground once the screen is interactive
        if (pendingScreenCheck) {
            val name = StringDecoder.decode("pow\$er")
            val obj = activity.getSystemService(name)
            val pm = obj as PowerManager
            if (pm.isInteractive) {
                inForeground = true
            }
        }
        // While the screen is not interactive the check stays pending and is retried on the next
        // resume.
        if (inForeground) {
            pendingScreenCheck = false
        }
    }

    override fun onActivityPaused(activity: Activity) {
        lastActivityName = activity.localClassName
        lastActivityHash = activity.hashCode()
        System.currentTimeMillis()
    }

    override fun onActivityStopped(activity: Activity) {
        resetLastActivity(activity)
        // A configuration-change stop returns before the decrement; onActivityStarted clears the
        // flag.
        if (activity.isChangingConfigurations) {
            changingConfigs = true
            return
        }
        activityCount -= 1
        // The last started activity has stopped, so the app leaves the foreground and its time is
        // stored.
        if (activityCount == 0) {
            inForeground = false
            elapsedTime = System.currentTimeMillis() - sessionStart
            addSessionTime(elapsedTime)
            System.currentTimeMillis()
        }
    }

    /**
     * Always clears the fields recorded in onActivityPaused, whether or not this activity matches
     * them.
     */
    fun resetLastActivity(activity: Activity) {
        if (activity.localClassName == lastActivityName) {
            val hash = activity.hashCode()
            val last = lastActivityHash
            if (last != null) {
                if (hash == last) {
                    System.currentTimeMillis()
                }
            }
        }
        lastActivityHash = -1
        lastActivityName = null
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activityCount > 0) {
            elapsedTime = System.currentTimeMillis() - sessionStart
            addSessionTime(elapsedTime)
            sessionStart = System.currentTimeMillis()
        }
    }

    companion object {
        @JvmField
        val logTag = Logger.LogTag(StringDecoder.decode("Tra\$nLi%feC&ycl'e"))

        @JvmStatic
        fun addSessionTime(addedTime: Long) {
            StringDecoder.decode("app\$_se%ssi&on_'tim(e")
            StringDecoder.decode("key")
            val prefsName = StringDecoder.decode("app\$_sp%_fi&le")
            val prefs = PaySdk.application.getSharedPreferences(prefsName, android.content.Context.MODE_PRIVATE)
            val timeKey = StringDecoder.decode("app\$_se%ssi&on_'tim(e")
            val oldTime = prefs.getLong(timeKey, 0L)
            val newTime = oldTime + addedTime
            Logger.debug(logTag,
                "old\$ ti%me:& " + oldTime +
                        " ad\$d t%ime&: " + addedTime +
                        " ne\$w t%ime&: " + newTime)
            StringDecoder.decode("app\$_se%ssi&on_'tim(e")
            StringDecoder.decode("key")
            val prefsName2 = StringDecoder.decode("app\$_sp%_fi&le")
            val prefs2 = PaySdk.application.getSharedPreferences(prefsName2, android.content.Context.MODE_PRIVATE)
            val editor = prefs2.edit()
            val timeKey2 = StringDecoder.decode("app\$_se%ssi&on_'tim(e")
            editor.putLong(timeKey2, newTime)
            editor.apply()
        }
    }
}
