/*
 * Runs one of nine deferred callbacks picked by kind (0 through 7, plus a default), each casting
 * target and argument to the types that case expects. The branches cover a camera auto-exposure
 * precapture request, a PK result animation, a guide dialog, adding a logged event to its batch
 * with flush scheduling, autofill hints for edit fields, a settings success callback, a login
 * button prompt, a surface-texture hand-off and a cache removal notice. Branches 3, 4 and 6 check
 * CrashGuard.ignoredClasses first and report any Throwable through CrashGuard.reportException
 * instead of letting it leave run().
 */
package app.dispatch2;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CaptureRequest;
import android.view.View;
import android.widget.EditText;

import androidx.camera.core.CameraControl;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.fragment.app.FragmentActivity;

import app.appevents.EventBatch;
import app.appevents.EventKey;
import app.appevents.EventLogger;
import app.appevents.EventOptions;
import app.appevents.EventQueue;
import app.appevents.EventStore;
import app.appevents.FlushReason;
import app.appevents.LoggedEvent;
import app.appsettings.AppSettings;
import app.appsettings.AppSettingsManager;
import app.autofill.AutofillFocusListener;
import app.capture.CaptureSettings;
import app.capture.MutableOptions;
import app.capture.Options;
import app.captureoptions.RequestOptions;
import app.fensatix.CrashGuard;
import app.dialog.LiveGuideDialogKt;
import app.dialog.NoOpAction2;
import app.live.pk.PkResultController;
import app.evromex.PkInfo;
import app.evromex.PkTeamInfo;

import chat.beltevik.videocall.lib_commons.model.GuideData;
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo;

import com.facebook.login.widget.LoginButton;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;

import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

public final class CallbackTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * The argument may be null for kinds that never read it, such as kind 5.
     */
    public CallbackTask(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Starts null so case 1 passes null for the opponent when its PK or team info is missing.
        Integer targetWin = null;
        switch (this.kind) {
            case 0:
                CoverDownloadListener coverDownloadListener = ((BannerFragment) this.target).control;
                CallbackToFutureAdapter.Completer completer = (CallbackToFutureAdapter.Completer) this.argument;
                // An inactive control fails the completer with OperationCanceledException and
                // sends no request; with a null completer it just returns.
                if (!coverDownloadListener.active) {
                    if (completer != null) {
                        completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                        return;
                    }
                    return;
                }
                CaptureSettings.Builder captureBuilder = new CaptureSettings.Builder();
                captureBuilder.template = 1;
                captureBuilder.repeating = true;
                MutableOptions options = MutableOptions.create();
                // In the camera2 API the value 1 for this key is
                // CONTROL_AE_PRECAPTURE_TRIGGER_START, which asks auto-exposure to begin its
                // precapture sequence.
                CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER;
                Integer trigger = 1;
                options.put(RequestOptions.optionFor(key), trigger);
                captureBuilder.addOptions(new RequestOptions(Options.from(options)));
                // The completer travels with the request inside this capture callback rather than
                // being completed here.
                captureBuilder.addCallback(new ListenerQuestionGroupResponse(completer));
                // Exactly one built request is submitted, wrapped as a one-element list.
                coverDownloadListener.session.submit(Collections.singletonList(captureBuilder.build()));
                return;
            case 1:
                PkResultController pkResultController = (PkResultController) this.target;
                LiveRoomInfo liveRoomInfo = (LiveRoomInfo) this.argument;
                PkInfo pkInfo = liveRoomInfo.getPkInfo();
                Integer selfWin;
                PkTeamInfo selfInfo;
                // Each side's win falls back to null independently, e.g. a room with no PK info
                // calls playResultAnimation(null, null).
                if (pkInfo != null && (selfInfo = pkInfo.getSelfInfo()) != null) {
                    selfWin = selfInfo.getWin();
                } else {
                    selfWin = null;
                }
                PkInfo pkInfo2 = liveRoomInfo.getPkInfo();
                if (pkInfo2 != null) {
                    PkTeamInfo pkTargetInfo = pkInfo2.getPkTargetInfo();
                    if (pkTargetInfo != null) {
                        targetWin = pkTargetInfo.getWin();
                    }
                }
                pkResultController.playResultAnimation(selfWin, targetWin);
                return;
            case 2:
                Activity activity = (Activity) this.target;
                GuideData guideData = (GuideData) this.argument;
                // The activity must be a FragmentActivity or the cast throws ClassCastException;
                // the no-op action is passed as the dialog's callback.
                LiveGuideDialogKt.createLiveGuideDialog((FragmentActivity) activity, guideData, NoOpAction2.INSTANCE);
                return;
            case 3:
                EventKey eventKey = (EventKey) this.target;
                LoggedEvent loggedEvent = (LoggedEvent) this.argument;
                String queueTag = EventQueue.TAG;
                // The whole step is skipped while EventQueue is listed in
                // CrashGuard.ignoredClasses.
                if (!CrashGuard.ignoredClasses.contains(EventQueue.class)) {
                    try {
                        EventStore store = EventQueue.store;
                        // Locking the store serializes the batch lookup and add with other code
                        // that locks it; an event whose key has no batch is dropped.
                        synchronized (store) {
                            EventBatch batch = store.getBatch(eventKey);
                            if (batch != null) {
                                batch.add(loggedEvent);
                            }
                        }
                        String loggerTag = EventLogger.TAG;
                        // Flush right away once the threshold is passed, otherwise make sure a delayed flush is pending.
                        if (EventLogger.Companion.getFlushBehavior() != EventOptions.FlushBehavior.EXPLICIT_ONLY
                                && EventQueue.store.eventCount() > EventQueue.flushThreshold) {
                            EventQueue.flush(FlushReason.EVENT_THRESHOLD);
                        } else if (EventQueue.scheduledFlush == null) {
                            EventQueue.scheduledFlush = EventQueue.scheduler.schedule(EventQueue.flushRunnable, 15L, TimeUnit.SECONDS);
                        }
                    } catch (Throwable th) {
                        // Any Throwable, Errors included, is reported against EventQueue rather
                        // than rethrown.
                        CrashGuard.reportException(EventQueue.class, th);
                    }
                }
                return;
            case 4:
                android.view.View view = (android.view.View) this.target;
                AutofillFocusListener autofillFocusListener = (AutofillFocusListener) this.argument;
                HashMap registeredViews = AutofillFocusListener.registeredViews;
                if (!CrashGuard.ignoredClasses.contains(AutofillFocusListener.class)) {
                    try {
                        // Only EditText views get hint updates; any other view is ignored.
                        if (view instanceof EditText) {
                            autofillFocusListener.updateHints(view);
                            return;
                        }
                    } catch (Throwable th) {
                        CrashGuard.reportException(AutofillFocusListener.class, th);
                        return;
                    }
                }
                return;
            case 5:
                AppSettingsManager.Callback callback = (AppSettingsManager.Callback) this.target;
                AppSettingsManager settingsManager = AppSettingsManager.INSTANCE;
                // Kind 5 reads no argument and only reports success to the callback.
                callback.onSuccess();
                return;
            case 6:
                LoginButton loginButton = (LoginButton) this.target;
                AppSettings appSettings = (AppSettings) this.argument;
                int buttonState = LoginButton.od;
                // This ignore check uses the button instance rather than a class, and a null
                // settings object skips the prompt entirely.
                if (!CrashGuard.ignoredClasses.contains(loginButton) && appSettings != null) {
                    try {
                        // The button must be VISIBLE, so hidden or gone buttons show nothing.
                        if (appSettings.nuxEnabled && loginButton.getVisibility() == View.VISIBLE) {
                            loginButton.aM(appSettings.nuxContent);
                            return;
                        }
                        return;
                    } catch (Throwable th2) {
                        CrashGuard.reportException(loginButton, th2);
                        return;
                    }
                }
                return;
            case 7:
                // b5 (shrunk): the view's surface-texture hand-off, private in the served ExoPlayer; made by reflection.
                com.netease.nim.base.common.util.ReflectionUtil.invokeMethod((SphericalGLSurfaceView) this.target, "onSurfaceTextureAvailable", new Object[]{(SurfaceTexture) this.argument});
                return;
            default:
                ((RemovalListener) this.target).onRemoval((RemovalNotification) this.argument);
                return;
        }
    }
}
