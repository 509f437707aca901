/*
 * Coroutine wrapper that awaits MeetMatchViewModel.fetchAnchor for one view model and id, then
 * completes with Unit. It adds no handling of its own, so a failure from fetchAnchor propagates to
 * whoever launched the task. This happens either directly or through throwOnFailure on resumption.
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

// Task that runs MeetMatchViewModel.fetchAnchor with the given id
public final class JoinRoomTask extends SuspendLambda implements Function2<Object, Object, Object> {

    // Coroutine state label
    public int label;

    // Id passed to fetchAnchor
    public final String roomId;

    // Owning view model
    public final MeetMatchViewModel roomManager;

    /**
     * The arity 2 given to the super constructor matches the Function2 (scope, continuation) shape
     * that invoke receives.
     */
    public JoinRoomTask(MeetMatchViewModel roomManager, String roomId, Continuation<? super JoinRoomTask> completion) {
        super(2, (Continuation) completion);
        this.roomManager = roomManager;
        this.roomId = roomId;
    }

    // Create the coroutine
    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        // A new instance for the new completion, carrying the same view model and id; the scope
        // argument is unused.
        return (Continuation<Unit>) ((Continuation) new JoinRoomTask(this.roomManager, this.roomId, (Continuation) completion));
    }

    // Invoke the coroutine
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates the instance and starts it at label 0 with Unit as input.
        return ((JoinRoomTask) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Run the coroutine body
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            // Label 1 is the resumption after fetchAnchor suspended; its only job is to rethrow a
            // failed result.
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                // Any other label is an invalid state.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            // The label is set before the call, so a suspended fetchAnchor resumes into the label
            // 1 branch.
            this.label = 1;
            if (MeetMatchViewModel.fetchAnchor(this.roomManager, this.roomId, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // The value produced by fetchAnchor is discarded.
        return Unit.INSTANCE;
    }
}
