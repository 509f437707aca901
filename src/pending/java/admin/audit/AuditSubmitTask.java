package admin.audit;

import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditInfo;
import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditScene;

import app.call6.AuditLiveNotify;
import app.text.AppUtils;

import common.fA;
import common.kV;

import j6L.gh;

import kaB.b5;

import keN.j1_2;

import kii.oz_2;

/**
 * Coroutine body: queues one audit from a notification, then asks AuditManager to show pending
 * audits.
 */
public final class AuditSubmitTask extends gh implements j1_2 {
    public final AuditLiveNotify $liveInfo;
    public int stage;

    public AuditSubmitTask(AuditLiveNotify auditLiveNotify, j86.a7_2<? super AuditSubmitTask> continuation2) {
        super(2, (j86.a7_2) continuation2);
        this.$liveInfo = auditLiveNotify;
    }

    @Override
    public final j86.a7_2<kV> create(Object obj, j86.a7_2<?> continuation2) {
        return (j86.a7_2<kV>) (j86.a7_2) new AuditSubmitTask(this.$liveInfo, (j86.a7_2) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuditSubmitTask) (Object) create((oz_2) obj, (j86.a7_2) obj2)).invokeSuspend(kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        b5 continuationHelper = b5.COROUTINE_SUSPENDED;
        int i = this.stage;
        if (i != 0) {
            if (i == 1) {
                fA.b5(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            fA.b5(obj);
            AuditLiveNotify auditLiveNotify = this.$liveInfo;
            String liveId = auditLiveNotify.getLiveId();
            String auditId = auditLiveNotify.getAuditId();
            String deeplink = auditLiveNotify.getDeeplink();
            // The scene value from the notification is converted to AdminLiveAuditScene before
            // storing.
            AdminLiveAuditScene fromNetScene = AdminLiveAuditScene.Companion.fromNetScene(auditLiveNotify.getScene());
            long auditExpireIn = auditLiveNotify.getAuditExpireIn();
            // Added before showPendingAudit runs, so that call can see this entry.
            AuditManager.pendingAudits.add(new AdminLiveAuditInfo(liveId, auditId, deeplink, fromNetScene, auditExpireIn, 0L));
            // Set before suspending; a resumed call only finishes and never adds the audit twice.
            this.stage = 1;
            if (AuditManager.showPendingAudit(this) == continuationHelper) {
                return continuationHelper;
            }
        }
        return kV.b5;
    }
}
