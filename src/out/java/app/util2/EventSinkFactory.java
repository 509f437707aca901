/*
 * A shape spec that wraps one platform path and returns it as a path outline. createOutline
 * ignores the size, layout direction and density passed to it.
 */
package app.util2;

import app.graphics.GraphicsPath;
import app.graphics.PlatformPath;
import app.graphics.ShapeOutline;
import app.graphics.ShapeSpec;
import app.unit.LayoutDir;
import app.unit.ScreenDensity;

public final class EventSinkFactory implements ShapeSpec {
    public final GraphicsPath delegate;

    public EventSinkFactory(PlatformPath args) {
        this.delegate = args;
    }

    @Override
    public final ShapeOutline createOutline(long offset, LayoutDir demux, ScreenDensity format) {
        return new ShapeOutline.PathOutline(delegate);
    }
}
