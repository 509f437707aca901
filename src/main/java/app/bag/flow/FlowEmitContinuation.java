/*
 * Resumable frame for ContactListController.updateContactInfo: invokeSuspend records the value it
 * was resumed with, flags label, and calls updateContactInfo again with this frame, which carries
 * fmd, list and owner between suspensions.
 */
package app.bag.flow;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the resume state of ContactListController.updateContactInfo across suspensions.
 */
public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public List fmd;
    public List list;
    public int label;
    public ContactListController owner;
    public final ContactListController controller;

    public FlowEmitContinuation(ContactListController controller, Continuation<?> completion) {
        super((Continuation) completion);
        this.controller = controller;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so label 1 becomes 0x80000001.
        label |= 0x80000000;
        return ContactListController.updateContactInfo(controller, null, this);
    }
}
