package app.call.ui;

import app.text.StringDecoder;

import chat.beltevik.videocall.lib_commons.model.HotAndLiveSubTag;

import java.util.List;

import kotlinx.coroutines.Dispatchers;

// Shows the given sub tags, or requests fresh data when the list is empty.
public final class SubTagCachedCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public int label;
    public final List<HotAndLiveSubTag> subTags;
    public final ImageWallFragment fragment;

    public SubTagCachedCoroutine(List<HotAndLiveSubTag> list, ImageWallFragment imageWallFragment, kotlin.coroutines.Continuation<? super SubTagCachedCoroutine> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.subTags = list;
        this.fragment = imageWallFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new SubTagCachedCoroutine(subTags, fragment, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SubTagCachedCoroutine) (Object) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 is reached only after the fresh request suspends; showing tags finishes without
        // suspending.
        int i0 = this.label;
        if (i0 != 0) {
            if (i0 == 1) {
                kotlin.ResultKt.throwOnFailure(result);
                return kotlin.Unit.INSTANCE;
            }
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        kotlin.ResultKt.throwOnFailure(result);
        // A list with items is shown at once and the label stays 0.
        if (!this.subTags.isEmpty()) {
            int i = ImageWallFragment.INITIAL_INDEX;
            this.fragment.updateSubTags(this.subTags);
        }
        else {
            // Set before the call so that a resume takes the label 1 branch and ends.
            this.label = 1;
            int i1 = ImageWallFragment.INITIAL_INDEX;
            this.fragment.getClass();
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            Object requestOutcome = kotlinx.coroutines.BuildersKt.withContext(kotlinx.coroutines.Dispatchers.getMain(), new EnableRandomMatchRunner(this.fragment, null), this);
            // Only the suspended marker is returned; any other outcome finishes the run.
            if ((requestOutcome != suspended ? kotlin.Unit.INSTANCE : requestOutcome) == suspended) {
                return suspended;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
