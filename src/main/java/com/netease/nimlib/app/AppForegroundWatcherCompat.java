package com.netease.nimlib.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.netease.nimlib.NimClient;
import com.netease.nimlib.app.foreground.AppForegroundInfo;
import com.netease.nimlib.report.time.TimeUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Whether the app is in the foreground, from its started activities. Watching begins with the
 * first call once the SDK has a context; listeners hear every switch, and the latest
 * {@value #MAX_HISTORY} switches are kept with their times.
 */
public final class AppForegroundWatcherCompat {

    /** Hears the app going to the foreground or the background. */
    public interface ForegroundListener {
        void onForeground();

        void onBackground();
    }

    private static final int MAX_HISTORY = 10;

    private static final List<ForegroundListener> LISTENERS = new CopyOnWriteArrayList<>();
    private static final LinkedList<AppForegroundInfo> HISTORY = new LinkedList<>();
    private static boolean watching;
    private static int startedActivities;
    private static Boolean foreground;
    private static long lastSwitchTime;

    private AppForegroundWatcherCompat() {
    }

    public static void addListener(ForegroundListener listener) {
        ensureWatching();
        if (listener != null && !LISTENERS.contains(listener)) {
            LISTENERS.add(listener);
        }
    }

    public static void removeListener(ForegroundListener listener) {
        if (listener != null) {
            LISTENERS.remove(listener);
        }
    }

    /** Whether the app is in the foreground; false before anything is known. */
    /** Whether the app is in the foreground; null while not yet known (the log writer's name). */
    public static Boolean a() {
        ensureWatching();
        synchronized (AppForegroundWatcherCompat.class) {
            return foreground;
        }
    }

    public static boolean isForeground(boolean ntp) {
        ensureWatching();
        synchronized (AppForegroundWatcherCompat.class) {
            return Boolean.TRUE.equals(foreground);
        }
    }

    /** Report time of the last switch, on the NTP clock when asked; 0 before any switch. */
    public static long getLastSwitchTime(boolean ntp) {
        ensureWatching();
        synchronized (AppForegroundWatcherCompat.class) {
            return lastSwitchTime == 0 ? 0 : TimeUtils.toReportTime(ntp, lastSwitchTime);
        }
    }

    /** The kept switches, oldest first, each with the time passed since it happened. */
    public static List<AppForegroundInfo> getRecentHistory(boolean ntp) {
        ensureWatching();
        synchronized (AppForegroundWatcherCompat.class) {
            List<AppForegroundInfo> copy = new ArrayList<>(HISTORY.size());
            for (AppForegroundInfo info : HISTORY) {
                copy.add(new AppForegroundInfo(TimeUtils.toReportTime(ntp, info.getTimestamp()), info.getForeground()));
            }
            for (AppForegroundInfo info : copy) {
                info.updateElapsedTime(ntp);
            }
            return copy;
        }
    }

    private static synchronized void ensureWatching() {
        if (watching) {
            return;
        }
        Context context = NimClient.getContext();
        if (context == null || !(context.getApplicationContext() instanceof Application)) {
            return;
        }
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Callbacks());
        watching = true;
    }

    private static void onSwitch(boolean toForeground) {
        synchronized (AppForegroundWatcherCompat.class) {
            if (foreground != null && foreground == toForeground) {
                return;
            }
            foreground = toForeground;
            lastSwitchTime = System.currentTimeMillis();
            HISTORY.addLast(new AppForegroundInfo(lastSwitchTime, toForeground));
            while (HISTORY.size() > MAX_HISTORY) {
                HISTORY.removeFirst();
            }
        }
        for (ForegroundListener listener : LISTENERS) {
            if (toForeground) {
                listener.onForeground();
            } else {
                listener.onBackground();
            }
        }
    }

    private static final class Callbacks implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            boolean first;
            synchronized (AppForegroundWatcherCompat.class) {
                first = startedActivities++ == 0;
            }
            if (first) {
                onSwitch(true);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            boolean last;
            synchronized (AppForegroundWatcherCompat.class) {
                startedActivities = Math.max(0, startedActivities - 1);
                last = startedActivities == 0;
            }
            if (last && !activity.isChangingConfigurations()) {
                onSwitch(false);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            // only started/stopped tell foreground from background
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // only started/stopped tell foreground from background
        }

        @Override
        public void onActivityPaused(Activity activity) {
            // only started/stopped tell foreground from background
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            // only started/stopped tell foreground from background
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // only started/stopped tell foreground from background
        }
    }
}
