package app.call.ui;

import app.abtest.UnreadCountHolder;
import app.text.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.flow.SharedFlow;

// Collects the shared count flow; collecting a shared flow never completes normally.
public final class SharedFlowLoopCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final ImageWallFragment fragment;

    public SharedFlowLoopCollector(ImageWallFragment imageWallFragment, kotlin.coroutines.Continuation<? super SharedFlowLoopCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = imageWallFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SharedFlowLoopCollector(fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SharedFlowLoopCollector) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i0 = this.label;
        if (i0 != 0) {
            // Any label other than 0 or 1 is rejected.
            if (i0 != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            SharedFlow sharedFlow0 = UnreadCountHolder.unreadCount;
            // Each run collects with a new collector bound to this fragment.
            MatchQueueCollectorFlow countCollector = new MatchQueueCollectorFlow<>(fragment);
            // Set before collecting so that a resume lands in the label 1 branch.
            this.label = 1;
            if (sharedFlow0.collect(countCollector, this) == suspended) {
                return suspended;
            }
        }
        // Reached only if collect returns, which collect on a shared flow does not do normally.
        throw new KotlinNothingValueException();
    }
}
