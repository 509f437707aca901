/*
 * Coroutine body that releases the session transcoder's player; VideoCompressSession.onUpdated
 * starts it on the main dispatcher. A null player is skipped. An Exception thrown by release is
 * logged through ErrorLogHelper and AppLogger rather than rethrown, so the coroutine still
 * completes with Unit.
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

public final class ReleaseTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final VideoCompressSession session;

    public ReleaseTask(VideoCompressSession session, Continuation<? super ReleaseTask> continuation) {
        super(2, (Continuation) continuation);
        this.session = session;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ReleaseTask(session, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return ((ReleaseTask) (Object) create(a, (Continuation<?>) b)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);

        try {
            // The player is read when the task runs, not when it was scheduled, so a player
            // cleared in between is simply skipped.
            TranscodeSession player = session.transcoder.player;
            if (player != null) {
                player.release();
            }
        } catch (Exception e) {
            AppLogger logger = AppLogger.instance;
            String tag = StringDecoder.stripNoiseChars("Vid$eoC%omp&res'sHe(lpe)r");
            ErrorLogHelper.logError("onR$ele%ase& er'ror(=", new StringBuilder(), e, logger, tag);
        }
        return Unit.INSTANCE;
    }
}
