/*
 * Stand-in for the other-style lambda of Compose UI text's TextForegroundStyle.merge (internal in
 * the served library) under its shrunk name: gives the style merged into, for takeOrElse.
 */
package awI;

import kotlin.jvm.functions.Function0;

public final class fA implements Function0<bZ_2> {
    public final bZ_2 style;

    public fA(bZ_2 style) {
        this.style = style;
    }

    @Override
    public bZ_2 invoke() {
        return style;
    }
}
