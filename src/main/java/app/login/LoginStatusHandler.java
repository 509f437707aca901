/*
 * Flow collector for online-status values, written as a suspend function that can resume. Every
 * status is logged, and only LOGINED leads to a user-login event fetch through EventStreamSource,
 * which may suspend. When the fetch finishes, its Result2 is logged as a success or, unless it is
 * a cancellation, as an error. Any other status returns Unit at once.
 */
package app.login;

import core.ResultChecks;
import kotlin.Unit;

import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;

import logsupport.LogHelper;

import app.util3.AppLogger;

import com.netease.nimlib.sdk.StatusCode;

import app.user.EventStreamSource;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.rpc.event.EventType;
import app.event.EventWrapper;

import app.text.AppUtils;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

public final class LoginStatusHandler<T> implements FlowCollector {
    public final EventStreamSource handler;

    public LoginStatusHandler(EventStreamSource handler) {
        this.handler = handler;
    }

    @Override
    public final Object emit(Object status, Continuation continuation) {
        // The cast assumes the flow emits only StatusCode values.
        return this.handleStatus(((StatusCode)status), continuation);
    }

    public final Object handleStatus(StatusCode status, Continuation<? super Unit> continuation) {
        // Keeps the state label and the resumed result across a suspension; its invokeSuspend
        // calls handleStatus again with a null status, which the label-1 path never reads.
        final class HandleStatusContinuation extends ContinuationImpl {
            public int label;
            public Object result;

            public HandleStatusContinuation(Continuation completion) {
                super(completion);
            }

            @Override
            public final Object invokeSuspend(Object result) {
                this.result = result;
                label |= 0x80000000;
                return LoginStatusHandler.this.handleStatus(null, this);
            }
        }
        HandleStatusContinuation handleStatusContinuation;
        // The continuation is reused only when its high bit is set, which tells a resume of this
        // call apart from a new call that was handed an outer HandleStatusContinuation. The bit is
        // cleared before the switch; for example, label 0x80000001 becomes 1 and goes to case 1.
        if(HandleStatusContinuation.class.isInstance(continuation)) {
            handleStatusContinuation = (HandleStatusContinuation) (Object) continuation;
            int label = handleStatusContinuation.label;
            // the high bit marks a resumption of this same call
            if((label & 0x80000000) != 0) {
                handleStatusContinuation.label = label ^ 0x80000000;
            }
            else {
                handleStatusContinuation = new HandleStatusContinuation(continuation);
            }
        }
        else {
            handleStatusContinuation = new HandleStatusContinuation(continuation);
        }
        // On a new call, result is null and the label is 0, so case 0 runs.
        Object outcome = handleStatusContinuation.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch(handleStatusContinuation.label) {
            case 0: {
                ResultChecks.throwOnFailure(outcome);
                AppLogger.info(AppUtils.decode("Nim$Sta%te"), AppUtils.decode("onl$ine% st&atu's ") + status);
                if(status != StatusCode.LOGINED) {
                    return Unit.INSTANCE;
                }
                EventWrapper loginEvent = new EventWrapper(EventType.EVENT_TYPE_USER_LOGIN);
                // Set before fetchEvent so that, if it returns COROUTINE_SUSPENDED, the later
                // resume lands in case 1 with the fetched result.
                handleStatusContinuation.label = 1;
                outcome = this.handler.fetchEvent(loginEvent, handleStatusContinuation);
                if(outcome == suspended) {
                    return suspended;
                }
                break;
            }
            case 1: {
                ResultChecks.throwOnFailure(outcome);
                break;
            }
            default: {
                throw new IllegalStateException(AppUtils.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        }
        // Reached both when fetchEvent returned without suspending and after a resume; the cast
        // expects a Result2.
        Result2 eventResult = (Result2)outcome;
        if(eventResult instanceof Success) {
            AppLogger.instance.d(AppUtils.decode("Nim$Rep%ort"), AppUtils.decode("eve$nt %suc&ces's ") + ((Success)eventResult).value);
        }
        if(eventResult instanceof Failure) {
            Throwable error = ((Failure)eventResult).error;
            // Cancellations are not logged; any other failure is logged as an error with its
            // throwable.
            if(!(error instanceof CancellationException)) {
                AppLogger logger = AppLogger.instance;
                String tag = AppUtils.decode("Nim$Rep%ort");
                LogHelper.appendAndLogError("eve$nt %fai&lur'e ", new StringBuilder(), error, logger, tag);
            }
        }
        return Unit.INSTANCE;
    }
}
