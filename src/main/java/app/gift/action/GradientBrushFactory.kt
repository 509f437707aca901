/*
 * Fills the whole draw area with a diagonal sheen. It fades from transparent white to partly
 * opaque white and back, running top-left to bottom-right.
 */
package app.gift.action

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.Color

val GradientBrushFactory: (DrawScope) -> Unit = { drawScope ->
    drawScope.drawRect(
        Brush.linearGradient(
            listOf(
                Color(0x00FFFFFF),
                Color(0x8CFFFFFFL),
                Color(0x00FFFFFF)
            )
        )
    )
}
