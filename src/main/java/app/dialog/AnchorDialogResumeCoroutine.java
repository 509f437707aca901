/*
 * Holds the saved state of a suspended showRecommendGameDialog call on a GuideDialogQueue. When
 * the awaited work finishes, invokeSuspend stores the delivered value and re-enters that method
 * with this object as its continuation.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.recommend.RecommendItem;
import chat.beltevik.videocall.internal.dialog.GuideDialogQueue;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AnchorDialogResumeCoroutine extends ContinuationImpl {
    public RecommendItem.GameRecommend recommend;
    public FragmentActivity activity;
    public GuideDialogQueue pendingHost;
    public int label;
    public Object result;
    public final GuideDialogQueue host;

    public AnchorDialogResumeCoroutine(GuideDialogQueue host, Continuation<? super AnchorDialogResumeCoroutine> continuation) {
        super((Continuation) continuation);
        this.host = host;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this call as a resumption
        this.label |= 0x80000000;
        // The null argument is passed as is. This object goes in as the continuation, so its label
        // and result fields carry the resumed state into the call.
        return GuideDialogQueue.access$showRecommendGameDialog(this.host, null, this);
    }
}
