package compat;

/** Hands the token being relaunched to the StopTracker on the main thread (UiRunnable posts it). */
public final class TokenTrackTask implements Runnable {
    private final ActivityRestarter.StopTracker tracker;
    private final Object token;

    public TokenTrackTask(ActivityRestarter.StopTracker tracker, Object token) {
        this.tracker = tracker;
        this.token = token;
    }

    @Override
    public void run() {
        tracker.token = token;
    }
}
