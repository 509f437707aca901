/*
 * Resumable frame for ContactListController.prefetchContactInfo: the int and list fields keep its
 * working values while it is suspended, and invokeSuspend records the resumed value, flags label
 * and re-enters prefetchContactInfo with this frame so it picks up at the saved label.
 */
package app.bag.flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the locals and resume state of ContactListController.prefetchContactInfo across its
 * suspensions.
 */
public final class FlowStateContinuation extends ContinuationImpl {
    public int count;
    public List items;
    public int index;
    public int tempIndex;
    public int end;
    public int batchSize;
    public Object result;
    public int label;
    public ContactListController owner;
    public final ContactListController controller;

    public FlowStateContinuation(ContactListController controller, Continuation<?> completion) {
        super((Continuation) completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit tells the re-entered call that this is a resume, not a fresh start.
        label |= 0x80000000;
        return ContactListController.prefetchContactInfo(controller, 0, this);
    }
}
