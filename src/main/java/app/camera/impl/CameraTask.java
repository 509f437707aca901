package app.camera.impl;

/**
 * Marker interface.
 */
public interface CameraTask {
}
