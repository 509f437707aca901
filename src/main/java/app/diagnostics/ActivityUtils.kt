package app.diagnostics

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import app.util3.ActivityStack

/**
 * Checks whether a context, activity or fragment can still show UI.
 *
 * Every is* check below answers the same question under the name its callers use: true when the
 * target is gone (null, its activity finishing or destroyed, a fragment not added), false when it
 * can still be used. A context that is not inside an activity (the application) is usable.
 */
object ActivityUtils {

    @JvmField
    val mainHandler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val handler: Handler = mainHandler

    @JvmField
    val mainHandlerOrNull: Handler? = mainHandler

    /** The activity in front, as the activity stack tracks it. */
    @JvmStatic
    val currentActivity: Activity?
        get() = ActivityStack.currentActivity

    /** The activity a context belongs to, unwrapping ContextWrappers; null when there is none. */
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        var c = context
        while (c != null) {
            if (c is Activity) return c
            if (c !is ContextWrapper) return null
            val base = c.baseContext
            if (base === c) return null
            c = base
        }
        return null
    }

    @JvmStatic
    fun isDestroyed(context: Context?): Boolean {
        if (context == null) return true
        val activity = findActivity(context) ?: return false
        return activity.isFinishing || activity.isDestroyed
    }

    @JvmStatic
    fun isDestroyed(fragment: Fragment?): Boolean {
        if (fragment == null || !fragment.isAdded || fragment.isRemoving) return true
        return isDestroyed(fragment.activity)
    }

    @JvmStatic fun isActivityInvalid(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActivityDestroyed(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isUnavailable(context: Context?): Boolean = isDestroyed(context)
    /** isDestroyed under the name the gift fly layout checks before it animates. */
    @JvmStatic fun isReady(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isFinishing(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isInvalid(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActivityGone(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isFinishingOrDestroyed(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActivityFinishing(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActivityValid(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isAlive(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActivityFinished(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isValid(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isContextDestroyed(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isDead(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isContextInvalid(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActivityAlive(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isValidContext(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActivityUnavailable(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isContextUnusable(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isContextValid(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActivityDead(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActivityUsable(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isActive(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isContextIllegal(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isInvalidContext(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isFinishedOrDestroyed(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isHidden(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun cannotShowDialog(context: Context?): Boolean = isDestroyed(context)
    @JvmStatic fun isInvalid(fragment: Fragment?): Boolean = isDestroyed(fragment)
    @JvmStatic fun isValid(fragment: Fragment?): Boolean = isDestroyed(fragment)
    @JvmStatic fun isFragmentValid(fragment: Fragment?): Boolean = isDestroyed(fragment)
    /** isDestroyed for the host activity, under the name the gift button's post-layout step (app.tasks.ActionRunnable mode 4) checks it by. */
    @JvmStatic fun isFragmentValid(context: Context?): Boolean = isDestroyed(context)

    /** Height of the status bar in pixels, 0 when the system has no such dimension. */
    @JvmStatic
    fun measure(context: Context?): Int {
        val res = context?.resources ?: Resources.getSystem()
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }

    @JvmStatic
    fun getSystemBarHeight(context: Context?): Int = measure(context)

    @JvmStatic
    fun isNotificationEnabled(context: Context?): Boolean {
        if (context == null) return false
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** Short state text for logs: "null", "finishing", "destroyed" or "alive". */
    @JvmStatic
    fun describe(activity: Activity?): String = when {
        activity == null -> "null"
        activity.isDestroyed -> "destroyed"
        activity.isFinishing -> "finishing"
        else -> "alive"
    }
}
