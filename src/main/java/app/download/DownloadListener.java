package app.download;

import download.ProgressListener;

/**
 * The game preload listeners' download listener (app.game4.GameLoadListener, PreloadListener):
 * the offline resources' {@link ProgressListener} with its completion under the name they give it,
 * onFinished.
 */
public interface DownloadListener extends ProgressListener {
    void onFinished();

    @Override
    default void onComplete() {
        onFinished();
    }
}
