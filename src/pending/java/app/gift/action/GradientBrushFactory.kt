package app.gift.action

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import app.util3.ComposeFlags

/**
 * Fills the area with a gradient that is transparent at both ends and partly opaque white in the
 * middle.
 */
val GradientBrushFactory: (DrawScope) -> Unit = { drawScope ->
    drawScope.drawRect(
        Brush.linearGradient(
            listOf(
                ComposeFlags.colorOf(0x00FFFFFF),
                ComposeFlags.colorOfLong(0x8CFFFFFFL),
                ComposeFlags.colorOf(0x00FFFFFF)
            )
        )
    )
}
