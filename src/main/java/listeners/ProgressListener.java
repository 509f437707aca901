/*
 * Reports fractional progress, completion, or a failure with its cause.
 */
package listeners;

public interface ProgressListener {
    void onFinished();

    void onProgress(float progress);

    void onError(Throwable reason);
}
