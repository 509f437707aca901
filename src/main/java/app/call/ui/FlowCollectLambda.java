/*
 * Coroutine body that subscribes a DialogFlowCollector for one ImageWallFragment to
 * BlueDiamondEventHub.eventFlow. The single-argument constructor leaves the completion null.
 * invoke(Continuation) then makes a copy bound to the given completion and runs it, while the
 * two-argument invoke is the Function2 entry used with a coroutine scope. label 0 starts the
 * collection and label 1 is the resumed state.
 */
package app.call.ui;

import app.event2.BlueDiamondEventHub;
import app.text.StringDecoder;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.SharedFlow;

public final class FlowCollectLambda extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final ImageWallFragment fragment;

    public FlowCollectLambda(ImageWallFragment imageWallFragment, kotlin.coroutines.Continuation<? super FlowCollectLambda> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = imageWallFragment;
    }

    /** The image wall's listener step (the blue-diamond events), run as the suspend call the fragment makes. */
    public FlowCollectLambda(ImageWallFragment host) {
        // A null completion works here because both invoke methods run a copy made by create,
        // which carries the real continuation.
        this(host, null);
    }

    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((FlowCollectLambda) (Object) create(null, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new FlowCollectLambda(this.fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlowCollectLambda) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    // Collects the shared event flow forever, so it never returns normally.
    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(StringDecoder.decode("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            SharedFlow eventFlow = BlueDiamondEventHub.eventFlow;
            DialogFlowCollector dialogFlowCollector = new DialogFlowCollector<>(this.fragment);
            // label is set to 1 before collect, so a later resumption lands in the label 1 branch.
            this.label = 1;
            if (eventFlow.collect(dialogFlowCollector, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
        }
        // Collecting a SharedFlow only ends through an exception such as cancellation of the
        // scope. If control ever reaches this point, KotlinNothingValueException is thrown to
        // match collect's Nothing result.
        throw new KotlinNothingValueException();
    }
}
