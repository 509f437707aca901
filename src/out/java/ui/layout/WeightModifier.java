/*
 * Applies a fixed layout weight of 1 to a modifier chain, passing the fill flag through to
 * LayoutWeightElement.
 */
package ui.layout;

import androidx.compose.foundation.layout.LayoutWeightElement;

// Stateless weight factory, shared through INSTANCE.
public final class WeightModifier implements WeightFactory {
    public static final WeightModifier INSTANCE = new WeightModifier();

    @Override
    public androidx.compose.ui.Modifier weight(androidx.compose.ui.Modifier $this$weight, boolean fill) {
        // The constant 1.0 always passes this check, so the message is never raised.
        if (!(1.0f > 0.0)) { KY.b5.b5("invalid weight; must be greater than zero"); }
        // Appends the weight element after the receiver's existing modifiers; coerceAtMost leaves
        // 1.0 unchanged.
        return $this$weight.then(new LayoutWeightElement(kotlin.ranges.RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), fill));
    }
}
