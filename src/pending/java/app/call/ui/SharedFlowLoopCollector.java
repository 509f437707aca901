package app.call.ui;

import app.abtest.UnreadCountHolder;
import app.text.StringDecoder;
import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.flow.SharedFlow;

// Collects the shared count flow; collecting a shared flow never completes normally.
public final class SharedFlowLoopCollector extends j6L.gh implements keN.j1_2 {
    public int label;
    public final ImageWallFragment fragment;

    public SharedFlowLoopCollector(ImageWallFragment imageWallFragment, j86.a7_2<? super SharedFlowLoopCollector> continuation) {
        super(2, (j86.a7_2) continuation);
        this.fragment = imageWallFragment;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object value, j86.a7_2<?> continuation) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new SharedFlowLoopCollector(fragment, (j86.a7_2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SharedFlowLoopCollector) (Object) create((kii.oz_2) scope, (j86.a7_2) continuation)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        int i0 = this.label;
        if (i0 != 0) {
            // Any label other than 0 or 1 is rejected.
            if (i0 != 1) {
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            j21.fA.b5(result);
        } else {
            j21.fA.b5(result);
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
