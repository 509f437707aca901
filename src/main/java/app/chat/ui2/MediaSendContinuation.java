package app.chat.ui2;

import java.util.Iterator;

public final class MediaSendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Iterator mediaIterator;
    public Object result;
    public MediaPicker sendSource;
    public int resultState;
    public final MediaPicker sendOwner;

    public MediaSendContinuation(MediaPicker sendOwner, kotlin.coroutines.Continuation<? super MediaSendContinuation> continuation) {
        super((kotlin.coroutines.Continuation) continuation);
        this.sendOwner = sendOwner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of resultState is set, and the lower bits are kept. On re-entry the
        // list argument is null and this object is the continuation.
        this.resultState |= 0x80000000;
        return MediaPicker.compressMedia(this.sendOwner, null, this);
    }
}
