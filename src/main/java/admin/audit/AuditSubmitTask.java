/*
 * Turns an AuditLiveNotify into an AdminLiveAuditInfo, appends it to AuditManager.pendingAudits,
 * then suspends on AuditManager.showPendingAudit. The stage field records where to resume. At 0
 * the entry is queued. At 1 the show call has suspended and resumed, so only its result is checked
 * before finishing. create copies the captured notification into a fresh instance, and invoke
 * builds that instance and starts it with Unit.
 */
package admin.audit;

import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditInfo;
import chat.beltevik.videocall.lib_commons.model.audit.AdminLiveAuditScene;

import app.call6.AuditLiveNotify;
import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AuditSubmitTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The notification captured at launch; create hands it to every new instance, so each copy
     * queues the same audit.
     */
    public final AuditLiveNotify $liveInfo;
    public int stage;

    public AuditSubmitTask(AuditLiveNotify auditLiveNotify, kotlin.coroutines.Continuation<? super AuditSubmitTask> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.$liveInfo = auditLiveNotify;
    }

    @Override
    public final kotlin.coroutines.Continuation<Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<Unit>) (kotlin.coroutines.Continuation) new AuditSubmitTask(this.$liveInfo, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AuditSubmitTask) (Object) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons continuationHelper = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Any stage other than 0 or 1 means resume was reached on an instance not started through
        // invoke, and an IllegalStateException is thrown.
        int i = this.stage;
        if (i != 0) {
            if (i == 1) {
                ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            ResultKt.throwOnFailure(obj);
            AuditLiveNotify auditLiveNotify = this.$liveInfo;
            String liveId = auditLiveNotify.getLiveId();
            long auditId = auditLiveNotify.getAuditId();
            String deeplink = auditLiveNotify.getDeeplink();
            // The scene arrives in its network form and is mapped to the model enum before it is
            // stored.
            AdminLiveAuditScene fromNetScene = AdminLiveAuditScene.Companion.fromNetScene(auditLiveNotify.getScene());
            long auditExpireIn = auditLiveNotify.getAuditExpireIn();
            // The entry must be appended before showPendingAudit runs so the show step can find
            // it; the final field is given 0.
            AuditManager.pendingAudits.add(new AdminLiveAuditInfo(liveId, auditId, deeplink, fromNetScene, auditExpireIn, 0L));
            // Set before the call so that a resumption lands in the stage-1 branch and does not
            // queue the audit a second time.
            this.stage = 1;
            // If showPendingAudit finishes without suspending, control falls through and the task
            // completes with Unit at once.
            if (AuditManager.showPendingAudit(this) == continuationHelper) {
                return continuationHelper;
            }
        }
        return Unit.INSTANCE;
    }
}
