package app.download3;

public interface KeyProvider {
    /**
     * Maps a request to the key its task is stored and cached under.
     */
    String keyFor(DownloadRequest request);

    /** keyFor under the name the cache data source calls. */
    default String getCacheKey(DownloadRequest request) {
        return keyFor(request);
    }

    /** keyFor under the name the offline-resource sync takes a queued download's task key by. */
    default String enqueueDownload(DownloadRequest request) {
        return keyFor(request);
    }
}
