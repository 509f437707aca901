/*
 * Holds the state of a suspended BannerHost.await call between resumptions: the label, the last
 * result and the locals it keeps across suspension, with owner fixed at construction.
 */
package app.ui.animation;

import android.view.View;

public final class AwaitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public AwaitContinuation(BannerHost owner, kotlin.coroutines.Continuation<? super AwaitContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    public Object result;
    public int label;

    public AnimationStrategy animation;
    public View view;
    public BannerHost host;
    public final BannerHost owner;
    public Object extra;
    public Object extraState;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of the label marks this frame as a resumption, following the
        // coroutine convention, so await reuses the saved fields.
        label |= 0x80000000;
        return BannerHost.await(owner, null, this);
    }
}
