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

import kii.oz_2;

/**
 * Starts audit notification collection for an admin user. It runs in one step and keeps no label.
 */
public final class AdminAuditJob extends j6L.gh implements keN.j1_2 {
    public AdminAuditJob(int arity, j86.a7_2 completion) {
        super(arity, completion);
    }

    // Not meant to be called; it always fails.
    public AdminAuditJob() {
        super(0);
        throw null;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object scope, j86.a7_2<?> completion) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new AdminAuditJob(2, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdminAuditJob) (Object) create((oz_2) scope, (j86.a7_2) completion)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        kaB.b5 suspended = kaB.b5.COROUTINE_SUSPENDED;
        j21.fA.b5(object);

        UserProperties userInfo = AccountRepository.getCurrentUserInfo();
        // With no current user, or a user who is not an admin, the job does nothing.
        if (userInfo != null && userInfo.isAdmin()) {
            boolean noAuditDialogShowingNow = AuditManager.isShowing;
            if (!AuditManager.isShowing) {
                // Set before the collectors start, so later runs skip this block while the flag
                // stays true.
                AuditManager.isShowing = true;
                AppLogger.instance.debug(StringDecoder.stripNoiseChars("Sup$erA%dmi&nAu'dit(Not)ify*Cac+he"), StringDecoder.stripNoiseChars("ini$t S%upe&rAd'min(Aud)itN*oti+fyC,ach-e"));
                EventFlow eventFlow = FpMappers.fp2Mapper;
                klG.bQ appScope = CoroutineScopes.appScope;
                // Both collectors are launched into appScope, not into this job's scope.
                eventFlow.collect(appScope, AuditEventReceiver.INSTANCE);
                kii.dq_2.aM(appScope, klG.kV.b5_5, null, new AuditFlowCollector(2, null), 2);
            }
        }

        return j21.kV.b5;
    }
}
