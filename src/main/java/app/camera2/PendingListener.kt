package app.camera2

/**
 * A listener that waits on an androidx.camera.view.bQ (its fn); DispatchRunnable (kind 1) clears
 * it there once it is done.
 */
interface PendingListener
