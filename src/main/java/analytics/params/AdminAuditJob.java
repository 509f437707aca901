/*
 * A coroutine body that, when the current account is an admin and AuditManager.isShowing is still
 * false, sets that flag, writes a debug log line, starts collecting FpMappers.fp2Mapper into
 * AuditEventReceiver on the app-wide scope, and hands a new AuditFlowCollector, the same scope and
 * the main dispatcher to kii.dq_2.aM. The static isShowing flag is the only guard, and nothing in
 * this job clears it. create builds a fresh instance for each run, and invoke passes that new
 * instance straight to invokeSuspend. The body never suspends, so it has no label field.
 */
package analytics.params;

import admin.audit.AuditEventReceiver;
import admin.audit.AuditFlowCollector;
import admin.audit.AuditManager;

import app.account3.AccountRepository;

import app.concurrency.CoroutineScopes;

import app.events.EventFlow;

import app.mapping.FpMappers;

import app.text.StringDecoder;

import app.util3.AppLogger;

import chat.beltevik.videocall.lib_commons.model.UserProperties;

import kotlinx.coroutines.CoroutineScope;

public final class AdminAuditJob extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * arity goes straight to the base lambda; create always passes 2, the parameter count of
     * Function2.
     */
    public AdminAuditJob(int arity, kotlin.coroutines.Continuation completion) {
        super(arity, completion);
    }

    // Not meant to be called; it always fails.
    public AdminAuditJob() {
        super(0);
        throw null;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object scope, kotlin.coroutines.Continuation<?> completion) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new AdminAuditJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdminAuditJob) (Object) create((CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Kept for the base contract only; this body has no suspending call, so the marker is
        // never returned.
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(object);

        UserProperties userInfo = AccountRepository.getCurrentUserInfo();
        // A null user info or a non-admin account skips all setup, and the job just returns Unit.
        if (userInfo != null && userInfo.isAdmin()) {
            boolean noAuditDialogShowingNow = AuditManager.isShowing;
            if (!AuditManager.isShowing) {
                // The flag is set before the collectors start, so a later run that sees it true
                // skips the whole block and nothing is registered a second time.
                AuditManager.isShowing = true;
                AppLogger.instance.debug(StringDecoder.stripNoiseChars("Sup$erA%dmi&nAu'dit(Not)ify*Cac+he"), StringDecoder.stripNoiseChars("ini$t S%upe&rAd'min(Aud)itN*oti+fyC,ach-e"));
                EventFlow eventFlow = FpMappers.fp2Mapper;
                kotlinx.coroutines.CoroutineScope appScope = CoroutineScopes.appScope;
                // The collection is tied to the app-wide scope, not to the scope this job was
                // invoked with.
                eventFlow.collect(appScope, AuditEventReceiver.INSTANCE);
                kii.dq_2.aM(appScope, kotlinx.coroutines.Dispatchers.getMain(), null, new AuditFlowCollector(2, null), 2);
            }
        }

        return kotlin.Unit.INSTANCE;
    }
}
