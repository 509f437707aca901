/*
 * Continuation for PrivateVideoFragment.updateMicAnimation: invokeSuspend stores the resume value
 * in result, marks label, and re-enters updateMicAnimation for privateRoomView with this object as
 * the continuation and zero or null for the other arguments.
 */
package app.privateroom;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PrivateRoomUiContinuation extends ContinuationImpl {
    public MutableStateFlow stateFlow;
    public LottieAnimationView lottieView;
    public Object result;
    public int label;
    public PrivateVideoFragment currentView;
    /**
     * The fragment whose updateMicAnimation is re-entered on each resume.
     */
    public final PrivateVideoFragment privateRoomView;

    public PrivateRoomUiContinuation(PrivateVideoFragment privateRoomView, Continuation<? super PrivateRoomUiContinuation> completion) {
        super((Continuation) completion);
        this.privateRoomView = privateRoomView;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit tells the suspend function that it is being resumed.
        this.label |= 0x80000000;
        return PrivateVideoFragment.updateMicAnimation(privateRoomView, 0, null, null, null, this);
    }
}
