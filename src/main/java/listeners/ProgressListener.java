package listeners;

/**
 * Progress callbacks for a task: progress values, completion, or the failure reason.
 */
public interface ProgressListener {
    void onFinished();

    /**
     * The completion under the name the social game's load callback (SocialGameCallback)
     * implements it by, which hands its onFinished on to it; nothing by default.
     */
    default void onComplete() {
    }

    void onProgress(float progress);

    void onError(Throwable reason);
}
