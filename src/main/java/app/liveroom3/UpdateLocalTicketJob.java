/*
 * Coroutine body that inserts one TicketEntity through the database's TicketDao and returns the
 * outcome as a Result2 instead of throwing. It logs the ticket's live id before the insert and
 * logs any caught failure afterwards. TicketTimeoutJob runs it under a timeout and reads the
 * returned Result2 to decide whether to log.
 */
package app.liveroom3;

import chat.beltevik.videocall.lib_commons.database.DatingDataBase;
import chat.beltevik.videocall.lib_commons.model.TicketEntity;

import common.Result2;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.dao.TicketDao;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import analytics.params.MiscCallbacks;

import text.AppUtils;

import app.util3.AppLogger;

public final class UpdateLocalTicketJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The scope passed to create, kept so that invokeSuspend can read it as a CoroutineScope.
     */
    private Object scope;
    /**
     * 0 before the insert and 1 when resuming after a suspended insertTicket; other values throw.
     */
    public int label;
    public final TicketEntity ticket;

    public UpdateLocalTicketJob(TicketEntity ticketEntity, Continuation<? super UpdateLocalTicketJob> continuation) {
        super(2, (Continuation) continuation);
        this.ticket = ticketEntity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        UpdateLocalTicketJob updateLocalTicketJob = new UpdateLocalTicketJob(this.ticket, (Continuation) continuation);
        updateLocalTicketJob.scope = value;
        return (Continuation<Unit>) (Continuation) updateLocalTicketJob;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateLocalTicketJob) (Object) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object outcome;
        // Any failure of the insert is wrapped into the returned Result instead of being thrown.
        finished: {
            Throwable failure;
            failed: {
                // The IllegalStateException for an unknown label is thrown directly, not wrapped
                // the way insert failures are.
                if (label != 0) {
                    if (label != 1) {
                        throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                    }
                    // A failure delivered on resumption, such as an exception from the suspended
                    // insert, is caught here and becomes the Failure outcome.
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                } else {
                    // This check sits outside the try, so a failure passed into the first
                    // invocation is thrown rather than wrapped.
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                    TicketEntity ticketEntity = this.ticket;
                    try {
                        AppLogger appLogger = AppLogger.INSTANCE;
                        AppLogger.info(AppUtils.stripNoiseChars("xhs$-Ro%omU&ser'Tic(ket)Con*tro+lle,r"), AppUtils.stripNoiseChars("upd$ate% lo&cal' en(tit)y ") + ticketEntity.getLiveId());
                        TicketDao musicDao = DatingDataBase.Companion.getDatabase().getMusicDao();
                        // label is set to 1 before the call, so a suspended insert resumes in the
                        // label 1 branch.
                        this.label = 1;
                        if (musicDao.insertTicket(ticketEntity, this) == suspended) {
                            return suspended;
                        }
                    } catch (Throwable th) {
                        failure = th;
                        break failed;
                    }
                }
                // Reached when the insert completes, either directly or on resumption, and gives
                // Unit as the outcome.
                outcome = Unit.INSTANCE;
                break finished;
            }
            outcome = new Result2.Failure(failure);
        }
        // Both outcomes reach this point; only the Failure outcome yields a non-null exception to
        // log.
        Throwable error = Result2.exceptionOrNull(outcome);
        if (error != null) {
            AppLogger appLogger = AppLogger.INSTANCE;
            String tag = AppUtils.stripNoiseChars("xhs$-Ro%omU&ser'Tic(ket)Con*tro+lle,r");
            MiscCallbacks.logError("upd$ate% lo&cal' er(ror) ", new StringBuilder(), error, appLogger, tag);
        }
        // The outcome is wrapped in a new Result2, so callers read it through getValue, as
        // TicketTimeoutJob does.
        return new Result2<>(outcome);
    }
}
