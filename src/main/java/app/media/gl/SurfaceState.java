/*
 * Holds a surface with its render target, size and ready flag. onEvent copies surface,
 * frameListener, width and height from an argument that passes the SurfaceState check, and throws
 * a RuntimeException otherwise.
 */
package app.media.gl;

import android.view.Surface;

import app.codec.api.EventSink;
import app.egl.surface.EglRenderTarget;
import app.text.AppUtils;
import pay.api.PayMarker;

/**
 * State of a {@link Surface}.
 */
public final class SurfaceState implements EventSink, PayMarker {

    public EglRenderTarget frameListener = null;
    public Surface surface = null;
    public int width;
    public int height;
    /**
     * onEvent does not copy this flag.
     */
    public boolean ready;

    @Override
    public final void onEvent(MediaFormatState that) {

        // Runtime check for type
        if (!((Object) that instanceof SurfaceState)) {
            throw new RuntimeException(AppUtils.decode("cop$yFr%om &err'or"));
        }

        SurfaceState other = (SurfaceState) (Object) that;

        // copy values
        this.surface = other.surface;
        this.frameListener = other.frameListener;
        this.width = other.width;
        this.height = other.height;
    }


}
