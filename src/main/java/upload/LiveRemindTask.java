/*
 * Schedules the live reminder through one shared coroutine job. start decides whether to launch
 * it. The job polls every two seconds and, once showing is allowed and the configured interval has
 * passed since the last show, fires an idle-guide request for the current activity and then
 * cancels itself. Two static fields, the running job and the last show time, are read and written
 * by start, cancel and the loop. canShow is checked again on every poll, and cancel clears the job
 * field so that a later start can launch a fresh job.
 */
package upload;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import app.account3.AccountRepository;
import app.avatar3.RemoteConfig2;
import app.call.report.CallStateManager;
import app.diagnostics.ActivityUtils;
import app.live.api.LiveApiService;
import app.live.pushroom.LivePushRoomActivity;
import app.liveroom.activity.LiveRoomActivity;
import app.misc.LoadingDialogHelper;
import app.network.ServiceCache;
import app.network.form.EmptyFormBody;
import app.text.AppUtils;
import app.util3.ActivityStack;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.GlobalScope;
import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayHelper;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lifecycle.RxRequest;

public final class LiveRemindTask {
    /**
     * The running reminder loop, or null. Only one loop is kept, and start returns early while it
     * is still active.
     */
    public static Job job;
    /**
     * Wall-clock milliseconds of the last show or start, which the loop compares with the remote
     * interval.
     */
    public static long lastShowTime;

    /**
     * Goes on only when the user info is null or the user is an anchor. A logged-in non-anchor
     * returns right after the log line.
     */
    public static void start() {
        AccountRepository.INSTANCE.getClass();
        UserProperties currentUserInfo = AccountRepository.getCurrentUserInfo();
        // canShow is evaluated here only for the log, and again below, so the two results can
        // differ if state changes in between.
        AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("pre$Sta%rtT&ask' le(vel)=") + (currentUserInfo != null ? Integer.valueOf(currentUserInfo.getLevel()) : null) + AppUtils.stripNoiseChars(" co$ndi%tio&n=") + canShow() + ' ');
        if (currentUserInfo != null && !currentUserInfo.isAnchor()) {
            return;
        }
        if (canShow()) {
            // With no match, i runs from 0 to 5 and the method returns when i reaches 6.
            int[] iArr = {7, 6, 0, 8, 43, 40};
            int i = 0;
            while (true) {
                if (i >= 6) {
                    return;
                }
                // 12 is not in the list, so the task is never started from here
                if (12 == iArr[i]) {
                    ActivityStack.instance.getClass();
                    // Stops when the app is in the background or the user is already a live-show
                    // anchor.
                    if (!ActivityStack.inForeground || (currentUserInfo != null && currentUserInfo.isLiveShowAnchor())) {
                        return;
                    }
                    Job activeJob = job;
                    AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("job$ ac%tiv&e ") + (activeJob != null ? Boolean.valueOf(activeJob.isActive()) : null));
                    Job currentJob = job;
                    // An active job is already polling, so this call leaves it alone instead of
                    // restarting its timer.
                    if (currentJob != null && currentJob.isActive()) {
                        return;
                    }
                    // Stamping now means the first show can come only after a full interval has
                    // passed since this start.
                    lastShowTime = System.currentTimeMillis();
                    // Here the field is either null or an inactive job, and cancel clears it
                    // before the new job is stored.
                    cancel();
                    AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("sta$rtT%ask"));

                    /**
                     * Checks every two seconds whether the reminder may be shown and, once the
                     * interval has passed, requests the idle guide for the current activity.
                     */
                    final class RemindLoop extends SuspendLambda implements Function2<Object, Object, Object> {
                        /**
                         * Resume point: 0 on first entry and 1 after either delay. Both delays
                         * resume into the while loop below.
                         */
                        public int label;

                        public RemindLoop(int arity, Continuation continuation2) {
                            super(arity, continuation2);
                        }

                        @Override
                        public final Continuation<Unit> create(Object obj, Continuation<?> continuation2) {
                            // Each launch gets a fresh instance so that label starts at 0.
                            return (Continuation<Unit>) (Continuation) new RemindLoop(2, continuation2);
                        }

                        @Override // Functions.Function2
                        public final Object invoke(Object obj, Object obj2) {
                            return ((RemindLoop) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                        }

                        @Override
                        public final Object invokeSuspend(Object obj) {
                            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                            int i2 = this.label;
                            if (i2 != 0) {
                                if (i2 != 1) {
                                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                                }
                                ResultKt.throwOnFailure(obj);
                            } else {
                                ResultKt.throwOnFailure(obj);
                                this.label = 1;
                                // The first check happens only after an initial two-second wait.
                                if (DelayHelper.delay(2000L, this) == coroutine_suspended) {
                                    return coroutine_suspended;
                                }
                            }
                            while (true) {
                                // The comparison is strictly greater-than. With an interval of
                                // 60000 ms measured from the start stamp, a poll at exactly 60000
                                // ms waits one more round, and a poll at 60001 ms or later shows.
                                if (LiveRemindTask.canShow() && System.currentTimeMillis() - LiveRemindTask.lastShowTime > RemoteConfig2.remindIntervalMillis) {
                                    // Stamped before the request, so the next interval counts from
                                    // this attempt even if the activity check below fails.
                                    LiveRemindTask.lastShowTime = System.currentTimeMillis();
                                    ActivityStack.instance.getClass();
                                    Activity activity = ActivityStack.currentActivity;
                                    // The request runs only for a usable FragmentActivity. That
                                    // check is what makes the LifecycleOwner cast below valid.
                                    if (activity != null && !ActivityUtils.isActivityInvalid(activity) && (activity instanceof FragmentActivity)) {
                                        RxRequest wrap = androidx.appcompat.app.oq.bz(ServiceCache.getService(LiveApiService.class, true, true).getIdleGuide(EmptyFormBody.getEmptyBody()));
                                        wrap.callbacks.register(null, AfterCallAction.INSTANCE);
                                        // Attaching to the activity's lifecycle scope means the
                                        // request is cancelled when that lifecycle is destroyed.
                                        wrap.attach(androidx.lifecycle.LifecycleKt.getCoroutineScope(((LifecycleOwner) activity).getLifecycle()), CoroutineStart.DEFAULT);
                                        LoadingDialogHelper.resetDialogState(wrap);
                                    }
                                    // Whether or not the request ran, the loop cancels its own
                                    // job, clears the field and breaks, so it fires at most once
                                    // per start.
                                    LiveRemindTask.cancel();
                                    AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("sho$wDi%alo&g"));
                                    break;
                                } else if (LiveRemindTask.canShow()) {
                                    this.label = 1;
                                    if (DelayHelper.delay(2000L, this) == coroutine_suspended) {
                                        return coroutine_suspended;
                                    }
                                } else {
                                    // Showing is no longer allowed, so the loop stops for good
                                    // instead of polling. A later start is needed to schedule
                                    // again.
                                    LiveRemindTask.cancel();
                                    AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("not$ co%ndi&tio'n"));
                                    break;
                                }
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    // Launched on GlobalScope, so the loop is not tied to any screen and ends only
                    // through cancel or its own exit.
                    job = CoroutineLauncher.launch(GlobalScope.INSTANCE, null, null, new RemindLoop(2, null), 3);
                    return;
                }
                i++;
            }
        }
    }

    /**
     * Does nothing when no job is stored. Otherwise it cancels the job and clears the field, so
     * start sees no active job.
     */
    public static void cancel() {
        Job cancellableJob = job;
        if (cancellableJob != null) {
            cancellableJob.cancel(null);
            job = null;
            AppLogger.instance.debug(AppUtils.stripNoiseChars("xhs$-lo%g"), AppUtils.stripNoiseChars("can$cel"));
        }
    }

    /**
     * True only when no call is in progress, the user is logged in, and the current activity is
     * neither of the two live-room screens. A null current activity passes both instanceof checks.
     */
    public static boolean canShow() {
        if (!CallStateManager.InstanceHolder.getInstance().isInCall()) {
            ActivityStack activityStack = ActivityStack.instance;
            activityStack.getClass();
            if (!(ActivityStack.currentActivity instanceof LivePushRoomActivity)) {
                AccountRepository.INSTANCE.getClass();
                if (AccountRepository.isLoggedIn()) {
                    activityStack.getClass();
                    if (!(ActivityStack.currentActivity instanceof LiveRoomActivity)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
