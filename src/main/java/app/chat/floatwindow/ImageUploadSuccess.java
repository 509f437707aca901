/*
 * Coroutine body that reports a finished cover upload. It builds a ContentAttach whose imgUrl is
 * the local file path and whose url is the filename from the upload response. It posts a
 * successful UploadStatus carrying that attachment to the EventBus under the target id.
 * ImageUploadTask runs it on the main dispatcher after a PUT succeeds. It never suspends and
 * returns Unit directly.
 */
package app.chat.floatwindow;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.ContentAttach;
import chat.beltevik.videocall.lib_commons.model.ContentData;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.eventbus.EventBus;

import app.live.model.CoverUploadInfo;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;

import app.network.form.Response2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import text.AppUtils;

public final class ImageUploadSuccess extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    public final String targetId;
    /**
     * Its data must be non-null when the body runs, because getData().getFilename() is read
     * without a check.
     */
    public final Response2<CheckUpload> uploadResult;

    public ImageUploadSuccess(Response2<CheckUpload> uploadResult, String filePath, String targetId, Continuation<? super ImageUploadSuccess> continuation) {
        super(2, (Continuation) continuation);
        this.uploadResult = uploadResult;
        this.filePath = filePath;
        this.targetId = targetId;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Rebuilds with the same three captured values, because invoke runs the body on this new
        // instance rather than on the receiver.
        return (Continuation) new ImageUploadSuccess(this.uploadResult, this.filePath, this.targetId, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((ImageUploadSuccess) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ContentAttach contentAttach = new ContentAttach();
        ImageUploadSuccess imageUploadSuccess = this;
        contentAttach.setImgUrl(imageUploadSuccess.filePath);
        // imgUrl keeps the local path while url takes the name the server reported for the
        // uploaded file.
        contentAttach.setUrl(imageUploadSuccess.uploadResult.getData().getFilename());
        ContentData contentData = new ContentData();
        ArrayList<ContentAttach> attachments = new ArrayList<>();
        attachments.add(contentAttach);
        contentData.setAttachment(attachments);
        EventBus eventBus = EventBus.INSTANCE;
        String message = AppUtils.stripNoiseChars("");
        // Mask 8 means only the fourth argument takes its default; the attachment fills the third
        // slot, so receivers get it with the status.
        UploadStatus uploadStatus = new UploadStatus(true, message, contentAttach, null, 8, null);
        EventBus.post(new CoverUploadInfo(imageUploadSuccess.targetId, uploadStatus));
        return Unit.INSTANCE;
    }
}
