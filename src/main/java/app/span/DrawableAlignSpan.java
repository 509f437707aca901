/*
 * Image span that sizes a line around its drawable and draws it either bottom-aligned or centred.
 * getSize picks the mode by comparing the drawable's height with the font's, stores the choice in
 * centerVertically and returns the bounds' right edge as the width. draw then reads that flag, so
 * getSize must run before draw for the flag to match the current line.
 */
package app.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import app.text3.ResourceImageSpan;

public final class DrawableAlignSpan extends ResourceImageSpan {
    /**
     * Starts false, and getSize leaves it unchanged when it is given null metrics.
     */
    public boolean centerVertically;

    public DrawableAlignSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence sb, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        canvas.save();
        int transY = bottom - d.getBounds().bottom;
        if (this.centerVertically) {
            // Example: top 0, bottom 40, bounds bottom 20 and height 20 give 20 - (20 - 10) = 10,
            // so the drawable spans 10 to 30, centred in the line.
            transY -= ((bottom - top) / 2) - (d.getBounds().height() / 2);
        }
        canvas.translate(x, (float) transY);
        d.draw(canvas);
        canvas.restore();
    }

    @Override
    public final int getSize(Paint paint, CharSequence sb, int start, int end, Paint.FontMetricsInt fm) {
        Rect rect = getDrawable().getBounds();
        if (fm != null) {
            Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
            int fontHeight = metrics.descent - metrics.ascent;
            int drHeight = rect.bottom - rect.top;
            // A taller drawable widens the line by half the excess on each side. With a font
            // height of 25 and a drawable of 35, ascent and descent each move out by 5.
            if (drHeight > fontHeight) {
                this.centerVertically = false;
                int offset = (drHeight - fontHeight) / 2;
                fm.ascent = metrics.ascent - offset;
                fm.top = metrics.ascent - offset;
                fm.bottom = metrics.descent + offset;
                fm.descent = metrics.descent + offset;
            } else {
                this.centerVertically = true;
                fm.ascent = -rect.bottom;
                fm.descent = 0;
                fm.top = fm.ascent;
                fm.bottom = 0;
            }
        }
        return rect.right;
    }
}
