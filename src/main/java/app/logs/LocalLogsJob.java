/*
 * Coroutine body that runs LogUploader.saveLogsToDir once and reports any exception it raises
 * through ErrorLogHelper, so the exception does not escape. The label field records progress: 0
 * starts the work, and 1 means the save suspended and this body was resumed with its outcome. The
 * job finishes with Unit either way.
 */
package app.logs;

import logging.ErrorLogHelper;
import app.text.StringDecoder;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LocalLogsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State of the state machine: 0 before the first run and 1 after saveLogsToDir suspended; any
     * other value makes invokeSuspend throw.
     */
    public int label;
    public final LogUploader uploader;


    public LocalLogsJob(LogUploader logUploader, Continuation<? super LocalLogsJob> continuation) {
        super(2, (Continuation) continuation);
        this.uploader = logUploader;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh job that shares the same uploader, so each launch has its own label
        // starting at 0.
        return (Continuation<Unit>) (Continuation) new LocalLogsJob(uploader, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocalLogsJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                try {
                    LogUploader logUploader = this.uploader;
                    // Set before the call so that, if saveLogsToDir suspends, the resumed
                    // invokeSuspend goes to case 1 instead of starting the save again.
                    this.label = 1;
                    if (LogUploader.saveLogsToDir(logUploader, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception ex) {
                    ErrorLogHelper.logException("han$dle%Loc&alL'ogs( ex)cep*tio+n: ", new StringBuilder(), ex, AppLogger.INSTANCE, StringDecoder.stripNoiseChars("Log$Han%dle&r"));
                }
                break;

            case 1:
                try {
                    // Rethrows a failure delivered on resumption, so the catch below logs it the
                    // same way as an exception thrown synchronously in case 0.
                    ResultKt.throwOnFailure(obj);
                } catch (Exception ex) {
                    ErrorLogHelper.logException("han$dle%Loc&alL'ogs( ex)cep*tio+n: ", new StringBuilder(), ex, AppLogger.INSTANCE, StringDecoder.stripNoiseChars("Log$Han%dle&r"));
                }
                break;

            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
