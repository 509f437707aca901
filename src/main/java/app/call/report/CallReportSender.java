/*
 * Reports a call's stage to the server as a Kotlin suspend lambda, and retries on exceptions for
 * up to three attempts in total. The first run logs the stage, picks a reason code and reads the
 * call's stored start time from CallReporter.startTimes. A loop then sends
 * CallService.reportConnection. A successful response updates the displayed coin balance and the
 * dialog controller's level, then logs a success event. A non-success response logs a failure
 * event and stops. Because the request may suspend, the loop's locals are saved into the public
 * fields, with state set to 1, before each call, and read back when the coroutine resumes.
 */
package app.call.report;

import acc.EventPairs;
import analytics.sender.ShowOptions;
import api.CallService;
import app.account3.AccountRepository;
import app.analytics.EventLogger;
import app.avatar3.CallEndReason;
import app.avatar3.CallStage;
import app.event2.CoinChangeEvent;
import app.eventbus.EventBus;
import app.network.ServiceCache;
import app.network.form.Response2;
import app.profile2.UserDialogController;
import app.text.AppUtils;
import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.CallReportData;

import com.beltevik.lib.appjoint.AppJoint;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Locale;

import kotlinx.coroutines.CoroutineScope;

public final class CallReportSender extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * storedValue, retryCount, statusName and savedResult keep the duration, attempt index, status
     * and reason code across a suspension. state is 0 before the first run and 1 while a report
     * request is pending.
     */
    public long storedValue;
    public int retryCount;
    public String statusName;
    public int state;
    public int savedResult;
    public final CallStage sessionState;
    public final CallEndReason endReason;
    public final String channelId;
    public final int callTypeCode;
    public final long callStartTime;
    public final String reportExtraA;
    public final String reportExtraB;
    public final String tagId;

    /**
     * The arity 2 passed to super matches the (scope, continuation) pair that invoke receives.
     */
    public CallReportSender(CallStage stage, CallEndReason endReason, String channelId, int callTypeCode, long callStartTime, String reportExtraA, String reportExtraB, String tagId, Continuation<? super CallReportSender> continuation) {
        super(2, (Continuation) continuation);
        this.sessionState = stage;
        this.endReason = endReason;
        this.channelId = channelId;
        this.callTypeCode = callTypeCode;
        this.callStartTime = callStartTime;
        this.reportExtraA = reportExtraA;
        this.reportExtraB = reportExtraB;
        this.tagId = tagId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Builds a fresh instance with the same inputs, so each start runs from state 0 with its
        // own continuation.
        return (Continuation<Unit>) (Continuation) new CallReportSender(sessionState, endReason, channelId, callTypeCode, callStartTime, reportExtraA, reportExtraB, tagId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance for this scope and continuation and runs it at once; the result is
        // Unit or COROUTINE_SUSPENDED.
        return ((CallReportSender) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // When the request suspends, COROUTINE_SUSPENDED is returned; the runtime later calls this
        // method again with the request's Result, which enters the state 1 branch.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.state;
        int retries;
        long duration;
        String status;
        Object response = null;
        // code is the copy of the reason code that survives a suspension through savedResult.
        // reasonCode stays 0 on resume until a failure copies code back into it.
        int code = 0;
        Exception error = null;
        int reasonCode = 0;
        // 0: send a report, 1: handle its response, 2: handle a failure
        int step;
        // Any state other than 0 or 1 throws IllegalStateException.
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            retries = this.retryCount;
            duration = this.storedValue;
            code = this.savedResult;
            status = this.statusName;
            try {
                // A request that failed rethrows here and is handled like an exception thrown by
                // the request, in step 2.
                ResultKt.throwOnFailure(obj);
                response = obj;
                step = 1;
            } catch (Exception exception) {
                error = exception;
                step = 2;
            }
        } else {
            // On the first run a failed input is rethrown and not retried, because this call sits
            // outside any try.
            ResultKt.throwOnFailure(obj);
            AppLogger logger = AppLogger.instance;
            String tag = AppUtils.stripNoiseChars("Cal$lSt%atu&sHe'lpe(r");
            String prefix = AppUtils.stripNoiseChars("cal$l s%ess&ion' re(por)t ");
            CallStage sessionState = this.sessionState;
            String stage = String.valueOf(sessionState);
            String separator = AppUtils.stripNoiseChars("  i$f s%ess&ion' is( en)d r*eas+on ,is ");
            CallEndReason endReason = this.endReason;
            AppLogger.info(tag, prefix + stage + separator + endReason);
            // A null end reason gives the fixed code 10086.
            reasonCode = endReason != null ? endReason.getCode() : 10086;
            CallStage end = CallStage.End;
            String channelId = this.channelId;
            // -1 when nothing is stored for the channel
            Number number;
            // At the End stage the start time is removed, so it is used only once and a later
            // report for the same channel gets -1. Other stages only read it.
            if (sessionState == end) {
                number = CallReporter.startTimes.remove(channelId);
                if (number == null) {
                    number = Long.valueOf(-1L);
                }
            } else {
                number = CallReporter.startTimes.get(channelId);
                if (number == null) {
                    number = Long.valueOf(-1L);
                }
            }
            duration = number.longValue();
            // status is the stage name lowercased with the default locale; for example, End gives
            // end.
            status = sessionState.name().toLowerCase(Locale.getDefault());
            retries = 0;
            step = 0;
        }
        while (true) {
            switch (step) {
                case 0:
                    // Allows three attempts at most, with retries 0, 1 and 2. At 3 the switch
                    // breaks and the lambda returns Unit.
                    if (retries < 3) {
                        code = reasonCode;
                        try {
                            AppLogger logger = AppLogger.instance;
                            AppLogger.info(AppUtils.stripNoiseChars("Cal$lSt%atu&sHe'lpe(r"), AppUtils.stripNoiseChars("rep$ort% ca&ll 'fre(que)ncy* ") + retries);
                            // A missing start time (duration -1) also sends type -1 instead of
                            // callTypeCode.
                            int typeCode = duration == -1L ? -1 : callTypeCode;
                            Object service = ServiceCache.obtain(CallService.class, true, true);
                            CallService callService = (CallService) service;
                            long startTime = this.callStartTime;
                            long currentTimeMillis = System.currentTimeMillis();
                            long millisPerSecond = 1000;
                            // Seconds since the epoch by integer division; for example,
                            // 1700000123456 ms gives 1700000123.
                            long nowSeconds = currentTimeMillis / millisPerSecond;
                            String channel = this.channelId;
                            String extraA = this.reportExtraA;
                            String extraB = this.reportExtraB;
                            // The fields and state are written before the call because a suspended
                            // call resumes through the state 1 branch, which reads them back.
                            // Without this, a resume would see stale or zero values.
                            this.statusName = status;
                            this.savedResult = code;
                            this.storedValue = duration;
                            this.retryCount = retries;
                            this.state = 1;
                            response = callService.reportConnection(status, duration, startTime, typeCode, nowSeconds, channel, code, extraA, extraB, this);
                            if (response == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            step = 1;
                            continue;
                        } catch (Exception exception) {
                            error = exception;
                            step = 2;
                            continue;
                        }
                    }
                    break;
                case 1:
                    try {
                        Response2 result = (Response2) response;
                        // Only exceptions lead to a retry. A response that is not a success logs a
                        // failure event and ends the lambda.
                        if (result.isSuccess()) {
                            AppLogger logger = AppLogger.instance;
                            String tag = AppUtils.stripNoiseChars("Cal$lSt%atu&sHe'lpe(r");
                            StringBuilder sb = new StringBuilder()
                                    .append(AppUtils.stripNoiseChars("cal$l r%epo&rt 'res(ult)  c*all+ se,con-d -.>"));
                            CallReportData callReportData = (CallReportData) result.getData();
                            Integer remainCoins = null;
                            StringBuilder sb2 = sb.append(callReportData != null ? callReportData.getMaxCallSecond() : null)
                                    .append(AppUtils.stripNoiseChars(" re$mai%n c&oin' ->( "));
                            CallReportData coinsData = (CallReportData) result.getData();
                            if (coinsData != null) {
                                remainCoins = coinsData.getDisplayRemainCoins();
                            }
                            AppLogger.info(tag, sb2.append(remainCoins).toString());
                            String channel = this.channelId;
                            // Coins and call seconds are applied only when channelId is non-null
                            // and non-empty; the success event is logged either way.
                            if (channel != null && channel.length() != 0) {
                                CallReportData displayData = (CallReportData) result.getData();
                                if (displayData != null) {
                                    Number displayRemainCoins = displayData.getDisplayRemainCoins();
                                    if (displayRemainCoins != null) {
                                        int displayCoins = displayRemainCoins.intValue();
                                        AccountRepository.INSTANCE.getClass();
                                        // Stores the balance first, then posts a CoinChangeEvent
                                        // carrying the same value.
                                        AccountRepository.setDisplayCoins(displayCoins);
                                        EventBus bus = EventBus.instance;
                                        EventBus.post(new CoinChangeEvent(displayCoins));
                                    }
                                }
                                CallReportData secondsData = (CallReportData) result.getData();
                                if (secondsData != null) {
                                    Number maxCallSecond = secondsData.getMaxCallSecond();
                                    if (maxCallSecond != null) {
                                        int maxSeconds = maxCallSecond.intValue();
                                        AppJoint.Companion.getClass();
                                        Object service = AppJoint.b5.b5(UserDialogController.class);
                                        // A missing UserDialogController throws
                                        // IllegalStateException, which the catch below turns into
                                        // another attempt through step 2.
                                        if (service == null) {
                                            String message = AppUtils.stripNoiseChars("Nee$d i%mpl& ") + UserDialogController.class.getSimpleName()
                                                    + AppUtils.stripNoiseChars(" in$ter%fac&e");
                                            throw new IllegalStateException(message.toString());
                                        }
                                        ((UserDialogController) service).setLevel(maxSeconds);
                                    }
                                }
                            }
                            EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_s%tat&us_'rep(ort)_su*cce+ss"));
                            event.put(AppUtils.stripNoiseChars("cal$lSt%atu&s"), status);
                            event.put(AppUtils.stripNoiseChars("cha$nne%lId"), this.channelId);
                            event.put(AppUtils.stripNoiseChars("cal$l_t%ag_&id"), tagId);
                            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
                            // Leaving the switch reaches the return of Unit, so a success ends the
                            // lambda.
                            break;
                        }
                        AppLogger logger = AppLogger.instance;
                        AppLogger.info(AppUtils.stripNoiseChars("Cal$lSt%atu&sHe'lpe(r"), AppUtils.stripNoiseChars("rep$ort% re&que'st (fai)l ") + retries);
                        EventLogger failureEvent = new EventLogger(AppUtils.stripNoiseChars("cal$l_s%tat&us_'rep(ort)_fa*ilu+re"));
                        failureEvent.put(AppUtils.stripNoiseChars("cal$lSt%atu&s"), status);
                        failureEvent.put(AppUtils.stripNoiseChars("cha$nne%lId"), this.channelId);
                        failureEvent.put(AppUtils.stripNoiseChars("cal$l_t%ag_&id"), tagId);
                        // The response's status is recorded as a string, so a null status becomes
                        // the text null.
                        failureEvent.put(AppUtils.stripNoiseChars("sta$tus"), String.valueOf(result.getStatus()));
                        ShowOptions.Defaults.invokeWithDefaults(failureEvent, false, 3);
                        break;
                    } catch (Exception exception) {
                        error = exception;
                        step = 2;
                        continue;
                    }
                default:
                    {
                        // The failure event is sent only when the third attempt (retries 2)
                        // throws. Earlier exceptions are only logged and then retried.
                        if (retries >= 2) {
                            AppLogger logger = AppLogger.instance;
                            AppLogger.info(AppUtils.stripNoiseChars("Cal$lSt%atu&sHe'lpe(r"), AppUtils.stripNoiseChars("rep$ort% re&que'st (fai)l ") + retries);
                            EventLogger event = new EventLogger(AppUtils.stripNoiseChars("cal$l_s%tat&us_'rep(ort)_fa*ilu+re"));
                            event.put(EventPairs.putParam("cal$lSt%atu&s", event, status, "cha$nne%lId"), this.channelId);
                            event.put(AppUtils.stripNoiseChars("cal$l_t%ag_&id"), tagId);
                            event.put(AppUtils.stripNoiseChars("err$or_%msg"), String.valueOf(error));
                            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
                        }
                        AppLogger logger = AppLogger.instance;
                        AppLogger.info(AppUtils.stripNoiseChars("Cal$lSt%atu&sHe'lpe(r"), AppUtils.stripNoiseChars("rep$ort% re&que'st (exc)ept*ion+ ") + error);
                        retries++;
                        // The saved code becomes the next request's reason code, because
                        // reasonCode is 0 after a resume.
                        reasonCode = code;
                        step = 0;
                        continue;
                    }
            }
            return Unit.INSTANCE;
        }
    }
}
