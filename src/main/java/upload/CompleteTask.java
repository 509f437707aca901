/*
 * Coroutine body that runs when a compression finishes with an output path. It detaches the
 * session from the transcoder and cancels the session's outstanding job. Then, if a media item was
 * recorded, it emits a SuccessResult pairing that media with the path on the session's events
 * flow. VideoCompressSession.onMessage creates it and hands it to BuildersKt.aM with the main
 * dispatcher, and resumeLabel carries the state across the single suspension point at emit.
 */
package upload;

import com.luck.picture.lib.entity.LocalMedia;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import text.StringDecoder;

public final class CompleteTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public int resumeLabel;
    public final VideoCompressSession session;
    public final String resultPath;

    public CompleteTask(VideoCompressSession session, String resultPath, Continuation<? super CompleteTask> continuation) {
        super(2, (Continuation) continuation);
        this.session = session;
        this.resultPath = resultPath;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CompleteTask(session, resultPath, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((CompleteTask) (Object) create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (resumeLabel) {
            case 1: {
                ResultKt.throwOnFailure(obj);

                break;
            }
            // First entry: the session stops listening and the job stored by onVolume is cancelled
            // before any result goes out.
            case 0: {
                ResultKt.throwOnFailure(obj);

                VideoCompressSession mediaCompressSession = session;
                mediaCompressSession.unregisterListeners();

                kotlinx.coroutines.Job currentJob = mediaCompressSession.job;
                if (currentJob != null) {
                    currentJob.cancel(null);
                }

                // With no media recorded (MediaSelectTask never set one), nothing is emitted and
                // the task simply returns Unit.
                LocalMedia localMedia = mediaCompressSession.media;
                if (localMedia != null) {
                    MediaResult.SuccessResult successResult = new MediaResult.SuccessResult(localMedia, resultPath);
                    // The label is set before emit, so if emit suspends, the resumed call enters
                    // case 1, which only rethrows a failure and returns Unit.
                    resumeLabel = 1;
                    if (mediaCompressSession.events.emit(successResult, this) == suspended) {
                        return suspended;
                    }
                }
                break;
            }
            default: {
                throw new IllegalStateException(
                        StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne")
                );
            }
        }
        return Unit.INSTANCE;
    }
}
