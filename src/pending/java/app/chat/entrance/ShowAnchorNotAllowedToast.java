package app.chat.entrance;

import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import continuations.Continuation2;

import coroutines.CoroutineScope;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import lambdas.SuspendLambda;

import common.LazyValue;
import common.ResultKt;
import common.Unit;

/**
 * Shows the "anchor not allowed to chat" toast; run on the main dispatcher by
 * [ChatEntranceHandler] instead of opening the chat.
 */
public final class ShowAnchorNotAllowedToast extends SuspendLambda implements Function2 {

    /**
     * Both creators pass arity 2.
     */
    public ShowAnchorNotAllowedToast(int i, Continuation2 continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new ShowAnchorNotAllowedToast(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAnchorNotAllowedToast) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * There is no suspension point, so the body finishes in a single call and label is never used.
     * A failure passed in is rethrown before the toast is shown.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        LazyValue lazyValue = ToastUtils.mainLooperLazy;
        ToastUtils.showShortText(ResourceUtils.getStringById(R.string.text_anchor_not_allow_chat));
        return Unit.INSTANCE;
    }
}
