/*
 * Listens to application-wide activity lifecycle events and, on each resume, shows or hides the
 * overlay depending on whether the resumed activity's class is allowed by the config. The allow
 * decision for each class is cached, so config.isAllowedActivity runs once per class. On the first
 * allowed resume after being built with an enabled config, it also asks the controller to request
 * overlay permission for that activity. Every callback returns at once when config.enabled is
 * false, and only the resume callback does further work.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import Lists.ListJoiner;

import app.overlay2.Logger;
import text.StringDecoder;

import config.OverlayConfig;

import java.util.LinkedHashMap;

import TextHelpers.StringUtils;

public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Supplies the enabled flag, the logger and the allow check that the callbacks read.
     */
    public final OverlayConfig config;
    /**
     * Every use in onActivityResumed is guarded by a null check.
     */
    public final OverlayWindowController controller;
    /**
     * Starts equal to config.enabled and is cleared on the first allowed resume, so the permission
     * request runs at most once per tracker.
     */
    public boolean showPending;
    /**
     * Maps an activity Class to the Boolean from config.isAllowedActivity; entries are added on
     * first sight of a class and never removed here.
     */
    public final LinkedHashMap allowedActivities;

    public ActivityLifecycleTracker(
            OverlayConfig config,
            OverlayWindowController controller) {
        this.config = config;
        this.controller = controller;
        this.showPending = true;
        this.allowedActivities = new LinkedHashMap();

        this.showPending = config.enabled;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        OverlayConfig overlayConfig = this.config;
        if (!overlayConfig.enabled) {
            return;
        }

        overlayConfig.getClass();
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
        OverlayConfig overlayConfig = this.config;
        if (!overlayConfig.enabled) {
            return;
        }

        overlayConfig.getClass();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        OverlayConfig overlayConfig = this.config;
        if (!overlayConfig.enabled) {
            return;
        }

        String activityClassName = activity.getClass().getName();
        // Keeps the last piece of the split class name; it is used only in the log messages.
        String activityName = ListJoiner.getLast(StringUtils.split(activityClassName, new String[]{StringDecoder.stripNoiseChars(".")}, 0, 6));

        Logger logger = overlayConfig.logger;
        if (logger == null) {
            logger = null;
        }

        logger.verbose(StringDecoder.stripNoiseChars("fxA$pp-%>in&ser't, (ins)ert* [") + activityName + StringDecoder.stripNoiseChars("] S$tar%t -&---'---(---)>"));

        // Whether the overlay may appear on an activity class is asked once and cached.
        boolean isAllowed;
        Class key = activity.getClass();

        Boolean cached = (Boolean) this.allowedActivities.get(key);
        if (cached != null) {
            isAllowed = cached.booleanValue();
        } else {
            boolean allowed = overlayConfig.isAllowedActivity(activity.getClass());
            this.allowedActivities.put(key, allowed);

            isAllowed = allowed;
        }

        // When the activity is allowed, the window is shown if it exists but is not visible, and
        // the first such resume also starts the permission request with this activity.
        if (isAllowed) {
            OverlayWindowController overlayWindowController = this.controller;

            // show itself does nothing until prepare has created both the container and the window
            // manager.
            if (overlayWindowController != null && !overlayWindowController.isVisible()) {
                this.controller.show();
            }

            if (this.showPending) {
                this.showPending = false;
                if (this.controller != null) {
                    this.controller.requestOverlayPermission(activity);
                }
            }
            overlayConfig.getClass();
        } else {
            // When the activity is not allowed, the container is hidden (a no-op if it was never
            // created) and the rejection is logged.
            OverlayWindowController overlayWindowController = this.controller;
            if (overlayWindowController != null) {
                overlayWindowController.hide();
            }

            Logger logger2 = overlayConfig.logger;
            if (logger2 == null) {
                logger2 = null;
            }
            logger2.verbose(StringDecoder.stripNoiseChars("fxA$pp-%>in&ser't, (ins)ert* [") + activityName + StringDecoder.stripNoiseChars("] F$ail% ,T&his' ac(tiv)ity* is+ no,t i-n t.he /lis0t o1f a2llo3wed4 in5ser6ts."));
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        OverlayConfig overlayConfig = this.config;
        if (!overlayConfig.enabled) {
            return;
        }

        overlayConfig.getClass();
    }

    @Override
    public void onActivityStopped(Activity activity) {
        OverlayConfig overlayConfig = this.config;
        if (!overlayConfig.enabled) {
            return;
        }

        overlayConfig.getClass();
    }
}
