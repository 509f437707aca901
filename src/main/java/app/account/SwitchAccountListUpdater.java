/*
 * Runs as a coroutine body that replaces the account list held by a SwitchAccountActivity's
 * adapter with the list carried in a SwitchAccountInfo. create copies both captured values into a
 * new instance for the given continuation, and invoke runs it at once. invokeSuspend never
 * suspends, so it completes in a single pass.
 */
package app.account;

import app.ui.SwitchAccountAdapter;

import chat.beltevik.videocall.lib_commons.model.SwitchAccountInfo;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class SwitchAccountListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SwitchAccountActivity viewModel;
    /**
     * May be null; the adapter then receives null as its new data.
     */
    public final SwitchAccountInfo accountInfo;

    public SwitchAccountListUpdater(SwitchAccountActivity switchAccountActivity, SwitchAccountInfo switchAccountInfo, Continuation<? super SwitchAccountListUpdater> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = switchAccountActivity;
        this.accountInfo = switchAccountInfo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SwitchAccountListUpdater(this.viewModel, this.accountInfo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((SwitchAccountListUpdater) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown before the adapter is touched.
        ResultKt.throwOnFailure(obj);
        int initialCount = SwitchAccountActivity.INITIAL_COUNT;
        // setNewData is handed either the info's own list or null, with no filtering done here.
        this.viewModel.getAccountAdapter().setNewData(this.accountInfo == null ? null : this.accountInfo.getList());
        return Unit.INSTANCE;
    }
}
