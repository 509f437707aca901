/*
 * Coroutine that runs UpdateLocalTicketJob for its ticket inside DelayKt.withTimeout, then logs an
 * error when the Result2 it gets back carries an exception. Label 0 starts the guarded write,
 * label 1 is the resumption after the write suspended, and any other label throws.
 */
package app.liveroom3;

import chat.beltevik.videocall.lib_commons.model.TicketEntity;

import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;
import coroutines.DelayKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.AppUtils;

import app.util3.AppLogger;

public final class TicketTimeoutJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the write starts and 1 once it has been started; any other value is an invalid
     * resume.
     */
    public int label;
    public final TicketEntity ticket;

    public TicketTimeoutJob(TicketEntity ticketEntity, Continuation<? super TicketTimeoutJob> continuation) {
        super(2, (Continuation) continuation);
        this.ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new TicketTimeoutJob(this.ticket, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TicketTimeoutJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Resuming at label 1, result already holds what withTimeout produced.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            UpdateLocalTicketJob updateLocalTicketJob = new UpdateLocalTicketJob(this.ticket, null);
            this.label = 1;
            // Gives the local write two seconds before giving up.
            result = DelayKt.withTimeout(2000L, updateLocalTicketJob, this);
            if (result == suspended) {
                return suspended;
            }
        }
        // UpdateLocalTicketJob returns a Result2 whose value is either Unit or a Result2.Failure,
        // so a non-null exception here means the failure case came back.
        if (Result2.exceptionOrNull(((Result2) result).getValue()) != null) {
            AppLogger.INSTANCE.error(AppUtils.stripNoiseChars("xhs$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"), AppUtils.stripNoiseChars("upd$ate% lo&cal' ti(meo)ut"));
        }
        return Unit.INSTANCE;
    }
}
