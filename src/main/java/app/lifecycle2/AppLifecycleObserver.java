/*
 * Tracks whether the app is in the foreground and tells the listeners in pendingListeners about
 * each change by posting a ListenerNotifier on the dispatcher (true for foreground, false for
 * background). Starting or resuming an activity marks foreground at once and cancels the session
 * timer. Stopping the last-seen activity arms that timer for 3000 ms, and fetch(), the Loadable
 * handed to the timer's DataLoader, marks background. A trim to the UI-hidden level also marks
 * background immediately. The callbacks are synchronized, and each notification gets a copy of the
 * list taken at the moment of the change.
 */
package app.lifecycle2;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import app.camera2.DispatchRunnable;
import app.dispatch.TaskManager;
import app.dispatch.TaskSystem;
import app.task.ScheduledTask;
import app.task.ThreadType;
import app.task.loader.DataLoader;
import app.task.loader.Loadable;
import app.text.AppUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.ChatHelperUtils;

public final class AppLifecycleObserver implements Application.ActivityLifecycleCallbacks, ComponentCallbacks2, Loadable {
    public final TaskSystem dispatcher;
    /**
     * The list is synchronized so other threads can add listeners safely. Each notification copies
     * it first, so later additions or removals don't affect a notification already posted.
     */
    public final List pendingListeners = Collections.synchronizedList(new ArrayList());
    public final ScheduledTask sessionTimer;
    /**
     * Volatile, so a read outside the synchronized methods sees the latest value written by the
     * constructor or a callback.
     */
    public volatile boolean foreground = false;
    /**
     * Held weakly so a stopped activity can still be collected. It is set on start, restored on
     * pause or resume when null, and cleared on every stop.
     */
    public WeakReference currentActivityRef = null;

    public AppLifecycleObserver(Context context, TaskSystem dispatcher) {
        this.dispatcher = dispatcher;
        // The timer runs on a Worker thread and wraps this object; it is created before the
        // registration below because the callbacks use it.
        this.sessionTimer = ((TaskManager) dispatcher).createTask(ThreadType.Worker, new DataLoader<>(this));
        // Only an Application context registers the callbacks; any other context gets no lifecycle
        // or trim updates, so foreground keeps its initial value.
        if (context instanceof Application) {
            ((Application) context).registerActivityLifecycleCallbacks(this);
            context.registerComponentCallbacks(this);
        }
        try {
            String packageName = context.getPackageName();
            ActivityManager activityManager = (ActivityManager) context.getSystemService(AppUtils.stripNoiseChars("act$ivi%ty"));
            if (activityManager != null && packageName != null) {
                List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
                if (runningAppProcesses != null && runningAppProcesses.size() != 0) {
                    Iterator<ActivityManager.RunningAppProcessInfo> it = runningAppProcesses.iterator();
                    loop0: while (true) {
                        // No foreground process lists this package: foreground stays false
                        if (!it.hasNext()) {
                            return;
                        }
                        ActivityManager.RunningAppProcessInfo next = it.next();
                        // A foreground process with a null package list counts as a match.
                        if (next != null && next.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                            String[] pkgList = next.pkgList;
                            if (pkgList == null) {
                                break;
                            }
                            for (String pkg : pkgList) {
                                if (packageName.equals(pkg)) {
                                    break loop0;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
        }
        // This line is reached on a match, a null pkgList, a missing ActivityManager or package
        // name, a null or empty process list, or any throwable, so each of these cases starts in
        // the foreground.
        this.foreground = true;
    }

    @Override
    public final synchronized void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final synchronized void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final synchronized void onActivityPaused(Activity activity) {
        // Restores the reference after a stop cleared it, so the next stop of this activity can
        // arm the timer.
        if (this.currentActivityRef == null) {
            this.currentActivityRef = new WeakReference(activity);
        }
    }

    @Override
    public final synchronized void onActivityResumed(Activity activity) {
        if (this.currentActivityRef == null) {
            this.currentActivityRef = new WeakReference<>(activity);
        }
        // Cancelling first keeps a timer armed by an earlier stop from flipping the state to
        // background while an activity is showing.
        this.sessionTimer.abandon();
        if (!this.foreground) {
            this.foreground = true;
            ArrayList copyListSynchronized = ChatHelperUtils.copyListSynchronized(this.pendingListeners);
            if (!copyListSynchronized.isEmpty()) {
                ListenerNotifier runnable = new ListenerNotifier(copyListSynchronized, true);
                ((TaskManager) this.dispatcher).post(runnable);
            }
        }
        // Posted on every resume, not only on the change to foreground, and it carries the resumed
        // activity.
        ArrayList copyListSynchronized2 = ChatHelperUtils.copyListSynchronized(this.pendingListeners);
        if (!copyListSynchronized2.isEmpty()) {
            DispatchRunnable runnable2 = new DispatchRunnable(9, copyListSynchronized2, activity);
            ((TaskManager) this.dispatcher).post(runnable2);
        }
    }

    @Override
    public final synchronized void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final synchronized void onActivityStarted(Activity activity) {
        // Always replaces the reference, so a later stop of an older activity no longer matches
        // it.
        this.currentActivityRef = new WeakReference<>(activity);
        this.sessionTimer.abandon();
        if (!this.foreground) {
            this.foreground = true;
            ArrayList copyListSynchronized = ChatHelperUtils.copyListSynchronized(this.pendingListeners);
            if (!copyListSynchronized.isEmpty()) {
                ListenerNotifier runnable = new ListenerNotifier(copyListSynchronized, true);
                ((TaskManager) this.dispatcher).post(runnable);
            }
        }
    }

    @Override
    public final synchronized void onActivityStopped(Activity activity) {
        // Example: with A visible, B starts (ref becomes B), then A stops; A is not B, so no timer
        // is armed and ref becomes null. Pressing home pauses B (ref becomes B again) and then
        // stops B, which matches and arms the 3000 ms timer.
        if (this.foreground) {
            WeakReference weakReference = this.currentActivityRef;
            if (weakReference != null) {
                Activity stoppedActivity = (Activity) weakReference.get();
                if (stoppedActivity != null && stoppedActivity.equals(activity)) {
                    this.sessionTimer.abandon();
                    this.sessionTimer.schedule(3000L);
                }
            }
        }
        this.currentActivityRef = null;
    }

    @Override
    public final synchronized void onConfigurationChanged(Configuration configuration) {
    }

    @Override
    public final synchronized void onLowMemory() {
    }

    @Override
    public final synchronized void onTrimMemory(int level) {
        // Level 20 is ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN. It marks background at once and
        // abandons the pending timer.
        if (this.foreground && level == 20) {
            this.sessionTimer.abandon();
            if (this.foreground) {
                this.foreground = false;
                ArrayList copyListSynchronized = ChatHelperUtils.copyListSynchronized(this.pendingListeners);
                if (!copyListSynchronized.isEmpty()) {
                    ListenerNotifier runnable = new ListenerNotifier(copyListSynchronized, false);
                    ((TaskManager) this.dispatcher).post(runnable);
                }
            }
        }
    }

    @Override
    public final synchronized void fetch() {
        // Listeners are notified only on a change from true to false, so repeat calls while in the
        // background post nothing.
        if (this.foreground) {
            this.foreground = false;
            ArrayList copyListSynchronized = ChatHelperUtils.copyListSynchronized(this.pendingListeners);
            if (!copyListSynchronized.isEmpty()) {
                ListenerNotifier runnable = new ListenerNotifier(copyListSynchronized, false);
                ((TaskManager) this.dispatcher).post(runnable);
            }
        }
    }
}
