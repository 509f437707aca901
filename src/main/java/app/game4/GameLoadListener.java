/*
 * Reports the outcome of a game package download and, when bytes actually arrived, hands the
 * cached package to the native Cocos2dxLib engine. Download progress sets the loaded flag and is
 * forwarded. On finish or error, an analytics event with the start time and elapsed milliseconds
 * is sent, then the completion callback runs, and only then the optional progress listener is
 * told.
 */
package app.game4;

import analytics.AudioMixingHelper;

import app.chatroom.SocialGameCallback;
import app.download5.AppResources;
import app.download5.ResourceCache;

import com.beltevik.lib.offline_resource.model.ResourceInfo;

import common.Pair2;
import kotlin.Unit;

import app.download.DownloadSource;
import app.download.DownloadListener;

import kotlin.jvm.functions.Function0;

import java.util.Objects;

import org.cocos2dx.lib.Cocos2dxLib;

import static app.text.AppUtils.stripNoiseChars;

public final class GameLoadListener implements DownloadListener {

    public final String gameId;
    public final long startTime;
    public final Function0<Unit> callback;
    public final listeners.ProgressListener listener;
    /**
     * Set by onProgress and never cleared, so one instance serves a single download; onFinished
     * reads it to choose the result code and whether to run the native step.
     */
    public boolean loaded;

    public GameLoadListener(final String gameId,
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

        // The native step runs only if at least one onProgress call came before onFinished.
        if (loaded) {

            // Precondition: AppResources must be initialized before the cache is queried, or this
            // throws IllegalStateException and the report and callbacks below never run.
            if (!AppResources.initialized) {
                throw new IllegalStateException(stripNoiseChars("mus$t c%all& Of'fli(neR)eso*urc+eCl,ien-t.i.nit/() 0fir1st"));
            }

            // The lookup key is a prefix joined to gameId; PreloadListener and
            // ResourceLoadCallback use a different prefix for web games. A null result means
            // nothing is cached, and the native call is skipped.
            final ResourceInfo ri = ResourceCache.findResourceInfo(
                    stripNoiseChars("n_").concat(gameId), stripNoiseChars(""));

            if (ri != null) {

                // nativeOptBcGame gets the file path only when Cocos2dxLib.load() returns true.
                if (Cocos2dxLib.load()) Cocos2dxLib.nativeOptBcGame(ri.getFilePath(), true);
            }
        }

        // The elapsed time is the current time minus startTime; for example, a start of 1000 and a
        // finish at 4500 report 3500.
        AudioMixingHelper.reportEvent(stripNoiseChars("fl_$gam%e_p&rel'oad"), stripNoiseChars("coc$os"), gameId,
                new Pair2<>(stripNoiseChars("pla$yti%me"), String.valueOf(startTime)),
                new Pair2<>(stripNoiseChars("tm"), String.valueOf(System.currentTimeMillis() - startTime)),
                new Pair2<>(stripNoiseChars("res$ult"), stripNoiseChars(loaded ? "2" : "1")));

        // The callback runs on every finish, ahead of the listener, so listener code sees any
        // state the callback changed.
        callback.invoke();

        final listeners.ProgressListener listener = this.listener;

        if (listener != null) listener.onFinished();
    }

    @Override
    public final void onProgress(final DownloadSource infoCache, final float progress) {

        loaded = true;
        final listeners.ProgressListener listener = this.listener;

        if (listener != null) listener.onProgress(progress);
    }

    @Override
    public final void onError(final Throwable throwable) {

        // The error report adds the throwable's message, using a fallback string when getMessage()
        // returns null; a null throwable would throw NullPointerException here.
        AudioMixingHelper.reportEvent(stripNoiseChars("fl_$gam%e_p&rel'oad"), stripNoiseChars("coc$os"), gameId,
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
