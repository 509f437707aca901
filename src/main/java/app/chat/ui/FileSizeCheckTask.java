/*
 * Suspend lambda for a video that is too large. It shows the size-limit message with the file size
 * in whole megabytes, then dismisses the controller's dialog and emits its cancel event.
 * UploadMediaTask runs it on the main dispatcher for files of 20 MB or more.
 */
package app.chat.ui;

import app.camera.impl.FieldAppender;

import chat.streammet.videocall.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import upload.ChatViewUtils;

import app.util3.ToastUtils;

public final class FileSizeCheckTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long length;
    public final VideoUploadController controller;

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FileSizeCheckTask(length, controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileSizeCheckTask) (Object) this.create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        final StringBuilder sb = new StringBuilder()
                .append(ChatViewUtils.getString2(R.string.file_size_too_large)).append(',');
        // Two integer divisions by 1024 drop the remainder: 20,971,520 bytes shows 20 and
        // 31,457,279 bytes shows 29.
        final long unit = 1024;
        final String message = FieldAppender.appendAndBuild(sb, length / unit / unit, 'M');
        ToastUtils.showShortText(message);
        final VideoUploadController controller = this.controller;
        // The dialog is closed only after the toast is queued, then the cancel event follows.
        controller.getDialog().dismiss();
        controller.emitCancelEvent();
        return Unit.INSTANCE;
    }

    public FileSizeCheckTask(final long length, final VideoUploadController controller, final Continuation<? super FileSizeCheckTask> continuation) {
        super(2, (Continuation) continuation);
        this.length = length;
        this.controller = controller;
    }
}
