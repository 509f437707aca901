package callbacks;

/**
 * Stand-in for a camera session's result dispatch under its shrunk name (a CameraX camera2
 * internal that the served jar keeps package-private): only its Receiver, which the posted step
 * app.runtime.TaskRunnable (type 1) tells the forwarded session. Called members only.
 */
public final class ResultDispatcher {
    private ResultDispatcher() {
    }

    /** Told the session a forwarding callback stands for. */
    public interface Receiver {
        void onResult(Object session);
    }
}
