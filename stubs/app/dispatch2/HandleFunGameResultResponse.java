/*
 * Stand-in for CameraX camera2's capture session repository under its shrunk name
 * (CaptureSessionRepository, package-private in the served camera-camera2): the sessions being
 * created (waiting) and the open ones (running), kept under lock. A session that closes leaves both
 * (app.dispatch2.SessionTaskRunnable kind 1). Touched members only.
 */
package app.dispatch2;

import java.util.LinkedHashSet;
import java.util.Set;

public class HandleFunGameResultResponse {
    public final Object lock = new Object();
    public final Set<ProductHolder> waiting = new LinkedHashSet<>();
    public final Set<ProductHolder> running = new LinkedHashSet<>();
}
