/*
 * Continuation that MainActivity.setupAppServices uses while it suspends: each resume stores the
 * incoming result in logTag3 and re-enters setupAppServices with this object.
 */
package analytics.params;

import chat.beltevik.videocall.act.MainActivity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateWrapper extends ContinuationImpl {
    public final MainActivity viewModel;
    public MainActivity logTag2$internal;
    public Object logTag3;
    public int label;

    public SuspendStateWrapper(MainActivity viewModel, Continuation<? super SuspendStateWrapper> continuation) {
        super((Continuation) continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.logTag3 = obj;
        // The sign bit of label is set on every resume, before setupAppServices is called again
        // with this object.
        this.label |= Integer.MIN_VALUE;
        return MainActivity.setupAppServices(this.viewModel, this);
    }
}
