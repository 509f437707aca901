package app.feedback;

import app.call.activity.CallActivity;
import app.call.activity.ServerCallActivity;
import app.call.activity.VideoCallActivity;

import android.app.Activity;
import android.os.Build;

import app.call.report.CallStateGuard;
import chat.room.state.ActivityGate;
import app.util3.ActivityStack;
import app.util.AppLogger;
import screens.CallScreen;
import util.LogUtils;

import chat.beltevik.videocall.DatingApplication;
import chat.beltevik.videocall.internal.service.NotifyService;

import app.text.AppUtils;

public final class AppLifecycleCallbacks implements ActivityGate {
    @Override
    public void attachActivity(Activity target) {
        // Any activity that is not a CallScreen resets the call state guard.
        if(!(target instanceof CallScreen))
        {
            CallStateGuard.reset();
        }
    }

    @Override
    public void detachActivity() {
        // A failed keep-alive start is only logged, so detaching never throws.
        try {
            NotifyService.NotifyServiceHelper.startKeepAlive(DatingApplication.instance.getApplicationContext());
        } catch (Exception e) {
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("dq-$app");
            LogUtils.logError("sta$rtS%erv&ice' er(ror) ", new StringBuilder(), e, logger, tag);
        }
    }

    @Override
    public void onActivityReady() {
        // From Android 12 on, keep-alive starts only through detachActivity.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            NotifyService.NotifyServiceHelper.startKeepAlive(DatingApplication.instance.getApplicationContext());
        }
    }

    @Override
    public boolean isReady() {
        int foregroundCount = ActivityStack.foregroundCount;
        // Ready means more than one activity is in the foreground, or exactly one with no call
        // activity in the stack. For example, a count of 1 with VideoCallActivity present gives
        // false, and a count of 0 always gives false.
        boolean clearAllowed = foregroundCount > 1 || (foregroundCount == 1 && !ActivityStack.containsActivityClass(CallActivity.class)
                && !ActivityStack.containsActivityClass(ServerCallActivity.class)
                && !ActivityStack.containsActivityClass(VideoCallActivity.class));
        return clearAllowed;
    }
}
