package compat;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

/**
 * The platform handles that restart an activity in place below API 28 (UiRunnable's type 1): an
 * Activity's thread and token fields, the activity thread's relaunch request (API 26 and 27) and
 * its stop methods, and the main-thread handler the steps are posted to. A handle that the
 * platform lacks stays null, and the caller then falls back to recreate().
 */
public final class ActivityRestarter {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final Class<?> threadClass = findThreadClass();

    public static final Field threadField = findField("mMainThread");

    public static final Field tokenField = findField("mToken");

    /** performStopActivity(token, saveState, reason). */
    public static final Method stopMethod = findMethod("performStopActivity", IBinder.class, boolean.class, String.class);

    /** performStopActivity(token, saveState), on levels without the reason. */
    public static final Method legacyStopMethod = findMethod("performStopActivity", IBinder.class, boolean.class);

    /** requestRelaunchActivity, with the nine arguments UiRunnable passes on API 26 and 27. */
    public static final Method relaunchMethod = findMethod("requestRelaunchActivity", IBinder.class, List.class, List.class,
            int.class, boolean.class, Configuration.class, Configuration.class, boolean.class, boolean.class);

    private ActivityRestarter() {
    }

    private static Class<?> findThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field findField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method findMethod(String name, Class<?>... parameterTypes) {
        if (threadClass == null) {
            return null;
        }
        try {
            Method method = threadClass.getDeclaredMethod(name, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * Stops the relaunched activity's old instance once it pauses, when the relaunch would not
     * stop it: only while the token is still the one being relaunched and the instance is the
     * same one. Returns whether the stop was posted.
     */
    static boolean queueStop(Object token, int activityHash, Activity activity) {
        try {
            Object current = tokenField.get(activity);
            if (current != token || activity.hashCode() != activityHash) {
                return false;
            }
            Object thread = threadField.get(activity);
            mainHandler.postAtFrontOfQueue(() -> {
                try {
                    if (stopMethod != null) {
                        stopMethod.invoke(thread, current, Boolean.FALSE, "relaunch");
                    } else {
                        legacyStopMethod.invoke(thread, current, Boolean.FALSE);
                    }
                } catch (Throwable ignored) {
                }
            });
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    /**
     * Watches the activity being relaunched: whether it started again or was destroyed, and
     * stops the old instance when it pauses after being destroyed without a start.
     */
    public static final class StopTracker implements Application.ActivityLifecycleCallbacks {
        /** The token being relaunched, set from the main thread by TokenTrackTask. */
        public Object token;
        private Activity activity;
        private final int activityHash;
        private boolean started;
        private boolean destroyed;
        private boolean stopQueued;

        public StopTracker(Activity activity) {
            this.activity = activity;
            this.activityHash = activity.hashCode();
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (this.activity == activity) {
                started = true;
            }
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
            if (destroyed && !stopQueued && !started && queueStop(token, activityHash, activity)) {
                stopQueued = true;
                token = null;
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            if (this.activity == activity) {
                this.activity = null;
                destroyed = true;
            }
        }
    }
}
