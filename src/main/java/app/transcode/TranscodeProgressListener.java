package app.transcode;

/**
 * A transcode's progress listener, registered in TranscodeManager.progressListeners under its
 * listenerLock: onProgress with the share of the range done (0 to 1) on each frame, onEnd at the
 * end of the stream, onCompleted with the output file.
 */
public interface TranscodeProgressListener {
    void onProgress(float progress);

    void onEnd();

    void onCompleted(String outputFilePath);

    /** onEnd under the name the session's frame handler calls at the end of the stream. */
    default void onComplete() {
        onEnd();
    }
}
