package app.call.ui;

import app.text.StringDecoder;

// Collects the shared flow while the fragment is at least started.
public final class StartedEnvCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final ImageWallFragment fragment;

    public StartedEnvCollector(ImageWallFragment imageWallFragment, kotlin.coroutines.Continuation<? super StartedEnvCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.fragment = imageWallFragment;
    }

    /** The image wall's data step (the match-queue count while started), run as the suspend call the fragment makes. */
    public StartedEnvCollector(ImageWallFragment host) {
        this(host, null);
    }

    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> completion) {
        return ((StartedEnvCollector) (Object) create(null, completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new StartedEnvCollector(fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((StartedEnvCollector) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label != 0) {
            if (label != 1) {
                // Any label other than 0 or 1 is rejected.
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            kotlin.ResultKt.throwOnFailure(result);
        } else {
            kotlin.ResultKt.throwOnFailure(result);
            androidx.lifecycle.Lifecycle.State startedState = androidx.lifecycle.Lifecycle.State.STARTED;
            ImageWallFragment imageWallFragment0;
            // A new collector block bound to this fragment is built on each run and passed with
            // STARTED as the state.
            SharedFlowLoopCollector sharedFlowCollector0 = new SharedFlowLoopCollector(imageWallFragment0 = this.fragment, null);
            // Set before the call so that a resume returns unit without building a second
            // collector.
            this.label = 1;
            if (androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(imageWallFragment0, startedState, sharedFlowCollector0, this) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
