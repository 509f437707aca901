/*
 * Holds the suspended state of BlurFrameLayout.fetchAnchorStatus for one layout; on resume it
 * stores the incoming result and calls that function again with itself, so the function continues
 * from the fields saved here.
 */
package app.gift.action;

import chat.beltevik.videocall.live.view.BlurFrameLayout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BlurFrameLayoutContinuation extends ContinuationImpl {
    public final BlurFrameLayout layout;
    public int resumeFlags;
    public Object result;
    public Object savedState;

    public BlurFrameLayoutContinuation(BlurFrameLayout blurFrameLayout, Continuation<? super BlurFrameLayoutContinuation> continuation) {
        super((Continuation) continuation);
        this.layout = blurFrameLayout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells fetchAnchorStatus that this continuation is being resumed,
        // not newly passed in, so it reuses this object instead of creating another.
        this.resumeFlags |= Integer.MIN_VALUE;
        return BlurFrameLayout.fetchAnchorStatus(this.layout, this);
    }
}
