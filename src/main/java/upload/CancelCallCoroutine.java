/*
 * Coroutine that reports a user cancellation of a call. It sends an analytics event with the match
 * id and the first element of the pair, asks the session to cancel the call, and logs the match id
 * and that same value once the request finishes. State 0 does the work up to the suspending
 * cancelCall, and state 1 resumes afterwards and only logs. The Boolean in the pair is never read
 * here.
 */
package upload;

import analytics.params.CallParams;
import analytics.params.ParamHelper;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.session2.SessionSource;
import app.session2.SessionHolder;
import app.text.AppUtils;
import app.text.ErrorLogger;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CancelCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public int state;
    public final CallExtraInfo callInfo;
    /**
     * The first element serves three roles: an event value, the second argument to cancelCall, and
     * the reason text in the final log.
     */
    public final Pair<String, Boolean> callTagFlag;

    public CancelCallCoroutine(CallExtraInfo info, Pair<String, Boolean> pair, Continuation<? super CancelCallCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.callInfo = info;
        this.callTagFlag = pair;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new CancelCallCoroutine(this.callInfo, this.callTagFlag, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CancelCallCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons d = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        Pair<String, Boolean> callTagFlag = this.callTagFlag;
        CallExtraInfo callInfo = this.callInfo;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resumed after cancelCall. A failure result is rethrown here, so the final log does
            // not run.
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            EventLogger event = new EventLogger(AppUtils.stripNoiseChars("act$ion%_sy&ste'm_c(all"));
            // Each helper call returns the key that addStringParam then uses for the value that
            // follows.
            event.addStringParam(ParamHelper.putAndDecodeKey("use$r_c%anc&el", event, AppUtils.stripNoiseChars("sub$_ac%tio&n"), "cal$l_m%atc&h_i'd"), callInfo.getMatchId());
            event.addStringParam(CallParams.putAndDecodeKey(callInfo, event, AppUtils.stripNoiseChars("cal$l_t%ag_&id"), "rea$son"), callTagFlag.component1());
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
            SessionSource session = SessionHolder.lazySession.getValue();
            String matchId = callInfo.getMatchId();
            String str = callTagFlag.component1();
            // Set before the call so that, if cancelCall suspends, the resume enters the state 1
            // branch instead of repeating the request.
            this.state = 1;
            if (session.cancelCall(matchId, str, this) == d) {
                return d;
            }
        }
        // Reached either directly, when cancelCall did not suspend, or on resume in state 1.
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Sys$tem%Cal&lHe'lpe(r");
        ErrorLogger.appendAndLog(new StringBuilder().append(AppUtils.stripNoiseChars("rep$ort% ca&nce'l m(atc)hId*:")).append(callInfo.getMatchId())
                .append(AppUtils.stripNoiseChars(",re$aso%n:")), callTagFlag.component1(), tag);
        return Unit.INSTANCE;
    }
}
