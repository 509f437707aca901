/*
 * The first run takes the value held by SessionHolder.instance and calls its load, which may
 * suspend; label 1 marks the resume, where the Result2 arrives as the resume value. A Success is
 * mapped field by field from StatsRecord into StatsState.Loaded, stored by a compare-and-set loop,
 * then logged. A Failure is logged unless its cause is a CancellationException and leaves the
 * state flow unchanged. Exceptions from load or a failed resume value are not caught here and
 * propagate to the launching scope.
 */
package app.main2;

import java.util.concurrent.CancellationException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.util3.AppLogger;
import app.paging2.Failure;
import app.paging2.Result2;
import app.paging2.Success;
import norvavia.SessionHolder;
import norvavia.NorvaVia;
import stats.StatsRecord;
import strings.Decoder;

/**
 * Coroutine body that loads stats through the shared NorvaVia and, on success, publishes them
 * into the view model's state flow as StatsState.Loaded.
 */
public final class StateLoadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before load is called, 1 after it; no other state is valid.
     */
    public int label;
    public final StateViewModel viewModel;

    public StateLoadTask(StateViewModel stateViewModel, Continuation<? super StateLoadTask> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = stateViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StateLoadTask(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateLoadTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        Object coroutine_suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label != 0) {
            if (this.label != 1) {
                throw new IllegalStateException(Decoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(obj);
            result = obj;
        } else {
            ResultKt.throwOnFailure(obj);
            NorvaVia instance = SessionHolder.instance.getValue();
            this.label = 1;
            // label is set first so a suspended load resumes in the branch that takes obj as the
            // result.
            result = instance.load(this);
            if (result == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        // A result that is neither Success nor Failure passes both checks and changes nothing.
        Result2 result2 = (Result2) result;
        if (result2 instanceof Success) {
            StatsRecord record = (StatsRecord) ((Success) result2).value;
            // The new Loaded is built in the loop condition, so each retry creates a fresh
            // instance; the value read is used only to detect a concurrent change.
            MutableStateFlow stateFlow = this.viewModel.mutableState;
            Object current;
            // retry until the new state is stored without a concurrent change in between
            do {
                current = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(current, new StatsState.Loaded(record.primaryCount(), record.secondaryCount(), record.averageValue())));
            AppLogger.INSTANCE.d(Decoder.decode("Sup$erA%dmi&nAu'dit(Ban)ner*Vie+wMo,del"),
                    Decoder.decode("que$ryD%ail&yAu'dit(Dat)a s*ucc+ess, ") + record);
        }
        if (result2 instanceof Failure) {
            Throwable cause = ((Failure) result2).cause;
            // A cancelled load produces no log line; every other cause is logged through its
            // toString.
            if (!(cause instanceof CancellationException)) {
                AppLogger.INSTANCE.d(Decoder.decode("Sup$erA%dmi&nAu'dit(Ban)ner*Vie+wMo,del"),
                        Decoder.decode("que$ryD%ail&yAu'dit(Dat)a f*ail+ure, ") + cause);
            }
        }
        return Unit.INSTANCE;
    }
}
