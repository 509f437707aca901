/*
 * Stand-in for Compose UI text's TextForegroundStyle (androidx.compose.ui.text.style; the served
 * library keeps it internal and holds no class awI.bZ_2) under the shrunk name the span-style merge
 * helper (analytics.params.StringLayoutUtils.mergeAlignments) names it: a text foreground whose alpha
 * is b5() (NaN when unspecified); n(other) is takeOrElse, this style when it is specified, else other's.
 */
package awI;

import kotlin.jvm.functions.Function0;

public interface bZ_2 {
    /** The alpha; NaN when unspecified. */
    float b5();

    /** takeOrElse: this style when specified, otherwise the one other gives. */
    bZ_2 n(Function0<? extends bZ_2> other);
}
