package download;

import app.download.DownloadSource;

/**
 * Reports progress per DownloadSource, then either completion or the error.
 */
public interface ProgressListener {
    void onComplete();
    void onProgress(DownloadSource scene, float progress);
    void onError(Throwable error);
}
