/*
 * Stand-in for Compose UI text's BrushStyle (a TextForegroundStyle drawn with a brush; internal in
 * the served library) under the shrunk name the span-style merge helper names it: b5_5 the brush,
 * b5() the alpha. A brush style is always specified, so n(other) is this style.
 */
package awI;

import androidx.compose.ui.graphics.ShaderBrush;

import kotlin.jvm.functions.Function0;

public final class cx implements bZ_2 {
    public final ShaderBrush b5_5;
    public final float alpha;

    public cx(ShaderBrush brush, float alpha) {
        this.b5_5 = brush;
        this.alpha = alpha;
    }

    @Override
    public float b5() {
        return alpha;
    }

    @Override
    public bZ_2 n(Function0<? extends bZ_2> other) {
        return this;
    }
}
