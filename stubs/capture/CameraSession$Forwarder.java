package capture;

/**
 * Stand-in for a camera capture session's forwarding callback under its shrunk name (a CameraX
 * camera2 internal that the served jar keeps package-private): the posted step app.runtime.TaskRunnable
 * (type 1) hands the session it forwards for (this$0, its outer session) to a result receiver.
 * Called members only.
 */
public class CameraSession$Forwarder {
    /** The session this callback forwards for. */
    public final Object this$0;

    public CameraSession$Forwarder(Object session) {
        this.this$0 = session;
    }
}
