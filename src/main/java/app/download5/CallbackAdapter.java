/*
 * Hands only progress percentages to the wrapped DownloadListener and drops the DownloadSource
 * argument. Error and completion calls are ignored, and a null listener turns every progress call
 * into a no-op.
 */
package app.download5;

import app.download.DownloadSource;
import download.DownloadListener;
import download.ProgressListener;

/**
 * Adapts a download listener to the resource provider callback
 * pattern.
 */
public final class CallbackAdapter implements ProgressListener {

    public final DownloadListener callback;

    public CallbackAdapter(DownloadListener callback) {
        this.callback = callback;
    }

    @Override
    public void onProgress(DownloadSource download, float percent) {
        if (callback != null) {
            callback.onProgress(percent);
        }
    }

    @Override
    public void onError(Throwable error) {
    }

    @Override
    public void onComplete() {
    }
}
