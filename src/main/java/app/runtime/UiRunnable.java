/*
 * Runs one of nine deferred UI actions on a target object, chosen by an integer type code. The
 * actions include restarting an activity, restoring a fragment view, invoking a function, ending a
 * private call, prompting for screen recording, reporting player progress and forwarding to SDK
 * callbacks. There is no case 0, so type 0 and any value above 8 reach the default branch. The
 * progress case posts itself again, which turns one run into a repeating loop.
 */
package app.runtime;

import app.analytics.EventLogger;
import compat.ActivityRestarter;
import app.compat.PermissionRationaleChecker;
import compat.TokenTrackTask;
import compat.UnregisterTask;
import dialogs.AppUtils;
import kotlin.jvm.functions.Function0;
import app.liveroom.ui.PrivateRoomCallHandler;
import app.player2.LivePlayer;
import app.player2.PlayerListener;
import live.room.ui.MediaProjectionRecordController;
import live.room.ui.RecordAuthorizeHandler;
import live.room.ui.ScreenShareHandler;
import analytics.sender.ShowOptions;
import text.StringDecoder;
import app.diagnostics.ActivityUtils;
import app.util3.ResourceUtils;

import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewRestore;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.game.SocialGameViewGroup;

import com.luck.picture.lib.PictureSelectorActivity;
import com.netease.nimlib.notification.MessageNotifier;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;

public final class UiRunnable implements Runnable {
    public final int type;
    public final Object target;

    public UiRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 1:
                Activity activity = (Activity) this.target;
                int code = PermissionRationaleChecker.DEFAULT_CODE;
                // A finishing activity is left alone, and nothing happens.
                if (!activity.isFinishing()) {
                    int i2 = Build.VERSION.SDK_INT;
                    if (i2 >= Build.VERSION_CODES.P) {
                        Class<?> threadClass = ActivityRestarter.threadClass;
                        // From API 28 on, recreate is called directly and the reflective path is
                        // skipped.
                        activity.recreate();
                        return;
                    }
                    Class<?> threadClass2 = ActivityRestarter.threadClass;
                    // On API 26 and 27 the reflective path also needs the relaunch method. For
                    // example, on SDK 27 with a null relaunchMethod the condition fails and the
                    // code falls straight to recreate.
                    boolean z = i2 == Build.VERSION_CODES.O || i2 == Build.VERSION_CODES.O_MR1;
                    Method method = ActivityRestarter.relaunchMethod;
                    // Before API 28, try a reflective restart first; any failure falls back to recreate().
                    if ((!z || method != null) && (ActivityRestarter.stopMethod != null || ActivityRestarter.legacyStopMethod != null)) {
                        try {
                            // If either the token field or the thread field reads as null, the
                            // inner block is skipped and recreate runs below.
                            Object obj = ActivityRestarter.tokenField.get(activity);
                            if (obj != null) {
                                Object obj2 = ActivityRestarter.threadField.get(activity);
                                if (obj2 != null) {
                                    Application application = activity.getApplication();
                                    ActivityRestarter.StopTracker tracker = new ActivityRestarter.StopTracker(activity);
                                    // The stop tracker is registered before the restart, and a
                                    // task is posted to track the token. Unregistration is posted
                                    // in finally, so it is queued even if the reflective call
                                    // throws.
                                    application.registerActivityLifecycleCallbacks(tracker);
                                    Handler handler = ActivityRestarter.mainHandler;
                                    handler.post(new TokenTrackTask(tracker, obj));
                                    try {
                                        if (i2 == 26 || i2 == 27) {
                                            // Only API 26 and 27 use the reflective relaunch with
                                            // the token, and the other levels that reach this
                                            // point call recreate. If invoke throws, the outer
                                            // catch swallows it and execution falls to the
                                            // recreate below.
                                            method.invoke(obj2, obj, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                        } else {
                                            activity.recreate();
                                        }
                                        return;
                                    } finally {
                                        handler.post(new UnregisterTask(application, tracker));
                                    }
                                }
                            }
                        } catch (Throwable unused) {
                        }
                    }
                    activity.recreate();
                    return;
                }
                return;
            case 2:
                // Fragment's view-lifecycle restore step (a private lambda of the served Fragment).
                FragmentViewRestore.eG((Fragment) this.target);
                return;
            case 3:
                throw null;
            case 4:
                Function0 function0 = (Function0) this.target;
                int i4 = SocialGameViewGroup.DEFAULT_FLAG;
                // Simply invokes the supplied function on this thread.
                function0.invoke();
                return;
            case 5:
                PrivateRoomCallHandler privateRoomCallHandler = (PrivateRoomCallHandler) this.target;
                String str = PrivateRoomCallHandler.TAG;
                // Ends the handler's call, passing a fixed reason string.
                PrivateRoomCallHandler.endCallWithReason(privateRoomCallHandler, StringDecoder.decode("roo$m_c%los&e_t'ime(out"));
                return;
            case 6:
                MediaProjectionRecordController recordController = (MediaProjectionRecordController) this.target;
                Handler uiHandler = ActivityUtils.mainHandler;
                androidx.fragment.app.FragmentActivity hostActivity = recordController.activity;
                // The prompt appears only if the controller's activity passes the validity check.
                // It logs a show event first, then shows a dialog with the tip, authorize and
                // ask-again strings. RecordAuthorizeHandler and a ScreenShareHandler bound to this
                // controller serve as its two handlers.
                if (!ActivityUtils.isActivityInvalid(hostActivity == null ? null : hostActivity)) {
                    String action = StringDecoder.decode("sho$w");
                    EventLogger eventLogger = new EventLogger(StringDecoder.decode("mom$ent%_li&ve_'rec(ord)_po*pup"));
                    eventLogger.putParam(StringDecoder.decode("eve$nt_%act&ion"), action);
                    ShowOptions.Defaults.invokeWithDefaults$default(eventLogger, false, 3);
                    androidx.fragment.app.FragmentActivity dialogHost = recordController.activity;
                    AppUtils.showCommonDialog(dialogHost != null ? dialogHost : null, ResourceUtils.getStringById(R.string.live_record_tips), null, ResourceUtils.getStringById(R.string.live_record_authorize), ResourceUtils.getStringById(R.string.live_record_ask_again), RecordAuthorizeHandler.INSTANCE, new ScreenShareHandler(recordController), 20);
                }
                return;
            case 7:
                LivePlayer livePlayer = (LivePlayer) this.target;
                long currentPosition = livePlayer.getCurrentPosition();
                long duration = livePlayer.getDuration();
                // Listeners are iterated over a copy, so a listener can unsubscribe during its
                // callback without breaking the loop.
                Iterator it = new ArrayList(livePlayer.listeners).iterator();
                while (it.hasNext()) {
                    ((PlayerListener) it.next()).onPositionChanged(currentPosition, duration);
                }
                // Any pending copy of the progress task is removed before reposting, so at most
                // one is queued. The task then runs again every checkIntervalMillis.
                livePlayer.handler.removeCallbacks(livePlayer.progressTask);
                livePlayer.handler.postDelayed(livePlayer.progressTask, livePlayer.checkIntervalMillis);
                return;
            case 8:
                PictureSelectorActivity.u_2 callback = (PictureSelectorActivity.u_2) this.target;
                // Calls the enclosing activity's method with the callback's stored n value.
                callback.this$0.Nn(callback.n);
                return;
            default:
                // d is the SDK's message notifier (MessageNotifier) under its short name.
                MessageNotifier.n((MessageNotifier) this.target);
                return;
        }
    }
}
