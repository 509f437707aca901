package app.bag.flow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.text.AppUtils;

/**
 * One of ContactListController's three collectors, as the coroutine its constructor launches on
 * ContactCache.dispatcher: applies the user info that comes in to the stored conversations (the work is ActualUserInfoCollectorKt.collectActualUserInfo).
 */
public final class ActualUserInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ContactListController controller;
    public Object L$0;
    public int label;

    public ActualUserInfoCollector(ContactListController controller, Continuation<? super ActualUserInfoCollector> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        ActualUserInfoCollector collector = new ActualUserInfoCollector(this.controller, (Continuation) continuation);
        collector.L$0 = obj;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ActualUserInfoCollector) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // label 0 starts the collection, 1 resumes after it suspended, anything else throws.
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            Object result = ActualUserInfoCollectorKt.collectActualUserInfo((CoroutineScope) this.L$0, this.controller, this);
            if (result == suspended) {
                return suspended;
            }
        } else if (this.label == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
