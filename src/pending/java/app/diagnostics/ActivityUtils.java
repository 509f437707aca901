package app.diagnostics;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import app.util3.ActivityStack;

/**
 * Checks whether a context, activity or fragment can still show UI.
 *
 * Every is* check below answers the same question under the name its callers use: true when the
 * target is gone (null, its activity finishing or destroyed, a fragment not added), false when it
 * can still be used. A context that is not inside an activity (the application) is usable.
 */
public final class ActivityUtils {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Handler handler = mainHandler;
    public static final Handler mainHandlerOrNull = mainHandler;

    private ActivityUtils() {
    }

    /** The activity a context belongs to, unwrapping ContextWrappers; null when there is none. */
    public static Activity findActivity(Context context) {
        Context c = context;
        while (c != null) {
            if (c instanceof Activity) return (Activity) c;
            if (!(c instanceof ContextWrapper)) return null;
            Context base = ((ContextWrapper) c).getBaseContext();
            if (base == c) return null;
            c = base;
        }
        return null;
    }

    public static boolean isDestroyed(Context context) {
        if (context == null) return true;
        Activity activity = findActivity(context);
        if (activity == null) return false;
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isDestroyed(Fragment fragment) {
        if (fragment == null || !fragment.isAdded() || fragment.isRemoving()) return true;
        return isDestroyed(fragment.getActivity());
    }

    public static boolean isActivityInvalid(Context context) { return isDestroyed(context); }
    public static boolean isActivityDestroyed(Context context) { return isDestroyed(context); }
    public static boolean isUnavailable(Context context) { return isDestroyed(context); }
    public static boolean isFinishing(Context context) { return isDestroyed(context); }
    public static boolean isInvalid(Context context) { return isDestroyed(context); }
    public static boolean isInvalid(Fragment fragment) { return isDestroyed(fragment); }
    public static boolean isActivityGone(Context context) { return isDestroyed(context); }
    public static boolean isFinishingOrDestroyed(Context context) { return isDestroyed(context); }
    public static boolean isActivityFinishing(Context context) { return isDestroyed(context); }
    public static boolean isActivityValid(Context context) { return isDestroyed(context); }
    public static boolean isAlive(Context context) { return isDestroyed(context); }
    public static boolean isActivityFinished(Context context) { return isDestroyed(context); }
    public static boolean isValid(Context context) { return isDestroyed(context); }
    public static boolean isValid(Fragment fragment) { return isDestroyed(fragment); }
    public static boolean isContextDestroyed(Context context) { return isDestroyed(context); }
    public static boolean isDead(Context context) { return isDestroyed(context); }
    public static boolean isContextInvalid(Context context) { return isDestroyed(context); }
    public static boolean isActivityAlive(Context context) { return isDestroyed(context); }
    public static boolean isValidContext(Context context) { return isDestroyed(context); }
    public static boolean isActivityUnavailable(Context context) { return isDestroyed(context); }
    public static boolean isFragmentValid(Fragment fragment) { return isDestroyed(fragment); }
    public static boolean isContextUnusable(Context context) { return isDestroyed(context); }
    public static boolean isContextValid(Context context) { return isDestroyed(context); }
    public static boolean isActivityDead(Context context) { return isDestroyed(context); }
    public static boolean isActivityUsable(Context context) { return isDestroyed(context); }
    public static boolean isActive(Context context) { return isDestroyed(context); }
    public static boolean isContextIllegal(Context context) { return isDestroyed(context); }
    public static boolean isInvalidContext(Context context) { return isDestroyed(context); }
    public static boolean isFinishedOrDestroyed(Context context) { return isDestroyed(context); }
    public static boolean isHidden(Context context) { return isDestroyed(context); }

    /** The activity in front, as the activity stack tracks it. */
    public static Activity getCurrentActivity() {
        return ActivityStack.INSTANCE.getCurrentActivity();
    }

    /** Height of the status bar in pixels, 0 when the system has no such dimension. */
    public static int measure(Context context) {
        Resources res = context != null ? context.getResources() : Resources.getSystem();
        int id = res.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public static int getSystemBarHeight(Context context) {
        return measure(context);
    }

    public static boolean isNotificationEnabled(Context context) {
        Context c = context;
        if (c == null) return false;
        return NotificationManagerCompat.from(c).areNotificationsEnabled();
    }

    /** Short state text for logs: "null", "finishing", "destroyed" or "alive". */
    public static String describe(Activity activity) {
        if (activity == null) return "null";
        if (activity.isDestroyed()) return "destroyed";
        if (activity.isFinishing()) return "finishing";
        return "alive";
    }
}
