/*
 * Coroutine body for one show report: it sends the chat_receive_message_show event for the
 * message, marks the message as shown locally, and logs the boolean result of that marking. It has
 * no suspension point, so invokeSuspend runs once with label 0 and returns Unit.
 */
package com.netease.nim.base.common.util;

import logging.LogUtils;

import app.text.AppUtils;

import app.util3.AppLogger;

import com.netease.nimlib.sdk.msg.model.IMMessage;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that reports a shown message and then marks it as shown locally.
 */
final class ReportMessageShowJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    final IMMessage message;
    /**
     * Always 0 here because the body never suspends; any other value means a resume before invoke,
     * which throws below.
     */
    int label;

    public ReportMessageShowJob(IMMessage iMMessage, Continuation<? super ReportMessageShowJob> continuation) {
        // Arity 2 matches Function2: a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.message = iMMessage;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReportMessageShowJob(this.message, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.label != 0) {
            throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // If the incoming result carries a failure, it is rethrown before any reporting happens.
        ResultKt.throwOnFailure(result);
        MessageSenderSourceReporter.INSTANCE.reportMessage(this.message, AppUtils.stripNoiseChars("cha$t_r%ece&ive'_me(ssa)ge_*sho+w"));
        // Runs after the report, so if reportMessage throws, the message is not marked as shown
        // locally.
        boolean showLocal = MessageShowExtKt.setShowLocal(this.message);
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("Mes$sag%eSh&owR'epo(rte)r");
        LogUtils.logBoolean("set$Sho%wLo&cal' ", new StringBuilder(), showLocal, logger, tag);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invoke builds a fresh instance through create, so label state is never shared
        // between runs.
        return ((ReportMessageShowJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
