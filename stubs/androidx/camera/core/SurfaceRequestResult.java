package androidx.camera.core;

import android.view.Surface;

/**
 * Stand-in for CameraX's SurfaceRequest.Result value (the library's AutoValue_SurfaceRequest_Result,
 * package-private in the served jar, which SurfaceRequest.Result.of builds), in the library's
 * package so that it can extend the result: a result code and the surface it is about. The app's
 * merged runnable (analytics.params.DispatchTask kind 2) answers a surface request's listener with
 * it, as the library's own "will not provide surface" answer does.
 */
public final class SurfaceRequestResult extends SurfaceRequest.Result {
    private final int resultCode;
    private final Surface surface;

    public SurfaceRequestResult(int resultCode, Surface surface) {
        this.resultCode = resultCode;
        this.surface = surface;
    }

    @Override
    public int getResultCode() {
        return resultCode;
    }

    @Override
    public Surface getSurface() {
        return surface;
    }
}
