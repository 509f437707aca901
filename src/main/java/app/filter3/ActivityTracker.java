/*
 * Tracks whether the app has any visible activity by counting activities that have started and not
 * yet stopped. Only the started and stopped callbacks act: they update ForegroundState.activeCount
 * and flip ForegroundState.foreground on the transitions into and out of the foreground. Each such
 * change is passed to every registered listener.
 */
package app.filter3;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import app.text.StringDecoder;
import java.util.Iterator;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityPaused(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityResumed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStarted(Activity activity) {
        kotlin.Lazy lazyValue = AppLog.logger;
        AppLog.debug(StringDecoder.stripNoiseChars("app$_li%fec&ycl'e"), StringDecoder.stripNoiseChars("onA$cti%vit&ySt'art(ed:) ") + activity);
        ForegroundState.activeCount++;
        // Listeners hear only the change from background to foreground. Moving between activities
        // (count 1 to 2) changes the count but sends no notification.
        if (ForegroundState.foreground || ForegroundState.activeCount <= 0) {
            return;
        }
        ForegroundState.foreground = true;
        Iterator it = ForegroundState.listeners.iterator();
        while (it.hasNext()) {
            ((ForegroundState.ForegroundListener) it.next()).onChanged(ForegroundState.foreground);
        }
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public final void onActivityStopped(Activity activity) {
        kotlin.Lazy lazyValue = AppLog.logger;
        AppLog.debug(StringDecoder.stripNoiseChars("app$_li%fec&ycl'e"), StringDecoder.stripNoiseChars("onA$cti%vit&ySt'opp(ed:) ") + activity);
        // Example: two activities started, one stops, giving 1 and no change; the second stops,
        // giving 0, which flips foreground to false.
        int i = ForegroundState.activeCount - 1;
        ForegroundState.activeCount = i;
        // Only an exact zero notifies. A stop with no matching start drives the count below zero
        // and sends no notification.
        if (i == 0) {
            ForegroundState.foreground = false;
            Iterator it = ForegroundState.listeners.iterator();
            while (it.hasNext()) {
                ((ForegroundState.ForegroundListener) it.next()).onChanged(ForegroundState.foreground);
            }
        }
    }
}
