/*
 * Coroutine body, started by VideoCompressSession.onReset on the main dispatcher, that stops the
 * session transcoder's player. The session's volatile stopped flag guards it: an already-stopped
 * session returns at once. Otherwise the player is stopped, a debug line is logged, and the flag
 * is set. PrepareTask in onAdded clears the flag again when the next compression is prepared.
 */
package upload;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import logging.ErrorLogHelper;

import text.StringDecoder;

import transcode.TranscodeSession;

import app.util3.AppLogger;

public final class StopCompressTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCompressSession session;

    public StopCompressTask(VideoCompressSession session, Continuation<? super StopCompressTask> continuation) {
        super(2, (Continuation) continuation);
        this.session = session;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new StopCompressTask(session, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((StopCompressTask) (Object) create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Repeated end callbacks stop the player only once, because later ones find stopped
        // already true and return.
        if (session.stopped) {
            return Unit.INSTANCE;
        }
        try {
            TranscodeSession player = session.transcoder.player;
            if (player != null) {
                player.stop();
            }

            AppLogger.instance.d(
                    StringDecoder.stripNoiseChars("Vid$eoC%omp&res'sHe(lpe)r"),
                    StringDecoder.stripNoiseChars("onT$ran%sco&deE'nd (sto)p")
            );
        } catch (Exception e) {
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.stripNoiseChars("Vid$eoC%omp&res'sHe(lpe)r");
            ErrorLogHelper.logError("onT$ran%sco&deE'nd (sto)p e*rro+r=", new StringBuilder(), e, logger, tag);
        }

        // The flag is set even when stop threw, so a failed stop is not retried on the next end
        // callback.
        session.stopped = true;
        return Unit.INSTANCE;
    }
}
