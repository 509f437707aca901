/*
 * Continuation that carries the saved locals of IxreVioViewModel.uploadFile across the checkUpload
 * suspension, then re-enters that method when the call completes. invokeSuspend stores the outcome
 * in result and sets the sign bit of label. uploadFile reads that bit as a resume, clears it, and
 * continues in the saved state with the saved file, status and file info.
 */
package app.main2;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import java.io.File;

import app.file.LocalFile;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function2;

public final class UploadFileContinuation extends ContinuationImpl {
    public final IxreVioViewModel owner;

    public File file;

    public Function2 callback;

    public UploadStatus uploadStatus;

    public LocalFile fileInfo;

    public int label;

    public Object result;

    public UploadFileContinuation(final IxreVioViewModel owner, final Continuation<? super UploadFileContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return IxreVioViewModel.uploadFile(owner, null, null, this);
    }
}
