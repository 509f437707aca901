/*
 * Text span that forces a given typeface during both drawing and measuring. When the paint's
 * current style has bold or italic that the typeface lacks, it synthesises them.
 */
package app.font;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import app.text.AppUtils;

public final class FontStyleSpan extends MetricAffectingSpan {
    public final Typeface typeface;
    
    public FontStyleSpan(final Typeface typeface) {
        if (typeface == null) {
            throw new IllegalArgumentException(AppUtils.stripNoiseChars("typ$efa%ce &is 'nul(l"));
        }
        this.typeface = typeface;
    }
    
    public final void applyTypeface(final Paint paint) {
        // Keeps the style bits the paint had that the new typeface lacks. For example, a
        // BOLD_ITALIC paint (3) with a BOLD typeface (1) gives 3 & ~1 = 2, so only the italic skew
        // is faked.
        final int styleToFake = ((paint.getTypeface() != null) ? paint.getTypeface().getStyle() : 0) & ~this.typeface.getStyle();
        if ((styleToFake & 0x1) != 0x0) {
            paint.setFakeBoldText(true);
        }
        if ((styleToFake & 0x2) != 0x0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(this.typeface);
    }
    
    @Override
    public final void updateDrawState(final TextPaint paint) {
        this.applyTypeface(paint);
    }
    
    @Override
    public final void updateMeasureState(final TextPaint paint) {
        this.applyTypeface(paint);
    }
}
