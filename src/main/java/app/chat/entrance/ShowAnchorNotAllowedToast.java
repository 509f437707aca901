/*
 * One-shot coroutine body that shows a short toast built from the anchor-not-allowed-to-chat
 * string resource. ChatEntranceHandler runs it through withContext on the main dispatcher, so the
 * toast is raised there. Its body never suspends, so it finishes on its first run and keeps no
 * resumption state.
 */
package app.chat.entrance;

import app.util3.ResourceUtils;
import app.util3.ToastUtils;

import chat.beltevik.videocall.R;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Lazy;
import kotlin.ResultKt;
import kotlin.Unit;

/**
 * Shows the "anchor not allowed to chat" toast; run on the main dispatcher by
 * [ChatEntranceHandler] instead of opening the chat.
 */
public final class ShowAnchorNotAllowedToast extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The int is the coroutine's arity passed to the base class. The caller and create both pass
     * 2.
     */
    public ShowAnchorNotAllowedToast(int i, Continuation continuation2) {
        super(i, continuation2);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ShowAnchorNotAllowedToast(2, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowAnchorNotAllowedToast) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If it is started with a failure result, that failure is rethrown and no toast is shown.
        ResultKt.throwOnFailure(obj);
        Lazy lazyValue = ToastUtils.mainLooperLazy;
        ToastUtils.showShortText(ResourceUtils.getStringById(R.string.text_anchor_not_allow_chat));
        return Unit.INSTANCE;
    }
}
