/*
 * Coroutine wrapper that awaits MeetMatchViewModel.fetchMeetMatch for one view model and completes
 * with Unit. It has no handling of its own, so a failure from that call reaches the launcher,
 * directly or through throwOnFailure on resumption.
 */
package app.main2;

import app.text.StringDecoder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

// Task that runs MeetMatchViewModel.fetchMeetMatch
public final class RefreshStateTask extends SuspendLambda implements Function2<Object, Object, Object> {

    // Coroutine state label
    public int label;

    // Owning view model
    public final MeetMatchViewModel roomManager;

    /**
     * The arity 2 given to the super constructor matches the Function2 (scope, continuation)
     * shape.
     */
    public RefreshStateTask(MeetMatchViewModel roomManager, Continuation<? super RefreshStateTask> completion) {
        super(2, (Continuation) completion);
        this.roomManager = roomManager;
    }

    // Create the coroutine
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance for the new completion, with the same view model; the scope argument is
        // unused.
        return (Continuation<Unit>) ((Continuation) new RefreshStateTask(this.roomManager, (Continuation) completion));
    }

    // Invoke coroutine
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and runs it from label 0 with Unit as input.
        return ((RefreshStateTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Run coroutine
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Label 1 is the resumption after fetchMeetMatch suspended; it only rethrows a failed
            // result.
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                // Any other label is an invalid state.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before the call, so a suspended fetchMeetMatch resumes into the
            // label 1 branch.
            this.label = 1;
            if (MeetMatchViewModel.fetchMeetMatch(this.roomManager, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The value produced by fetchMeetMatch is discarded.
        return Unit.INSTANCE;
    }
}
