/*
 * Collects the contactList flow of the fragment's selected tab state with collectLatest and gives
 * each emission to an ItemsCollector; a newer list cancels the handling of an older one still
 * running. ChatScreenCollector starts it inside repeatOnLifecycle, so collection stops when the
 * lifecycle leaves RESUMED. label records whether collection has already been started.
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

public final class ChatScreenCollector$FlowCollector2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the first run, 1 after collectLatest has been started; other values are rejected on
     * resume.
     */
    public int label;
    public final ChatListAnchorFragment fragment;

    public ChatScreenCollector$FlowCollector2(ChatListAnchorFragment chatListAnchorFragment, Continuation<? super ChatScreenCollector$FlowCollector2> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = chatListAnchorFragment;
    }

    /**
     * The CoroutineScope value is ignored; only the fragment is carried into the new instance.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation continuation2 = new ChatScreenCollector$FlowCollector2(this.fragment, (Continuation) completion);
        return (Continuation<Unit>) continuation2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((ChatScreenCollector$FlowCollector2) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        return result;
    }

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
            int stable = ChatListAnchorFragment.$stable;
            ChatListAnchorFragment chatListAnchorFragment = this.fragment;
            // Set before the call, so a resume after suspension takes the label 1 branch and does
            // not start collecting again.
            this.label = 1;
            // getSelectedTabState() is read once per start, so a tab change does not switch the
            // collected flow until this block is started again.
            Object collectLatest = FlowKt.collectLatest(chatListAnchorFragment.getSelectedTabState().contactList, new ChatScreenCollector$FlowCollector2$ItemsCollector(chatListAnchorFragment, null), this);
            if (collectLatest == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
