/*
 * Keeps the suspended state of the adapter's reportShow call. On resume, invokeSuspend stores the
 * result, sets the sign bit of stateBits and calls reportShow again with a null entity and this
 * continuation, which is the usual Kotlin pattern for re-entering a suspend function at its saved
 * step.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PlayerContinuation extends ContinuationImpl {
    public FragmentActivity activity;
    public String tag;
    public Object result;
    public int stateBits;
    public RecoVideoEntity entity;
    public final RecoVideoAdapter viewModel;

    public PlayerContinuation(RecoVideoAdapter recoVideoAdapter, Continuation<? super PlayerContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = recoVideoAdapter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return RecoVideoAdapter.reportShow(this.viewModel, null, this);
    }
}
