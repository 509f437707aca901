package app.gift.action;

import chat.beltevik.videocall.live.view.BlurFrameLayout;

import j6L.u_2;

import j86.a7_2;

/**
 * Keeps the state of a paused fetchAnchorStatus call for one BlurFrameLayout.
 */
public final class BlurFrameLayoutContinuation extends u_2 {
    public final BlurFrameLayout layout;
    public int resumeFlags;
    public Object result;
    public Object savedState;

    public BlurFrameLayoutContinuation(BlurFrameLayout blurFrameLayout, a7_2<? super BlurFrameLayoutContinuation> continuation) {
        super((a7_2) continuation);
        this.layout = blurFrameLayout;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entering fetchAnchorStatus with this same object.
        this.resumeFlags |= Integer.MIN_VALUE;
        return BlurFrameLayout.fetchAnchorStatus(this.layout, this);
    }
}
