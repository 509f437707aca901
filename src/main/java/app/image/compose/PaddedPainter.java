/*
 * Base for painters that carry drawable padding; subclasses fill the padding Rect, which starts at
 * zero on every side.
 */
package app.image.compose;

import android.graphics.Rect;

import androidx.compose.ui.graphics.painter.Painter;

public abstract class PaddedPainter extends JavaPainter {
    public final Rect padding = new Rect();
}
