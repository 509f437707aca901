package capture;

import android.view.Surface;

import androidx.camera.core.impl.DeferrableSurface;
import androidx.camera.core.impl.ImageReaderProxy;

/**
 * Stand-in for CameraX's processing surface under its shrunk name (a camera-core internal the
 * served jar keeps package-private), with the members the posted release (app.runtime.CallbackRunnable
 * type 2) uses: under the lock, once only (released), its input reader is closed, its input surface
 * released and its output surface reference given up. Works through the served public
 * ImageReaderProxy and DeferrableSurface.
 */
public class CaptureSurface {
    public final Object lock = new Object();
    public boolean released;
    public final ImageReaderProxy imageReader;
    public final Surface surface;
    /** The output surface's reference. */
    public final SurfaceRef surfaceRef;

    public CaptureSurface(ImageReaderProxy imageReader, Surface surface, DeferrableSurface output) {
        this.imageReader = imageReader;
        this.surface = surface;
        this.surfaceRef = new SurfaceRef(output);
    }

    /** A reference to the output surface; dispose closes it. */
    public static final class SurfaceRef {
        public final DeferrableSurface output;

        public SurfaceRef(DeferrableSurface output) {
            this.output = output;
        }

        public void dispose() {
            output.close();
        }
    }
}
