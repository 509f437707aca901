/*
 * Collects the contact repository's contactList flow from the fragment's view model and hands each
 * emitted list to a ContactsCollector through collectLatest. collectLatest cancels the handling of
 * an older list when a newer one arrives, so only the latest list finishes updating the views. The
 * label field drives resumption: 0 starts collection, and 1 means collection has returned and only
 * its result is checked.
 */
package app.chat.anchor;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.flow.FlowKt;

public final class ChatListCollector$ContactFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume state: 0 before the first run, 1 once collectLatest has been started; any other value
     * is rejected.
     */
    public int label;
    public final ChatListFragment presenter;

    public ChatListCollector$ContactFlowCollector(ChatListFragment chatListFragment, Continuation<? super ChatListCollector$ContactFlowCollector> continuation) {
        super(2, (Continuation) continuation);
        this.presenter = chatListFragment;
    }

    /**
     * The CoroutineScope value is not stored, because the body never reads its receiver; only the
     * fragment carries over.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation continuation2 = new ChatListCollector$ContactFlowCollector(this.presenter, (Continuation) completion);
        return (Continuation<Unit>) continuation2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((ChatListCollector$ContactFlowCollector) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

    /**
     * Resumption re-enters here: label 0 begins collecting, and label 1 only rethrows a failure
     * and returns Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(result);
            } else {
                // Reached only when resumed with a label other than 0 or 1.
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(result);
            int stable = ChatListFragment.$stable;
            ChatListFragment chatListFragment = this.presenter;
            // label is set before the call, so that if collectLatest suspends, the later resume
            // takes the label 1 branch instead of starting a second collection.
            this.label = 1;
            // The ContactsCollector gets a null completion; collectLatest calls its invoke for
            // each emission, which goes through create to build a fresh instance.
            Object collectLatest = FlowKt.collectLatest(chatListFragment.getViewModel().getContactRepository().contactList, new ChatListCollector$ContactFlowCollector$ContactsCollector(chatListFragment, null), this);
            // The suspended marker is passed up to show this block is still running; it finishes
            // later through the label 1 branch.
            if (collectLatest == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
