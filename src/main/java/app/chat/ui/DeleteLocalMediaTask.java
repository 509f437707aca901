/*
 * Suspend lambda that deletes the video file behind the controller's selected media. It has no
 * suspension point and finishes in one pass. create and invoke build a fresh instance bound to the
 * same controller for each run.
 */
package app.chat.ui;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import app.main2.UploadViewModel;

public final class DeleteLocalMediaTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoUploadController2 controller;

    @Override
    public final Continuation<Unit> create(Object object, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new DeleteLocalMediaTask(controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeleteLocalMediaTask) (Object) this.create(obj, (Continuation<?>) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        ResultKt.throwOnFailure(object);
        // controller.media is read when the task runs. No media, or no path from
        // VideoPathResolver, means nothing is deleted, and the result of delete is ignored.
        final LocalMedia media = controller.media;
        if (media != null) {
            final String videoPath = UploadViewModel.VideoPathResolver.getVideoPath(media);
            if (videoPath != null) {
                new File(videoPath).delete();
            }
        }
        return Unit.INSTANCE;
    }

    public DeleteLocalMediaTask(final VideoUploadController2 controller, final Continuation<? super DeleteLocalMediaTask> continuation) {
        super(2, (Continuation) continuation);
        this.controller = controller;
    }
}
