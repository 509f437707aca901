/*
 * Coroutine body that reports a failed cover upload: it writes one info log line, then posts a
 * CoverUploadInfo for the target id on the EventBus with an UploadStatus whose success flag is
 * false, so subscribers for that id can react. It never suspends, so invokeSuspend runs straight
 * through and returns Unit.
 */
package app.chat.floatwindow;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.eventbus.EventBus;

import app.live.model.CoverUploadInfo;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.AppUtils;

import app.util3.AppLogger;

public final class ImageUploadFailure extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Id copied into the posted CoverUploadInfo so listeners can match the failure to the item it
     * belongs to.
     */
    public final String targetId;

    public ImageUploadFailure(String targetId, Continuation<? super ImageUploadFailure> continuation) {
        super(2, (Continuation) continuation);
        this.targetId = targetId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies targetId into a fresh instance bound to the new continuation; invoke runs the
        // body on that copy, not on the receiver.
        return (Continuation) new ImageUploadFailure(this.targetId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImageUploadFailure) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resume value is a failure result, before anything is logged or posted.
        ResultKt.throwOnFailure(obj);
        AppLogger appLogger = AppLogger.INSTANCE;
        AppLogger.info(AppUtils.stripNoiseChars("msm$-lo%g"), AppUtils.stripNoiseChars("upl$oad% fa&il"));
        EventBus eventBus = EventBus.INSTANCE;
        // The 12 is a default-argument bit mask (4 + 8), so the third and fourth UploadStatus
        // arguments take their default values and the nulls passed there are ignored.
        EventBus.post(new CoverUploadInfo(this.targetId, new UploadStatus(false, AppUtils.stripNoiseChars("upl$oad% fa&il"), null, null, 12, null)));
        return Unit.INSTANCE;
    }
}
