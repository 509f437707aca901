/*
 * Coroutine body that either starts compression for a picked media item or reports failure,
 * depending on whether a tag is given. With a non-null tag, it records the media on the session so
 * that CompleteTask can later pair it with the output path. It then passes the media's bs() and
 * ha() values, together with the tag, to the session transcoder's compress. With a null tag, it
 * emits ErrorResult on the session's events flow, and that emit is the only step that can suspend.
 */
package upload;

import com.luck.picture.lib.entity.LocalMedia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.MutableSharedFlow;

import text.StringDecoder;

public final class MediaSelectTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int resumeLabel;
    public final String tag;
    public final VideoCompressSession compressor;
    public final LocalMedia media;

    public MediaSelectTask(String tag, VideoCompressSession compressor, LocalMedia media, Continuation<? super MediaSelectTask> continuation) {
        super(2, (Continuation) continuation);
        this.tag = tag;
        this.compressor = compressor;
        this.media = media;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        VideoCompressSession compressor = this.compressor;
        LocalMedia media = this.media;
        return (Continuation<Unit>) (Continuation) new MediaSelectTask(tag, compressor, media, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((MediaSelectTask) (Object) create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.resumeLabel;
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(
                        StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne")
                );
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);

            String currentTag = tag;
            VideoCompressSession session = compressor;
            // Only tag is checked: media is dereferenced directly here, so a non-null tag requires
            // a non-null media.
            if (currentTag != null) {
                LocalMedia selected = media;
                // CompleteTask reads session.media when the transcode completes, so the media must
                // be stored before compress starts.
                session.media = selected;
                session.transcoder.compress(selected.bs(), selected.ha(), currentTag);
            } else {
                MutableSharedFlow<MediaResult> events = session.events;
                MediaResult.ErrorResult error = MediaResult.ErrorResult.INSTANCE;
                // The label is set before emit, so a suspended emit resumes into the branch that
                // only rethrows failures.
                resumeLabel = 1;
                if (events.emit(error, this) == suspended) {
                    return suspended;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
