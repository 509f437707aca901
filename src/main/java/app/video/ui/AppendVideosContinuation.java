/*
 * Runs as a coroutine body that waits 20 ms and then hands a list of recommended videos to the
 * tab. If the fragment's adapterReady flag is set, the list goes straight into the adapter's
 * videos and the adapter is refreshed. Otherwise the list is appended to the fragment's
 * pendingVideoList. The label field drives a two-step state machine: 0 on first entry, 1 after
 * resuming from the delay.
 */
package app.video.ui;

import app.text.AppUtils;
import app.ui.RecoVideoAdapter;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import java.util.List;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

public final class AppendVideosContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine: 0 runs the delay, 1 skips to the append, and any other
     * value throws.
     */
    public int label;
    public final List<RecoVideoEntity> list;
    public final VideoTabFragment fragment;
    public final RecoVideoAdapter videoAdapter;

    public AppendVideosContinuation(VideoTabFragment videoTabFragment, RecoVideoAdapter recoVideoAdapter, List<RecoVideoEntity> list, Continuation<? super AppendVideosContinuation> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = videoTabFragment;
        this.videoAdapter = recoVideoAdapter;
        this.list = list;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        VideoTabFragment videoTabFragment = this.fragment;
        RecoVideoAdapter recoVideoAdapter = this.videoAdapter;
        List<RecoVideoEntity> list = this.list;
        return (Continuation<Unit>) (Continuation) new AppendVideosContinuation(videoTabFragment, recoVideoAdapter, list, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast and passed to create; the body never reads it.
        return ((AppendVideosContinuation) (Object) create((CoroutineScope) scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel == 0) {
            ResultKt.throwOnFailure(result);
            // Set before the delay, so a resume after suspension takes the else branch and does
            // not delay again.
            this.label = 1;
            if (DelayKt.delay(20L, this) == suspended) {
                return suspended;
            }
        } else {
            if (currentLabel != 1) {
                // Reached only when the label is neither 0 nor 1.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            ResultKt.throwOnFailure(result);
        }
        int defaultIndex = VideoTabFragment.DEFAULT_INDEX;
        VideoTabFragment videoTabFragment = this.fragment;
        // The flag is read after the delay, so a change made during those 20 ms decides where the
        // list goes.
        boolean adapterReady = videoTabFragment.adapterReady;
        List<RecoVideoEntity> list = this.list;
        // Until the adapter is ready, new videos are queued on the fragment.
        if (adapterReady) {
            RecoVideoAdapter recoVideoAdapter = this.videoAdapter;
            recoVideoAdapter.videos.addAll(list);
            // Rebinds every item, not only the appended range.
            recoVideoAdapter.notifyDataSetChanged();
        } else {
            videoTabFragment.pendingVideoList.addAll(list);
        }
        return Unit.INSTANCE;
    }
}
