/*
 * Supplies a Compose indication that changes nothing on screen. The one shared instance equals
 * only itself. Each create call builds a fresh ContentState node, and that node's draw step
 * renders the wrapped content with no overlay.
 */
package app.compose;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DelegatableNode;
import androidx.compose.ui.node.DrawModifierNode;

/**
 * Stateless indication used as one shared instance: it draws the content and nothing over it.
 */
public final class EmptyOverlayContent implements IndicationNodeFactory {

    public static final EmptyOverlayContent instance = new EmptyOverlayContent();

    @Override
    public boolean equals(Object other) {
        // Equality is identity. This stays consistent with the constant hashCode, because equal
        // objects must share a hash.
        return other == this;
    }

    @Override
    public int hashCode() {
        return -1;
    }

    @Override
    public DelegatableNode create(InteractionSource interactionSource) {
        // The interaction source is ignored. The node never reacts to presses or focus, so nothing
        // beyond the content is ever drawn.
        return new ContentState();
    }

    public static final class ContentState extends Modifier.Node implements DrawModifierNode {

        @Override
        public void onMeasureResultChanged() {
        }

        @Override
        public void draw(ContentDrawScope contentDrawScope) {
            contentDrawScope.drawContent();
        }
    }
}
