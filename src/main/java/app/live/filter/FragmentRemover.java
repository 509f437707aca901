/*
 * Coroutine body with the same shape as DialogRemover in this package: one suspending
 * removeDialogs call for an item's pop id, followed by a log line saying whether it succeeded.
 * invokeSuspend switches on label. State 0 issues the call, state 1 picks up the resumed value,
 * and both reach the logging step, which here uses its own tag. A failed removal is logged only
 * and is never rethrown to the caller.
 */
package app.live.filter;

import app.account3.DialogRemover;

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

public final class FragmentRemover extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the removal call, 1 after. Other values throw IllegalStateException.
     */
    public int label;
    public final RankSettleInfo item;

    public FragmentRemover(RankSettleInfo item, Continuation<? super FragmentRemover> $completion) {
        super(2, (Continuation) $completion);
        this.item = item;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> $completion) {
        // Every launch gets a new instance with label 0. Only item is carried across.
        FragmentRemover fragmentRemover = new FragmentRemover(this.item, (Continuation) $completion);
        return (Continuation<Unit>) (Continuation) fragmentRemover;
    }

    @Override
    public final Object invoke(Object scope, Object $completion) {
        return ((FragmentRemover) (Object) create((CoroutineScope) scope, (Continuation) $completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        RankSettleInfo rankSettleInfo = this.item;
        Object result;
        if (state != 0) {
            if (state == 1) {
                ResultKt.throwOnFailure(obj);
                // Reached only after a suspension. throwOnFailure first rethrows a failed resume,
                // so no log line is written in that case.
                result = ((j21.e8_2) obj).aM();
            } else {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // This is the imported app.account3.DialogRemover, not the coroutine class of the same
            // name in this package, because a single-type import takes precedence.
            DialogRemover repository = DialogRemover.INSTANCE;
            String[] strArr = new String[1];
            String popId = rankSettleInfo.getPopId();
            // A null popId is replaced by the stripNoiseChars fallback, so the array never holds
            // null.
            strArr[0] = popId == null ? StringDecoder.stripNoiseChars("") : popId;
            // Set before the call so that a suspended call resumes into state 1.
            this.label = 1;
            result = repository.removeDialogs(strArr, this);
            if (result == suspended) {
                return suspended;
            }
        }
        String tag = StringDecoder.stripNoiseChars("Liv$eFi%lte&rGr'oup(Fra)gme*nt");
        AppLogger logger = AppLogger.INSTANCE;
        // A Result.Failure value logs the failure word and anything else logs success. A null
        // popId prints as "null" in the message.
        LogUtils.log(new StringBuilder().append(StringDecoder.stripNoiseChars("rem$ove% di&alo'g ") + rankSettleInfo.getPopId()).append(' '),
                StringDecoder.stripNoiseChars(!(result instanceof Result.Failure) ? "suc$cee%d" : "fai$led"), logger, tag);
        return Unit.INSTANCE;
    }
}
