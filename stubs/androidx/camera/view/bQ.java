package androidx.camera.view;

/**
 * Stand-in for a camera-view object under its short name (the served camera-view library has no
 * class by that name), with only the fields that the app's DispatchRunnable (kind 1) clears: fn,
 * the pending listener; cY, what that listener waits for; eG, the disposable (a camera.Disposer)
 * that is disposed and dropped.
 */
public class bQ {
    /** The pending listener, or null. */
    public Object fn;

    /** What the pending listener waits for, or null. */
    public Object cY;

    /** The disposable to dispose when the listener is done, or null. */
    public Object eG;
}
