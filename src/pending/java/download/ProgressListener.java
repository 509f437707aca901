package download;

/**
 * Reports progress per AuditScene, then either completion or the error.
 */
public interface ProgressListener {
    void onComplete();
    void onProgress(AuditScene scene, float progress);
    void onError(Throwable error);
}
