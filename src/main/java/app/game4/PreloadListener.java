/*
 * Does the same download bookkeeping as GameLoadListener for the web engine, but with no native
 * loading step. Progress marks the instance and is forwarded. Finish and error each send one
 * analytics event, then run the callback, then notify the optional listener.
 */
package app.game4;

import analytics.AudioMixingHelper;

import app.chatroom.SocialGameCallback;

import common.Pair2;
import kotlin.Unit;

import app.download.DownloadSource;
import app.download.DownloadListener;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import static app.text.AppUtils.stripNoiseChars;

public final class PreloadListener implements DownloadListener {

    public final String gameId;
    public final long startTime;
    public final Function0<Unit> callback;
    public final listeners.ProgressListener listener;
    /**
     * True once any onProgress call arrives. It is never reset, and it chooses between the two
     * success result codes in onFinished.
     */
    public boolean progressed;

    public PreloadListener(final String gameId,
                           final long startTime,
                           final Function0<Unit> callback,
                           final SocialGameCallback listener) {

        this.gameId = gameId;
        this.startTime = startTime;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public final void onFinished() {

        // The event carries the start time, the elapsed milliseconds (now minus startTime) and a
        // result code that depends on whether progress was seen.
        AudioMixingHelper.reportEvent(stripNoiseChars("fl_$gam%e_p&rel'oad"), stripNoiseChars("web"), gameId,
                new Pair2<>(stripNoiseChars("pla$yti%me"), String.valueOf(startTime)),
                new Pair2<>(stripNoiseChars("tm"), String.valueOf(System.currentTimeMillis() - startTime)),
                new Pair2<>(stripNoiseChars("res$ult"), stripNoiseChars(progressed ? "2" : "1")));

        // The callback runs whether or not progress was seen, and always before the listener is
        // notified.
        callback.invoke();

        final listeners.ProgressListener listener = this.listener;

        if (listener != null) listener.onFinished();
    }

    @Override
    public final void onProgress(final DownloadSource infoCache, final float progress) {

        progressed = true;
        final listeners.ProgressListener listener = this.listener;

        if (listener != null) listener.onProgress(progress);
    }

    @Override
    public final void onError(final Throwable throwable) {

        // The error path reports a third result code plus the throwable's message, using a
        // fallback string when getMessage() returns null.
        AudioMixingHelper.reportEvent(stripNoiseChars("fl_$gam%e_p&rel'oad"), stripNoiseChars("web"), gameId,
                new Pair2<>(stripNoiseChars("pla$yti%me"), String.valueOf(startTime)),
                new Pair2<>(stripNoiseChars("tm"), String.valueOf(System.currentTimeMillis() - startTime)),
                new Pair2<>(stripNoiseChars("res$ult"), stripNoiseChars("3")),
                new Pair2<>(stripNoiseChars("err$or_%mes&sag'e"), Objects.requireNonNullElse(throwable.getMessage(),
                        stripNoiseChars(""))));

        callback.invoke();

        final listeners.ProgressListener listener = this.listener;

        if (listener != null) listener.onError(throwable);
    }
}
