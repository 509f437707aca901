/*
 * Stand-in for CameraX camera2's synchronized capture session under its shrunk name
 * (SynchronizedCaptureSessionImpl, package-private in the served camera-camera2): the repository
 * that holds it (registry) and the state listener told when it is closed (listener, handed the
 * closed session). Touched members only (app.dispatch2.SessionTaskRunnable kind 1).
 */
package app.dispatch2;

public class ProductHolder {
    /** Hears a capture session's state: deliver is told the session that closed. */
    public interface Listener {
        void deliver(SizeCache session);
    }

    public final HandleFunGameResultResponse registry;
    public final Listener listener;

    public ProductHolder(HandleFunGameResultResponse registry, Listener listener) {
        this.registry = registry;
        this.listener = listener;
    }
}
