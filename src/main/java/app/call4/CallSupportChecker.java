/*
 * Answers whether a new call may begin. It returns false if NimBootstrap.canDrawOverlays() is
 * true, if a payment is flagged in progress, if CallStateManager reports an ongoing call, or if a
 * VideoCallActivity is on the activity stack; otherwise it returns true.
 */
package app.call4;

import app.call.activity.VideoCallActivity;
import app.call.report.CallStateManager;
import app.galvivia.PayLauncher;
import app.notification.NimBootstrap;
import app.util3.ActivityStack;

public final class CallSupportChecker {
    public static final boolean canStartCall() {
        if (NimBootstrap.canDrawOverlays()) {
            return false;
        }
        if (PayLauncher.payInProgressRef.get()) {
            return false;
        }
        if (CallStateManager.Companion.getInstance().isInCall()) {
            return false;
        }
        return !ActivityStack.containsActivityClass(VideoCallActivity.class);
    }
}
