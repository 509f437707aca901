/*
 * Runs one round of bitrate bookkeeping as a Kotlin suspend lambda over counters held statically
 * in StatsReporter. It averages and drains the samples queued in idList. It updates missCount,
 * which grows each round without a positive average and is reset by a positive one, only while the
 * push room is on top and reportSource is 0 or 1. A positive average is uploaded through
 * LiveApiService. Once missCount reaches the configured count (5 without config) and no call is
 * active, the round ends the live instead.
 */
package app.chat.floatwindow;

import app.live.pushroom.LivePushRoomActivity;

import app.util3.ActivityStack;
import app.util3.AppLogger;
import app.util3.ToastUtils;
import app.text.AppUtils;
import app.animation.DeviceCapabilities;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.live.api.LiveApiService;
import app.eventbus.EventBus;
import live.room.model.CallSignalCmdB;
import app.call.report.CallStateManager;
import anchor.Logger;
import errorlog.ErrorLogFormat;

import chat.beltevik.videocall.lib_commons.model.AnchorConfigData;
import chat.beltevik.videocall.lib_commons.model.ClientLiveConfig;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LiveStatsReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 for a new run and 1 while waiting for uploadStat; any other value makes invokeSuspend
     * throw.
     */
    public int label;

    public LiveStatsReporter(int arity, kotlin.coroutines.Continuation $completion) {
        super(arity, $completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        // Each invoke starts a fresh instance from create, so a run always begins with label 0.
        return ((LiveStatsReporter) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        // The scope argument is ignored; 2 is the arity handed to SuspendLambda.
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new LiveStatsReporter(2, continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        Object coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure($result);
                boolean inPushLiveUI = ActivityStack.currentActivity instanceof LivePushRoomActivity;
                int i = StatsReporter.reportSource;
                // The miss counting and the end-live check act only when this holds: the push room
                // is on top and reportSource is 0 or 1.
                boolean isOffMeetRoom = (i == 1 || i == 0) && inPushLiveUI;
                AppLogger appLogger = AppLogger.instance;
                appLogger.d(AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort"), AppUtils.stripNoiseChars("bit$rat%eCo&nsu'mer( ") + StatsReporter.missCount + '_' + inPushLiveUI + '_' + (StatsReporter.reportSource == 1 || StatsReporter.reportSource == 0));
                // When disabled, neither missCount nor the queued samples are touched, so they
                // carry over to a later round.
                if (!DeviceCapabilities.isEnabled()) {
                    AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort"), AppUtils.stripNoiseChars("anc$hor% no&t l'ive"));
                    return kotlin.Unit.INSTANCE;
                }
                try {
                    CopyOnWriteArrayList<Integer> idList = StatsReporter.idList;
                    int size = idList.size();
                    int total = StatsReporter.missCount;
                    AnchorConfigData anchorConfigData = Logger.anchorConfig;
                    ClientLiveConfig liveConfig = anchorConfigData != null ? anchorConfigData.getLiveConfig() : null;
                    // Too many missed samples while no call is in progress: the live is ended.
                    if (total >= (liveConfig != null ? liveConfig.getCounts() : 5) && isOffMeetRoom) {
                        if (!CallStateManager.holder.getInstance().isInCall()) {
                            AppLogger appLogger3 = AppLogger.instance;
                            appLogger3.d(AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort"), AppUtils.stripNoiseChars("end$ li%ve ") + StatsReporter.missCount);
                            StatsReporter.reportAction(AppUtils.stripNoiseChars("end$_li%ve"), String.valueOf(StatsReporter.missCount));
                            StatsReporter.missCount = 0;
                            // The return below skips this round's sampling.
                            StatsReporter.destroy();
                            ToastUtils.showLongText(AppUtils.stripNoiseChars("Bad$ ne%two&rk.' Pl(eas)e r*ech+eck, yo-ur .net/wor0k a1nd 2reo3pen4 th5e l6ive"));
                            EventBus.postMessage(new CallSignalCmdB(8197, AppUtils.stripNoiseChars("bad$_ne%two&rk")));
                            return kotlin.Unit.INSTANCE;
                        }
                    }
                    if (size > 0) {
                        // CopyOnWriteArrayList iterates over a snapshot, so samples added during
                        // the loop are neither summed nor counted.
                        Iterator<Integer> iterator = idList.iterator();
                        int sum = 0;
                        int count = 0;
                        while (iterator.hasNext()) {
                            sum = sum + iterator.next().intValue();
                            count++;
                        }
                        // Integer average, rounded down: samples 300, 0 and 601 give 901 / 3 =
                        // 300. The snapshot holds at least size > 0 samples, so this does not
                        // divide by zero.
                        int i2 = sum / count;
                        // Only the averaged samples are removed, so the next run averages only
                        // new samples.
                        for (int k = 0; k < count; k++) {
                            idList.remove(0);
                        }
                        AppLogger appLogger4 = AppLogger.instance;
                        appLogger4.d(AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort"), AppUtils.stripNoiseChars("bit$rat%e=") + i2 + AppUtils.stripNoiseChars(" in$Pus%hRo&om=") + inPushLiveUI + AppUtils.stripNoiseChars(" mi$ssC%oun&t=") + StatsReporter.missCount);
                        // A positive average clears the counter; zero or a negative average counts
                        // as a miss.
                        if (isOffMeetRoom) {
                            if (i2 > 0) {
                                StatsReporter.missCount = 0;
                            } else {
                                StatsReporter.missCount++;
                            }
                        }
                        // The upload needs only a positive average and the push room on top, not
                        // reportSource 0 or 1. label is set to 1 first, so a suspended uploadStat
                        // resumes at case 1 with the response as $result.
                        if (i2 > 0 && inPushLiveUI) {
                            appLogger4.d(AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort"), AppUtils.stripNoiseChars("rep$ort% ") + i2);
                            LiveApiService liveApiService = ServiceCache.getService(LiveApiService.class, true, true);
                            this.label = 1;
                            $result = liveApiService.uploadStat(i2, this);
                            if ($result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                            // When uploadStat completes without suspending, control goes straight
                            // to the response check after the switch.
                            break;
                        }
                    } else {
                        // An empty queue counts as a miss, just like a zero average.
                        if (isOffMeetRoom) {
                            StatsReporter.missCount++;
                        }
                        AppLogger appLogger5 = AppLogger.instance;
                        appLogger5.d(AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort"), AppUtils.stripNoiseChars("cou$nt %emp&ty ") + StatsReporter.missCount);
                    }
                    return kotlin.Unit.INSTANCE;
                } catch (Exception e) {
                    ErrorLogFormat.log("bit$rat%eCo&nsu'mer( ", new StringBuilder(), e, AppLogger.instance, AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort"));
                    return kotlin.Unit.INSTANCE;
                }
            case 1:
                try {
                    // A failed upload delivered on resumption is logged here instead of reaching
                    // the caller.
                    kotlin.ResultKt.throwOnFailure($result);
                } catch (Exception e3) {
                    ErrorLogFormat.log("bit$rat%eCo&nsu'mer( ", new StringBuilder(), e3, AppLogger.instance, AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort"));
                    return kotlin.Unit.INSTANCE;
                }
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            // A response with isSuccess false goes to reportAction with its message; a null or
            // wrongly typed result throws here and is only logged.
            Response2 response = (Response2) $result;
            if (!response.isSuccess()) {
                StatsReporter.reportAction(AppUtils.stripNoiseChars("rep$ort%Err&or"), response.getMsg());
            }
        } catch (Exception e4) {
            ErrorLogFormat.log("bit$rat%eCo&nsu'mer( ", new StringBuilder(), e4, AppLogger.instance, AppUtils.stripNoiseChars("xhs$-Rt%cSt&ats'Rep(ort"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
