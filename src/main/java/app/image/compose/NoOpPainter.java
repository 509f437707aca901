/*
 * A single shared painter that draws nothing and reports the same fixed intrinsic-size constant as
 * NinePatchPainter.
 */
package app.image.compose;

import drawscope.DrawScope;

import androidx.compose.ui.graphics.painter.Painter;

public final class NoOpPainter extends JavaPainter {

    public static final NoOpPainter INSTANCE = new NoOpPainter();

    @Override
    public final long getIntrinsicSize() {
        return 9205357640488583168L;
    }

    @Override
    public final void draw(DrawScope drawScope) {
    }
}
