package app.jsbridge3;

import download.DownloadListener;
import app.text.AppUtils;

import Lists.MapUtils;

import kotlin.Pair;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import java.util.Map;

/**
 * Download listener that resumes the waiting bridge call with the download outcome.
 */
public final class IsSubPackageLoadedCallback implements DownloadListener {
    public final CancellableContinuation<Map<?, ?>> continuation;

    public IsSubPackageLoadedCallback(CancellableContinuationImpl continuation) {
        this.continuation = continuation;
    }

    /**
     * Progress is ignored; only completion resumes the continuation.
     */
    @Override
    public final void onProgress(float progress) {
    }

    @Override
    public final void onDownloaded(int code, String message, String gameId) {
        // The reply holds code, timestamp, message and gameId. Unlike LoadSubPackageCommand's
        // listener, it has no data entry.
        continuation.resumeWith(
            MapUtils.mapOf(
                new Pair<>(AppUtils.stripNoiseChars("cod$e"), code),
                new Pair<>(AppUtils.stripNoiseChars("tim$est%amp"), System.currentTimeMillis()),
                new Pair<>(AppUtils.stripNoiseChars("msg"), message),
                new Pair<>(AppUtils.stripNoiseChars("gam$eId"), gameId)
            )
        );
    }
}
