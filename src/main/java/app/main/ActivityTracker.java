/*
 * Tracks the foreground activity for app-wide use and runs deferred dialogs when an activity
 * resumes. The created and resumed callbacks store the activity in AppUtil.contextRef as a weak
 * reference, so a finished activity can still be garbage-collected. Pausing hands the activity to
 * the overlay manager and clears the reference, which stays null until the next resume.
 */
package app.main;

import app.animation.AppUtil;
import app.text.AppUtils;
import ui.overlay.OverlayManager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import anchor.reward.AnchorTaskRewardDialog;
import anchor.reward.BlockDialog;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstance) {
        Reference ref = AppUtil.contextRef;
        Activity current = (ref != null) ? (Activity) ref.get() : null;
        // The referent may already be collected, in which case get() returns null and a new
        // reference is stored; an unchanged activity keeps its existing reference.
        if (current != activity) {
            AppUtil.contextRef = new WeakReference(activity);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Reference ref = AppUtil.contextRef;
        Activity current = (ref != null) ? (Activity) ref.get() : null;
        if (current != activity) {
            AppUtil.contextRef = new WeakReference(activity);
        }

        // Both checks below run after contextRef points at the resumed activity.
        if (BlockDialog.suppressNext) {
            BlockDialog.BlockChecker checker = BlockDialog.Companion;
            checker.checkBlockStatus(AppUtils.stripNoiseChars(""));
        }

        if (AnchorTaskRewardDialog.Launcher.INSTANCE.getDeferred()) {
            AnchorTaskRewardDialog.Launcher.show2(0);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        OverlayManager.getInstance().attachToActivity(activity);
        AppUtil.contextRef = null;
    }

    @Override
    public void onActivityStopped(Activity activity) {

    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
