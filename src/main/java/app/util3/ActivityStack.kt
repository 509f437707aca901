/*
 * Holds process-wide activity state in one object: the list of created activities, the keys of the
 * activities being counted, the current resumed activity, and the foreground count and flags that
 * ActivityLifecycleTracker updates. Lookups read the activities list from newest to oldest, and
 * where a live activity is wanted they skip entries that are finishing or destroyed.
 * handleActivityHidden is the counterpart of the tracker's resume handling: it lowers the count
 * and, when the count reaches zero, runs the move to the background. Many members only forward to
 * currentActivity, inForeground or another method under a different name or in a static form.
 */
package app.util3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.text.TextUtils
import androidx.appcompat.app.oq
import app.analytics.EventLogger
import app.callstats.CallStatusReporter
import app.call.report.CallStateGuard
import app.call.report.RecentCodes
import app.diagnostics.ActivityUtils
import app.diagnostics.MmkvStore
import app.prefs.AppPrefs.AppPreferences
import app.text.StringDecoder.MessageFormatter
import chat.room.state.ActivityGate
import com.beltevik.lib.appjoint.AppJoint
import tracking.EventSender
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Activities are held strongly in a static object. They leave the lists only through the tracker's
 * destroy and hide handling or through closeAllActivities.
 */
@SuppressLint("StaticFieldLeak")
object ActivityStack {
    /** This stack, for the callers that reach it through an instance holder. */
    @JvmField val instance: ActivityStack = this

    /**
     * Each iteration walks a snapshot of this CopyOnWriteArrayList, so callbacks that add or
     * remove entries during a lookup do not break it. The list is in creation order, so the last
     * element is the newest.
     */
    val activities = CopyOnWriteArrayList<Activity>()
    /**
     * Holds the activityKey strings of the activities counted in foregroundCount. A key is added
     * at its first resume and removed when the activity is hidden.
     */
    val activityKeys = CopyOnWriteArrayList<String>()
    /**
     * Set on every resume. A pause clears it only if the pausing activity is still current, so the
     * late pause of an older activity does not clear a newer one.
     */
    @JvmField
    var currentActivity: Activity? = null

    /** [currentActivity] under the name the call screen reads. */
    val foregroundActivity: Activity?
        get() = currentActivity

    /** [currentActivity] under the name the me page reads. */
    val topActivity: Activity?
        @JvmName("topActivityValue") get() = currentActivity

    /** The most recently created activity still held (the stack's top), the user card's fallback. */
    val topActivityFromStack: Activity?
        @JvmName("topActivityFromStackValue") get() = activities.lastOrNull()

    /** [currentActivity] under the name the campaign reward dialog attaches to. */
    val activity: Activity?
        get() = currentActivity
    /**
     * Counts activities between their resume and hide. inForeground becomes true when the count
     * reaches 1 from a resume and false when a hide brings it to 0.
     */
    @JvmField var foregroundCount = 0
    @JvmField var inForeground = false

    /** Whether the app is in front, as the launcher reads it. */
    val isFront: Boolean
        get() = inForeground

    /** Whether the app is in front, the state the sign-in controller asks AppStateUtils about. */
    val appState: Boolean
        get() = inForeground
    /**
     * resumedFromBackground and pendingFirstLaunch are each consumed by the next resume.
     * inPipBackground is set when the app goes to the background with a live PiP activity.
     */
    var resumedFromBackground = false
    var inPipBackground = false
    var pendingFirstLaunch = false
    /**
     * Holds the start of the current background stay in epoch milliseconds, or 0 when no stay is
     * open.
     */
    var backgroundSinceMillis = 0L

    /**
     * 关闭所有activity
     */
    @JvmStatic
    fun closeAllActivities() {
        AppLogger.info(MessageFormatter.format("Clo\$seA%ppR&epo'rte(r"), MessageFormatter.format("onU\$ser%Clo&seM'anu(al"))
        val closeTypeKey = MessageFormatter.format("clo\$se_%app&_ty'pe_(050)6")
        val closeType = MessageFormatter.format("man\$ual")
        // The close-type key is written and reported before any activity finishes, so the destroy
        // callbacks that follow find a value and do not write their own.
        MmkvStore.put(closeType, closeTypeKey)
        CallStatusReporter.report(MessageFormatter.format("man\$ual"), MessageFormatter.format("tri\$gge%r"))
        // finish() only asks each activity to close. The list is cleared at once instead of
        // waiting for destroy callbacks, and an exception while finishing is swallowed, which
        // leaves the list as it was.
        try {
            val iterator = activities.iterator()
            while (iterator.hasNext()) {
                iterator.next().finish()
            }
            activities.clear()
        } catch (e: Exception) {
        }
    }

    /**
     * The process lifecycle observer's call (lib_commons ActivityUtil) when the app goes to or
     * comes back from the background: [recordBackgroundTime].
     */
    @JvmStatic
    fun setInBackground(inBackground: Boolean) = recordBackgroundTime(inBackground)

    /** [recordBackgroundTime] in the static shape the app lifecycle observer (app.util3.AppLifecycleObserver) calls it by: the stack, then the flag. */
    @JvmStatic
    fun recordBackgroundTime(stack: ActivityStack, inBackground: Boolean) = stack.recordBackgroundTime(inBackground)

    /**
     * Going to the background stamps the time. Coming back with a stamp measures the stay and
     * clears the stamp, so a second return without a new background call does nothing. The
     * difference is in milliseconds, and only stays from 0 up to, but not including, one day are
     * sent. ts is the stay in whole seconds, so 90,500 ms gives 90.
     */
    fun recordBackgroundTime(inBackground: Boolean) {
        if (inBackground) {
            backgroundSinceMillis = System.currentTimeMillis()
        } else if (backgroundSinceMillis > 0) {
            val seconds = (System.currentTimeMillis() - backgroundSinceMillis)
            AppLogger.d(MessageFormatter.format("Act\$ivi%tyU&til"), MessageFormatter.format("inB\$ack% ti&me=") + seconds)
            backgroundSinceMillis = 0L
            if (seconds < 86400000L && seconds >= 0) {
                val event = EventLogger(MessageFormatter.format("act\$ion%_pa&ge_'sta(te"))
                event.putParam(MessageFormatter.format("sub\$_ac%tio&n"), MessageFormatter.format("bac\$k_s%tay&_ti'me"))
                event.putParam("ts", (seconds / 1000).toString())
                EventSender.send(event, false, 3)
            }
        }
    }

    /**
     * Only a key counted at resume lowers the count. An unknown key, or one already removed, only
     * logs, so each counted resume is matched by at most one decrement.
     */
    fun handleActivityHidden(activity: Activity) {
        val key = activityKey(activity)
        if (activityKeys.contains(key)) {
            foregroundCount--
            AppLogger.d(MessageFormatter.format("Act\$ivi%tyU&til"), MessageFormatter.format("del\$ ") + foregroundCount)

            // A count of zero means the last counted activity has gone. The foreground flag drops,
            // the gate is told, a live PiP activity sets inPipBackground, and the background event
            // is sent.
            if (foregroundCount == 0) {
                inForeground = false
                CallStateGuard.reset()
                oq.n = 0L
                val gate = AppJoint.b5.b5(ActivityGate::class.java)
                    ?: throw IllegalStateException(
                        MessageFormatter.format("Nee\$d i%mpl& ") + ActivityGate::class.java + MessageFormatter.format(" in\$ter%fac&e")
                    )
                gate.onActivityReady()

                if (findPipActivity() != null) {
                    inPipBackground = true
                    AppLogger.d(MessageFormatter.format("Act\$ivi%tyU&til"), MessageFormatter.format("pip\$Bac%kgr&oun'd ") + inPipBackground)
                }

                val state = MessageFormatter.format("ini\$t")
                val appState = MessageFormatter.format("")
                val currentAction = MessageFormatter.format("")
                MessageFormatter.format("")

                // A failure while checking the overlay permission or sending the event is logged
                // here, and it does not stop the key removal below.
                try {
                    val overlayState = (!OverlayPermissionChecker.needsOverlayPermission()).toString()
                    val event = EventLogger(MessageFormatter.format("app\$_pi%d_b&ack'gro(und"))
                    event.putParam(MessageFormatter.format("ext\$0"), android.os.Process.myPid().toString())
                    event.putParam(MessageFormatter.format("ove\$rla%y"), overlayState)
                    event.putParam(MessageFormatter.format("ove\$rla%y_o&the'r"), state)
                    event.putParam(MessageFormatter.format("loc\$k"), appState)
                    event.putParam(MessageFormatter.format("bac\$kgr%oun&d"), currentAction)
                    event.putParam(MessageFormatter.format("win\$dow"), overlayState)
                    EventSender.send(event, false, 3)

                    AppLogger.info(
                        MessageFormatter.format("Act\$ivi%tyU&til"),
                        MessageFormatter.format("app\$_pi%d_b&ack'gro(und), e*xt0+:") + android.os.Process.myPid() +
                            MessageFormatter.format(", o\$ver%lay&_ot'her(:") + state +
                            MessageFormatter.format(", l\$ock%:") + appState +
                            MessageFormatter.format(", b\$ack%gro&und':") + currentAction +
                            MessageFormatter.format(", w\$ind%ow:") + overlayState
                    )
                    RecentCodes.record(17)
                    reportDailyVisit()
                } catch (e: Exception) {
                    AppLogger.e(MessageFormatter.format("Act\$ivi%tyU&til"), MessageFormatter.format("app\$Bac%kgr&oun'd ") + e)
                }
            }
            // The key is removed after the zero check on both paths, so a later resume of the same
            // instance counts again.
            activityKeys.remove(key)
        } else {
            AppLogger.e(MessageFormatter.format("Act\$ivi%tyU&til"), MessageFormatter.format("not\$ co%nta&in 'act(ivi)ty ") + activity)
        }
    }

    /**
     * Returns the newest created activity, which may already be finishing or in PiP.
     */
    @JvmStatic
    fun getTopActivityFromStack(): Activity? {
        return activities.lastOrNull()
    }

    /** [getTopActivityFromStack] in the static form the live room's PiP check calls from Java. */
    @JvmStatic
    fun getTop(): Activity? = getTopActivityFromStack()

    // An exception while iterating is logged and ends the search.
    @JvmStatic
    fun findActivityByClass(target: Class<*>): Activity? {
        try {
            for (a in activities) {
                // Classes must match exactly, so subclasses do not match. The oldest match wins,
                // and activities that ActivityUtils.isHidden reports are passed over.
                if (a::class.java == target && !ActivityUtils.isHidden(a)) return a
            }
        } catch (e: Exception) {
            AppLogger.e(MessageFormatter.format("xhs\$-lo%g"), MessageFormatter.format("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
        }
        return null
    }

    /** The newest live activity that [matches] accepts, as the level-update dialog finds its host. */
    fun findTopActivityWhere(matches: (Activity) -> Boolean): Activity? =
        findTopActivityExcluding { !matches(it) }

    /**
     * Walks from newest to oldest and returns the first activity that is neither excluded,
     * finishing nor destroyed. An empty list or no match gives null.
     */
    fun findTopActivityExcluding(exclude: (Activity) -> Boolean): Activity? {
        val stack = activities
        if (stack.size > 0) {
            for (i in stack.indices.reversed()) {
                val act = stack[i]
                if (!exclude(act) && !isActivityGone(act)) return act
            }
        }
        return null
    }

    /**
     * Sends one visit event on the day after the first open. With a first open at 10:00 on one
     * day, nextDayTime is 10:00 the next day. Any call on that day, as judged by
     * DateUtils2.isSameDay, sends the event and sets the reported flag, so the event is never sent
     * again. Both foreground entry and the move to the background call this.
     */
    fun reportDailyVisit() {
        val firstOpenTime = AppPreferences.prefs.getLong(MessageFormatter.format("use\$r_f%irs&t_o'pen(_ti)me"), -1L)
        val wasReported = AppPreferences.prefs.getBoolean(MessageFormatter.format("rep\$ort%_mo&rro'w_o(pen"), false)
        val currentTime = System.currentTimeMillis()
        val nextDayTime = firstOpenTime + 86400000
        if (!wasReported && DateUtils2.isSameDay(currentTime, nextDayTime)) {
            EventSender.send(EventLogger(MessageFormatter.format("mb_\$mor%row&_vi'sit")), true, 1)
            AppPreferences.prefs.putBoolean(MessageFormatter.format("rep\$ort%_mo&rro'w_o(pen"), true)
        }
    }

    fun containsActivity(target: Class<*>): Boolean = containsActivityClass(target)

    @JvmStatic
    fun containsActivityClass(target: Class<*>): Boolean {
        try {
            for (a in activities) {
                // Compares class names, so finishing or destroyed entries still in the list also
                // match.
                if (target.name == a::class.java.name) return true
            }
        } catch (e: Exception) {
            AppLogger.e(MessageFormatter.format("xhs\$-lo%g"), MessageFormatter.format("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
        }
        return false
    }

    /** The call screen in the stack (the activity named [CallStateGuard.tag], as the private-call check finds it), or null. */
    fun currentCallActivity(): Activity? = findTopActivityWhere { it::class.java.name == CallStateGuard.tag }

    fun containsActivityNamed(name: String?): Boolean {
        // A null or empty name never matches.
        if (TextUtils.isEmpty(name)) return false
        try {
            for (a in activities) {
                if (name == a::class.java.name) return true
            }
        } catch (e: Exception) {
            AppLogger.e(MessageFormatter.format("xhs\$-lo%g"), MessageFormatter.format("dq-\$sec%uri&tyF'orE(ach) er*ror+ ") + e)
        }
        return false
    }

    @JvmStatic
    fun findTopActivity(skipPip: Boolean): Activity? {
        val activities = activities
        if (activities.size > 0) {
            for (i in activities.indices.reversed()) {
                val act = activities[i]
                AppLogger.info(MessageFormatter.format("Act\$ivi%tyU&til"), act.toString())
                // With skipPip on API 26 and up, activities in picture-in-picture mode are passed
                // over. Below API 26 none are skipped.
                if (skipPip && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && act.isInPictureInPictureMode()) {
                    continue
                }
                if (isActivityGone(act)) {
                    continue
                }
                return act
            }
        }
        return null
    }

    @JvmStatic
    fun anyActivityOf(vararg targets: Class<*>): Boolean {
        // True if any listed activity's class name equals any target's. No targets, or an
        // exception, gives false.
        return runCatching { activities.any { act -> targets.any { it.name == act::class.java.name } } }.getOrDefault(false)
    }

    fun isTranslucentActivity(activity: Activity): Boolean {
        var result = false
        // Reads window style attributes through a class and field looked up by formatted names,
        // then passes them to a static ActivityInfo method, also found by a formatted name, that
        // takes a TypedArray. Any failure in the lookups or the call prints the trace and returns
        // false.
        try {
            val attrs = activity.obtainStyledAttributes(
                Class.forName(MessageFormatter.format("com\$.an%dro&id.'int(ern)al.*R\$s+tyl,eab-le")).getField("Window").get(null) as IntArray
            )
            val method = ActivityInfo::class.java.getMethod(MessageFormatter.format("isT\$ran%slu&cen'tOr(Flo)ati*ng"), TypedArray::class.java)
            method.setAccessible(true)
            result = method.invoke(null, attrs) as Boolean
            attrs.recycle()
            method.setAccessible(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    fun findPipActivity(): Activity? {
        val stack = activities
        if (stack.size > 0) {
            var i = stack.size - 1
            while (i >= 0) {
                val act = stack[i]
                // Below API 26 no activity qualifies, so the result is always null there.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && act.isInPictureInPictureMode && !isActivityGone(act)) return act
                i--
            }
        }
        return null
    }

    fun isActivityGone(activity: Activity): Boolean {
        return activity.isFinishing || activity.isDestroyed
    }

    /** [isActivityGone] under the name the login page calls. */
    fun isFinished(activity: Activity): Boolean = isActivityGone(activity)

    fun activityKey(activity: Activity): String {
        // Combines the instance hash and the simple class name, for example 12345-MainActivity.
        // Two instances of one class get different keys, and one instance keeps its key across
        // pause and resume.
        return activity.hashCode().toString() + "-" + activity::class.java.simpleName
    }

    fun getCurrentActivity(): Activity? {
        return currentActivity
    }

    /**
     * Unlike getCurrentActivity, this searches the list. It can return an activity that is not
     * resumed, as long as it is not finishing or destroyed.
     */
    fun getTopActivity(): Activity? = findTopActivity(false)

    /** [getTopActivity] with the stack passed, the form some dialogs call it in. */
    @JvmStatic
    fun getTopActivity(stack: ActivityStack): Activity? = stack.getTopActivity()

    /** [findTopActivity] under the name the sign-in controller calls. */
    fun getTopActivity(skipPip: Boolean): Activity? = findTopActivity(skipPip)
}
