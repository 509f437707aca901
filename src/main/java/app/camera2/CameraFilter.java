package app.camera2;

import androidx.camera.core.Camera;

import java.util.LinkedHashSet;

/**
 * Narrows an ordered set of cameras to the ones a selection rule accepts.
 */
public interface CameraFilter {
   LinkedHashSet<Camera> filter(LinkedHashSet<Camera> cameras);
}
