/*
 * Starts collection for the chat list screen by calling repeatOnLifecycle on the given Lifecycle
 * with RESUMED. That call runs a new ContactFlowCollector each time the lifecycle reaches RESUMED
 * and cancels it when the lifecycle drops below that state. The contact flow is therefore
 * collected only while the screen is resumed, and this coroutine stays suspended until the
 * lifecycle is destroyed.
 */
package app.chat.anchor;

import androidx.lifecycle.Lifecycle;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ChatListCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The Lifecycle that gates collection; it is passed unchanged to each copy made by create.
     */
    public final Lifecycle owner;
    public final ChatListFragment presenter;

    public ChatListCollector(Lifecycle owner, ChatListFragment presenter, Continuation<? super ChatListCollector> completion) {
        super(2, (Continuation) completion);
        this.owner = owner;
        this.presenter = presenter;
    }

    /**
     * Copies both fields, so a new instance targets the same lifecycle and fragment; the
     * CoroutineScope value is dropped.
     */
    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Continuation continuation2 = new ChatListCollector(this.owner, this.presenter, (Continuation) completion);
        return (Continuation<Unit>) continuation2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result = ((ChatListCollector) (Object) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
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
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(result);
            // Set before suspending, so the resume runs the label 1 branch, which only checks the
            // result and returns Unit.
            this.label = 1;
            // A new ContactFlowCollector with a null completion is handed over, and
            // repeatOnLifecycle invokes it for each RESUMED period.
            if (androidx.lifecycle.RepeatOnLifecycleKt.repeatOnLifecycle(this.owner, Lifecycle.State.RESUMED, new ChatListCollector$ContactFlowCollector(this.presenter, null), this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
