/*
 * Stand-in for CameraX camera2's capture session as its state listener is handed it, under its
 * shrunk name (SynchronizedCaptureSession, package-private in the served camera-camera2). No member
 * of it is touched (app.dispatch2.SessionTaskRunnable kind 1 passes it on).
 */
package app.dispatch2;

public class SizeCache {
}
