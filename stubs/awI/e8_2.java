/*
 * Stand-in for the fallback lambda of Compose UI text's TextForegroundStyle.merge (internal in the
 * served library) under its shrunk name: the alpha of the style merged into, for a brush whose own
 * alpha is unspecified.
 */
package awI;

import kotlin.jvm.functions.Function0;

public final class e8_2 implements Function0<Float> {
    public final bZ_2 style;

    public e8_2(bZ_2 style) {
        this.style = style;
    }

    @Override
    public Float invoke() {
        return style.b5();
    }
}
