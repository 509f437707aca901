package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import app.util.clickableWithThrottle

/**
 * A button filled with [gradient] inside [shape] (a pill by default), with [content] centred on
 * it; a tap runs [onClick] while [enabled].
 */
@Composable
fun Panel(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    gradient: Brush,
    shape: Shape = RoundedCornerShape(50),
    content: @Composable BoxScope.() -> Unit,
) {
    Box(
        modifier
            .clip(shape)
            .background(gradient, shape)
            .clickableWithThrottle(enabled, onClick = onClick),
        contentAlignment = Alignment.Center,
        content = content
    )
}
