package app.bag.flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals and resume state of ContactListController.preloadOnlineContactInfo across its
 * suspensions.
 */
public final class FlowStateContinuation extends ContinuationImpl {
    public int count;
    public List items;
    public int index;
    public int tempIndex;
    public Object result;
    public int label;
    public ContactListController controller;
    public final ContactListController owner;

    public FlowStateContinuation(ContactListController owner, Continuation<?> completion) {
        super((Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks this frame as resuming, so the callee can reuse it instead of
        // wrapping it in a new frame.
        label |= 0x80000000;
        return ContactListController.preloadOnlineContactInfo(owner, 0, this);
    }
}
