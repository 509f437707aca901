/*
 * Draws an image span centred vertically on its line of text. If the drawable is missing or its
 * bitmap is recycled, it hands drawing to the parent span and logs an error. Otherwise it shifts
 * the canvas so the drawable's middle lines up with the middle of the font's ascent-to-descent
 * box.
 */
package app.span;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.text.AppUtils;
import app.text3.ResourceImageSpan;
import app.util3.AppLogger;

public final class BitmapCenterSpan extends ResourceImageSpan {
    public BitmapCenterSpan(Context context, Bitmap bitmap) {
        super(context, bitmap);
    }

    public BitmapCenterSpan(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable d = getDrawable();
        // A recycled bitmap cannot be drawn on a Canvas, which throws if asked to, so this case is
        // handed to the parent span instead.
        if (d == null || (d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().isRecycled())) {
            super.draw(canvas, text, start, end, x, top, y, bottom, paint);
            AppLogger.instance.e(AppUtils.stripNoiseChars("Cen$ter%Ali&gnI'mag(eSp)an"), AppUtils.stripNoiseChars("dra$w e%rro&r: 'bit(map) is*Rec+ycl,ed"));
            return;
        }
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // save and restore keep the translation from leaking into whatever is drawn on this canvas
        // after the span.
        canvas.save();
        // Example: baseline y 100, ascent -40, descent 10 gives a text centre of (200+10-40)/2 =
        // 85; with a bounds bottom of 30 this is 85-15 = 70, so the image covers 70..100 and is
        // centred on 85.
        int transY = ((y + y + fm.descent + fm.ascent) / 2) - (d.getBounds().bottom / 2);
        canvas.translate(x, (float) transY);
        d.draw(canvas);
        canvas.restore();
    }
}
