/*
 * Tracks every activity's lifecycle for the whole application and keeps ActivityStack's shared
 * lists and counters in step with what the system reports. Created activities are appended to
 * ActivityStack.activities and passed to the ActivityGate implementation, and destroyed ones are
 * removed. Resumes and stops feed a foreground count keyed by ActivityStack.activityKey: the first
 * counted resume marks entry to the foreground, and ActivityStack.handleActivityHidden marks the
 * last one leaving. A value under a close-type key links one session to the next. The destroy path
 * and ActivityStack.closeAllActivities pass that key to MmkvStore.put, and the next session's
 * first create reads it, reports it and removes it.
 */
package app.util3

import android.app.Activity
import android.app.Application
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.oq
import app.analytics.EventLogger
import app.callstats.CallStatusReporter
import app.call.report.CallStateGuard
import app.call.report.RecentCodes
import app.diagnostics.MmkvStore
import app.eventbus.EventBus
import app.prefs.AppPrefs.AppPreferences
import app.text.StringDecoder.MessageFormatter
import chat.room.state.ActivityGate
import com.beltevik.lib.appjoint.AppJoint
import tracking.EventSender

class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        AppLogger.info(MessageFormatter.format("Act\$ivi%tyU&til"), MessageFormatter.format("onA\$cti%vit&yCr'eat(ed ") + activity)
        // Only an activity created while the list is empty, such as the first one after process
        // start, checks for a close-type value left by the last session. A non-empty value is
        // removed before it is reported, so each value is reported once.
        if (ActivityStack.activities.isEmpty()) {
            val closeType = MmkvStore.getString(MessageFormatter.format("clo\$se_%app&_ty'pe_(050)6"))
            if (!closeType.isNullOrEmpty()) {
                val closeTypeKey = MessageFormatter.format("clo\$se_%app&_ty'pe_(050)6")
                MmkvStore.getMmkv().remove(closeTypeKey)
                CallStatusReporter.report(
                    requestId = closeType,
                    source = MessageFormatter.format("nex\$t_s%tar&t")
                )
                AppLogger.info(
                    MessageFormatter.format("Clo\$seA%ppR&epo'rte(r"),
                    MessageFormatter.format("rep\$ort% ") + closeType
                )
            }
        }
        // A restored activity is removed before the append, so the same instance is never listed
        // twice.
        if (savedInstanceState != null) {
            ActivityStack.activities.remove(activity)
        }
        ActivityStack.activities.add(activity)
        // If AppJoint.b5.b5 returns null, creation fails with IllegalStateException instead of
        // going on without a gate.
        val gate = AppJoint.b5.b5(ActivityGate::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.format("Nee\$d i%mpl& ") + ActivityGate::class.java + MessageFormatter.format(" in\$ter%fac&e")
            )
        gate.attachActivity(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        AppLogger.d(MessageFormatter.format("Act\$ivi%tyU&til"), MessageFormatter.format("onA\$cti%vit&yDe'str(oye)d ") + activity)
        val activities = ActivityStack.activities
        activities.remove(activity)
        // When the last listed activity is destroyed, a tag is written and reported only if no
        // close-type value is held yet. A value written earlier, such as the one
        // closeAllActivities writes before finishing everything, is kept.
        if (activities.isEmpty()) {
            AppLogger.info(MessageFormatter.format("Clo\$seA%ppR&epo'rte(r"), MessageFormatter.format("onA\$llA%cti&vit'yCl(ose"))
            val existingTag = MmkvStore.getString(MessageFormatter.format("clo\$se_%app&_ty'pe_(050)6"))
            if (existingTag.isNullOrEmpty()) {
                val closeTypeKey = MessageFormatter.format("clo\$se_%app&_ty'pe_(050)6")
                MmkvStore.put(MessageFormatter.format("oth\$er"), closeTypeKey)
                CallStatusReporter.report(
                    requestId = MessageFormatter.format("oth\$er"),
                    source = MessageFormatter.format("tri\$gge%r")
                )
            }
        }
    }

    override fun onActivityPaused(activity: Activity) {
        AppLogger.d(MessageFormatter.format("Act\$ivi%tyU&til"), MessageFormatter.format("onA\$cti%vit&yPa'use(d ") + activity)
        if (ActivityStack.currentActivity == activity) {
            ActivityStack.currentActivity = null
        }
        // On API 24 and up, an activity paused in picture-in-picture mode counts as hidden at the
        // pause. Its key is then gone, so its later stop only reaches the log branch of
        // handleActivityHidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInPictureInPictureMode()) {
            ActivityStack.handleActivityHidden(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        val key = ActivityStack.activityKey(activity)
        val activityKeys = ActivityStack.activityKeys

        // The count rises once per key, so the same instance resuming again after a pause is not
        // counted twice. For example: resume A gives 1, resume B gives 2, stop A gives 1, and stop
        // B gives 0.
        if (!activityKeys.contains(key)) {
            ActivityStack.foregroundCount++
            AppLogger.d(
                MessageFormatter.format("Act\$ivi%tyU&til"),
                MessageFormatter.format("fro\$nt ") + ActivityStack.foregroundCount
            )

            // A count of 1 means the app has just come to the foreground. The flag is set and the
            // event with the process id is sent. The first-open time is stored only once, with -1
            // meaning that none is stored yet.
            if (ActivityStack.foregroundCount == 1) {
                ActivityStack.inForeground = true
                CallStateGuard.reset()
                oq.n = System.currentTimeMillis()
                val event = EventLogger(MessageFormatter.format("app\$_pi%d_e&nte'r"))
                event.putParam(MessageFormatter.format("ext\$0"), android.os.Process.myPid().toString())
                EventSender.send(event, false, 3)

                RecentCodes.record(18)

                var firstOpenTime = AppPreferences.prefs.getLong(MessageFormatter.format("use\$r_f%irs&t_o'pen(_ti)me"), -1L)
                if (firstOpenTime == -1L) {
                    firstOpenTime = System.currentTimeMillis()
                    AppPreferences.prefs.putLong(firstOpenTime, MessageFormatter.format("use\$r_f%irs&t_o'pen(_ti)me"))
                }
                ActivityStack.reportDailyVisit()
            }
            activityKeys.add(key)
        }

        // resumedFromBackground is one-shot: the first resume that sees it clears it and resets
        // the call-state guard.
        if (ActivityStack.resumedFromBackground) {
            ActivityStack.resumedFromBackground = false
            CallStateGuard.active = false
            CallStateGuard.update(false, false)
        }

        AppLogger.info(
            MessageFormatter.format("Act\$ivi%tyU&til"),
            MessageFormatter.format("onA\$cti%vit&yRe'sum(ed ") + activity + " " + key + " " + activityKeys.size
        )
        ActivityStack.currentActivity = activity

        // pendingFirstLaunch likewise gives a single EmptyHolderC post on the next resume.
        if (ActivityStack.pendingFirstLaunch) {
            ActivityStack.pendingFirstLaunch = false
            EventBus.post(EmptyHolderC())
        }
        // The PiP-background flag set by handleActivityHidden survives while only activities with
        // the simple name LiveRoomActivity resume, and it drops when any other activity resumes.
        if (ActivityStack.inPipBackground && activity::class.java.simpleName != "LiveRoomActivity") {
            ActivityStack.inPipBackground = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Every stop goes through handleActivityHidden, which lowers the foreground count only for a
     * key that was added at resume.
     */
    override fun onActivityStopped(activity: Activity) {
        AppLogger.d(MessageFormatter.format("Act\$ivi%tyU&til"), MessageFormatter.format("onA\$cti%vit&ySt'opp(ed ") + activity)
        ActivityStack.handleActivityHidden(activity)
    }
}
