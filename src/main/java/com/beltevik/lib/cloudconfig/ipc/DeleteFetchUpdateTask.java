package com.beltevik.lib.cloudconfig.ipc;

import result.ResultUtils;

import cipher.StringCipher;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

/**
 * Two-argument suspend lambda launched from CloudConfigProvider.delete. Its body runs straight
 * through and never suspends.
 */
public final class DeleteFetchUpdateTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public DeleteFetchUpdateTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        // A new instance is made for each call, so no state is shared between runs.
        return new DeleteFetchUpdateTask(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspendState = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed resume result before process runs.
        ResultUtils.throwOnFailure(obj);
        StringCipher.process();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteFetchUpdateTask(continuation);
    }
}
