/*
 * Text span that applies one typeface to the paint both when drawing and when measuring. Because
 * it is a MetricAffectingSpan, glyph widths and line layout then match the font that is actually
 * rendered.
 */
package app.view3;

import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

/**
 * 字体样式Span类
 * 用于在文本中应用自定义字体样式
 * 支持通过Typeface对象设置文本字体
 */
public final class TypefaceSpan extends MetricAffectingSpan {

    public final Typeface typeface;

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public final void updateDrawState(TextPaint tp) {
        tp.setTypeface(typeface);

    }


    @Override
    public final void updateMeasureState(TextPaint tp) {
        tp.setTypeface(typeface);

    }
}
