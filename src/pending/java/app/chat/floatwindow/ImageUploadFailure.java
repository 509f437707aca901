package app.chat.floatwindow;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import common.ResultKt;
import common.Unit;

import continuation.Continuation2;

import coroutines.CoroutineScope;

import app.eventbus.EventBus;

import app.live.model.CoverUploadInfo;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import suspending.SuspendLambda;

import text.AppUtils;

import app.util3.AppLogger;

/**
 * Main-dispatcher step for any failed upload. It logs and then posts a CoverUploadInfo for
 * targetId whose UploadStatus has success false and no attachment.
 */
public final class ImageUploadFailure extends SuspendLambda implements Function2 {
    public final String targetId;

    public ImageUploadFailure(String targetId, Continuation2<? super ImageUploadFailure> continuation) {
        super(2, (Continuation2) continuation);
        this.targetId = targetId;
    }

    @Override
    public final Continuation2<Unit> create(Object obj, Continuation2<?> continuation) {
        return (Continuation2) new ImageUploadFailure(this.targetId, (Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImageUploadFailure) (Object) create((CoroutineScope) coroutineScope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppLogger appLogger = AppLogger.INSTANCE;
        AppLogger.info(AppUtils.stripNoiseChars("msm$-lo%g"), AppUtils.stripNoiseChars("upl$oad% fa&il"));
        EventBus eventBus = EventBus.INSTANCE;
        // 12 = 4 + 8 marks the third and fourth arguments as left at their defaults, so the two
        // nulls in those slots are not used.
        EventBus.post(new CoverUploadInfo(this.targetId, new UploadStatus(false, AppUtils.stripNoiseChars("upl$oad% fa&il"), null, null, 12, null)));
        return Unit.INSTANCE;
    }
}
