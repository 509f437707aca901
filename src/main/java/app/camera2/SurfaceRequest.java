package app.camera2;

import android.graphics.Rect;
import android.view.Surface;

/**
 * The camera's request for a surface to draw its frames on, in the app's copy of the camera
 * library (CameraX's SurfaceRequest under its own name): what a provided surface came to
 * (Result, whose value form is SurfaceResult) and how the frames are to be transformed
 * (TransformationInfo, whose value form is TransformationInfoImpl). The served library's classes
 * can't be extended here (their constructors are package-private).
 */
public final class SurfaceRequest {
    private SurfaceRequest() {
    }

    /** What became of a surface given to the camera: a result code and the surface. */
    public abstract static class Result {
        public abstract int getResultCode();

        public abstract Surface getSurface();
    }

    /** The crop rectangle and rotations the preview applies to the camera's frames. */
    public abstract static class TransformationInfo {
        public abstract Rect getCropRect();

        public abstract int getRotationDegrees();

        public abstract int getTargetRotation();
    }
}
