/*
 * Resume state for PublicChatFragment.showEnterAnimation as a Kotlin continuation. When resumed,
 * invokeSuspend stores the incoming result, marks label, and calls showEnterAnimation again with
 * this object.
 */
package chat.room.ui;

import android.view.View;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationState extends ContinuationImpl {
    public float F$0;
    public View L$0;
    public View L$1;
    public int label;
    public Object result;
    public final PublicChatFragment this$0;

    public ContinuationState(PublicChatFragment publicChatFragment, Continuation<? super ContinuationState> continuation) {
        super((Continuation) continuation);
        this.this$0 = publicChatFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE sets only the sign bit and keeps the state number in the low
        // bits, so label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return PublicChatFragment.showEnterAnimation(this.this$0, this);
    }
}
