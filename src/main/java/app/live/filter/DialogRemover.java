/*
 * Coroutine body that makes one suspending removeDialogs call for a single pop id and then writes
 * one log line. invokeSuspend is a two-state machine on label. State 0 starts the call and may
 * return the suspension marker. State 1 takes the value handed back on resume, and both paths fall
 * through to the shared logging step.
 */
package app.live.filter;


import app.live.model2.RankSettleInfo;

import app.text.LogUtils;
import app.text.StringDecoder;

import app.util3.AppLogger;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Removes the dialog named by item's popId through app.account3.DialogRemover, then logs whether it worked.
 * A failed removal is only logged and never rethrown, so the caller does not see it.
 */
public final class DialogRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the removal call and 1 once it has been issued. Any other value makes
     * invokeSuspend throw IllegalStateException.
     */
    public int label;
    public final RankSettleInfo item;

    public DialogRemover(RankSettleInfo item, Continuation<? super DialogRemover> $completion) {
        super(2, (Continuation) $completion);
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Each launch gets a fresh instance, so label starts at 0 while item carries over. The
        // scope argument passed as value is not used.
        DialogRemover dialogRemover = new DialogRemover(this.item, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) dialogRemover;
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        // The scope is cast to CoroutineScope before create. The body then starts with Unit as its
        // first input, which throwOnFailure in state 0 lets through.
        return ((DialogRemover) (Object) create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        RankSettleInfo rankSettleInfo = this.item;
        Object result;
        if (state != 0) {
            if (state == 1) {
                // A resume that carries a failure is rethrown here, so the log step below is
                // skipped for thrown errors.
                ResultKt.throwOnFailure(obj);
                result = ((j21.e8_2) obj).aM();
            } else {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            app.account3.DialogRemover repository = app.account3.DialogRemover.INSTANCE;
            String[] strArr = new String[1];
            String popId = rankSettleInfo.getPopId();
            // A missing popId still sends a one-element array, using the stripNoiseChars fallback
            // instead of passing null.
            strArr[0] = popId == null ? StringDecoder.stripNoiseChars("") : popId;
            // label must be set before the call, because a suspension returns out of this method
            // and the later resume has to land in the state 1 branch.
            this.label = 1;
            result = repository.removeDialogs(strArr, this);
            if (result == suspended) {
                return suspended;
            }
        }
        String tag = StringDecoder.stripNoiseChars("Liv$eGr%oup&Fra'gme(nt");
        AppLogger logger = AppLogger.INSTANCE;
        // Success is judged only by whether result is a Result.Failure. The message appends the
        // raw popId, so a null id prints as "null" even though a fallback was sent.
        LogUtils.log(new StringBuilder().append(StringDecoder.stripNoiseChars("rem$ove% di&alo'g ") + rankSettleInfo.getPopId()).append(' '),
                StringDecoder.stripNoiseChars(!(result instanceof Result.Failure) ? "suc$cee%d" : "fai$led"), logger, tag);
        return Unit.INSTANCE;
    }
}
